/*
 * Builds two handlers for the /q/metrics path from one recorder instance. The handlers are stored
 * under proxykey127 and proxykey128.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeMetricsProcessor$createRoute1606649290 implements StartupTask {

    public SmallRyeMetricsProcessor$createRoute1606649290() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.createRoute");

        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object locals[]) {
        io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder smallRyeMetricsRecorder;
        locals[0] = smallRyeMetricsRecorder = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        // handler is called twice with the same path. The result of each call is kept under its
        // own key, so each reader takes its value by that key.
        context.putValue("proxykey127", smallRyeMetricsRecorder.handler("/q/metrics"));
        context.putValue("proxykey128", smallRyeMetricsRecorder.handler("/q/metrics"));
    }

}
