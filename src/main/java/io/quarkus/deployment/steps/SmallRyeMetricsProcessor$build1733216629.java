/*
 * Creates the metrics registries by calling the recorder with the bean container stored under
 * proxykey121. That key must be set before this task runs. Nothing is stored back into the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeMetricsProcessor$build1733216629 implements StartupTask {

    public SmallRyeMetricsProcessor$build1733216629() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeMetricsProcessor.build");

        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object locals[]) {
        io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder smallRyeMetricsRecorder;
        locals[0] = smallRyeMetricsRecorder = new io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder();
        // A non-null value of another type under proxykey121 would fail this cast with
        // ClassCastException.
        smallRyeMetricsRecorder.createRegistries((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey121"));
    }

}
