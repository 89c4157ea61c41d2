/*
 * Creates a MongoClientRecorder and stores the connection-pool listener returned by
 * createMPMetricsConnectionPoolListener in the startup context under "proxykey21".
 */
package io.quarkus.deployment.steps;

public class MongoClientProcessor$setupMetrics1473648737 implements io.quarkus.runtime.StartupTask {


    public MongoClientProcessor$setupMetrics1473648737() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.setupMetrics");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // NE #0: io.quarkus.mongodb.runtime.MongoClientRecorder
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.mongodb.runtime.MongoClientRecorder();

        // The call takes no arguments, so its result depends only on the new recorder and on no
        // config object or earlier context value.
        context.putValue("proxykey21", ((io.quarkus.mongodb.runtime.MongoClientRecorder) __bytecodeRecorderObjectLookup[0]).createMPMetricsConnectionPoolListener());
    }
}
