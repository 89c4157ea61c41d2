package org.kie.kogito.index.event;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A CloudEvent that Kogito publishes about one instance; data holds the instance and its "id".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class KogitoCloudEvent<T extends KogitoCloudEvent.Data> {
    public String specversion;
    public String id;
    public String source;
    public String type;
    public String time;
    public T data;

    /** The instance an event is about. */
    public interface Data {
        String id();
    }

    /** The id of the instance the event is about, or null when the event carries none. */
    public String instanceId() {
        return data == null ? null : data.id();
    }
}
