/*
 * Wraps three runtime values from the shared StartupContext in suppliers, collects them with other
 * context values into a map keyed by bean identifier strings, and passes the map to
 * ArcRecorder.initRuntimeSupplierBeans. deploy records the step name and then runs deploy_0 with a
 * four-slot scratch array. Inside deploy_0, the three supplier keys are written to the context
 * before the map is filled, because the map reads those same keys back; reversing the order would
 * put the earlier values of those keys into the map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
    // Slot 0 holds the recorder, and slots 2 and 3 hold the map; deploy_0 never writes slot 1.
    deploy_0(context, new Object[4]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new ArcRecorder();
    // Each createSupplier result is stored under a new key, 107 to 109. The map below reads these
    // keys back; for example, the io_vertx_ext_web_Router entry takes the value stored under
    // proxykey107 here.
    context.putValue("proxykey107", ((ArcRecorder)r[0]).createSupplier(((RuntimeValue)context.getValue("proxykey66"))));
    context.putValue("proxykey108", ((ArcRecorder)r[0]).createSupplier(((RuntimeValue)context.getValue("proxykey67"))));
    context.putValue("proxykey109", ((ArcRecorder)r[0]).createSupplier(((RuntimeValue)context.getValue("proxykey77"))));
    // Each map key joins a type name with a suffix. Every value except one is read from a proxykey
    // entry; the exception comes from the raw-command-line-args context key.
    r[2] =new HashMap();
    ((Map)r[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey52"));
    ((Map)r[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey48"));
    ((Map)r[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey108"));
    ((Map)r[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey50"));
    ((Map)r[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey107"));
    ((Map)r[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey57"));
    ((Map)r[2]).put("io_quarkus_smallrye_graphql_client_runtime_GraphQLClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey109"));
    ((Map)r[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
    ((Map)r[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey51"));
    ((Map)r[2]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey61"));
    ((Map)r[2]).put("com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey90"));
    ((Map)r[2]).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey59"));
    // r[3] refers to the same HashMap instance as r[2], so the recorder receives the filled map
    // itself.
    r[3] = r[2];
    ((ArcRecorder)r[0]).initRuntimeSupplierBeans(((Map)r[3]));
  }
}
