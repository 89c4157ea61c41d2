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
    deploy_0(context, new Object[4]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new ArcRecorder();
    Object val1 = context.getValue("proxykey66");
    context.putValue("proxykey107", ((ArcRecorder)r[0]).createSupplier(((RuntimeValue)val1)));
    Object val2 = context.getValue("proxykey67");
    context.putValue("proxykey108", ((ArcRecorder)r[0]).createSupplier(((RuntimeValue)val2)));
    Object val3 = context.getValue("proxykey77");
    context.putValue("proxykey109", ((ArcRecorder)r[0]).createSupplier(((RuntimeValue)val3)));
    r[2] =new HashMap();
    Object val4 = ((HashMap)r[2]);
    Object val5 = context.getValue("proxykey52");
    ((Map)val4).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", val5);
    Object val7 = ((HashMap)r[2]);
    Object val6 = context.getValue("proxykey48");
    ((Map)val7).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", val6);
    Object val9 = ((HashMap)r[2]);
    Object val8 = context.getValue("proxykey108");
    ((Map)val9).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", val8);
    Object val11 = ((HashMap)r[2]);
    Object val10 = context.getValue("proxykey50");
    ((Map)val11).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", val10);
    Object val13 = ((HashMap)r[2]);
    Object val12 = context.getValue("proxykey107");
    ((Map)val13).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", val12);
    Object val15 = ((HashMap)r[2]);
    Object val14 = context.getValue("proxykey57");
    ((Map)val15).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", val14);
    Object val17 = ((HashMap)r[2]);
    Object val16 = context.getValue("proxykey109");
    ((Map)val17).put("io_quarkus_smallrye_graphql_client_runtime_GraphQLClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", val16);
    Object val19 = ((HashMap)r[2]);
    Object val18 = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
    ((Map)val19).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", val18);
    Object val21 = ((HashMap)r[2]);
    Object val20 = context.getValue("proxykey51");
    ((Map)val21).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", val20);
    Object val23 = ((HashMap)r[2]);
    Object val22 = context.getValue("proxykey61");
    ((Map)val23).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", val22);
    Object val25 = ((HashMap)r[2]);
    Object val24 = context.getValue("proxykey90");
    ((Map)val25).put("com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", val24);
    Object val27 = ((HashMap)r[2]);
    Object val26 = context.getValue("proxykey59");
    ((Map)val27).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", val26);
    r[3] = ((HashMap)r[2]);
    ((ArcRecorder)r[0]).initRuntimeSupplierBeans(((Map)((HashMap)r[3])));
  }
}
