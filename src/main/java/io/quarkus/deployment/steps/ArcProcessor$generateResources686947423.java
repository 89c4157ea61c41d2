/*
 * Builds the Arc container during startup. An ArcRecorder gets the container, bound to the
 * ShutdownContext held in the StartupContext, and stores it under "proxykey120". It then reads
 * that container back and, with the value an earlier task put under "proxykey28", initialises a
 * bean container, which it stores as "proxykey121" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources686947423 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("ArcProcessor.generateResources");
    deploy_0(context, new Object[3]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    try {
      r[0] =new ArcRecorder();
      context.putValue("proxykey120", ((ArcRecorder)r[0]).getContainer(((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"))));
      r[2] =new ArrayList();
      ((List)r[2]).add(context.getValue("proxykey28"));
      context.putValue("proxykey121", ((ArcRecorder)r[0]).initBeanContainer(((ArcContainer)context.getValue("proxykey120")), ((List)r[2])));
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, be thrown unchanged without
   * wrapping or declaring it. Returning RuntimeException only lets callers write "throw
   * rethrow(t)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
