/*
 * Registers the health-check response provider: it loads the class by name and hands it to the
 * recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthRecorder;

public class SmallRyeHealthProcessor$build1059522731 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeHealthProcessor.build");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    try {
      r[0] =new SmallRyeHealthRecorder();
      // Loads through the thread's context class loader with initialize set to true, so the
      // class's static initialisers run here.
      r[2] = Class.forName("io.smallrye.health.ResponseProvider", true, Thread.currentThread().getContextClassLoader());
      ((SmallRyeHealthRecorder)r[0]).registerHealthCheckResponseProvider(((Class)r[2]));
    } catch (ClassNotFoundException e) {
      // A missing class becomes an unchecked IllegalStateException, which stops startup.
      throw new IllegalStateException(e);
    }
  }
}
