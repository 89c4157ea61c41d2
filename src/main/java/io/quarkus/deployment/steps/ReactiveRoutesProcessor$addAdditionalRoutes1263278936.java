/*
 * Registers two "/graphql" routes at startup. A single VertxWebRecorder turns each route handler's
 * class name into a handler and builds a route function from a RouteMatcher plus the Handler
 * stored in the context under "proxykey65". The four results go to the context as proxykey113,
 * proxykey115, proxykey116 and proxykey117. The two matchers differ only in their final int, 1 and
 * 2, and each gets its own three new empty String arrays. Both route functions take the shared
 * "proxykey65" handler, not the handlers created in this task.
 */
package io.quarkus.deployment.steps;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements io.quarkus.runtime.StartupTask {


    public ReactiveRoutesProcessor$addAdditionalRoutes1263278936() {
    }

    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        // Twelve slots cover indices 0 to 11, the last being the alias of the second matcher.
        deploy_0(context, new Object[12]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // NE #0: io.quarkus.vertx.web.runtime.VertxWebRecorder
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.vertx.web.runtime.VertxWebRecorder();

        // The handler is created from a fully qualified class name given as a string and is only
        // stored in the context; this task attaches it to nothing.
        context.putValue("proxykey113", ((io.quarkus.vertx.web.runtime.VertxWebRecorder) __bytecodeRecorderObjectLookup[0]).createHandler("org.kie.kogito.index.vertx.ReactiveGraphqlRouterProducer_RouteHandler_apolloWSHandler_3cc71fae961a9a12f769f79a30d514bb38e4ac54"));
        // NE #2: java.lang.String[]
        __bytecodeRecorderObjectLookup[2] = new java.lang.String[0];

        // NE #3: java.lang.String[]
        __bytecodeRecorderObjectLookup[3] = new java.lang.String[0];

        // NE #4: java.lang.String[]
        __bytecodeRecorderObjectLookup[4] = new java.lang.String[0];

        // NE #5: io.quarkus.vertx.web.runtime.RouteMatcher
        __bytecodeRecorderObjectLookup[5] = new io.quarkus.vertx.web.runtime.RouteMatcher("/graphql", null, ((java.lang.String[]) __bytecodeRecorderObjectLookup[3]), ((java.lang.String[]) __bytecodeRecorderObjectLookup[4]), ((java.lang.String[]) __bytecodeRecorderObjectLookup[2]), 1);

        // NE #6: io.quarkus.vertx.web.runtime.RouteMatcher
        __bytecodeRecorderObjectLookup[6] = ((io.quarkus.vertx.web.runtime.RouteMatcher) __bytecodeRecorderObjectLookup[5]);
        // Slot 6 is the same RouteMatcher as slot 5, built with path "/graphql", a null second
        // argument and arrays from slots 3, 4 and 2 in that order. All three arrays are empty
        // today, so their order has no effect yet, but filling any of them would make the order
        // matter.
        context.putValue("proxykey115", ((io.quarkus.vertx.web.runtime.VertxWebRecorder) __bytecodeRecorderObjectLookup[0]).createRouteFunction(((io.quarkus.vertx.web.runtime.RouteMatcher) __bytecodeRecorderObjectLookup[6]), ((io.vertx.core.Handler) context.getValue("proxykey65"))));
        // The second handler follows the same pattern as the first, from another class name
        // string, and is stored as "proxykey116".
        context.putValue("proxykey116", ((io.quarkus.vertx.web.runtime.VertxWebRecorder) __bytecodeRecorderObjectLookup[0]).createHandler("org.kie.kogito.index.vertx.ReactiveGraphqlRouterProducer_RouteHandler_graphQLHandler_034cb31bd975343875f35d49853f5fa273e4711e"));
        // NE #11: java.lang.String[]
        __bytecodeRecorderObjectLookup[7] = new java.lang.String[0];

        // NE #12: java.lang.String[]
        __bytecodeRecorderObjectLookup[8] = new java.lang.String[0];

        // NE #13: java.lang.String[]
        __bytecodeRecorderObjectLookup[9] = new java.lang.String[0];

        // NE #14: io.quarkus.vertx.web.runtime.RouteMatcher
        __bytecodeRecorderObjectLookup[10] = new io.quarkus.vertx.web.runtime.RouteMatcher("/graphql", null, ((java.lang.String[]) __bytecodeRecorderObjectLookup[8]), ((java.lang.String[]) __bytecodeRecorderObjectLookup[9]), ((java.lang.String[]) __bytecodeRecorderObjectLookup[7]), 2);

        // NE #15: io.quarkus.vertx.web.runtime.RouteMatcher
        __bytecodeRecorderObjectLookup[11] = ((io.quarkus.vertx.web.runtime.RouteMatcher) __bytecodeRecorderObjectLookup[10]);
        // This matcher repeats the first one except for its final int, 2, and takes its arrays
        // from slots 8, 9 and 7. Its route function again wraps the "proxykey65" handler and is
        // stored as "proxykey117".
        context.putValue("proxykey117", ((io.quarkus.vertx.web.runtime.VertxWebRecorder) __bytecodeRecorderObjectLookup[0]).createRouteFunction(((io.quarkus.vertx.web.runtime.RouteMatcher) __bytecodeRecorderObjectLookup[11]), ((io.vertx.core.Handler) context.getValue("proxykey65"))));
    }
}
