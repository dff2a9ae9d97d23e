package com.dallatro.video.player.downtool;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.rules.ExternalResource;

/**
 * A fixture HTTP server on 127.0.0.1 standing in for the servers the app reads (IPTV pages,
 * Facebook, Twitter, Instagram). Paths not served answer 404. Every request's path (with its
 * query) and Cookie header are recorded. As a test's @Rule it closes after each test.
 */
public final class LocalServer extends ExternalResource implements AutoCloseable {

    private final HttpServer server;
    private final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    private final Map<String, Integer> codes = new ConcurrentHashMap<>();
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<String> cookies = new CopyOnWriteArrayList<>();

    public LocalServer() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            requests.add(query == null ? path : path + "?" + query);
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) cookies.add(cookie);
            byte[] body = bodies.getOrDefault(path, new byte[0]);
            int code = codes.getOrDefault(path, bodies.containsKey(path) ? 200 : 404);
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            if (body.length > 0) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    /** Serves body at path with 200. */
    public LocalServer serve(String path, String body) {
        bodies.put(path, body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Answers path with the status code and an empty body. */
    public LocalServer fail(String path, int code) {
        codes.put(path, code);
        return this;
    }

    /** http://127.0.0.1:port plus the path. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Routes the JVM's plain-HTTP requests by URL (any host) to this server. */
    public void proxyHttp() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
    }

    @Override
    protected void after() {
        close();
    }

    @Override
    public void close() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("http.nonProxyHosts");
        server.stop(0);
    }
}
