package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

/**
 * Startup task that creates the main router and its Mutiny wrapper; initializeRouter and
 * finalizeRouter both read them later.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {
    /**
     * Deploy method.  This method will delegate directly to the `deploy_0` method in this class.
     *
     * @param context the startup context
     */
    @Override
    public void deploy(StartupContext context) {
        // Set the build step name in the context.
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, new Object[4]);
    }

    /**
     * The deploy method that does the work of this build step.
     *
     * @param context the startup context
     * @param slots   the working slots of the `VertxHttpProcessor.preinitializeRouter` build step.
     */
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[2] = Config.HttpBuildTimeConfig;
        slots[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) slots[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[3];
        RuntimeValue configValue = new RuntimeValue<>(httpConfiguration);
        slots[0] = new VertxHttpRecorder(httpBuildTimeConfig, configValue);
        Object vertxSupplier = context.getValue("proxykey48");
        VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
        Object router = recorder.initializeRouter((Supplier) vertxSupplier);
        context.putValue("proxykey66", router);
        // This reads back the router that was just stored, so the Mutiny router wraps the same
        // object that is held under proxykey66.
        Object storedRouter = context.getValue("proxykey66");
        Object mutinyRouter = recorder.createMutinyRouter((RuntimeValue) storedRouter);
        // finalizeRouter fetches this key and passes it alongside the main router.
        context.putValue("proxykey67", mutinyRouter);
    }
}
