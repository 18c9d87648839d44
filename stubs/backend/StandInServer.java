/*
 * Stand-in for the app's own back end (its API server), which can't be had here. A plain JDK HTTP server on a
 * localhost port: it serves the endpoints that the app calls over state kept in memory, read at start from a seed
 * data file (plain JSON, stubs/backend/seed.json unless another file is named), and placeholder images and media.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StandInServer {
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    JsonObject state;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts a server over the given seed file on the given port (0: any free port). "{base}" in the seed stands
     * for the server's own address, so seeded images and media point at it.
     */
    public static StandInServer start(String seedFile, int port) throws IOException {
        String text = new String(Files.readAllBytes(new File(seedFile).toPath()), StandardCharsets.UTF_8);
        StandInServer server = new StandInServer(port);
        server.state = JsonParser.parseString(text.replace("{base}", server.baseUrl())).getAsJsonObject();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The method and path of every request received, in order ("GET /api/params"). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path);
        try {
            Object answer;
            synchronized (state) {
                answer = route(exchange.getRequestMethod(), path, query(exchange), exchange);
            }
            if (answer instanceof byte[]) {
                send(exchange, 200, (byte[]) answer, path.endsWith(".png") ? "image/png" : "application/octet-stream");
            } else if (answer instanceof Integer) {
                send(exchange, (Integer) answer, "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            } else {
                send(exchange, 200, GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8), "application/json");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, ("{\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    /** Answers a request: a JsonElement, raw bytes, or an Integer HTTP error status. */
    private Object route(String method, String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (path.startsWith("/img/")) {
            return placeholderPng(path);
        }
        if (path.equals("/api/params")) {
            return state.get("settings");
        }
        return 404;
    }

    /** A small solid image; its colour follows its name, so different images look different. */
    static byte[] placeholderPng(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.7f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        String body = "";
        if (!"GET".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        for (String part : ((raw == null ? "" : raw) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server on its own: java backend.StandInServer [seed.json] [port]. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? args[0] : DEFAULT_SEED, args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("stand-in back end on " + server.baseUrl());
    }
}
