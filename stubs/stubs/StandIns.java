/*
 * Starts the stand-ins the service needs: the Kafka broker (port from -Dkafka.port, 9092), the MongoDB server
 * (port from -Dmongo.port, 27017), and the identity provider (port from -Did.port, 8180); they run until the process
 * is stopped.
 */
package stubs;

public class StandIns {
    public static void main(String[] args) throws Exception {
        MongoServer mongo = new MongoServer(Integer.getInteger("mongo.port", 27017));
        KafkaBroker kafka = new KafkaBroker(Integer.getInteger("kafka.port", 9092));
        IdentityProvider id = new IdentityProvider(Integer.getInteger("id.port", 8180));
        System.out.println("MongoDB stand-in on " + mongo.connectionString + ", Kafka stand-in on " + kafka.bootstrapServers
                + ", identity provider stand-in on " + id.url);
        Thread.currentThread().join();
    }
}
