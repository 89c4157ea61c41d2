/*
 * Builds three subscriber mediator configurations at startup and hands them to the reactive
 * messaging recorder, storing the result of createContext in the startup context under a fixed
 * key. deploy records the step name, then calls deploy_0 with a fresh 19-slot Object array.
 * deploy_0 keeps every intermediate value in that array and reads values back out by index, so
 * slot numbers must agree between writes and reads. Each configuration binds one incoming channel
 * to one consumer method on the same bean id, with a single payload parameter and a Uni return
 * type.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Holds no state of its own; all working values live in the array passed to deploy_0.
 */
public class SmallRyeReactiveMessagingProcessor$build1403496486 implements StartupTask {

    public SmallRyeReactiveMessagingProcessor$build1403496486() {
    }

    @Override
    public void deploy(StartupContext context) {
        // Sets the step name on the context before any work is done, so it is already set if a
        // later line throws.
        context.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");

        // Nineteen slots cover indices 0 through 18, the highest index deploy_0 writes; a shorter
        // array would throw ArrayIndexOutOfBoundsException at the first out-of-range store, and
        // the catch would rethrow it.
        deploy_0(context, new Object[19]);
    }

    public void deploy_0(StartupContext context, Object locals[]) {
        try {
            io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder smallRyeReactiveMessagingRecorder;
            locals[0] = smallRyeReactiveMessagingRecorder = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
            java.util.List mediatorConfigurations;
            // Initial capacity 3 matches the three configurations added once all are built.
            locals[11] = mediatorConfigurations = new java.util.ArrayList<io.smallrye.reactive.messaging.MediatorConfiguration>(3);
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration mediatorConfiguration;
            locals[3] = mediatorConfiguration = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            java.lang.Class[] param;
            // The parameter-type array goes into slot 2 before the configuration is filled,
            // because setParameterTypes reads it back from that slot rather than from the local.
            locals[2] = param = new java.lang.Class[1];
            // With initialize set to true, forName loads and statically initializes the class
            // through the current thread's context class loader; a ClassNotFoundException ends the
            // whole step through the catch below.
            param[0] = java.lang.Class.forName("org.kie.kogito.index.event.KogitoJobCloudEvent", true, Thread.currentThread().getContextClassLoader());
            // Slot 3 holds the object created just above, so this cast cannot fail.
            io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration configuration = (io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) locals[3];
            // Each of the three configurations gets exactly one incoming channel name.
            configuration.getIncoming().add("kogito-jobs-events");
            configuration.setParameterTypes((java.lang.Class[]) locals[2]);
            // SUBSCRIBER with Production NONE means the method only consumes from its channel and
            // emits nothing downstream; valueOf throws IllegalArgumentException if the name
            // matches no constant.
            configuration.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            configuration.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            configuration.setIngestedPayloadType(java.lang.Class.forName("org.kie.kogito.index.event.KogitoJobCloudEvent", true, Thread.currentThread().getContextClassLoader()));
            configuration.setMethodName("onJobEvent");
            // With PAYLOAD consumption and an ingested type equal to the parameter type, the
            // method receives the payload object rather than a message wrapper.
            configuration.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            configuration.setUseBuilderTypes(false);
            configuration.setBlocking(false);
            configuration.setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_ac17d75da3da442677774bfc8f72eb000ffa00fe", true, Thread.currentThread().getContextClassLoader()));
            configuration.setBlockingExecutionOrdered(false);
            // All three configurations carry this same bean id, so the three methods are resolved
            // on one bean.
            configuration.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            configuration.setReturnType(java.lang.Class.forName("io.smallrye.mutiny.Uni", true, Thread.currentThread().getContextClassLoader()));
            // POST_PROCESSING acknowledges each incoming message only after the method's
            // processing completes.
            configuration.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            // Slots 3 and 4 now refer to the same finished object; slot 4 is the one added to the
            // list.
            locals[4] = mediatorConfiguration = configuration;
            // The second configuration repeats the same pattern using slots 5 to 7.
            locals[6] = mediatorConfiguration = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            locals[5] = param = new java.lang.Class[1];
            param[0] = java.lang.Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent", true, Thread.currentThread().getContextClassLoader());
            configuration = (io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) locals[6];
            configuration.getIncoming().add("kogito-processinstances-events");
            configuration.setParameterTypes((java.lang.Class[]) locals[5]);
            configuration.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            configuration.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            configuration.setIngestedPayloadType(java.lang.Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent", true, Thread.currentThread().getContextClassLoader()));
            configuration.setMethodName("onProcessInstanceEvent");
            configuration.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            configuration.setUseBuilderTypes(false);
            configuration.setBlocking(false);
            configuration.setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onProcessInstanceEvent_2bba8741ff7743b6aa79b22390cf8344cb6ed659", true, Thread.currentThread().getContextClassLoader()));
            configuration.setBlockingExecutionOrdered(false);
            configuration.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            configuration.setReturnType(java.lang.Class.forName("io.smallrye.mutiny.Uni", true, Thread.currentThread().getContextClassLoader()));
            configuration.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            locals[7] = mediatorConfiguration = configuration;
            // The third configuration repeats the same pattern using slots 8 to 10.
            locals[9] = mediatorConfiguration = new io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration();
            locals[8] = param = new java.lang.Class[1];
            param[0] = java.lang.Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true, Thread.currentThread().getContextClassLoader());
            configuration = (io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration) locals[9];
            configuration.getIncoming().add("kogito-usertaskinstances-events");
            configuration.setParameterTypes((java.lang.Class[]) locals[8]);
            configuration.setShape(io.smallrye.reactive.messaging.Shape.valueOf("SUBSCRIBER"));
            configuration.setProduction(io.smallrye.reactive.messaging.MediatorConfiguration.Production.valueOf("NONE"));
            configuration.setIngestedPayloadType(java.lang.Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true, Thread.currentThread().getContextClassLoader()));
            configuration.setMethodName("onUserTaskInstanceEvent");
            configuration.setConsumption(io.smallrye.reactive.messaging.MediatorConfiguration.Consumption.valueOf("PAYLOAD"));
            configuration.setUseBuilderTypes(false);
            configuration.setBlocking(false);
            configuration.setInvokerClass((java.lang.Class) java.lang.Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskInstanceEvent_c135f74b31241036cf71db84a03e6a7951c32571", true, Thread.currentThread().getContextClassLoader()));
            configuration.setBlockingExecutionOrdered(false);
            configuration.setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            configuration.setReturnType(java.lang.Class.forName("io.smallrye.mutiny.Uni", true, Thread.currentThread().getContextClassLoader()));
            configuration.setAcknowledgment(org.eclipse.microprofile.reactive.messaging.Acknowledgment.Strategy.valueOf("POST_PROCESSING"));
            locals[10] = mediatorConfiguration = configuration;
            ((java.util.List) locals[11]).add(locals[4]);
            ((java.util.List) locals[11]).add(locals[7]);
            ((java.util.List) locals[11]).add(locals[10]);
            // The list now holds jobs, process instances and user tasks in that order; slot 12 is
            // the same list as slot 11.
            locals[12] = mediatorConfigurations = (java.util.List) locals[11];
            java.util.List descriptors;
            // Each empty list is stored in two slots (13/14, 15/16, 17/18). The three lists are
            // distinct objects, so adding to one never shows in another.
            locals[13] = descriptors = new java.util.ArrayList<>();
            locals[14] = descriptors = (java.util.List) locals[13];
            locals[15] = descriptors = new java.util.ArrayList<>();
            locals[16] = descriptors = (java.util.List) locals[15];
            locals[17] = descriptors = new java.util.ArrayList<>();
            locals[18] = descriptors = (java.util.List) locals[17];
            // createContext takes the configurations first, then the three empty lists in slot
            // order 14, 16, 18. Its result is stored under this key in the shared startup context.
            context.putValue("proxykey105", smallRyeReactiveMessagingRecorder.createContext((java.util.List) locals[12], (java.util.List) locals[14], (java.util.List) locals[16], (java.util.List) locals[18]));
        } catch (Throwable t) {
            // Checked exceptions such as ClassNotFoundException leave deploy unchanged and
            // unwrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast lets any throwable pass here. The method always throws and never
        // returns a value, so the throw at the call site exists only to satisfy Java's
        // definite-return rules.
        throw (T) t;
    }

}
