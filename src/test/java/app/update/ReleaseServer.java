package app.update;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/** The trusted release hosts on this machine: HTTPS on 127.0.0.1:443 with a certificate that the test JVM trusts. */
final class ReleaseServer implements AutoCloseable {
    /**
     * Generated once and reused by later runs while the file exists.
     */
    static final File KEYSTORE = new File("target/test-release.p12");
    static final char[] PASSWORD = "release".toCharArray();
    /**
     * Keyed by request path, without query.
     */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> redirects = new HashMap<>();
    /** While it is not counted down, requests wait. */
    volatile CountDownLatch hold = new CountDownLatch(0);
    private final HttpsServer server;

    ReleaseServer() throws Exception {
        // The certificate names both updates.example and mirror.example, so hostname checks pass
        // for either host.
        if (!KEYSTORE.isFile()) {
            run(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-keystore", KEYSTORE.getPath(), "-storetype", "PKCS12", "-storepass", "release", "-alias", "release",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=updates.example",
                    "-ext", "SAN=dns:updates.example,dns:mirror.example");
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(KEYSTORE)) { store.load(in, PASSWORD); }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Trusting the same store makes the self-signed certificate trusted by the TLS context
        // built below.
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        // Process-wide: every later HttpsURLConnection uses this context, not only the app's.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", exchange -> {
            try { hold.await(); } catch (InterruptedException e) { throw new IOException(e); }
            String path = exchange.getRequestURI().getPath();
            byte[] body = files.get(path);
            // A redirect for a path is checked first, so it wins over a file at the same path.
            if (redirects.containsKey(path)) {
                exchange.getResponseHeaders().set("Location", redirects.get(path));
                // -1 sends no body.
                exchange.sendResponseHeaders(302, -1);
            } else if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
    }

    private static void run(String... command) throws Exception {
        // Output goes to the test's console; a non-zero exit stops the constructor.
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) throw new IllegalStateException(command[0] + " failed");
    }

    static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Lower-case hex, two digits per byte, 64 in all.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    @Override
    public void close() {
        // Counting down first lets a request blocked on hold finish before the server stops
        // without delay.
        hold.countDown();
        server.stop(0);
    }
}
