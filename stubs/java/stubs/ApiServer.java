/*
 * Stand-in for the app's server (https://api.example), which can't be reached here. It answers
 * GET /quran/surah?version=V over HTTPS on port 443 of this machine (127.0.0.1 only) with the home
 * JSON: the surah list under "category", read from a data file, and "util", where lastVersion is
 * the server's latest version (a setting given at its start) and needUpdate says whether V is
 * older, compared part by part. downloadLink names the latest APK on this server, which it also
 * serves. A request without a version gets 400. Its certificate comes from the keystore named by
 * the stub.keystore property (stubs/make-tls.sh makes it).
 */
package stubs;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {
  private static final String BASE = "https://api.example/quran/";
  private static final char[] PASSWORD = "changeit".toCharArray();

  private final HttpsServer server;
  private final String latestVersion;
  private final Path surahFile;

  public ApiServer(String latestVersion, Path surahFile) throws Exception {
    this.latestVersion = latestVersion;
    this.surahFile = surahFile;
    server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
    server.createContext("/quran/surah", this::surah);
    server.createContext("/quran/apk/", this::apk);
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  private void surah(HttpExchange exchange) throws IOException {
    String version = query(exchange).get("version");
    if (version == null || version.isEmpty()) {
      send(exchange, 400, "text/plain", "missing version".getBytes(StandardCharsets.UTF_8));
      return;
    }
    Map<String, Object> util = new LinkedHashMap<>();
    util.put("chapterImage", BASE + "chapters/");
    util.put("chapterImageExtension", ".png");
    util.put("downloadLink", BASE + "apk/quran-kareem-" + latestVersion + ".apk");
    util.put("lastVersion", latestVersion);
    util.put("needUpdate", compareVersions(version, latestVersion) < 0);
    util.put("nextPage", "");
    // The surah list goes out as the data file holds it.
    String body = "{\"category\":" + Files.readString(surahFile) + ",\"util\":" + new Gson().toJson(util) + "}";
    send(exchange, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
  }

  private void apk(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    if (!path.equals("/quran/apk/quran-kareem-" + latestVersion + ".apk")) {
      send(exchange, 404, "text/plain", "no such version".getBytes(StandardCharsets.UTF_8));
      return;
    }
    // An APK is a zip archive: this one holds only the version it stands for.
    ByteArrayOutputStream apk = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(apk)) {
      zip.putNextEntry(new ZipEntry("version.txt"));
      zip.write(latestVersion.getBytes(StandardCharsets.UTF_8));
    }
    send(exchange, 200, "application/vnd.android.package-archive", apk.toByteArray());
  }

  /** Compares dotted versions part by part as numbers; a missing part counts as 0. */
  static int compareVersions(String a, String b) {
    String[] left = a.split("\\.");
    String[] right = b.split("\\.");
    for (int i = 0; i < Math.max(left.length, right.length); i++) {
      int difference = Integer.compare(part(left, i), part(right, i));
      if (difference != 0) {
        return difference;
      }
    }
    return 0;
  }

  private static int part(String[] parts, int index) {
    return index < parts.length ? Integer.parseInt(parts[index].trim()) : 0;
  }

  private static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> values = new LinkedHashMap<>();
    String query = exchange.getRequestURI().getRawQuery();
    if (query != null) {
      for (String pair : query.split("&")) {
        int equals = pair.indexOf('=');
        if (equals > 0) {
          values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
      }
    }
    return values;
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  private static SSLContext sslContext() throws Exception {
    KeyStore keyStore = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
      keyStore.load(in, PASSWORD);
    }
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(keyStore, PASSWORD);
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(keys.getKeyManagers(), null, null);
    return context;
  }
}
