/*
 * Stand-in for the MongoDB server the service stores into: de.bwaldvogel's mongo-java-server with its in-memory
 * backend, on localhost.
 */
package stubs;

import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

public class MongoServer implements AutoCloseable {
    private final de.bwaldvogel.mongo.MongoServer server = new de.bwaldvogel.mongo.MongoServer(new MemoryBackend());
    public final String connectionString;

    public MongoServer(int port) {
        try {
            server.bind("localhost", port);
        } catch (Exception e) {
            server.shutdownNow();
            throw e;
        }
        connectionString = "mongodb://localhost:" + port;
    }

    @Override
    public void close() {
        server.shutdownNow();
    }
}
