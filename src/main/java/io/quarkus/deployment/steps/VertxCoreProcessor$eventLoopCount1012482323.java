/*
 * Records its build step name, then computes the event loop thread count from the Vert.x
 * configuration and stores the result in the startup context under "proxykey37".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new VertxCoreRecorder();
    // Config's static roots are null until Config.ensureInitialized has run, so that call must
    // come first or the recorder receives null.
    r[2] = Config.VertxConfiguration;
    context.putValue("proxykey37", ((VertxCoreRecorder)r[0]).calculateEventLoopThreads(((VertxConfiguration)r[2])));
  }
}
