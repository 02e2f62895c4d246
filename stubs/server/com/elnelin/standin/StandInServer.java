package com.elnelin.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the servers that the app talks to. The code's hosts (units.example, service.example,
 * app.example, api.example, shop.example) don't exist: stubs/hosts maps them to this machine, where
 * this one HTTPS server on port 443 of that address answers them all, with the certificate in stubs/server.p12.
 * Each part registers its own routes (UnitsServer, ...); each keeps its data in memory, seeded from
 * stubs/data, and answers from that data and the request.
 */
public final class StandInServer {

    /** One request as received. */
    public static final class Request {
        public final String method, host, path;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String body;

        Request(HttpExchange exchange, byte[] bytes) {
            method = exchange.getRequestMethod();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
            path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            body = new String(bytes, StandardCharsets.UTF_8);
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded") || (type.isEmpty() && body.contains("="))) {
                parseForm(body);
            }
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    /** A reply: status, content type and body. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public static Reply json(int status, Object json) {
            return new Reply(status, "application/json; charset=utf-8", String.valueOf(json).getBytes(StandardCharsets.UTF_8));
        }

        public static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** Every request received, oldest first. */
    public static final List<Request> received = Collections.synchronizedList(new ArrayList<>());

    private static final Map<String, Handler> routes = new LinkedHashMap<>();
    private static HttpsServer server;

    private StandInServer() {
    }

    /** The last request received whose path ends with path, or null. */
    public static Request last(String path) {
        Request last = null;
        synchronized (received) {
            for (Request request : received) if (request.path.endsWith(path)) last = request;
        }
        return last;
    }

    /** Routes requests whose host and path start with hostAndPath ("units.example/.api/"). */
    public static void route(String hostAndPath, Handler handler) {
        routes.put(hostAndPath, handler);
    }

    /** The project's stubs/ folder. */
    public static File stubs() {
        File dir = new File(System.getProperty("user.dir"), "stubs");
        return dir.isDirectory() ? dir : new File("stubs");
    }

    /** The text of a seed file under stubs/data. */
    public static String data(String name) throws java.io.IOException {
        return new String(Files.readAllBytes(new File(stubs(), "data/" + name).toPath()), StandardCharsets.UTF_8);
    }

    /** Starts the server once; later calls only clear the list of received requests. */
    public static synchronized void start() throws Exception {
        received.clear();
        if (server != null) return;
        UnitsServer.register();
        GalleryServer.register();
        ShopServer.register();
        ShopAccountServer.register();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        char[] password = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(new File(stubs(), "server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        // The address that stubs/hosts gives the hosts
        String address = "127.0.0.1";
        for (String line : Files.readAllLines(new File(stubs(), "hosts").toPath())) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) {
                address = line.trim().split("\\s+")[0];
                break;
            }
        }
        server = HttpsServer.create(new InetSocketAddress(address, 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StandInServer::serve);
        server.start();
    }

    private static void serve(HttpExchange exchange) throws java.io.IOException {
        Reply reply;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            }
            Request request = new Request(exchange, bytes.toByteArray());
            received.add(request);
            Handler handler = null;
            String key = "";
            for (Map.Entry<String, Handler> route : routes.entrySet()) {
                if ((request.host + request.path).startsWith(route.getKey()) && route.getKey().length() > key.length()) {
                    key = route.getKey();
                    handler = route.getValue();
                }
            }
            reply = handler == null ? new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8))
                    : handler.handle(request);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** A file under stubs/data/images, for the image links in the data. */
    public static Reply image(String name) throws java.io.IOException {
        File file = new File(stubs(), "data/images/" + name);
        if (!file.isFile()) return new Reply(404, "text/plain", "no such image".getBytes(StandardCharsets.UTF_8));
        String type = name.endsWith(".png") ? "image/png" : "image/jpeg";
        return new Reply(200, type, Files.readAllBytes(file.toPath()));
    }
}
