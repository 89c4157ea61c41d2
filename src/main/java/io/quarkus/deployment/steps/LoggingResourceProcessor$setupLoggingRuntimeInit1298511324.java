/*
 * Sets up logging at runtime init from the generated configuration. A LoggingSetupRecorder built
 * on the console runtime config gets the log config and the build-time log config, with no extra
 * handlers (three empty lists and an empty Optional) and launch mode NORMAL.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
    deploy_0(context, new Object[4]);
  }

  /**
   * No try block here because none of these calls throws a checked exception, so any failure
   * reaches the caller of deploy as it is.
   */
  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
    r[2] = Config.LogConfig;
    r[3] = Config.LogBuildTimeConfig;
    ((LoggingSetupRecorder)r[0]).initializeLogging(((LogConfig)r[2]), ((LogBuildTimeConfig)r[3]), false, null,
        ((List)new ArrayList()), ((List)new ArrayList()), ((List)new ArrayList()), new RuntimeValue(Optional.empty()), LaunchMode.valueOf("NORMAL"));
  }
}
