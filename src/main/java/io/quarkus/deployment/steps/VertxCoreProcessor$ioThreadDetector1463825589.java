/*
 * Asks a new VertxCoreRecorder for the object returned by detector() and stores it in the
 * StartupContext under proxykey19, where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new VertxCoreRecorder();
    Object detector = ((VertxCoreRecorder)r[0]).detector();
    context.putValue("proxykey19", detector);
  }
}
