/*
 * Creates eight security checks and attaches each one to a method of four interceptor classes,
 * then builds the result from one builder. Each check is stored in the startup context under its
 * own key: two rolesAllowed, two permitAll, two authenticated and two denyAll. The builder is kept
 * under proxykey88. Each addMethod call reads the builder and the matching check back from the
 * context by key. create runs only after all eight methods have been added.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {

    public SecurityProcessor$gatherSecurityChecks364299317() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");

        // The twelve-slot array holds every local that deploy_0 creates. Indexes 0 and 2 through
        // 11 each receive one value.
        deploy_0(context, new Object[12]);
    }

    public void deploy_0(StartupContext context, Object locals[]) {
        io.quarkus.security.runtime.SecurityCheckRecorder securityCheckRecorder;
        // All checks and the builder come from this one recorder instance.
        locals[0] = securityCheckRecorder = new io.quarkus.security.runtime.SecurityCheckRecorder();
        java.lang.String[] roles;
        // Each rolesAllowed call gets its own new one-element array (slot 2 here, slot 3 below),
        // so the two calls do not share an array object.
        locals[2] = roles = new java.lang.String[1];
        roles[0] = "";
        context.putValue("proxykey79", securityCheckRecorder.rolesAllowed((java.lang.String[]) locals[2]));
        locals[3] = roles = new java.lang.String[1];
        roles[0] = "";
        context.putValue("proxykey80", securityCheckRecorder.rolesAllowed((java.lang.String[]) locals[3]));
        // permitAll, authenticated and denyAll are each called twice. This gives one value for an
        // interceptor's constructor and a separate one for its intercept method.
        context.putValue("proxykey81", securityCheckRecorder.permitAll());
        context.putValue("proxykey82", securityCheckRecorder.permitAll());
        context.putValue("proxykey83", securityCheckRecorder.authenticated());
        context.putValue("proxykey84", securityCheckRecorder.authenticated());
        context.putValue("proxykey85", securityCheckRecorder.denyAll());
        context.putValue("proxykey86", securityCheckRecorder.denyAll());
        // Every addMethod and create call below fetches the builder back from the context under
        // proxykey88. Nothing in between may overwrite that key.
        context.putValue("proxykey88", securityCheckRecorder.newBuilder());
        java.lang.String[] params;
        locals[4] = params = new java.lang.String[0];
        // A method is named by class, method name and parameter type names. "<init>" with an empty
        // parameter array means the no-argument constructor. Here it gets the authenticated check
        // from proxykey83.
        securityCheckRecorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", (java.lang.String[]) locals[4], (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey83"));
        locals[5] = params = new java.lang.String[1];
        // The intercept entries each take exactly one InvocationContext parameter. This matches
        // the interceptor method signature.
        params[0] = "javax.interceptor.InvocationContext";
        securityCheckRecorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", (java.lang.String[]) locals[5], (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey84"));
        locals[6] = params = new java.lang.String[0];
        // DenyAllInterceptor is paired with the two denyAll checks: proxykey85 for the constructor
        // and proxykey86 for intercept.
        securityCheckRecorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", (java.lang.String[]) locals[6], (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey85"));
        locals[7] = params = new java.lang.String[1];
        params[0] = "javax.interceptor.InvocationContext";
        securityCheckRecorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", (java.lang.String[]) locals[7], (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey86"));
        locals[8] = params = new java.lang.String[0];
        // RolesAllowedInterceptor is paired with the two rolesAllowed checks: proxykey79 for the
        // constructor and proxykey80 for intercept.
        securityCheckRecorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", (java.lang.String[]) locals[8], (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey79"));
        locals[9] = params = new java.lang.String[1];
        params[0] = "javax.interceptor.InvocationContext";
        securityCheckRecorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", (java.lang.String[]) locals[9], (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey80"));
        locals[10] = params = new java.lang.String[0];
        // PermitAllInterceptor is paired with the two permitAll checks: proxykey81 for the
        // constructor and proxykey82 for intercept.
        securityCheckRecorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", (java.lang.String[]) locals[10], (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey81"));
        locals[11] = params = new java.lang.String[1];
        params[0] = "javax.interceptor.InvocationContext";
        securityCheckRecorder.addMethod((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"), "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", (java.lang.String[]) locals[11], (io.quarkus.security.spi.runtime.SecurityCheck) context.getValue("proxykey82"));
        // create is called once, on the same builder, after all eight addMethod calls.
        securityCheckRecorder.create((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey88"));
    }

}
