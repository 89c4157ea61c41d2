/*
 * Runs the service with the secured settings from StandInsResource. GraphQL needs a bearer token,
 * /q/metrics paths are denied, and tokens come from the identity provider's /token endpoint.
 */
package org.kie.kogito.index;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;

import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.common.ResourceArg;
import io.quarkus.test.junit.QuarkusIntegrationTest;

@QuarkusIntegrationTest
@QuarkusTestResource(value = StandInsResource.class, restrictToAnnotatedClass = true,
        initArgs = @ResourceArg(name = "secured", value = "true"))
class SecurityIT {
    static final String QUERY = "{\"query\":\"{ Jobs { id } }\"}";

    static String token() {
        // Uses the password grant with a username only, and fails the test unless the endpoint
        // answers 200 with an access token.
        return given().baseUri(StandInsResource.identityProvider.url).formParam("grant_type", "password")
                .formParam("username", "alice").post("/token").then().statusCode(200).extract().path("access_token");
    }

    @Test
    void deniedPathIsForbiddenEvenWithAToken() {
        // The deny policy gives 403 even with a valid token and 401 without one, while health
        // paths outside the permissions stay open.
        given().auth().oauth2(token()).get("/q/metrics/base").then().statusCode(403);
        given().get("/q/metrics/base").then().statusCode(401);
        given().get("/q/health/live").then().statusCode(200);
    }

    @Test
    void graphqlNeedsATokenFromTheIdentityProvider() {
        given().contentType("application/json").body(QUERY).post("/graphql")
                .then().statusCode(401).header("WWW-Authenticate", containsString("Bearer"));
        String token = token();
        // A valid token gets 200 and an empty job list.
        given().auth().oauth2(token).contentType("application/json").body(QUERY).post("/graphql")
                .then().statusCode(200).body("data.Jobs.size()", equalTo(0));
        // Appending a character breaks the signature, so the token is rejected with 401.
        given().auth().oauth2(token + "x").contentType("application/json").body(QUERY).post("/graphql")
                .then().statusCode(401);
    }

    @Test
    void corsPreflightFromAnotherOrigin() {
        // Only checks that the allow-origin header echoes the request's origin. The status is not
        // asserted.
        given().header("Origin", "http://other.example").header("Access-Control-Request-Method", "POST")
                .options("/graphql").then().header("Access-Control-Allow-Origin", "http://other.example");
    }
}
