/*
 * Stand-in for the app's own backend server: the host that the string resource base_url names
 * (http://127.0.0.1:8089/), which the app reaches through com.home.optima.network.ApiInterface
 * (form-encoded POSTs) and, for address search, through app.util.AddressAutoComplete (POST) and
 * app.util.AddressSearcher (GET with a query), for routes through HomeRouteActivity (GET), for street views through
 * MapDetailsActivity and HomeListAdapter (GET). A plain HTTP server on loopback: it answers the paths
 * the app calls (case-insensitive, with or without slashes around them) with the JSON its pojos
 * read (and the listing photos and street views as PNG, the virtual tours those name as pages), worked out by Api from the sample data and the in-memory state of Store. It starts with
 * fresh state. Run it alone with `java server.HomeServer [port]` (default 8089), or in-process with
 * new HomeServer().start(port) and stop().
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

public class HomeServer {
    public static final int DEFAULT_PORT = 8089;

    private final Api api = new Api(Store.load());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;

    /** Listens on 127.0.0.1 at the given port (0: any free port, see getPort). */
    public synchronized void start(int port) throws IOException {
        if (http != null) return;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        http = null;
    }

    public synchronized int getPort() { return http.getAddress().getPort(); }

    public static void main(String[] args) throws IOException {
        HomeServer server = new HomeServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("HomeServer on http://127.0.0.1:" + server.getPort() + "/");
    }

    /** "/Account/SetupUser/" and "account/setupuser" are the same path. */
    static String normalize(String path) { return path.replaceAll("^/+|/+$", "").toLowerCase(Locale.ROOT); }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            String method = exchange.getRequestMethod();
            String path = normalize(exchange.getRequestURI().getPath());
            Function<Api.F, Object> handler = api.route(path);
            if (!method.equals("POST") && !method.equals("GET")) {
                status = 405;
                reply = Api.fail(method + " is not supported.");
            } else if (handler != null) {
                Map<String, String> form = new LinkedHashMap<>();
                parse(exchange.getRequestURI().getRawQuery(), form);
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
                synchronized (api) {
                    api.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
                    reply = handler.apply(new Api.F(form));
                }
            } else if ((reply = api.photo(path)) == null && (reply = api.tour(path)) == null) {
                status = 404;
                reply = Api.fail("There is no " + exchange.getRequestURI().getPath() + " here.");
            }
        } catch (RuntimeException e) {
            status = 500;
            reply = Api.fail("The server could not handle this request: " + e);
        }
        // a byte[] reply is a PNG picture, a String one a page, any other is sent as JSON
        byte[] body = reply instanceof byte[] ? (byte[]) reply : (reply instanceof String ? (String) reply : gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : reply instanceof String ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Adds the fields of a form-encoded text (a=1&b=x+y) to the map. */
    private static void parse(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
