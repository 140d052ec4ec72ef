// Stand-in for the app's own data server (which cannot be had): serves the data file on loopback.
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Answers GET {@link #PATH} with the data file as application/json (UTF-8); every other path or
 * method gets 404. The file is read on each request, so edits show on the next download.
 */
public final class DataServer {

    public static final int DEFAULT_PORT = 8765;
    public static final String PATH = "/app-data.json";

    private final HttpServer server;

    private DataServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving {@code file} on 127.0.0.1:{@code port} (0 picks a free port). */
    public static DataServer start(int port, File file) throws IOException {
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> handle(exchange, file));
        server.start();
        return new DataServer(server);
    }

    private static void handle(HttpExchange exchange, File file) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())
                    || !PATH.equals(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The URL the data document is served at. */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File file = new File(args.length > 1 ? args[1] : "stubs/data/app-data.json");
        if (!file.isFile()) {
            System.err.println("No data file: " + file);
            System.exit(1);
        }
        System.out.println("Serving " + file + " at " + start(port, file).getUrl());
    }
}
