/*
 * Configures context propagation with the executor service stored under proxykey41 and the shared
 * ShutdownContext. It then builds a managed executor over that same executor service and stores it
 * under proxykey50. configureRuntime runs before initializeManagedExecutor, and both read the same
 * proxykey41 value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1300494616() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");

        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object locals[]) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder;
        locals[0] = smallRyeContextPropagationRecorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        // The ShutdownContext is looked up by its class name, not by a numbered key.
        smallRyeContextPropagationRecorder.configureRuntime((java.util.concurrent.ExecutorService) context.getValue("proxykey41"), (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // Later readers obtain the managed executor from the context by proxykey50.
        context.putValue("proxykey50", smallRyeContextPropagationRecorder.initializeManagedExecutor((java.util.concurrent.ExecutorService) context.getValue("proxykey41")));
    }

}
