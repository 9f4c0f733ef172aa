/*
 * Tests UserRepository against a local HTTP server that records each request and answers by path:
 * a successful login reply, a 401 reply for user info, and an HTML page for anything else. The
 * server starts once before all tests, and its address reaches ApiServiceFactory through a system
 * property, so the repository's calls go to it. Each test waits on the returned LiveData, then
 * checks both the recorded request and the parsed result.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mg.base.http.http.ApiServiceFactory;
import com.mg.base.http.http.HttpResult;
import com.mg.subtitle.data.result.UserLoginResult;
import com.mg.testing.LiveDataValue;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {
  private static HttpServer server;
  private static final List<String> requests = new CopyOnWriteArrayList<>();

  @BeforeClass
  public static void startServer() throws Exception {
    // Port 0 lets the system pick a free port, which is read back below to build the base URL.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      requests.add(exchange.getRequestMethod() + " " + path);
      String body = path.endsWith("/user/login")
          ? "{\"code\":200,\"msg\":\"ok\",\"data\":{\"token\":\"t-1\",\"expire\":99,\"user\":{\"objectId\":\"u1\",\"vip\":true}}}"
          : path.endsWith("/user/info") ? "{\"code\":401,\"msg\":\"no session\"}" : "<html>not json</html>";
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // Every reply is sent with status 200, so the 401 is only in the JSON body, and the
      // repository must read it from there.
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    });
    server.start();
    // Set in BeforeClass so that it is in place before any test makes a request.
    System.setProperty(ApiServiceFactory.BASE_URL_SETTING, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }

  @AfterClass
  public static void stopServer() {
    server.stop(0);
  }

  @Test
  public void loginPostsToTheLoginEndpointAndParsesTheReply() {
    HttpResult<UserLoginResult> result = LiveDataValue.await(new UserRepository().login());

    assertTrue(requests.contains("POST /zmfy/api/user/login"));
    assertTrue(result.isSuccess());
    assertEquals("t-1", result.getData().getToken());
    assertEquals("u1", result.getData().getUser().getObjectId());
    assertTrue(result.getData().getUser().isVip());
  }

  @Test
  public void userInfoPostsToTheInfoEndpointAndReadsItsRefusal() {
    HttpResult<UserLoginResult> result = LiveDataValue.await(new UserRepository().fetchUserInfo());

    assertTrue(requests.contains("POST /zmfy/api/user/info"));
    assertFalse(result.isSuccess());
    assertEquals("no session", result.getMsg());
  }

  @Test
  public void anUnreadableReplyArrivesAsAFailedResult() {
    HttpResult<?> result = LiveDataValue.await(new UserRepository().checkUpdate());

    assertFalse(result.isSuccess());
    // -1 is the code the repository gives a reply it cannot parse, here the HTML page served for
    // any other path.
    assertEquals(-1, result.getCode());
  }
}
