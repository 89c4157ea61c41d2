/*
 * Builds an HttpSecurityRecorder from the runtime HTTP configuration and the build-time HTTP
 * configuration. It asks the recorder for its basic-auth setup result and stores that result in
 * the startup context under "proxykey57", where other startup tasks can fetch it with getValue.
 * deploy names the step and then hands deploy_0 a fresh five-slot lookup array, and deploy_0
 * writes each slot before a later line casts and reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements io.quarkus.runtime.StartupTask {


    public HttpSecurityProcessor$initBasicAuth1881575400() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        // Five slots cover the highest index written below, 4. The array is local to this call, so
        // nothing leaks between runs of the task.
        deploy_0(context, new Object[5]);
    }

    /**
     * Config objects are copied into slots 3 and 4 before the recorder is built because the
     * constructor reads them from those slots; a new Object[] starts all null, so moving the reads
     * later would pass null into the recorder.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // GE #0: io.quarkus.runtime.generated.Config.HttpConfiguration_2
        __bytecodeRecorderObjectLookup[3] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // GE #1: io.quarkus.runtime.generated.Config.HttpBuildTimeConfig
        __bytecodeRecorderObjectLookup[4] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;

        // NE #2: io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder
        // NE #3: io.quarkus.runtime.RuntimeValue
        RuntimeValue runtimeValue = new RuntimeValue(((io.quarkus.vertx.http.runtime.HttpConfiguration) __bytecodeRecorderObjectLookup[3]));

        // NE #5: begin function io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder#setupBasicAuth
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(runtimeValue, ((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) __bytecodeRecorderObjectLookup[4]));
        // GE #6: io.quarkus.runtime.generated.Config.HttpBuildTimeConfig
        __bytecodeRecorderObjectLookup[2] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // Slot 2 holds the same Config.HttpBuildTimeConfig field already read into slot 4, so the
        // recorder and setupBasicAuth see one build-time config object.
        context.putValue("proxykey57", ((io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder) __bytecodeRecorderObjectLookup[0]).setupBasicAuth(((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) __bytecodeRecorderObjectLookup[2])));
        // NE #7: end function io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder#setupBasicAuth
    }
}
