/*
 * Runs the main OIDC setup: a new OidcRecorder receives the OidcConfig object, the Supplier stored
 * in the context under "proxykey48" and the TlsConfig object, and its result is stored as
 * "proxykey61".
 */
package io.quarkus.deployment.steps;

public class OidcBuildStep$setup635434700 implements io.quarkus.runtime.StartupTask {


    public OidcBuildStep$setup635434700() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(context, new Object[4]);
    }

    /**
     * Both config objects are copied into slots 2 and 3 before the call reads them, and the
     * arguments go in as config, supplier, then TLS config, which must match the parameter order
     * of setup.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // NE #0: io.quarkus.oidc.runtime.OidcRecorder
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.oidc.runtime.OidcRecorder();

        // GE #1: io.quarkus.runtime.generated.Config.OidcConfig
        __bytecodeRecorderObjectLookup[2] = io.quarkus.runtime.generated.Config.OidcConfig;
        // GE #2: io.quarkus.runtime.generated.Config.TlsConfig
        __bytecodeRecorderObjectLookup[3] = io.quarkus.runtime.generated.Config.TlsConfig;
        // The supplier is fetched from the context at call time rather than kept in the array.
        context.putValue("proxykey61", ((io.quarkus.oidc.runtime.OidcRecorder) __bytecodeRecorderObjectLookup[0]).setup(((io.quarkus.oidc.runtime.OidcConfig) __bytecodeRecorderObjectLookup[2]), ((java.util.function.Supplier) context.getValue("proxykey48")), ((io.quarkus.runtime.TlsConfig) __bytecodeRecorderObjectLookup[3])));
    }
}
