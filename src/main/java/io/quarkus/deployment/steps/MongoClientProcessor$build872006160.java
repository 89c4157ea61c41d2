/*
 * Builds the MongoDB client support supplier at startup and stores it in the startup context under
 * proxykey71. It passes the recorder an empty list, a one-element list holding the context value
 * under proxykey21, and false.
 */
package io.quarkus.deployment.steps;

public class MongoClientProcessor$build872006160 implements io.quarkus.runtime.StartupTask {


    public MongoClientProcessor$build872006160() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("MongoClientProcessor.build");
        // deploy_0 writes up to index 5, so six slots are required.
        deploy_0(context, new Object[6]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // NE #0: io.quarkus.mongodb.runtime.MongoClientRecorder
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.mongodb.runtime.MongoClientRecorder();

        // NE #1: java.util.ArrayList
        __bytecodeRecorderObjectLookup[2] = new java.util.ArrayList();

        // NE #2: java.util.ArrayList
        __bytecodeRecorderObjectLookup[3] = ((java.util.ArrayList) __bytecodeRecorderObjectLookup[2]);
        // NE #3: java.util.ArrayList
        __bytecodeRecorderObjectLookup[4] = new java.util.ArrayList(1);

        // NE #4: java.util.ArrayList
        // EXT #5: add
        ((java.util.List) __bytecodeRecorderObjectLookup[4]).add(context.getValue("proxykey21"));
        // NE #5: java.util.ArrayList
        __bytecodeRecorderObjectLookup[5] = ((java.util.ArrayList) __bytecodeRecorderObjectLookup[4]);
        // Slot 3 aliases the empty list in slot 2 and slot 5 aliases the list in slot 4, so the
        // recorder receives exactly these two lists.
        context.putValue("proxykey71", ((io.quarkus.mongodb.runtime.MongoClientRecorder) __bytecodeRecorderObjectLookup[0]).mongoClientSupportSupplier(((java.util.List) __bytecodeRecorderObjectLookup[3]), ((java.util.List) __bytecodeRecorderObjectLookup[5]), false));
    }
}
