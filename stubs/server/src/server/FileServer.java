/*
 * Server stand-in (see WnsServer), part "modules": the upload and download server of the app's
 * files. The upload SDK stand-in POSTs a file to /<app id>?name=<file name>; the server keeps it
 * and answers the address it can be fetched from, http://<host:port>/<app id>/<id>.<ext>, which the
 * app's downloader GETs (the extension may be left out).
 *
 * Run it on its own:  java -cp <classes and their class path> server.FileServer [port]   (8081)
 * Tests start it in-process:  FileServer f = new FileServer(); f.start(0); ... f.stop();
 * and point the app at it with System.setProperty("upload.server", "127.0.0.1:" + f.port()).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FileServer {
    /** The stored files by "<app id>/<id>". */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private HttpServer http;

    public static void main(String[] args) throws IOException {
        FileServer server = new FileServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("file server stand-in listening on 127.0.0.1:" + server.port());
    }

    /** Listens on this machine's loopback; port 0 takes a free port. Returns the port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        http.createContext("/", this::handle);
        http.start();
        return port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            if ("POST".equals(exchange.getRequestMethod()) && path.length == 1 && !path[0].isEmpty()) {
                String name = query(exchange, "name");
                String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "";
                String id = UUID.randomUUID().toString().replace("-", "");
                files.put(path[0] + "/" + id, readAll(exchange.getRequestBody()));
                answer(exchange, 200, ("http://" + exchange.getRequestHeaders().getFirst("Host") + "/" + path[0] + "/"
                        + id + ext).getBytes(StandardCharsets.UTF_8));
            } else if ("GET".equals(exchange.getRequestMethod()) && path.length == 2) {
                String id = path[1].contains(".") ? path[1].substring(0, path[1].indexOf('.')) : path[1];
                byte[] body = files.get(path[0] + "/" + id);
                // A file goes out as a stream, its length not told ahead, as no range of it is
                // served (the downloader asks for one, to learn the length)
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : 0);
                if (body != null) {
                    exchange.getResponseBody().write(body);
                }
            } else {
                answer(exchange, 400, new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private static String query(HttpExchange exchange, String key) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && pair.substring(0, eq).equals(key)) {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                }
            }
        }
        return "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
