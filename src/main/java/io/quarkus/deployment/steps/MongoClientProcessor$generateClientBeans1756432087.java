/*
 * Creates a MongoClientRecorder and asks it for a client supplier for the client named
 * "<default>", configured by the MongodbConfig object, then stores that supplier in the startup
 * context under "proxykey90".
 */
package io.quarkus.deployment.steps;

public class MongoClientProcessor$generateClientBeans1756432087 implements io.quarkus.runtime.StartupTask {


    public MongoClientProcessor$generateClientBeans1756432087() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        // Three slots cover index 2, where the config is placed.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // NE #0: io.quarkus.mongodb.runtime.MongoClientRecorder
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.mongodb.runtime.MongoClientRecorder();

        // GE #1: io.quarkus.runtime.generated.Config.MongodbConfig
        __bytecodeRecorderObjectLookup[2] = io.quarkus.runtime.generated.Config.MongodbConfig;
        // The config is read into slot 2 before this call casts it. "<default>" is passed as a
        // literal client name, so this task sets up exactly one client.
        context.putValue("proxykey90", ((io.quarkus.mongodb.runtime.MongoClientRecorder) __bytecodeRecorderObjectLookup[0]).mongoClientSupplier("<default>", ((io.quarkus.mongodb.runtime.MongodbConfig) __bytecodeRecorderObjectLookup[2])));
    }
}
