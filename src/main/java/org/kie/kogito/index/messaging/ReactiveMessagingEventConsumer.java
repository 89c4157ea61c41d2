/*
 * Each @Incoming method takes one channel and calls store with its collection name. store turns
 * the event's data into a BSON Document through Jackson and writes it with the sync MongoDB
 * client. The returned Uni completes only after that write, which runs on the worker pool.
 */
package org.kie.kogito.index.messaging;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.bson.Document;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.jboss.logging.Logger;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.mongodb.client.MongoClient;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.ReplaceOptions;

import io.quarkus.runtime.StartupEvent;
import io.smallrye.mutiny.Uni;
import io.smallrye.mutiny.infrastructure.Infrastructure;

/**
 * Stores the data of each Kogito event in MongoDB, one document per instance id: a later event replaces it.
 */
@ApplicationScoped
public class ReactiveMessagingEventConsumer {
    /**
     * Collection names shared with ReactiveGraphqlRouterProducer, which reads the same
     * collections.
     */
    public static final String PROCESS_INSTANCES = "processinstances";
    public static final String USER_TASK_INSTANCES = "usertaskinstances";
    public static final String JOBS = "jobs";

    private static final Logger LOGGER = Logger.getLogger(ReactiveMessagingEventConsumer.class);

    @Inject
    MongoClient client;

    @Inject
    ObjectMapper mapper;

    @ConfigProperty(name = "quarkus.mongodb.database")
    String database;

    /** Creates the client at start, so that the MongoDB readiness check covers it before the first event. */
    void open(@Observes StartupEvent startup) {
        client.getDatabase(database);
    }

    @Incoming("kogito-jobs-events")
    public Uni<Void> onJobEvent(KogitoJobCloudEvent event) {
        return store(JOBS, event);
    }

    @Incoming("kogito-processinstances-events")
    public Uni<Void> onProcessInstanceEvent(KogitoProcessCloudEvent event) {
        return store(PROCESS_INSTANCES, event);
    }

    @Incoming("kogito-usertaskinstances-events")
    public Uni<Void> onUserTaskInstanceEvent(KogitoUserTaskCloudEvent event) {
        return store(USER_TASK_INSTANCES, event);
    }

    private Uni<Void> store(String collection, KogitoCloudEvent<?> event) {
        // A null payload, or data without an id, is logged and dropped. Returning a completed Uni
        // instead of a failure lets the channel carry on with the next record.
        if (event == null || event.instanceId() == null) {
            LOGGER.warnf("Skipped a record on %s: not a Kogito event with data.id", collection);
            return Uni.createFrom().voidItem();
        }
        // The supplier is lazy: it runs only when subscribed, and runSubscriptionOn puts that on
        // the worker pool so the blocking driver call stays off the event loop.
        return Uni.createFrom().item(() -> {
            // The document keeps the record's "id" field, so a later event can find it. Two
            // process events with id "a" leave one document, holding the second event's data.
            Document document = mapper.convertValue(event.data, Document.class);
            client.getDatabase(database).getCollection(collection)
                    .replaceOne(Filters.eq("id", event.instanceId()), document, new ReplaceOptions().upsert(true));
            // The supplier must return something. The value is discarded by replaceWithVoid.
            return null;
        }).runSubscriptionOn(Infrastructure.getDefaultWorkerPool()).replaceWithVoid();
    }
}
