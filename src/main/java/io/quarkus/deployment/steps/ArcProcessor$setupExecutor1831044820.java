/*
 * Records its build step name on the context, then creates an ArcRecorder in slot 0 of a scratch
 * array and passes it the ExecutorService that the startup context holds under "proxykey41".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new ArcRecorder();
    ((ArcRecorder)r[0]).initExecutor(((ExecutorService)context.getValue("proxykey41")));
  }
}
