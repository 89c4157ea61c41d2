/*
 * Passes an empty HashMap of short names to qualified names to the GraphQL client recorder. The
 * client support value it returns is stored in the context under proxykey77.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames126722486 implements StartupTask {

    public SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames126722486() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeGraphQLClientProcessor.shortNamesToQualifiedNames");

        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object locals[]) {
        io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder smallRyeGraphQLClientRecorder;
        locals[0] = smallRyeGraphQLClientRecorder = new io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder();
        java.util.HashMap shortNamesToQualifiedNames;
        // No entries are ever added, so clientSupport receives an empty map from this task.
        locals[2] = shortNamesToQualifiedNames = new java.util.HashMap();
        // Slot 3 points at the same map object as slot 2; the cast changes nothing.
        locals[3] = shortNamesToQualifiedNames = (java.util.HashMap) locals[2];
        context.putValue("proxykey77", smallRyeGraphQLClientRecorder.clientSupport((java.util.Map) locals[3]));
    }

}
