package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Startup task that starts the HTTP server using the Vert.x supplier, the shutdown context and the
 * value published under proxykey37.
 */
public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {
    /**
     * Deploy method.  This method will delegate directly to the `deploy_0` method in this class.
     *
     * @param context the startup context
     */
    @Override
    public void deploy(StartupContext context) {
        // Set the build step name in the context.
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[6]);
    }

    /**
     * The deploy method that does the work of this build step.
     *
     * @param context the startup context
     * @param slots   the working slots of the `VertxHttpProcessor.openSocket` build step.
     */
    public void deploy_0(StartupContext context, Object[] slots) {
        // The whole body, including startServer, sits inside the try so that any failure reaches
        // rethrow.
        try {
            slots[4] = Config.HttpBuildTimeConfig;
            slots[5] = Config.HttpConfiguration_2;
            HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) slots[4];
            HttpConfiguration httpConfiguration = (HttpConfiguration) slots[5];
            RuntimeValue configValue = new RuntimeValue<>(httpConfiguration);
            slots[0] = new VertxHttpRecorder(httpBuildTimeConfig, configValue);
            slots[2] = new ArrayList<>(1);
            List subProtocols = (List) slots[2];
            // This is the only WebSocket subprotocol offered; it matches the GraphQL WebSocket
            // route registered on the main router.
            subProtocols.add("graphql-ws");
            slots[3] = subProtocols;
            Object vertxSupplier = context.getValue("proxykey48");
            // The shutdown context is stored under its class name rather than under a numbered
            // key.
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
            LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
            Object ioThreads = context.getValue("proxykey37");
            List protocolList = (List) slots[3];
            ((VertxHttpRecorder) slots[0]).startServer((Supplier) vertxSupplier, (ShutdownContext) shutdownContext,
                    launchMode, false, true, (Supplier) ioThreads, protocolList,
                    false);
        } catch (Throwable thrown) {
            // rethrow checked exceptions unchanged without declaring them
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * Throwable propagates unwrapped, checked or not. The method never returns normally; its
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
