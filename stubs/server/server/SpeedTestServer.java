// Stand-in speed-test server for this machine (package `server`, JDK only): serves the protocol the app's ApiService
// and speed measurement use, computing every answer from the request. Run: java stubs/server/server/SpeedTestServer.java 8080
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SpeedTestServer {
    private static final long MAX_DOWNLOAD = 100L * 1024 * 1024;
    private final HttpServer http;
    private final ExecutorService executor;

    private SpeedTestServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    public static SpeedTestServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "speedtest-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", SpeedTestServer::handle);
        http.start();
        return new SpeedTestServer(http, executor);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.equals("/upload") && method.equals("POST")) {
                long count = 0;
                byte[] buf = new byte[64 * 1024];
                try (InputStream in = ex.getRequestBody()) {
                    for (int n; (n = in.read(buf)) != -1; ) count += n;
                }
                send(ex, 200, "text/plain", Long.toString(count));
            } else if (!method.equals("GET")) {
                send(ex, 405, "text/plain", "method not allowed");
            } else if (path.equals("/servers")) {
                servers(ex, query);
            } else if (path.equals("/config")) {
                InetAddress caller = ex.getRemoteAddress().getAddress();
                boolean local = caller.isLoopbackAddress() || caller.isSiteLocalAddress();
                send(ex, 200, "application/xml", "<settings><client ip=\"" + xml(caller.getHostAddress())
                        + "\" lat=\"" + xml(query.getOrDefault("lat", "0.0")) + "\" lon=\"" + xml(query.getOrDefault("lon", "0.0"))
                        + "\" isp=\"" + (local ? "Local network" : "Unknown")
                        + "\" country=\"" + xml(query.getOrDefault("country", "Local")) + "\"/></settings>");
            } else if (path.equals("/latency")) {
                send(ex, 200, "text/plain", "pong");
            } else if (path.equals("/download")) {
                download(ex, query.get("size"));
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        }
    }

    private static void servers(HttpExchange ex, Map<String, String> query) throws IOException {
        int limit;
        try {
            limit = Integer.parseInt(query.getOrDefault("limit", "1"));
        } catch (NumberFormatException e) {
            send(ex, 400, "text/plain", "bad limit");
            return;
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        String entry = "{\"id\":" + ex.getLocalAddress().getPort() + ",\"name\":\"" + json(host.replaceFirst(":\\d+$", ""))
                + "\",\"sponsor\":\"Stand-in speed-test server\",\"country\":\"Local\",\"url\":\"" + json("http://" + host + "/") + "\"}";
        send(ex, 200, "application/json", limit > 0 ? "[" + entry + "]" : "[]");
    }

    private static void download(HttpExchange ex, String sizeParam) throws IOException {
        long size;
        try {
            size = Math.min(Long.parseLong(sizeParam), MAX_DOWNLOAD);
        } catch (NumberFormatException e) {
            size = -1;
        }
        if (size < 0) {
            send(ex, 400, "text/plain", "bad size");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, size == 0 ? -1 : size);
        Random random = new Random(size);
        byte[] buf = new byte[64 * 1024];
        try (OutputStream out = ex.getResponseBody()) {
            for (long left = size; left > 0; left -= buf.length) {
                random.nextBytes(buf);
                out.write(buf, 0, (int) Math.min(buf.length, left));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String json(String s) {
        return s.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
