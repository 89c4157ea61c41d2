/*
 * Runs one startup step that builds a VertxCoreRecorder, has it configure Vert.x from
 * VertxConfiguration in NORMAL launch mode, and stores the result and two suppliers in the
 * StartupContext under string keys. It reads the shutdown context and the ExecutorService under
 * "proxykey41", so those values must be stored before this step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build1776260624 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("VertxCoreProcessor.build");
    // Five slots hold this step's values; slot 1 is never filled.
    deploy_0(context, new Object[5]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new VertxCoreRecorder();
    r[2] = Config.VertxConfiguration;
    r[3] =new ArrayList();
    // Slot 4 refers to the same list as slot 3, and that list is passed to configureVertx.
    r[4] = ((List)r[3]);
    context.putValue("proxykey48", ((VertxCoreRecorder)r[0]).configureVertx(((VertxConfiguration)r[2]), LaunchMode.valueOf("NORMAL"), ((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), ((List)r[4]), ((ExecutorService)context.getValue("proxykey41"))));
    // Both suppliers come from the same recorder that configured Vert.x.
    context.putValue("proxykey51", ((VertxCoreRecorder)r[0]).mainSupplier());
    context.putValue("proxykey52", ((VertxCoreRecorder)r[0]).bossSupplier());
  }
}
