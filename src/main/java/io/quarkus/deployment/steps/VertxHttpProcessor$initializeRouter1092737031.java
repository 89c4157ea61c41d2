/*
 * Creates a router through the Vert.x supplier, stores it under proxykey130, then registers routes
 * on it and on the main router from proxykey66. Six health paths each get a fresh BasicRoute and a
 * newly constructed SmallRye handler, registered as BLOCKING on the proxykey130 router. Two
 * GraphQL route/handler pairs read from the context go onto the main router as NORMAL, and two
 * metrics paths take their handlers from proxykey127 and proxykey128 and go onto proxykey130 as
 * BLOCKING. Each registration repeats one sequence: build the route, set its path, read the router
 * back from the context and call addRoute.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {
    /**
     * Deploy method.  This method will delegate directly to the `deploy_0` method in this class.
     *
     * @param context the startup context
     */
    @Override
    public void deploy(StartupContext context) {
        // Set the build step name in the context.
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // Thirty-two slots cover indices 0 and 2 through 31; config sits in 30 and 31, and slot 1
        // is never written here.
        deploy_0(context, new Object[32]);
    }

    /**
     * The deploy method that does the work of this build step.
     *
     * @param context the startup context
     * @param slots   the working slots of the `VertxHttpProcessor.initializeRouter` build step.
     */
    public void deploy_0(StartupContext context, Object[] slots) {
        slots[30] = Config.HttpBuildTimeConfig;
        slots[31] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig httpBuildTimeConfig = (HttpBuildTimeConfig) slots[30];
        HttpConfiguration httpConfiguration = (HttpConfiguration) slots[31];
        RuntimeValue configValue = new RuntimeValue<>(httpConfiguration);
        slots[0] = new VertxHttpRecorder(httpBuildTimeConfig, configValue);
        Object vertxSupplier = context.getValue("proxykey48");
        VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
        // The router must be stored before any route is added, because every block below reads it
        // back with getValue("proxykey130"); registering routes before this put would pass null
        // routers to addRoute.
        context.putValue("proxykey130", recorder.initializeRouter((Supplier) vertxSupplier));

        // /health
        slots[2] = new BasicRoute();
        BasicRoute healthRoute = (BasicRoute) slots[2];
        // BasicRoute is handed to addRoute through a cast to Function, so it carries the path to
        // the recorder in that form.
        healthRoute.setPath("/health");
        slots[3] = healthRoute;
        slots[4] = new SmallRyeHealthHandler();
        // Slot 5 holds the same handler instance as slot 4, not a copy; the pairs 8/9, 12/13,
        // 16/17, 20/21 and 24/25 follow the same pattern.
        slots[5] = slots[4];
        Object healthRouter = context.getValue("proxykey130");
        BasicRoute healthRouteArg = (BasicRoute) slots[3];
        SmallRyeHealthHandler healthHandler = (SmallRyeHealthHandler) slots[5];
        // Every health route uses the BLOCKING type; valueOf throws IllegalArgumentException if
        // the name matches no HandlerType constant exactly.
        HandlerType healthType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) healthRouter, (Function) healthRouteArg, (Handler) healthHandler, healthType);

        // /health/live
        slots[6] = new BasicRoute();
        BasicRoute liveRoute = (BasicRoute) slots[6];
        // Each health path gets its own BasicRoute and its own handler object; none are shared
        // between paths.
        liveRoute.setPath("/health/live");
        slots[7] = liveRoute;
        slots[8] = new SmallRyeLivenessHandler();
        slots[9] = slots[8];
        Object liveRouter = context.getValue("proxykey130");
        BasicRoute liveRouteArg = (BasicRoute) slots[7];
        SmallRyeLivenessHandler liveHandler = (SmallRyeLivenessHandler) slots[9];
        HandlerType liveType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) liveRouter, (Function) liveRouteArg, (Handler) liveHandler, liveType);

        // /health/ready
        slots[10] = new BasicRoute();
        BasicRoute readyRoute = (BasicRoute) slots[10];
        readyRoute.setPath("/health/ready");
        slots[11] = readyRoute;
        slots[12] = new SmallRyeReadinessHandler();
        slots[13] = slots[12];
        Object readyRouter = context.getValue("proxykey130");
        BasicRoute readyRouteArg = (BasicRoute) slots[11];
        SmallRyeReadinessHandler readyHandler = (SmallRyeReadinessHandler) slots[13];
        HandlerType readyType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) readyRouter, (Function) readyRouteArg, (Handler) readyHandler, readyType);

        // /health/group
        slots[14] = new BasicRoute();
        BasicRoute groupRoute = (BasicRoute) slots[14];
        // The group handler is registered on the fixed path "/health/group" only.
        groupRoute.setPath("/health/group");
        slots[15] = groupRoute;
        slots[16] = new SmallRyeHealthGroupHandler();
        slots[17] = slots[16];
        Object groupRouter = context.getValue("proxykey130");
        BasicRoute groupRouteArg = (BasicRoute) slots[15];
        SmallRyeHealthGroupHandler groupHandler = (SmallRyeHealthGroupHandler) slots[17];
        HandlerType groupType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) groupRouter, (Function) groupRouteArg, (Handler) groupHandler, groupType);

        // /health/well
        slots[18] = new BasicRoute();
        BasicRoute wellRoute = (BasicRoute) slots[18];
        wellRoute.setPath("/health/well");
        slots[19] = wellRoute;
        slots[20] = new SmallRyeWellnessHandler();
        slots[21] = slots[20];
        Object wellRouter = context.getValue("proxykey130");
        BasicRoute wellRouteArg = (BasicRoute) slots[19];
        SmallRyeWellnessHandler wellHandler = (SmallRyeWellnessHandler) slots[21];
        HandlerType wellType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) wellRouter, (Function) wellRouteArg, (Handler) wellHandler, wellType);

        // /health/started
        slots[22] = new BasicRoute();
        BasicRoute startedRoute = (BasicRoute) slots[22];
        // This is the last of the six health registrations, all on the router stored under
        // proxykey130.
        startedRoute.setPath("/health/started");
        slots[23] = startedRoute;
        slots[24] = new SmallRyeStartupHandler();
        slots[25] = slots[24];
        Object startedRouter = context.getValue("proxykey130");
        BasicRoute startedRouteArg = (BasicRoute) slots[23];
        SmallRyeStartupHandler startedHandler = (SmallRyeStartupHandler) slots[25];
        HandlerType startedType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) startedRouter, (Function) startedRouteArg, (Handler) startedHandler, startedType);

        // routes registered on the main router
        Object mainRouter = context.getValue("proxykey66");
        Object graphqlWsRoute = context.getValue("proxykey115");
        Object graphqlWsHandler = context.getValue("proxykey113");
        HandlerType graphqlWsType = HandlerType.valueOf("NORMAL");
        // The GraphQL pairs go onto the main router, not the router created in this task, and use
        // NORMAL instead of BLOCKING.
        recorder.addRoute((RuntimeValue) mainRouter, (Function) graphqlWsRoute, (Handler) graphqlWsHandler, graphqlWsType);
        Object mainRouter2 = context.getValue("proxykey66");
        Object graphqlRoute = context.getValue("proxykey117");
        Object graphqlHandler = context.getValue("proxykey116");
        HandlerType graphqlType = HandlerType.valueOf("NORMAL");
        // The second pair takes its route from proxykey117 and its handler from proxykey116; both
        // pairs fetch the main router again by key rather than reusing the first lookup.
        recorder.addRoute((RuntimeValue) mainRouter2, (Function) graphqlRoute, (Handler) graphqlHandler, graphqlType);

        // /metrics/*
        slots[26] = new BasicRoute();
        BasicRoute metricsWildcardRoute = (BasicRoute) slots[26];
        // The wildcard path is registered before the exact "/metrics" path, each with its own
        // handler from the context, proxykey127 here and proxykey128 below.
        metricsWildcardRoute.setPath("/metrics/*");
        slots[27] = metricsWildcardRoute;
        Object metricsWildcardRouter = context.getValue("proxykey130");
        BasicRoute metricsWildcardRouteArg = (BasicRoute) slots[27];
        Object metricsWildcardHandler = context.getValue("proxykey127");
        HandlerType metricsWildcardType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue) metricsWildcardRouter, (Function) metricsWildcardRouteArg,
                (Handler) metricsWildcardHandler, metricsWildcardType);

        // /metrics
        slots[28] = new BasicRoute();
        BasicRoute metricsRoute = (BasicRoute) slots[28];
        metricsRoute.setPath("/metrics");
        slots[29] = metricsRoute;
        Object metricsRouter = context.getValue("proxykey130");
        BasicRoute metricsRouteArg = (BasicRoute) slots[29];
        Object metricsHandler = context.getValue("proxykey128");
        HandlerType metricsType = HandlerType.valueOf("BLOCKING");
        // The plain "/metrics" path is the last route added, on the same proxykey130 router as the
        // health and wildcard metrics routes.
        recorder.addRoute((RuntimeValue) metricsRouter, (Function) metricsRouteArg, (Handler) metricsHandler, metricsType);
    }
}
