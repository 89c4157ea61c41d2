/*
 * Stand-in for the Kafka broker the service reads its events from: the real broker of org.apache.kafka:kafka_2.12,
 * one node in KRaft mode (broker and controller), logs in a temporary folder, on localhost.
 */
package stubs;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.apache.kafka.common.Uuid;
import org.apache.kafka.common.utils.Exit;
import org.apache.kafka.common.utils.Time;

import kafka.server.KafkaConfig;
import kafka.server.KafkaRaftServer;
import kafka.tools.StorageTool;
import scala.Option;

public class KafkaBroker implements AutoCloseable {
    private final KafkaRaftServer server;
    public final String bootstrapServers;

    public KafkaBroker(int port) throws IOException {
        try (ServerSocket free = new ServerSocket(port)) {
            // fails at once if the port is taken: a broker that cannot bind hangs instead
        }
        int controllerPort;
        try (ServerSocket free = new ServerSocket(0)) {
            controllerPort = free.getLocalPort();
        }
        Path logs = Files.createTempDirectory("kafka-stand-in");
        Properties props = new Properties();
        props.put("process.roles", "broker,controller");
        props.put("node.id", "1");
        props.put("controller.quorum.voters", "1@localhost:" + controllerPort);
        props.put("listeners", "PLAINTEXT://localhost:" + port + ",CONTROLLER://localhost:" + controllerPort);
        props.put("controller.listener.names", "CONTROLLER");
        props.put("listener.security.protocol.map", "PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT");
        props.put("log.dirs", logs.toString());
        props.put("auto.create.topics.enable", "true");
        props.put("num.partitions", "1");
        // Replication factor and min ISR are set to 1, where Kafka defaults to 3 and 2, so
        // internal topics can be created on this single node. A rebalance delay of 0, instead of 3
        // seconds, lets consumer groups start at once.
        props.put("offsets.topic.replication.factor", "1");
        props.put("transaction.state.log.replication.factor", "1");
        props.put("transaction.state.log.min.isr", "1");
        props.put("group.initial.rebalance.delay.ms", "0");
        // An 8 MiB dedupe buffer, instead of Kafka's 128 MiB default.
        props.put("log.cleaner.dedupe.buffer.size", "8388608");
        Path file = logs.resolve("server.properties");
        try (var out = Files.newOutputStream(file)) {
            props.store(out, null);
        }
        Exit.setExitProcedure((status, message) -> {
            throw new IllegalStateException("exit " + status);
        });
        try {
            StorageTool.main(new String[] { "format", "-t", Uuid.randomUuid().toString(), "-c", file.toString() });
        } catch (IllegalStateException formatted) {
            // StorageTool ends by calling exit
        } finally {
            Exit.resetExitProcedure();
        }
        server = new KafkaRaftServer(KafkaConfig.fromProps(props, false), Time.SYSTEM, Option.empty());
        server.startup();
        bootstrapServers = "localhost:" + port;
    }

    @Override
    public void close() {
        server.shutdown();
        server.awaitShutdown();
    }
}
