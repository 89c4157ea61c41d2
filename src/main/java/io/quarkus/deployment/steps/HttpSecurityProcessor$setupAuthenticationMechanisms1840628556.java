/*
 * Wires HTTP authentication and authorization at startup from one HttpSecurityRecorder built with
 * a no-argument RuntimeValue and the build-time HTTP config. That recorder produces an
 * authentication-mechanism handler, a permission-check handler and a permissions result, each
 * stored in the startup context under its own key for later tasks. Before the permissions call,
 * deploy_0 builds a HashMap from the names "authenticated", "deny" and "permit" to SupplierImpl
 * objects, each given its policy instance through setValue. Order matters throughout, since every
 * slot of the lookup array is written before a later line casts and reads it, and an unwritten
 * slot would read as null.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements io.quarkus.runtime.StartupTask {


    public HttpSecurityProcessor$setupAuthenticationMechanisms1840628556() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Eighteen slots cover indices 0 to 17; slot 17, the build-time config, is filled first
        // because the recorder constructor needs it.
        deploy_0(context, new Object[18]);
    }

    /**
     * Unlike the basic-auth task, which wraps the runtime HTTP configuration, this recorder gets a
     * RuntimeValue made with no argument. Each policy is created, aliased into a second slot, set
     * into a new SupplierImpl, and that supplier is aliased again, so slots come in pairs that
     * point at one object, for example 3 and 4 for the authenticated policy.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // GE #0: io.quarkus.runtime.generated.Config.HttpBuildTimeConfig
        __bytecodeRecorderObjectLookup[17] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;

        // NE #1: io.quarkus.runtime.RuntimeValue
        io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue();

        // NE #2: begin new instruction
        // NE #3: io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(runtimeValue, ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) __bytecodeRecorderObjectLookup[17]));
        // NE #4: end new instruction

        context.putValue("proxykey25", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) __bytecodeRecorderObjectLookup[0]).authenticationMechanismHandler(true));
        // The line above stored authenticationMechanismHandler(true) as "proxykey25"; this stores
        // the permission-check handler as "proxykey26", and both come from the same recorder
        // instance in slot 0.
        context.putValue("proxykey26", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) __bytecodeRecorderObjectLookup[0]).permissionCheckHandler());
        // GE #7: io.quarkus.runtime.generated.Config.HttpBuildTimeConfig
        __bytecodeRecorderObjectLookup[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // NE #8: java.util.HashMap
        __bytecodeRecorderObjectLookup[15] = new java.util.HashMap();

        // NE #9: begin new instruction
        // NE #10: io.quarkus.vertx.http.runtime.security.SupplierImpl
        __bytecodeRecorderObjectLookup[5] = new io.quarkus.vertx.http.runtime.security.SupplierImpl();

        // NE #11: begin new instruction
        // NE #12: io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy
        __bytecodeRecorderObjectLookup[3] = new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy();

        // NE #13: end new instruction
        // NE #14: io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy
        __bytecodeRecorderObjectLookup[4] = ((io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy) __bytecodeRecorderObjectLookup[3]);
        // NE #15: io.quarkus.vertx.http.runtime.security.SupplierImpl
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl) __bytecodeRecorderObjectLookup[5]).setValue(((io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy) __bytecodeRecorderObjectLookup[4]));
        // NE #16: io.quarkus.vertx.http.runtime.security.SupplierImpl
        __bytecodeRecorderObjectLookup[6] = ((io.quarkus.vertx.http.runtime.security.SupplierImpl) __bytecodeRecorderObjectLookup[5]);
        // NE #17: io.quarkus.vertx.http.runtime.security.SupplierImpl
        __bytecodeRecorderObjectLookup[9] = new io.quarkus.vertx.http.runtime.security.SupplierImpl();

        // NE #18: begin new instruction
        // NE #19: io.quarkus.vertx.http.runtime.security.DenySecurityPolicy
        __bytecodeRecorderObjectLookup[7] = new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy();

        // NE #20: end new instruction
        // NE #21: io.quarkus.vertx.http.runtime.security.DenySecurityPolicy
        __bytecodeRecorderObjectLookup[8] = ((io.quarkus.vertx.http.runtime.security.DenySecurityPolicy) __bytecodeRecorderObjectLookup[7]);
        // NE #22: io.quarkus.vertx.http.runtime.security.SupplierImpl
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl) __bytecodeRecorderObjectLookup[9]).setValue(((io.quarkus.vertx.http.runtime.security.DenySecurityPolicy) __bytecodeRecorderObjectLookup[8]));
        // NE #23: io.quarkus.vertx.http.runtime.security.SupplierImpl
        __bytecodeRecorderObjectLookup[10] = ((io.quarkus.vertx.http.runtime.security.SupplierImpl) __bytecodeRecorderObjectLookup[9]);
        // NE #24: io.quarkus.vertx.http.runtime.security.SupplierImpl
        __bytecodeRecorderObjectLookup[13] = new io.quarkus.vertx.http.runtime.security.SupplierImpl();

        // NE #25: begin new instruction
        // NE #26: io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy
        __bytecodeRecorderObjectLookup[11] = new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy();

        // NE #27: end new instruction
        // NE #28: io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy
        __bytecodeRecorderObjectLookup[12] = ((io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy) __bytecodeRecorderObjectLookup[11]);
        // NE #29: io.quarkus.vertx.http.runtime.security.SupplierImpl
        ((io.quarkus.vertx.http.runtime.security.SupplierImpl) __bytecodeRecorderObjectLookup[13]).setValue(((io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy) __bytecodeRecorderObjectLookup[12]));
        // NE #30: io.quarkus.vertx.http.runtime.security.SupplierImpl
        __bytecodeRecorderObjectLookup[14] = ((io.quarkus.vertx.http.runtime.security.SupplierImpl) __bytecodeRecorderObjectLookup[13]);
        // NE #31: java.util.HashMap
        // EXT #32: put
        ((java.util.Map) __bytecodeRecorderObjectLookup[15]).put("authenticated", ((io.quarkus.vertx.http.runtime.security.SupplierImpl) __bytecodeRecorderObjectLookup[6]));
        // EXT #33: put
        ((java.util.Map) __bytecodeRecorderObjectLookup[15]).put("deny", ((io.quarkus.vertx.http.runtime.security.SupplierImpl) __bytecodeRecorderObjectLookup[10]));
        // EXT #34: put
        ((java.util.Map) __bytecodeRecorderObjectLookup[15]).put("permit", ((io.quarkus.vertx.http.runtime.security.SupplierImpl) __bytecodeRecorderObjectLookup[14]));
        // NE #35: java.util.HashMap
        __bytecodeRecorderObjectLookup[16] = ((java.util.HashMap) __bytecodeRecorderObjectLookup[15]);
        // initPermissions receives the build-time config from slot 2 and the map from slot 16,
        // which is the same HashMap as slot 15 filled just above with three entries. Every
        // supplier has its policy set before its put, so each map value already holds a policy
        // when the map is handed over. A second put under an existing name would replace the
        // earlier supplier, since HashMap keeps one value per key. The result is published as
        // "proxykey28".
        context.putValue("proxykey28", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) __bytecodeRecorderObjectLookup[0]).initPermissions(((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) __bytecodeRecorderObjectLookup[2]), ((java.util.HashMap) __bytecodeRecorderObjectLookup[16])));
    }
}
