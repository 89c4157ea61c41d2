/*
 * Static-init step for context propagation. It gives the recorder two single-element lists: one
 * context provider (ArcContextProvider) and one manager extension (MutinyContextManagerExtension).
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeContextPropagationProcessor$buildStatic850855720 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
    deploy_0(context, new Object[4]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new SmallRyeContextPropagationRecorder();
    // Capacity 1 matches the single element added to each list.
    r[2] =new ArrayList(1);
    ((List)r[2]).add(new ArcContextProvider());
    r[3] =new ArrayList(1);
    ((List)r[3]).add(new MutinyContextManagerExtension());
    ((SmallRyeContextPropagationRecorder)r[0]).configureStaticInit(((List)r[2]), ((List)r[3]));
  }
}
