/*
 * Reads two values from the shared StartupContext into a map keyed by bean identifier strings and
 * passes it to ArcRecorder.initStaticSupplierBeans. It is the static-init counterpart of the
 * runtime supplier-bean setup. deploy records the step name before running deploy_0 with a
 * four-slot array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
  @Override
  public void deploy(StartupContext context) {
    context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
    deploy_0(context, new Object[4]);
  }

  public void deploy_0(StartupContext context, Object[] r) {
    r[0] =new ArcRecorder();
    r[2] =new HashMap();
    ((Map)r[2]).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey105"));
    ((Map)r[2]).put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey71"));
    // r[3] is the same map instance as r[2], so both entries reach the recorder.
    r[3] = r[2];
    ((ArcRecorder)r[0]).initStaticSupplierBeans(((Map)r[3]));
  }
}
