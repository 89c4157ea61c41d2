package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void fillsTheRootsOnceAValueThatFailedToConvertIsMended() {
        System.setProperty("quarkus.http.port", "not-a-port");
        try {
            assertThrows(IllegalArgumentException.class, Config::ensureInitialized);
            System.setProperty("quarkus.http.port", "8081");
            Config.ensureInitialized();
            assertEquals(8081, Config.HttpConfiguration_2.port);
        } finally {
            System.clearProperty("quarkus.http.port");
        }
    }
}
