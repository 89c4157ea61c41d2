package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Startup task that configures Vert.x and then forces it to start, publishing the result for later
 * steps.
 */
public class VertxProcessor$build609260703 implements StartupTask {
    /**
     * Deploy method.  This method will delegate directly to the `deploy_0` method in this class.
     *
     * @param context the startup context
     */
    @Override
    public void deploy(StartupContext context) {
        // Set the build step name in the context.
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, new Object[6]);
    }

    /**
     * The deploy method that does the work of this build step.
     *
     * @param context the startup context
     * @param slots   the working slots of the `VertxProcessor.build` build step.
     */
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxRecorder();
        // Both maps are left empty, so no message consumer configurations and no codecs are
        // registered.
        slots[2] = new HashMap<>();
        slots[3] = slots[2];
        slots[4] = new HashMap<>();
        slots[5] = slots[4];
        Object vertxSupplier = context.getValue("proxykey48");
        HashMap messageConsumerConfigurations = (HashMap) slots[3];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        HashMap codecByClass = (HashMap) slots[5];
        VertxRecorder recorder = (VertxRecorder) slots[0];
        // Configuration happens before forceStart below; both calls use the supplier stored under
        // proxykey48.
        recorder.configureVertx((Supplier) vertxSupplier, messageConsumerConfigurations, launchMode,
                (ShutdownContext) shutdownContext, codecByClass);
        Object startSupplier = context.getValue("proxykey48");
        // The result of forceStart is stored under proxykey93 for later steps to read.
        context.putValue("proxykey93", recorder.forceStart((Supplier) startSupplier));
    }
}
