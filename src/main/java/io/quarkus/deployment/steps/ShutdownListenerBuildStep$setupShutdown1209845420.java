/*
 * Builds the list of shutdown listeners and hands it to a ShutdownRecorder created with the
 * shutdown configuration. The list holds a new ShutdownReadinessListener first, then the value
 * stored in the context under proxykey133. Whatever sets that key must therefore run before this
 * task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown1209845420() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");

        deploy_0(context, new Object[7]);
    }

    public void deploy_0(StartupContext context, Object locals[]) {
        io.quarkus.runtime.shutdown.ShutdownRecorder shutdownRecorder;
        io.quarkus.runtime.shutdown.ShutdownConfig config;
        locals[6] = config = io.quarkus.runtime.generated.Config.ShutdownConfig;
        // The recorder is built from the shutdown configuration taken from the static Config
        // holder. That configuration is also kept in slot 6.
        locals[0] = shutdownRecorder = new io.quarkus.runtime.shutdown.ShutdownRecorder(config);
        java.util.List listeners;
        // The initial capacity of 2 matches the two listeners added below.
        locals[4] = listeners = new java.util.ArrayList<>(2);
        io.quarkus.smallrye.health.runtime.ShutdownReadinessListener listener;
        locals[2] = listener = new io.quarkus.smallrye.health.runtime.ShutdownReadinessListener();
        // Slot 3 refers to the same listener object as slot 2; the cast only changes the declared
        // type.
        locals[3] = listener = (io.quarkus.smallrye.health.runtime.ShutdownReadinessListener) locals[2];
        ((java.util.List) locals[4]).add((io.quarkus.smallrye.health.runtime.ShutdownReadinessListener) locals[3]);
        ((java.util.List) locals[4]).add(context.getValue("proxykey133"));
        // Slot 5 refers to the same list as slot 4, so setListeners receives the list the two adds
        // just filled.
        locals[5] = listeners = (java.util.List) locals[4];
        ((io.quarkus.runtime.shutdown.ShutdownRecorder) locals[0]).setListeners((java.util.List) locals[5]);
    }

}
