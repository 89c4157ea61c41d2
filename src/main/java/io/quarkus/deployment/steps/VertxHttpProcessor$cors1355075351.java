package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

/**
 * Startup task that publishes the CORS handler used in the router filter chain.
 */
public class VertxHttpProcessor$cors1355075351 implements StartupTask {
    /**
     * Deploy method.  This method will delegate directly to the `deploy_0` method in this class.
     *
     * @param context the startup context
     */
    @Override
    public void deploy(StartupContext context) {
        // Set the build step name in the context.
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, new Object[3]);
    }

    /**
     * The deploy method that does the work of this build step.
     *
     * @param context the startup context
     * @param slots   the working slots of the `VertxHttpProcessor.cors` build step.
     */
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[2] = Config.HttpConfiguration_2;
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[2];
        slots[0] = new CORSRecorder(httpConfiguration);
        CORSRecorder recorder = (CORSRecorder) slots[0];
        // finalizeRouter reads this key for its priority-300 filter, so this task has to run
        // before finalizeRouter.
        context.putValue("proxykey43", recorder.corsHandler());
    }
}
