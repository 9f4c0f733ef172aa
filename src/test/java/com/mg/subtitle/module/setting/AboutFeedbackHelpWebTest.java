/*
 * Tests the about screen's links, the feedback form's upload, the help screen and the in-app web
 * page. A local HTTP server serving one fixed HTML page starts once for the class. The cloud URL
 * and app id are set as system properties before any screen is built. Robolectric's WebView
 * fetches nothing, so the web test loads URLs itself with fetch and reports progress, title,
 * errors and success to the page's own WebChromeClient and WebViewClient. After each step it
 * checks which of the progress bar, the page and the error layout is visible.
 */
package com.mg.subtitle.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mg.base.AppUtils;
import com.mg.subtitle.module.setting.about.AboutActivity;
import com.mg.subtitle.module.setting.feedback.FeedbackActivity;
import com.mg.subtitle.module.setting.help.ExplainActivity;
import com.mg.subtitle.module.setting.help.ExplainFragment;
import com.mg.subtitle.utils.AppConstants;
import com.mg.subtitle.web.activity.WebActivity;
import com.mg.testing.LiveDataValue;
import com.mg.yurao.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.leancloud.CloudServer;

/** The about page, the feedback form, the help page and the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class AboutFeedbackHelpWebTest {
  /**
   * Served for every path. The web test reads its title and compares fetched bodies against it.
   */
  private static final String PAGE = "<html><head><title>Local page</title></head><body>Hello</body></html>";
  private static HttpServer pages;

  private final Application app = RuntimeEnvironment.getApplication();

  @BeforeClass
  public static void startServers() throws IOException {
    // Set before any test builds a screen, so the app's cloud client talks to the shared local
    // server.
    System.setProperty("leancloud.url", CloudServer.shared().getUrl());
    // storage-core refuses the app's default id ("subtitle") as too short.
    System.setProperty("leancloud.app.id", "screens-misc-test-app");
    // Port 0 lets the system choose a free port, which is read later through
    // getAddress().getPort().
    pages = serve(0);
  }

  @AfterClass
  public static void stopServers() {
    pages.stop(0);
  }

  private static HttpServer serve(int port) throws IOException {
    // A backlog of 0 leaves the queue length to the system default.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> {
      byte[] body = PAGE.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
      // The exact length is sent, so the body goes out as a single fixed-length response.
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The manifest entry an explicit Intent to this class name resolves to. */
  private Intent manifestIntent(String className) {
    Intent intent = new Intent().setClassName(app, className);
    // Fails with the class name when no manifest entry matches, so screens are built only as the
    // system would resolve them.
    assertNotNull(className, app.getPackageManager().resolveActivity(intent, 0));
    return intent;
  }

  @Test
  public void theAboutPageShowsTheVersionAndOpensTheAgreementPrivacyAndMailToSupport() {
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    assertEquals("1.4.4", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

    about.findViewById(R.id.layout_user_agreement).performClick();
    // getNextStartedActivity returns and removes the oldest recorded Intent. Reading right after
    // each click therefore yields that click's Intent.
    Intent agreement = shadowOf(about).getNextStartedActivity();
    about.findViewById(R.id.layout_privacy_agreement).performClick();
    Intent privacy = shadowOf(about).getNextStartedActivity();
    about.findViewById(R.id.layout_help).performClick();
    Intent mail = shadowOf(about).getNextStartedActivity();

    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto", mail.getData().getScheme());
    assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
    assertEquals(AppConstants.payPrivacyUrl, privacy.getStringExtra("start_web_url"));
    // The agreement Intent is fed to a real WebActivity to check the title it shows and the URL it
    // loads.
    WebActivity page = Robolectric.buildActivity(WebActivity.class, agreement).setup().get();
    assertEquals(about.getString(R.string.welcome_service_str), page.getSupportActionBar().getTitle().toString());
    assertEquals(AppConstants.payAgreeUrl, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
  }

  @Test
  public void feedbackIsSavedToTheCloudWithTheDeviceAndVersion() throws IOException {
    FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class,
        manifestIntent("com.mg.subtitle.module.setting.feedback.FeedbackActivity")).setup().get();
    ((EditText) form.findViewById(R.id.content_edittext)).setText("The overlay hides the subtitles");
    ((EditText) form.findViewById(R.id.contact_edittext)).setText("me@example.org");
    form.findViewById(R.id.submit_btn).performClick();

    CloudServer cloud = CloudServer.shared();
    // The save is asynchronous. The wait ends only once a Feedback object with this content is
    // stored and the form is finishing.
    LiveDataValue.idleUntil(() -> cloud.objects("Feedback").stream()
        .anyMatch(o -> "The overlay hides the subtitles".equals(o.get("content").getAsString())) && form.isFinishing());
    JsonObject saved = cloud.objects("Feedback").stream()
        .filter(o -> "The overlay hides the subtitles".equals(o.get("content").getAsString())).findFirst().get();
    assertEquals("me@example.org", saved.get("contact").getAsString());
    // The stored phone and version must match what AppUtils reports for this device and the app's
    // own version.
    assertEquals(AppUtils.getPhoneInfo(app), saved.get("phone").getAsString());
    assertEquals("1.4.4", saved.get("version").getAsString());
  }

  @Test
  public void theHelpPageOpensFromItsManifestEntry() {
    ExplainActivity help = Robolectric.buildActivity(ExplainActivity.class,
        manifestIntent("com.mg.subtitle.module.setting.help.ExplainActivity")).setup().get();
    assertTrue(help.getSupportFragmentManager().findFragmentById(R.id.settings) instanceof ExplainFragment);
    assertNotNull(help.findViewById(R.id.layout_help));
    assertEquals(help.getString(R.string.action_help), help.getSupportActionBar().getTitle().toString());
  }

  /**
   * A fixed GET request for onReceivedError. mainFrame tells the page whether the failure hit the
   * whole page or only a subresource.
   */
  private static WebResourceRequest request(String url, boolean mainFrame) {
    return new WebResourceRequest() {
      @Override
      public Uri getUrl() {
        return Uri.parse(url);
      }

      @Override
      public boolean isForMainFrame() {
        return mainFrame;
      }

      @Override
      public boolean isRedirect() {
        return false;
      }

      @Override
      public boolean hasGesture() {
        return false;
      }

      @Override
      public String getMethod() {
        return "GET";
      }

      @Override
      public Map<String, String> getRequestHeaders() {
        return Collections.emptyMap();
      }
    };
  }

  private static WebResourceError connectError() {
    return new WebResourceError() {
      @Override
      public int getErrorCode() {
        // ERROR_CONNECT with a refused-connection description matches what the client receives
        // when nothing listens on the port.
        return WebViewClient.ERROR_CONNECT;
      }

      @Override
      public CharSequence getDescription() {
        return "net::ERR_CONNECTION_REFUSED";
      }
    };
  }

  /** Fetches url as the page's engine would; null when it cannot connect. */
  private static String fetch(String url) {
    try {
      // Any IOException, a refused connection included, yields null, which the web test treats as
      // a failed load.
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try (InputStream in = connection.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (IOException e) {
      return null;
    }
  }

  private WebActivity openWeb(String url) {
    WebActivity.start(app, null, url);
    // start records its Intent on the application. The Intent is taken back from the application's
    // shadow and used to build the activity.
    return Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
  }

  /**
   * Robolectric's WebView loads nothing: the test fetches each URL the page asks for and reports
   * the outcome through the page's own clients, as the engine does.
   */
  @Test
  public void theWebPageShowsProgressThenThePageAndOnAFailureAnErrorThatRetries() throws IOException {
    String url = "http://127.0.0.1:" + pages.getAddress().getPort() + "/page.html";
    WebActivity web = openWeb(url);
    WebView webView = web.findViewById(R.id.webview);
    View progress = web.findViewById(R.id.my_progress);
    View error = web.findViewById(R.id.net_error_layout);
    WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
    WebViewClient client = shadowOf(webView).getWebViewClient();
    assertEquals(url, shadowOf(webView).getLastLoadedUrl());

    // Any progress below 100 must show the bar.
    chrome.onProgressChanged(webView, 30);
    assertEquals(View.VISIBLE, progress.getVisibility());
    String html = fetch(url);
    Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
    assertTrue(title.find());
    chrome.onReceivedTitle(webView, title.group(1));
    // A failed subresource, with isForMainFrame false, must not switch the page to the error
    // layout, as the following assertions check.
    client.onReceivedError(webView, request("http://127.0.0.1:" + pages.getAddress().getPort() + "/favicon.ico", false), connectError());
    chrome.onProgressChanged(webView, 100);
    assertEquals("Local page", web.getSupportActionBar().getTitle().toString());
    assertTrue(progress.getVisibility() != View.VISIBLE);
    assertEquals(View.VISIBLE, webView.getVisibility());
    assertEquals(View.GONE, error.getVisibility());

    int closedPort;
    // Binding port 0 and then closing the socket yields a port on which nothing listens, so the
    // fetch below returns null.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    String down = "http://127.0.0.1:" + closedPort + "/page.html";
    WebActivity failing = openWeb(down);
    WebView failingView = failing.findViewById(R.id.webview);
    View failingError = failing.findViewById(R.id.net_error_layout);
    chrome = shadowOf(failingView).getWebChromeClient();
    client = shadowOf(failingView).getWebViewClient();
    chrome.onProgressChanged(failingView, 10);
    assertEquals(null, fetch(down));
    // A main-frame failure followed by progress 100 must hide the WebView and show the error
    // layout.
    client.onReceivedError(failingView, request(down, true), connectError());
    chrome.onProgressChanged(failingView, 100);
    assertEquals(View.VISIBLE, failingError.getVisibility());
    assertEquals(View.GONE, failingView.getVisibility());

    // Serving the once-closed port makes the same URL load, so tapping the error layout should
    // reload it successfully.
    HttpServer back = serve(closedPort);
    try {
      assertEquals(PAGE, fetch(down));
      // Makes the WebView report a successful page load for the reload that the click below
      // triggers.
      shadowOf(failingView).performSuccessfulPageLoadClientCallbacks();
      failingError.performClick();
      idle();
      assertEquals(down, shadowOf(failingView).getLastLoadedUrl());
      assertEquals(View.GONE, failingError.getVisibility());
      assertEquals(View.VISIBLE, failingView.getVisibility());
      assertTrue(failing.findViewById(R.id.my_progress).getVisibility() != View.VISIBLE);
    } finally {
      // Stops the second server even when an assertion fails, so that its port is released.
      back.stop(0);
    }
  }
}
