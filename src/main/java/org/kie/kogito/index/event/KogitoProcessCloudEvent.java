/*
 * Typed Kafka event for process instances. Jackson fills the nested record from data, and
 * Deserializer lets a channel read records as this type.
 */
package org.kie.kogito.index.event;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.quarkus.kafka.client.serialization.ObjectMapperDeserializer;

public class KogitoProcessCloudEvent extends KogitoCloudEvent<KogitoProcessCloudEvent.ProcessInstance> {

    /**
     * variables stays a raw map, so any JSON object fits. The consumer stores it as a nested
     * document, and the GraphQL side returns it as JSON text.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public record ProcessInstance(String id, String processId, String processName, Integer state, String start, String end,
            Map<String, Object> variables) implements Data {
    }

    public static class Deserializer extends ObjectMapperDeserializer<KogitoProcessCloudEvent> {
        public Deserializer() {
            super(KogitoProcessCloudEvent.class);
        }
    }
}
