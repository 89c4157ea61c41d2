/*
 * Sets up the OIDC token cache from the OidcConfig object and a Supplier read from the startup
 * context under "proxykey48", and publishes the recorder's result under "proxykey59".
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$addDefaultCacheBean1770137752 implements io.quarkus.runtime.StartupTask {


    public OidcBuildStep$addDefaultCacheBean1770137752() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.addDefaultCacheBean");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // NE #0: io.quarkus.oidc.runtime.OidcRecorder
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.oidc.runtime.OidcRecorder();

        // GE #1: io.quarkus.runtime.generated.Config.OidcConfig
        __bytecodeRecorderObjectLookup[2] = io.quarkus.runtime.generated.Config.OidcConfig;
        // OidcBuildStep.setup reads the same "proxykey48" supplier, so both OIDC tasks take one
        // shared context value, which must be stored before either of them runs.
        context.putValue("proxykey59", ((io.quarkus.oidc.runtime.OidcRecorder) __bytecodeRecorderObjectLookup[0]).setupTokenCache(((io.quarkus.oidc.runtime.OidcConfig) __bytecodeRecorderObjectLookup[2]), ((java.util.function.Supplier) context.getValue("proxykey48"))));
    }
}
