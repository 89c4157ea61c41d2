/*
 * Builds an executor by constructing an ExecutorRecorder from the generated ThreadPoolConfig. It
 * then calls setupRunTime with the shutdown context, the NORMAL launch mode, and a thread factory
 * and context handler taken from the StartupContext. The resulting executor is stored under
 * proxykey41, where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[2] = Config.ThreadPoolConfig;
    r[0] =new ExecutorRecorder(((ThreadPoolConfig)r[2]));
    Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
    // The mode is resolved by name, so a string that matches no LaunchMode constant would throw
    // IllegalArgumentException at startup.
    LaunchMode mode = LaunchMode.valueOf("NORMAL");
    Object threadFactory = context.getValue("proxykey31");
    Object contextHandler = context.getValue("proxykey23");
    // The context values are cast to the parameter types here, so a value of another type fails
    // with ClassCastException, while a null passes the casts unchanged.
    Object executor = ((ExecutorRecorder)r[0]).setupRunTime(((ShutdownContext)shutdownContext), mode, ((ThreadFactory)threadFactory), ((ContextHandler)contextHandler));
    context.putValue("proxykey41", executor);
  }
}
