/*
 * Registers JSON message body writers and readers for the reactive REST client at startup, then
 * sets up client proxies. A recorder is created first, and every later step calls it. The
 * serialisers it returns are kept in the startup context under proxykey134, and each writer or
 * reader is registered into that same object. For each of three writers and three readers, the
 * step reads the value under proxykey121, builds a bean factory for a named class from it, stores
 * that factory under its own key, and reads it back into a ResourceWriter or ResourceReader. This
 * relies on an earlier startup task having put proxykey121.
 */
package io.quarkus.deployment.steps;

import java.util.Collections;
import javax.ws.rs.Priorities;

/**
 * A StartupTask with no fields, so all state passes through the StartupContext and the lookup
 * array that deploy creates for each run.
 */
public class JaxrsClientReactiveProcessor$setupClientProxies1043015507 implements io.quarkus.runtime.StartupTask {


    /**
     * No-argument constructor; the task keeps nothing between calls to deploy.
     */
    public JaxrsClientReactiveProcessor$setupClientProxies1043015507() {
    }

    /**
     * Entry point that receives the shared StartupContext. It names the current step before any
     * work runs, then hands all work to deploy_0.
     */
    public void deploy(io.quarkus.runtime.StartupContext context) {
        // This is set before deploy_0, so the context already carries this step's name while the
        // recorder calls below run.
        context.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
        // The array holds every object that deploy_0 builds, by index. The highest index written
        // is 15, so 16 slots are the minimum; a smaller array would throw
        // ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[16]);
    }

