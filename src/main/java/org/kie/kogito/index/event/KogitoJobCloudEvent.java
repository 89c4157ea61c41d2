/*
 * Typed Kafka event for jobs. Jackson fills the record by component name, and Deserializer turns
 * each record's bytes into this type through ObjectMapperDeserializer.
 */
package org.kie.kogito.index.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.quarkus.kafka.client.serialization.ObjectMapperDeserializer;

public class KogitoJobCloudEvent extends KogitoCloudEvent<KogitoJobCloudEvent.Job> {

    /**
     * The record needs its own annotation: the class-level one does not cover the nested data
     * type, so without it an unknown job field would fail the whole event.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public record Job(String id, String processId, String processInstanceId, String status, String expirationTime,
            Integer retries) implements Data {
    }

    public static class Deserializer extends ObjectMapperDeserializer<KogitoJobCloudEvent> {
        public Deserializer() {
            super(KogitoJobCloudEvent.class);
        }
    }
}
