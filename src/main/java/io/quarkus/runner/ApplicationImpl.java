/*
 * Runs two task lists over one shared StartupContext. The static initializer runs the static-init
 * tasks once, when the class loads, and keeps their context in STARTUP_CONTEXT. doStart then runs
 * the runtime-init tasks on that same context, so values put there during static init can still be
 * read later. Each list goes through run strictly in order, because tasks read values that earlier
 * ones put. A failure in either phase closes the context, and so does doStop.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.logging.QuarkusDelayedHandler;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.dev.appstate.ApplicationStateNotification;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.util.StepTiming;

import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;

/**
 * The application that Quarkus.run loads: runs the startup tasks of io.quarkus.deployment.steps in the order of the build.
 */
public class ApplicationImpl extends Application {
    /**
     * The one context shared by static init, doStart and doStop. It is closed on a startup failure
     * or on stop.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // These properties must be in place before the first use of java.util.logging and of the
        // common ForkJoinPool, because both read their property once when they first initialise.
        setSystemProperties();
        ProfileManager.setLaunchMode(LaunchMode.NORMAL);
        StepTiming.configureEnabled();
        Timing.staticInitStarted(false);
        // Config must be loaded before tasks that read Config fields such as Config.LogConfig.
        Config.ensureInitialized();
        STARTUP_CONTEXT = new StartupContext();
        try {
            // The order is a dependency order. For example, ArcProcessor$generateResources reads
            // "proxykey28", so whichever task puts that key must come earlier in this list.
            run(STARTUP_CONTEXT,
                    new VertxCoreProcessor$ioThreadDetector1463825589(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new LoggingResourceProcessor$setupLoggingStaticInit2062061316(),
                    new SmallRyeContextPropagationProcessor$buildStatic850855720(),
                    new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                    new SmallRyeHealthProcessor$build1059522731(),
                    new MongoClientProcessor$setupMetrics1473648737(),
                    new MongoClientProcessor$build872006160(),
                    new SecurityProcessor$gatherSecurityChecks364299317(),
                    new SmallRyeReactiveMessagingProcessor$build1403496486(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new ArcProcessor$generateResources686947423(),
                    new SmallRyeMetricsProcessor$build1733216629(),
                    new SmallRyeMetricsProcessor$createRoute1606649290(),
                    new JaxrsClientReactiveProcessor$setupClientProxies1043015507());
        } catch (Throwable t) {
            // The failure is reported and the context closed before rethrowing. Because this is a
            // static initializer, the JVM wraps the exception in ExceptionInInitializerError, and
            // any later use of the class fails with NoClassDefFoundError.
            ApplicationStateNotification.notifyStartupFailed(t);
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    private static void setSystemProperties() {
        System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
        // Netty's chunk size is pageSize << maxOrder, so with the default 8 KiB page this gives
        // 8192 << 3 = 64 KiB chunks.
        System.setProperty("io.netty.allocator.maxOrder", "3");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
    }

    /**
     * Timing starts once before the loop and each task's time is printed after it. An exception
     * from one task stops the loop, so later tasks never run.
     */
    private static void run(StartupContext context, StartupTask... tasks) throws Exception {
        StepTiming.configureStart();
        for (StartupTask task : tasks) {
            task.deploy(context);
            StepTiming.printStepTime(context);
        }
    }

    @Override
    protected void doStart(String[] args) {
        setSystemProperties();
        Timing.mainStarted();
        // Stored before the runtime tasks so that any of them can read the arguments from the
        // context.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        StepTiming.configureEnabled();
        try {
            // VertxHttpProcessor$openSocket comes last, after the router is finalized and after
            // the startup-event and shutdown-listener steps.
            run(STARTUP_CONTEXT,
                    new SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083(),
                    new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new VertxHttpProcessor$cors1355075351(),
                    new HttpSecurityProcessor$initBasicAuth1881575400(),
                    new VertxCoreProcessor$createVertxContextHandlers784870001(),
                    new ThreadPoolSetup$createExecutor2117483448(),
                    new MutinyProcessor$runtimeInit1313183820(),
                    new SmallRyeContextPropagationProcessor$build1300494616(),
                    new ArcProcessor$setupExecutor1831044820(),
                    new VertxCoreProcessor$build1776260624(),
                    new OidcBuildStep$addDefaultCacheBean1770137752(),
                    new OidcBuildStep$setup635434700(),
                    new VertxHttpProcessor$bodyHandler1176441513(),
                    new VertxHttpProcessor$preinitializeRouter1141331088(),
                    new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324(),
                    new SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames126722486(),
                    new MongoClientProcessor$generateClientBeans1756432087(),
                    new VertxProcessor$build609260703(),
                    new SyntheticBeansProcessor$initRuntime975230615(),
                    new ReactiveRoutesProcessor$addAdditionalRoutes1263278936(),
                    new VertxHttpProcessor$initializeRouter1092737031(),
                    new StaticResourcesProcessor$runtimeInit1493424519(),
                    new VertxHttpProcessor$finalizeRouter1136011590(),
                    new LifecycleEventsBuildStep$startupEvent1144526294(),
                    new ShutdownListenerBuildStep$setupShutdown1209845420(),
                    new VertxHttpProcessor$openSocket1866188241());
            // Printed only when every runtime task has succeeded.
            Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.6.Final",
                    "cdi, kafka-client, mongodb-client, oidc, reactive-routes, rest-client-reactive, rest-client-reactive-jackson,"
                            + " security, smallrye-context-propagation, smallrye-graphql-client, smallrye-health, smallrye-metrics,"
                            + " smallrye-reactive-messaging, smallrye-reactive-messaging-kafka, vertx",
                    ProfileManager.getActiveProfile(), false, false);
        } catch (Throwable t) {
            // If the failure came before logging was activated, a ConsoleHandler is attached so
            // that held-back log records still reach stderr.
            QuarkusDelayedHandler delayedHandler = InitialConfigurator.DELAYED_HANDLER;
            if (!delayedHandler.isActivated()) {
                delayedHandler.setHandlers(new Handler[] { new ConsoleHandler() });
            }
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    @Override
    protected void doStop() {
        // Closes the same context that both startup phases used.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "back-end";
    }
}
