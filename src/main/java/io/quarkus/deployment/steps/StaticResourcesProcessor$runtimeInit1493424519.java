/*
 * Collects the health UI paths into a set of allowed static resources and starts the static
 * resources recorder with that set. The result is stored under proxykey126. Eleven paths are
 * added: ten file paths and the /health-ui/ directory path itself.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {

    public StaticResourcesProcessor$runtimeInit1493424519() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");

        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object locals[]) {
        io.quarkus.vertx.http.runtime.StaticResourcesRecorder staticResourcesRecorder;
        locals[0] = staticResourcesRecorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
        java.util.Set allowedResources;
        // A HashSet holds each path once, so the order of the adds below does not matter and a
        // repeated add would leave the set unchanged.
        locals[2] = allowedResources = new java.util.HashSet<java.lang.String>();
        ((java.util.Set) locals[2]).add("/health-ui/index.html");
        ((java.util.Set) locals[2]).add("/health-ui/jquery.min.js");
        ((java.util.Set) locals[2]).add("/health-ui/settings.png");
        ((java.util.Set) locals[2]).add("/health-ui/logo.png");
        ((java.util.Set) locals[2]).add("/health-ui/favicon.ico");
        ((java.util.Set) locals[2]).add("/health-ui/style.css");
        ((java.util.Set) locals[2]).add("/health-ui/refresh.png");
        ((java.util.Set) locals[2]).add("/health-ui/healthui.js");
        ((java.util.Set) locals[2]).add("/health-ui/bootstrap.min.css");
        ((java.util.Set) locals[2]).add("/health-ui/bootstrap.min.js");
        ((java.util.Set) locals[2]).add("/health-ui/");
        // Slot 3 refers to the same set as slot 2, so start sees all eleven paths.
        locals[3] = allowedResources = (java.util.Set) locals[2];
        context.putValue("proxykey126", staticResourcesRecorder.start((java.util.Set) locals[3]));
    }

}
