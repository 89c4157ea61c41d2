/*
 * init runs once after injection. It parses the schema resource and wires each Query field to a
 * fetcher that reads a whole collection, using the names the consumer writes to. It builds one
 * GraphQL instance that both route handlers share. The two routes share the path /graphql, and
 * their order decides which handler sees a request first.
 */
package org.kie.kogito.index.vertx;

import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer.JOBS;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer.PROCESS_INSTANCES;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer.USER_TASK_INSTANCES;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bson.Document;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import com.mongodb.client.MongoClient;

import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import io.quarkus.vertx.web.Route;
import io.smallrye.mutiny.infrastructure.Infrastructure;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;

/**
 * Serves the indexed instances over GraphQL: HTTP on /graphql, and WebSocket (graphql-ws) on the same path.
 */
@ApplicationScoped
public class ReactiveGraphqlRouterProducer {

    @Inject
    MongoClient client;

    @ConfigProperty(name = "quarkus.mongodb.database")
    String database;

    ApolloWSHandler apolloWSHandler;
    GraphQLHandler graphQLHandler;

    @PostConstruct
    void init() throws IOException {
        // try-with-resources closes the stream once parsing has read it.
        try (InputStream schema = getClass().getResourceAsStream("/graphql/schema.graphqls")) {
            // The field names here must match the schema's Query and ProcessInstance types. Each
            // list fetcher returns every document in its collection, with no filter or paging.
            RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                    .type("Query", query -> query.dataFetcher("ProcessInstances", find(PROCESS_INSTANCES))
                            .dataFetcher("UserTaskInstances", find(USER_TASK_INSTANCES))
                            .dataFetcher("Jobs", find(JOBS)))
                    .type("ProcessInstance", type -> type.dataFetcher("variables", env -> {
                        // The nested variables document is returned as JSON text, so {amount: 5}
                        // comes back as the string {"amount": 5}. A document without variables
                        // gives null.
                        Document variables = env.<Document> getSource().get("variables", Document.class);
                        return variables == null ? null : variables.toJson();
                    }))
                    .build();
            GraphQL graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                    new SchemaParser().parse(new InputStreamReader(schema, StandardCharsets.UTF_8)), wiring)).build();
            // Both handlers wrap the same GraphQL instance, so WebSocket and HTTP queries see the
            // same schema and fetchers.
            apolloWSHandler = ApolloWSHandler.create(graphQL);
            graphQLHandler = GraphQLHandler.create(graphQL);
        }
    }

    private DataFetcher<CompletableFuture<List<Document>>> find(String collection) {
        // graphql-java waits on the returned future. The blocking find runs on the worker pool,
        // and into reads the whole cursor into the list.
        return env -> CompletableFuture.supplyAsync(
                () -> client.getDatabase(database).getCollection(collection).find().into(new ArrayList<>()),
                Infrastructure.getDefaultWorkerPool());
    }

    /**
     * Order 1 makes this route run first. ApolloWSHandler takes WebSocket upgrade requests and
     * passes other requests on to the order-2 route.
     */
    @Route(path = "/graphql", order = 1)
    public void apolloWSHandler(RoutingContext rc) {
        apolloWSHandler.handle(rc);
    }

    @Route(path = "/graphql", order = 2)
    public void graphQLHandler(RoutingContext rc) {
        graphQLHandler.handle(rc);
    }
}
