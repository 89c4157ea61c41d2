/*
 * Finishes HTTP routing at startup by building a VertxHttpRecorder from the generated HTTP config,
 * mounting one router onto another, wrapping three handlers into prioritized filters and handing
 * everything to finalizeRouter. Every input besides config comes from the StartupContext by string
 * key, so the tasks that store proxykey25, 26, 41, 43, 48, 66, 67, 121, 126 and 130 must have run
 * first, or null is cast and passed on. The slots array is scratch storage for one deploy call and
 * is not kept.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {
    /**
     * Deploy method.  This method will delegate directly to the `deploy_0` method in this class.
     *
     * @param context the startup context
     */
    @Override
    public void deploy(StartupContext context) {
        // Set the build step name in the context.
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // Fifteen slots so that deploy_0 can write indices 0 and 2 through 14; slot 1 is never
        // written here.
        deploy_0(context, new Object[15]);
    }

    /**
     * The deploy method that does the work of this build step.
     *
     * @param context the startup context
     * @param slots   the working slots of the `VertxHttpProcessor.finalizeRouter` build step.
     */
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[13] = Config.HttpBuildTimeConfig;
        slots[14] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) slots[13];
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[14];
        RuntimeValue configValue = new RuntimeValue<>(httpConfiguration);
        slots[0] = new VertxHttpRecorder(httpBuildTimeConfig, configValue);
        VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
        // The graceful-shutdown handler is stored under proxykey133 here and read back from the
        // same key near the end, so this put has to come before that getValue.
        context.putValue("proxykey133", recorder.createGracefulShutdownHandler());
        Object mainRouter = context.getValue("proxykey66");
        Object frameworkRouter = context.getValue("proxykey130");
        // proxykey66 is the router stored by the preinitializeRouter task and proxykey130 the one
        // stored by the initializeRouter task; "/q/" is the prefix passed with them.
        recorder.mountFrameworkRouter((RuntimeValue) mainRouter, (RuntimeValue) frameworkRouter, "/q/");
        // Capacity 3 matches the three filters added below.
        slots[8] = new ArrayList<>(3);
        List filters = (List) slots[8];
        slots[2] = new Filters.SimpleFilter();
        Filters.SimpleFilter authenticationFilter = (Filters.SimpleFilter) slots[2];
        Object authenticationHandler = context.getValue("proxykey25");
        authenticationFilter.setHandler((Handler) authenticationHandler);
        // Priorities are authentication 200, permission 100 and CORS 300, while list order is
        // authentication, permission, CORS, so list position and priority disagree; any ordering
        // by priority is left to finalizeRouter.
        authenticationFilter.setPriority(200);
        slots[3] = authenticationFilter;
        slots[4] = new Filters.SimpleFilter();
        Filters.SimpleFilter permissionFilter = (Filters.SimpleFilter) slots[4];
        Object permissionHandler = context.getValue("proxykey26");
        permissionFilter.setHandler((Handler) permissionHandler);
        permissionFilter.setPriority(100);
        slots[5] = permissionFilter;
        slots[6] = new Filters.SimpleFilter();
        Filters.SimpleFilter corsFilter = (Filters.SimpleFilter) slots[6];
        // proxykey43 is the CORS handler stored by the cors task.
        Object corsHandler = context.getValue("proxykey43");
        corsFilter.setHandler((Handler) corsHandler);
        corsFilter.setPriority(300);
        slots[7] = corsFilter;
        filters.add(slots[3]);
        filters.add(slots[5]);
        filters.add(slots[7]);
        slots[9] = filters;
        slots[10] = Config.LiveReloadConfig_2;
        // An empty Optional is passed for this argument, so no value is supplied for it.
        slots[11] = Optional.empty();
        slots[12] = Config.ShutdownConfig;
        Object beanContainer = context.getValue("proxykey121");
        Object defaultRouteHandler = context.getValue("proxykey126");
        List filterList = (List) slots[9];
        Object vertxSupplier = context.getValue("proxykey48");
        LiveReloadConfig liveReloadConfig = (LiveReloadConfig) slots[10];
        Optional optional = (Optional) slots[11];
        Object httpRouter = context.getValue("proxykey66");
        Object mutinyRouter = context.getValue("proxykey67");
        // valueOf is case-sensitive and throws IllegalArgumentException if no LaunchMode constant
        // is named exactly "NORMAL".
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object gracefulShutdownFilter = context.getValue("proxykey133");
        ShutdownConfig shutdownConfig = (ShutdownConfig) slots[12];
        Object executor = context.getValue("proxykey41");
        // The literals "/", false and null are fixed here rather than read from config; the
        // recorder receives the filter list as built above, with the three filters in insertion
        // order.
        recorder.finalizeRouter((BeanContainer) beanContainer, (Consumer) defaultRouteHandler, filterList, (Supplier) vertxSupplier,
                liveReloadConfig, optional, (RuntimeValue) httpRouter, (RuntimeValue) mutinyRouter,
                "/", launchMode, false, null,
                (GracefulShutdownFilter) gracefulShutdownFilter, shutdownConfig, (Executor) executor);
    }
}
