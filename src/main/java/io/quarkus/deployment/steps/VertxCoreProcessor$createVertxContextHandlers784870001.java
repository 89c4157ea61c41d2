/*
 * Records its build step name, then stores the execution context handler from a new
 * VertxCoreRecorder in the startup context under "proxykey23", where other tasks can look it up by
 * key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new VertxCoreRecorder();
    context.putValue("proxykey23", ((VertxCoreRecorder)r[0]).executionContextHandler());
  }
}
