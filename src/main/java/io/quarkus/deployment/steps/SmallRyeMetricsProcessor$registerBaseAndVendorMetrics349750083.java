/*
 * Registers the base metrics and then the vendor metrics through one SmallRyeMetricsRecorder, in
 * that order, at runtime init.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.metrics.runtime.SmallRyeMetricsRecorder;

public class SmallRyeMetricsProcessor$registerBaseAndVendorMetrics349750083 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeMetricsProcessor.registerBaseAndVendorMetrics");
    deploy_0(context, new Object[2]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new SmallRyeMetricsRecorder();
    ((SmallRyeMetricsRecorder)r[0]).registerBaseMetrics();
    ((SmallRyeMetricsRecorder)r[0]).registerVendorMetrics();
  }
}
