/*
 * Test resource whose init reads the args. start opens MongoDB and Kafka servers on free ports and
 * an identity provider on a port the OS chooses, keeps them in static fields for the tests, and
 * returns config overrides for the service. stop closes all three.
 */
package org.kie.kogito.index;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import stubs.IdentityProvider;
import stubs.KafkaBroker;
import stubs.MongoServer;

/** Starts the stand-ins in the test's JVM and hands their addresses to the service; with the arg "secured", secures it. */
public class StandInsResource implements QuarkusTestResourceLifecycleManager {
    static MongoServer mongo;
    static KafkaBroker kafka;
    static IdentityProvider identityProvider;
    private boolean secured;

    @Override
    public void init(Map<String, String> initArgs) {
        // Only the presence of the key counts: its value is never read, so "false" also enables
        // security.
        secured = initArgs.containsKey("secured");
    }

    @Override
    public Map<String, String> start() {
        try {
            mongo = new MongoServer(freePort());
            kafka = new KafkaBroker(freePort());
            // Port 0 lets the provider's HttpServer pick its own port, which its url then carries.
            identityProvider = new IdentityProvider(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Copied into a HashMap because Map.of is immutable and the secured branch adds to it.
        Map<String, String> config = new HashMap<>(Map.of("kafka.bootstrap.servers", kafka.bootstrapServers,
                "quarkus.mongodb.connection-string", mongo.connectionString,
                "quarkus.mongodb.server-selection-timeout", "2s"));
        if (secured) {
            config.putAll(Map.of("quarkus.oidc.tenant-enabled", "true",
                    "quarkus.oidc.auth-server-url", identityProvider.url,
                    "quarkus.oidc.client-id", "back-end",
                    "quarkus.http.auth.permission.graphql.paths", "/graphql",
                    "quarkus.http.auth.permission.graphql.policy", "authenticated",
                    "quarkus.http.auth.permission.closed.paths", "/q/metrics/*",
                    "quarkus.http.auth.permission.closed.policy", "deny"));
        }
        return config;
    }

    /**
     * Binds port 0 to get a port the OS reports as free, then releases it so that the server can
     * bind it.
     */
    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Override
    public void stop() {
        // Closes the servers in the reverse of the order start opened them.
        identityProvider.close();
        kafka.close();
        mongo.close();
    }
}
