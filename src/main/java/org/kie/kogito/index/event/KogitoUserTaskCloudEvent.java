/*
 * Typed Kafka event for user-task instances. Jackson fills the nested record, ignoring unknown
 * fields, and Deserializer turns record bytes into this type.
 */
package org.kie.kogito.index.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.quarkus.kafka.client.serialization.ObjectMapperDeserializer;

public class KogitoUserTaskCloudEvent extends KogitoCloudEvent<KogitoUserTaskCloudEvent.UserTaskInstance> {

    /**
     * id is the key the consumer upserts on. An event whose data lacks it is skipped rather than
     * stored.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public record UserTaskInstance(String id, String name, String state, String processInstanceId, String processId,
            String actualOwner, String started, String completed) implements Data {
    }

    public static class Deserializer extends ObjectMapperDeserializer<KogitoUserTaskCloudEvent> {
        public Deserializer() {
            super(KogitoUserTaskCloudEvent.class);
        }
    }
}
