/*
 * Integration tests against the packaged service, with MongoDB, Kafka and identity provider
 * servers started by StandInsResource for this class only. They check health, metrics, the health
 * UI, and GraphQL over HTTP and WebSocket. Only the ordered tests have a fixed sequence: indexing
 * runs first, the WebSocket test second because it reads job j1 written by the first, and the
 * MongoDB shutdown comes last because it breaks readiness for any test after it.
 */
package org.kie.kogito.index;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasItems;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusIntegrationTest;
import io.restassured.RestAssured;
import io.restassured.path.json.JsonPath;

@QuarkusIntegrationTest
@QuarkusTestResource(value = StandInsResource.class, restrictToAnnotatedClass = true)
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BackEndIT {
    /**
     * Requests every field that the indexing test checks, for all three record kinds, in one
     * query.
     */
    static final String QUERY = "{ ProcessInstances { id processId processName state start end variables }"
            + " UserTaskInstances { id name state processInstanceId actualOwner } Jobs { id status retries expirationTime } }";

    @Test
    void startsAndIsLive() {
        given().get("/q/health/live").then().statusCode(200).body("status", equalTo("UP"));
        // The empty path checks /q/health itself. Each endpoint must answer 200 with status UP.
        for (String path : new String[] { "", "/group", "/well", "/started" }) {
            given().get("/q/health" + path).then().statusCode(200).body("status", equalTo("UP"));
        }
    }

    @Test
    void readinessHasMongoAndMessagingChecks() {
        given().get("/q/health/ready").then().statusCode(200).body("status", equalTo("UP")).body("checks.name",
                hasItems("MongoDB connection health check", "SmallRye Reactive Messaging - readiness check"));
    }

    @Test
    void metricsHaveBaseVendorAndApplicationScopes() {
        given().accept("application/json").get("/q/metrics").then().statusCode(200)
                .body("base", notNullValue()).body("vendor", notNullValue()).body("application", notNullValue());
        // The dotted key is quoted so that JsonPath reads thread.count as one name rather than a
        // path.
        given().accept("application/json").get("/q/metrics/base").then().statusCode(200).body("'thread.count'", notNullValue());
        // Without a JSON Accept header the metrics come back as text with underscore names, which
        // are matched as substrings.
        given().get("/q/metrics").then().statusCode(200).body(containsString("base_thread_count"))
                .body(containsString("vendor_mongodb_connection_pool_size"));
    }

    @Test
    void healthUiServesItsPageAndAssets() {
        given().get("/health-ui/").then().statusCode(200).body(containsString("healthui.js"));
        // Every listed asset must be served with 200.
        for (String asset : new String[] { "index.html", "jquery.min.js", "settings.png", "logo.png", "favicon.ico",
                "style.css", "refresh.png", "healthui.js", "bootstrap.min.css", "bootstrap.min.js" }) {
            given().get("/health-ui/" + asset).then().statusCode(200);
        }
    }

    @Test
    @Order(1)
    void eventsAreIndexedAndServedOverGraphql() throws Exception {
        // Closing the producer at the end of the try waits for pending sends, so all records have
        // gone out before polling starts.
        try (KafkaProducer<String, String> producer = new KafkaProducer<>(Map.of("bootstrap.servers",
                StandInsResource.kafka.bootstrapServers), new StringSerializer(), new StringSerializer())) {
            // This record carries a field the index does not know, which must not stop it from
            // being indexed.
            send(producer, "kogito-processinstances-events", "{\"id\":\"p1\",\"processId\":\"travels\",\"state\":1,"
                    + "\"start\":\"2026-01-01T10:00:00Z\",\"variables\":{\"traveller\":\"Ann\"},\"unknown\":true}");
            // A record whose data has no id, and a record that is not JSON at all, must be skipped
            // without stalling the consumer, because the records after them still have to appear.
            send(producer, "kogito-processinstances-events", "{\"processId\":\"no id\"}");
            // Sent without send, so this text gets no CloudEvent envelope.
            producer.send(new ProducerRecord<>("kogito-processinstances-events", "not json"));
            // The second event for p1 replaces the first. The expected record has state 2, a name
            // and an end, but no variables, so nothing from the first event is merged in.
            send(producer, "kogito-processinstances-events", "{\"id\":\"p1\",\"processId\":\"travels\",\"processName\":"
                    + "\"Travels\",\"state\":2,\"start\":\"2026-01-01T10:00:00Z\",\"end\":\"2026-01-01T11:00:00Z\"}");
            send(producer, "kogito-processinstances-events", "{\"id\":\"p2\",\"processId\":\"visas\",\"state\":1,\"variables\":{\"visa\":true}}");
            // The task points at p2, so it ties a task record to the second instance.
            send(producer, "kogito-usertaskinstances-events", "{\"id\":\"t1\",\"name\":\"Approve\",\"state\":\"Ready\","
                    + "\"processInstanceId\":\"p2\",\"actualOwner\":\"ann\"}");
            send(producer, "kogito-jobs-events", "{\"id\":\"j1\",\"status\":\"SCHEDULED\",\"retries\":3,"
                    + "\"expirationTime\":\"2026-01-02T00:00:00Z\"}");
        }
        JsonPath data = null;
        // Polls every 500 ms for up to 30 s until there are two instances with p1's update showing
        // first, one job and one task. On timeout the loop ends with the last response, and the
        // assertions below report what differs.
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; Thread.sleep(500)) {
            data = given().contentType("application/json").body(Map.of("query", QUERY)).post("/graphql")
                    .then().statusCode(200).extract().jsonPath().setRootPath("data");
            if (data.getList("ProcessInstances").size() == 2 && data.getInt("ProcessInstances[0].state") == 2
                    && data.getList("Jobs").size() == 1 && data.getList("UserTaskInstances").size() == 1) {
                break;
            }
        }
        // Map.of cannot hold nulls, so null fields such as p1's variables are removed before
        // comparing.
        assertEquals(Map.of("id", "p1", "processId", "travels", "processName", "Travels", "state", 2,
                "start", "2026-01-01T10:00:00Z", "end", "2026-01-01T11:00:00Z"),
                withoutNulls(data.getMap("ProcessInstances[0]")));
        assertEquals("p2", data.getString("ProcessInstances[1].id"));
        // Variables come back as a JSON string, so the string is parsed again to read visa.
        assertTrue(JsonPath.from(data.getString("ProcessInstances[1].variables")).getBoolean("visa"));
        assertEquals(Map.of("id", "t1", "name", "Approve", "state", "Ready", "processInstanceId", "p2", "actualOwner", "ann"),
                data.getMap("UserTaskInstances[0]"));
        assertEquals(Map.of("id", "j1", "status", "SCHEDULED", "retries", 3, "expirationTime", "2026-01-02T00:00:00Z"),
                data.getMap("Jobs[0]"));
    }

    private static Map<String, Object> withoutNulls(Map<String, Object> map) {
        // Removes null-valued entries in place and returns the same map.
        map.values().removeIf(value -> value == null);
        return map;
    }

    /**
     * Wraps data in a CloudEvent envelope. System.nanoTime gives each call a fresh event id.
     */
    private static void send(KafkaProducer<String, String> producer, String topic, String data) {
        producer.send(new ProducerRecord<>(topic, "{\"specversion\":\"1.0\",\"id\":\"" + System.nanoTime()
                + "\",\"source\":\"/test\",\"type\":\"test\",\"time\":\"2026-01-01T10:00:00Z\",\"data\":" + data + "}"));
    }

    @Test
    @Order(2)
    void graphqlOverWebSocket() throws Exception {
        // answer completes with the first whole message that contains "data" or "error". frames
        // gathers the parts of one message, because onText may deliver it in pieces, with last
        // marking the end.
        CompletableFuture<String> answer = new CompletableFuture<>();
        StringBuilder frames = new StringBuilder();
        // Asks for the graphql-ws subprotocol. Replacing http with ws also turns https into wss.
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().subprotocols("graphql-ws")
                .buildAsync(URI.create(RestAssured.baseURI.replace("http", "ws") + ":" + RestAssured.port + "/graphql"),
                        new WebSocket.Listener() {
                            @Override
                            public CompletionStage<?> onText(WebSocket webSocket, CharSequence text, boolean last) {
                                frames.append(text);
                                if (last) {
                                    // Whole messages without either key, such as a connection
                                    // acknowledgement, are discarded.
                                    if (frames.indexOf("\"data\"") >= 0 || frames.indexOf("\"error\"") >= 0) {
                                        answer.complete(frames.toString());
                                    }
                                    // Clears the buffer so that the next message starts empty.
                                    frames.setLength(0);
                                }
                                // The listener receives one more message per request, so without
                                // this call no further text arrives.
                                webSocket.request(1);
                                return null;
                            }
                        })
                .get(10, TimeUnit.SECONDS);
        assertEquals("graphql-ws", socket.getSubprotocol());
        // Under graphql-ws, connection_init has to come before start.
        socket.sendText("{\"type\":\"connection_init\"}", true);
        socket.sendText("{\"id\":\"1\",\"type\":\"start\",\"payload\":{\"query\":\"{ Jobs { id status } }\"}}", true);
        // Waits at most 10 s for a data or error message.
        JsonPath frame = JsonPath.from(answer.get(10, TimeUnit.SECONDS));
        assertEquals("data", frame.getString("type"));
        // The GPath find selects job j1 even when other jobs are listed.
        assertEquals("SCHEDULED", frame.getString("payload.data.Jobs.find { it.id == 'j1' }.status"));
        socket.sendClose(WebSocket.NORMAL_CLOSURE, "");
    }

    @Test
    void invalidQueryGetsErrors() {
        // An unknown root field still answers 200, with an error that names it and data set to
        // null.
        given().contentType("application/json").body(Map.of("query", "{ Nothing { id } }")).post("/graphql")
                .then().statusCode(200).body("errors[0].message", containsString("Nothing")).body("data", equalTo(null));
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void notReadyWithoutMongo() {
        // Closes the MongoDB server shared by the class, so readiness must report 503 DOWN while
        // liveness stays 200.
        StandInsResource.mongo.close();
        given().get("/q/health/ready").then().statusCode(503).body("status", equalTo("DOWN"));
        given().get("/q/health/live").then().statusCode(200);
    }
}