    /**
     * The order of steps matters: the recorder must be in slot 0, and the serialisers must be
     * under proxykey134, before any registerWriter or registerReader call reads them back. Each
     * factory key must also be put before the matching setFactory reads it. Writers are registered
     * for java.lang.Object, JsonArray and JsonObject, then readers for the same three type names.
     * Each object slot is followed by a second slot holding the same reference, so slots 2 and 3,
     * for example, name one ResourceWriter. The method ends by calling setupClientProxies with a
     * new empty HashMap and Collections.emptyMap().
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] __bytecodeRecorderObjectLookup) {
        // NE #0: io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder
        __bytecodeRecorderObjectLookup[0] = new io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder();

        // OE #1: org.jboss.resteasy.reactive.common.core.Serialisers
        context.putValue("proxykey134", ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).createSerializers());

        // begin creating bean: io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter
        // OE #2: org.jboss.resteasy.reactive.spi.BeanFactory
        Object beanInstance_ClientJacksonMessageBodyWriter_8e1cf22c1085942353ab507e0af59e1ef9b2d882 = context.getValue("proxykey121");
        // The value under proxykey121 is cast to BeanContainer; a value of another type makes the
        // cast throw ClassCastException, while null passes through the cast into factory. The
        // factory for ClientJacksonMessageBodyWriter is stored under proxykey137, and the
        // setFactory call below reads exactly that key, so the two must stay identical. The writer
        // is then given media type application/json, built-in false and priority Priorities.USER
        // (5000), and it is registered for java.lang.Object.
        context.putValue("proxykey137", ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanInstance_ClientJacksonMessageBodyWriter_8e1cf22c1085942353ab507e0af59e1ef9b2d882)));

        // NE #3: org.jboss.resteasy.reactive.common.model.ResourceWriter
        __bytecodeRecorderObjectLookup[2] = new org.jboss.resteasy.reactive.common.model.ResourceWriter();

        // EXT #4: setMediaTypeStrings
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[2]).setMediaTypeStrings(Collections.singletonList("application/json"));
        // OE #5: org.jboss.resteasy.reactive.spi.BeanFactory
        // EXT #6: setFactory
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[2]).setFactory(((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey137")));
        // EXT #7: setBuiltin
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[2]).setBuiltin(false);
        // EXT #8: setPriority
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[2]).setPriority(Priorities.USER);
        // NE #9: org.jboss.resteasy.reactive.common.model.ResourceWriter
        __bytecodeRecorderObjectLookup[3] = ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[2]);
        // end creating bean: io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter

        // EXT #10: registerWriter
        ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).registerWriter(((org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey134")), "java.lang.Object", ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[3]));
        // begin creating bean: io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter
        // OE #11: org.jboss.resteasy.reactive.spi.BeanFactory
        Object beanInstance_VertxJsonArrayBasicMessageBodyWriter_0977b73a23b0f80e09ba9a38c5e11126d033b227 = context.getValue("proxykey121");
        // Same pattern for VertxJsonArrayBasicMessageBodyWriter. Its factory goes under
        // proxykey138 and is set on a new ResourceWriter in slot 4, aliased in slot 5, with media
        // type application/json, built-in false and priority USER. That writer is registered for
        // io.vertx.core.json.JsonArray. Each class gets its own key, so no two writers here share
        // a factory.
        context.putValue("proxykey138", ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanInstance_VertxJsonArrayBasicMessageBodyWriter_0977b73a23b0f80e09ba9a38c5e11126d033b227)));

        // NE #12: org.jboss.resteasy.reactive.common.model.ResourceWriter
        __bytecodeRecorderObjectLookup[4] = new org.jboss.resteasy.reactive.common.model.ResourceWriter();

        // EXT #13: setMediaTypeStrings
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[4]).setMediaTypeStrings(Collections.singletonList("application/json"));
        // OE #14: org.jboss.resteasy.reactive.spi.BeanFactory
        // EXT #15: setFactory
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[4]).setFactory(((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey138")));
        // EXT #16: setBuiltin
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[4]).setBuiltin(false);
        // EXT #17: setPriority
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[4]).setPriority(Priorities.USER);
        // NE #18: org.jboss.resteasy.reactive.common.model.ResourceWriter
        __bytecodeRecorderObjectLookup[5] = ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[4]);
        // end creating bean: io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter

        // EXT #19: registerWriter
        ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).registerWriter(((org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey134")), "io.vertx.core.json.JsonArray", ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[5]));
        // begin creating bean: io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter
        // OE #20: org.jboss.resteasy.reactive.spi.BeanFactory
        Object beanInstance_VertxJsonObjectBasicMessageBodyWriter_9ba76892a9774042befbf0e358b6af7ebf97b917 = context.getValue("proxykey121");
        // VertxJsonObjectBasicMessageBodyWriter: its factory goes under proxykey139, its writer
        // fills slots 6 and 7, and it is registered for io.vertx.core.json.JsonObject. This is the
        // last writer. All three writers use the same BeanContainer value from proxykey121 and
        // differ only in class name, key and registered type.
        context.putValue("proxykey139", ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", ((io.quarkus.arc.runtime.BeanContainer) beanInstance_VertxJsonObjectBasicMessageBodyWriter_9ba76892a9774042befbf0e358b6af7ebf97b917)));

        // NE #21: org.jboss.resteasy.reactive.common.model.ResourceWriter
        __bytecodeRecorderObjectLookup[6] = new org.jboss.resteasy.reactive.common.model.ResourceWriter();

        // EXT #22: setMediaTypeStrings
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[6]).setMediaTypeStrings(Collections.singletonList("application/json"));
        // OE #23: org.jboss.resteasy.reactive.spi.BeanFactory
        // EXT #24: setFactory
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[6]).setFactory(((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey139")));
        // EXT #25: setBuiltin
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[6]).setBuiltin(false);
        // EXT #26: setPriority
        ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[6]).setPriority(Priorities.USER);
        // NE #27: org.jboss.resteasy.reactive.common.model.ResourceWriter
        __bytecodeRecorderObjectLookup[7] = ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[6]);
        // end creating bean: io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter

        // EXT #28: registerWriter
        ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).registerWriter(((org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey134")), "io.vertx.core.json.JsonObject", ((org.jboss.resteasy.reactive.common.model.ResourceWriter) __bytecodeRecorderObjectLookup[7]));
        // begin creating bean: org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader
        // OE #29: org.jboss.resteasy.reactive.spi.BeanFactory
        Object beanInstance_JacksonBasicMessageBodyReader_e2d91a20771169250484c1b91dc319b16d5eb254 = context.getValue("proxykey121");
        // First reader: the factory for JacksonBasicMessageBodyReader goes under proxykey140 and
        // feeds a ResourceReader in slots 8 and 9, which is registered for java.lang.Object.
        // Unlike the three writers above, readers get setBuiltin(true). The media type stays
        // application/json and the priority stays Priorities.USER, which is 5000.
        context.putValue("proxykey140", ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).factory("org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader", ((io.quarkus.arc.runtime.BeanContainer) beanInstance_JacksonBasicMessageBodyReader_e2d91a20771169250484c1b91dc319b16d5eb254)));

        // NE #30: org.jboss.resteasy.reactive.common.model.ResourceReader
        __bytecodeRecorderObjectLookup[8] = new org.jboss.resteasy.reactive.common.model.ResourceReader();

        // EXT #31: setMediaTypeStrings
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[8]).setMediaTypeStrings(Collections.singletonList("application/json"));
        // OE #32: org.jboss.resteasy.reactive.spi.BeanFactory
        // EXT #33: setFactory
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[8]).setFactory(((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey140")));
        // EXT #34: setBuiltin
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[8]).setBuiltin(true);
        // EXT #35: setPriority
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[8]).setPriority(Priorities.USER);
        // NE #36: org.jboss.resteasy.reactive.common.model.ResourceReader
        __bytecodeRecorderObjectLookup[9] = ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[8]);
        // EXT #37: registerReader
        ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).registerReader(((org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey134")), "java.lang.Object", ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[9]));
        // end creating bean: org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader

        // begin creating bean: io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader
        // OE #38: org.jboss.resteasy.reactive.spi.BeanFactory
        Object beanInstance_VertxJsonArrayBasicMessageBodyReader_b6f93fcdf2db21de83d10c3f116cc179577153d0 = context.getValue("proxykey121");
        // VertxJsonArrayBasicMessageBodyReader: its factory goes under proxykey141, its built-in
        // reader fills slots 10 and 11, and it is registered for io.vertx.core.json.JsonArray in
        // the same serialisers read from proxykey134.
        context.putValue("proxykey141", ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", ((io.quarkus.arc.runtime.BeanContainer) beanInstance_VertxJsonArrayBasicMessageBodyReader_b6f93fcdf2db21de83d10c3f116cc179577153d0)));

        // NE #39: org.jboss.resteasy.reactive.common.model.ResourceReader
        __bytecodeRecorderObjectLookup[10] = new org.jboss.resteasy.reactive.common.model.ResourceReader();

        // EXT #40: setMediaTypeStrings
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[10]).setMediaTypeStrings(Collections.singletonList("application/json"));
        // OE #41: org.jboss.resteasy.reactive.spi.BeanFactory
        // EXT #42: setFactory
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[10]).setFactory(((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey141")));
        // EXT #43: setBuiltin
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[10]).setBuiltin(true);
        // EXT #44: setPriority
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[10]).setPriority(Priorities.USER);
        // NE #45: org.jboss.resteasy.reactive.common.model.ResourceReader
        __bytecodeRecorderObjectLookup[11] = ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[10]);
        // end creating bean: io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader

        // EXT #46: registerReader
        ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).registerReader(((org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey134")), "io.vertx.core.json.JsonArray", ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[11]));
        // begin creating bean: io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader
        // OE #47: org.jboss.resteasy.reactive.spi.BeanFactory
        Object beanInstance_VertxJsonObjectBasicMessageBodyReader_507fc08146c35cadae0d91764ca09aa9d0f7ad85 = context.getValue("proxykey121");
        // Last reader, VertxJsonObjectBasicMessageBodyReader: its factory goes under proxykey142,
        // its reader fills slots 12 and 13, and it is registered for
        // io.vertx.core.json.JsonObject. After it, slots 14 and 15 hold one new empty HashMap.
        // That map is passed, together with the empty map from Collections.emptyMap(), to
        // setupClientProxies, which runs only after every writer and reader has been registered.
        context.putValue("proxykey142", ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", ((io.quarkus.arc.runtime.BeanContainer) beanInstance_VertxJsonObjectBasicMessageBodyReader_507fc08146c35cadae0d91764ca09aa9d0f7ad85)));

        // NE #48: org.jboss.resteasy.reactive.common.model.ResourceReader
        __bytecodeRecorderObjectLookup[12] = new org.jboss.resteasy.reactive.common.model.ResourceReader();

        // EXT #49: setMediaTypeStrings
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[12]).setMediaTypeStrings(Collections.singletonList("application/json"));
        // OE #50: org.jboss.resteasy.reactive.spi.BeanFactory
        // EXT #51: setFactory
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[12]).setFactory(((org.jboss.resteasy.reactive.spi.BeanFactory) context.getValue("proxykey142")));
        // EXT #52: setBuiltin
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[12]).setBuiltin(true);
        // EXT #53: setPriority
        ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[12]).setPriority(Priorities.USER);
        // NE #54: org.jboss.resteasy.reactive.common.model.ResourceReader
        __bytecodeRecorderObjectLookup[13] = ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[12]);
        // end creating bean: io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader

        // EXT #55: registerReader
        ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).registerReader(((org.jboss.resteasy.reactive.common.core.Serialisers) context.getValue("proxykey134")), "io.vertx.core.json.JsonObject", ((org.jboss.resteasy.reactive.common.model.ResourceReader) __bytecodeRecorderObjectLookup[13]));
        // NE #56: java.util.HashMap
        __bytecodeRecorderObjectLookup[14] = new java.util.HashMap();

        // NE #57: java.util.HashMap
        __bytecodeRecorderObjectLookup[15] = ((java.util.HashMap) __bytecodeRecorderObjectLookup[14]);
        ((io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder) __bytecodeRecorderObjectLookup[0]).setupClientProxies(((java.util.Map) __bytecodeRecorderObjectLookup[15]), Collections.emptyMap());
    }
}
