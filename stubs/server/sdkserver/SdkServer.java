package sdkserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's SDK server, on this machine's loopback. It answers
 * GET .../Web-services/Displayrecord.php?PackageName=P (the splash asks app_sdk/... and
 * prelax_sdk/...) with the feed file P.json kept in the feeds folder, and 404 for a package that
 * has none.
 *
 * Start: java stubs/server/sdkserver/SdkServer.java [port, default 8088] [feeds folder, default
 * stubs/server/feeds], then run the app with -Dsdk.url=http://127.0.0.1:PORT/.
 */
public final class SdkServer {

    public static HttpServer start(int port, final Path feeds) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] body = null;
            String packageName = parameter(exchange.getRequestURI().getRawQuery(), "PackageName");
            if ("GET".equals(exchange.getRequestMethod())
                    && exchange.getRequestURI().getPath().endsWith("/Web-services/Displayrecord.php")
                    && packageName != null && packageName.matches("[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)*")) {
                Path feed = feeds.resolve(packageName + ".json");
                if (Files.isRegularFile(feed)) {
                    body = Files.readAllBytes(feed);
                }
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The value of name in a query such as "PackageName=a.b&&DAId=169", or null. */
    static String parameter(String query, String name) {
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        Path feeds = Paths.get(args.length > 1 ? args[1] : "stubs/server/feeds");
        HttpServer server = start(port, feeds);
        System.out.println("SDK server stand-in on http://127.0.0.1:" + server.getAddress().getPort()
                + "/ serving " + feeds.toAbsolutePath());
    }
}
