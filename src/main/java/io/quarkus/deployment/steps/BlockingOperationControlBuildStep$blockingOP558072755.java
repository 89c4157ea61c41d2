/*
 * Records its build step name, then wraps the context value under "proxykey19" in a one-element
 * list and passes that list to BlockingOperationRecorder.control. The recorder sits in slot 0 of
 * the scratch array and the list in slot 2.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new BlockingOperationRecorder();
    r[2] =new ArrayList(1);
    ((List)r[2]).add(context.getValue("proxykey19"));
    ((BlockingOperationRecorder)r[0]).control(((List)r[2]));
  }
}
