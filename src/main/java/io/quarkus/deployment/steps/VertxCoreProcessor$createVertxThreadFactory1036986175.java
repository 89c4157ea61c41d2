/*
 * Records its build step name, asks a new VertxCoreRecorder for a thread factory in NORMAL launch
 * mode and stores the result in the startup context under "proxykey31" for lookup by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new VertxCoreRecorder();
    context.putValue("proxykey31", ((VertxCoreRecorder)r[0]).createThreadFactory(LaunchMode.valueOf("NORMAL")));
  }
}
