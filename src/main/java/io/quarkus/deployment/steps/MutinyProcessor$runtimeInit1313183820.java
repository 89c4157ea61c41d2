/*
 * Configures Mutiny infrastructure at startup by handing it an ExecutorService and the
 * ShutdownContext, both read from the startup context, and stores nothing back.
 */
package io.quarkus.deployment.steps;

public class MutinyProcessor$runtimeInit1313183820 implements io.quarkus.runtime.StartupTask {


    public MutinyProcessor$runtimeInit1313183820() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, new Object[2]);
    }

    /**
     * This task only reads the context. It needs an earlier task to have stored the executor under
     * "proxykey41" and the ShutdownContext under its class name; each value is cast to its
     * expected type before the call.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // NE #0: io.quarkus.mutiny.runtime.MutinyInfrastructure
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.mutiny.runtime.MutinyInfrastructure();

        ((io.quarkus.mutiny.runtime.MutinyInfrastructure) __bytecodeRecorderObjectLookup[0]).configureMutinyInfrastructure(((java.util.concurrent.ExecutorService) context.getValue("proxykey41")), ((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")));
    }
}
