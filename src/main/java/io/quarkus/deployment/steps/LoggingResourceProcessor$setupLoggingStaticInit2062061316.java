/*
 * Records its build step name, builds a LoggingSetupRecorder around a fresh RuntimeValue and calls
 * its logging setup for image build. It reads nothing from the startup context and stores nothing
 * back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingStaticInit2062061316 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new LoggingSetupRecorder(new RuntimeValue());
    ((LoggingSetupRecorder)r[0]).initializeLoggingForImageBuild();
  }
}
