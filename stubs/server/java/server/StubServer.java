/*
 * Stand-in for the platform server the parent app talks to. It is not that
 * server: it computes nothing and checks no checksum. It answers each request with a file stored
 * in a data folder and keeps every request it got, so that a test can read what the app sent.
 * Plain JDK (com.sun.net.httpserver), Java 8, no other dependency.
 *
 * Lookup: the path is normalised (repeated slashes collapsed, leading slash stripped). A file with
 * exactly that path is served as-is. Otherwise the key is the request's "action" or "report_type"
 * (query parameter, form-encoded body field, or JSON body field: top level first, else an "action"
 * nested deeper); the answer is <data>/<path>/<key>.json when that file exists, else
 * <data>/<path>.json. Nothing found: 404 with {"status":"error","message":"no stub for <path>"}.
 *
 * Start command: java server.StubServer [port] [dataDir]   (port 0 = a free one; defaults 8080,
 * the app's default root, and stubs/server/data). Tests: StubServer s = StubServer.start(0, dir); PPUConstants.setServerRoot(s.url()).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StubServer {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String[] KEYS = {"action", "report_type"};

    /** One request as received. */
    public static class Request {
        public final String method;
        /** Normalised path: repeated slashes collapsed, no leading slash. */
        public final String path;
        /** Raw query string (not decoded), "" when none. */
        public final String query;
        public final String body;
        public final String contentType;

        Request(String method, String path, String query, String body, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.contentType = contentType;
        }

        /** Decoded query parameter, or null. */
        public String param(String name) {
            return parseForm(query).get(name);
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query)
                    + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final File dataDir;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    private StubServer(HttpServer http, ExecutorService executor, File dataDir) {
        this.http = http;
        this.executor = executor;
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1:port (0 = a free port), serving dataDir. */
    public static StubServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }
        });
        final StubServer server = new StubServer(http, executor, dataDir.getAbsoluteFile());
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.handle(exchange);
            }
        });
        http.setExecutor(executor);
        http.start();
        return server;
    }

    /** Server root with trailing slash, e.g. "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Copy of every request got so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<Request>(requests);
        }
    }

    /** Latest request whose path ends with pathSuffix, or null. */
    public Request last(String pathSuffix) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.endsWith(pathSuffix)) {
                return all.get(i);
            }
        }
        return null;
    }

    public void clearRequests() {
        requests.clear();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String rawPath = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(readAll(exchange.getRequestBody()), UTF8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String path = normalise(decode(rawPath == null ? "" : rawPath));
            Request request = new Request(method, path, query == null ? "" : query, body,
                    contentType == null ? "" : contentType);
            requests.add(request);

            File file = find(request);
            if (file == null) {
                send(exchange, 404, "application/json; charset=utf-8",
                        ("{\"status\":\"error\",\"message\":\"no stub for "
                                + path.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}").getBytes(UTF8));
                return;
            }
            InputStream in = new FileInputStream(file);
            byte[] bytes;
            try {
                bytes = readAll(in);
            } finally {
                in.close();
            }
            send(exchange, 200, contentTypeOf(file.getName()), bytes);
        } finally {
            exchange.close();
        }
    }

    private File find(Request request) {
        String path = request.path;
        if (path.contains("..")) {
            return null;
        }
        if (!path.isEmpty()) {
            File exact = new File(dataDir, path);
            if (exact.isFile()) {
                return exact;
            }
        }
        for (String key : keysOf(request)) {
            if (key.isEmpty() || key.contains("/") || key.contains("\\") || key.contains("..")) {
                continue;
            }
            File keyed = new File(dataDir, path + "/" + key + ".json");
            if (keyed.isFile()) {
                return keyed;
            }
        }
        File plain = new File(dataDir, path + ".json");
        return plain.isFile() ? plain : null;
    }

    /** Values of action, report_type from the query, a form body and a JSON body, in that order. */
    private static List<String> keysOf(Request request) {
        List<String> keys = new ArrayList<String>();
        Map<String, String> query = parseForm(request.query);
        for (String name : KEYS) {
            addIfPresent(keys, query.get(name));
        }
        String body = request.body.trim();
        if (body.startsWith("{")) {
            Map<String, String> top = new LinkedHashMap<String, String>();
            String nestedAction = scanJson(body, top);
            for (String name : KEYS) {
                addIfPresent(keys, top.get(name));
            }
            addIfPresent(keys, nestedAction);
        } else if (!body.isEmpty() && body.contains("=")) {
            Map<String, String> form = parseForm(body);
            for (String name : KEYS) {
                addIfPresent(keys, form.get(name));
            }
        }
        return keys;
    }

    private static void addIfPresent(List<String> keys, String value) {
        if (value != null && !keys.contains(value)) {
            keys.add(value);
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (s == null || s.isEmpty()) {
            return map;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!map.containsKey(name)) {
                map.put(name, value);
            }
        }
        return map;
    }

    /**
     * Puts the top-level string (and number/boolean) fields of a JSON object into top; returns
     * the first "action" string found deeper, or null. Tolerant: stops quietly on bad input.
     */
    private static String scanJson(String s, Map<String, String> top) {
        String nestedAction = null;
        int depth = 0;
        int i = 0;
        int n = s.length();
        String pendingKey = null;
        boolean expectKey = false;
        while (i < n) {
            char c = s.charAt(i);
            if (c == '{') {
                depth++;
                expectKey = true;
                pendingKey = null;
                i++;
            } else if (c == '[') {
                depth++;
                expectKey = false;
                pendingKey = null;
                i++;
            } else if (c == '}' || c == ']') {
                depth--;
                pendingKey = null;
                expectKey = false;
                i++;
            } else if (c == ',') {
                // Inside an object a comma is followed by a key; inside an array it is not, but
                // a string read as a "key" there is harmless: it needs a ':' to become one.
                expectKey = true;
                pendingKey = null;
                i++;
            } else if (c == ':') {
                expectKey = false;
                i++;
            } else if (c == '"') {
                StringBuilder sb = new StringBuilder();
                i = readString(s, i + 1, sb);
                String str = sb.toString();
                if (expectKey) {
                    pendingKey = str;
                    expectKey = false;
                } else if (pendingKey != null) {
                    if (depth == 1) {
                        if (!top.containsKey(pendingKey)) {
                            top.put(pendingKey, str);
                        }
                    } else if (nestedAction == null && "action".equals(pendingKey)) {
                        nestedAction = str;
                    }
                    pendingKey = null;
                }
            } else if (Character.isWhitespace(c)) {
                i++;
            } else {
                int start = i;
                while (i < n && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) {
                    i++;
                }
                if (pendingKey != null && depth == 1 && !top.containsKey(pendingKey)) {
                    top.put(pendingKey, s.substring(start, i));
                }
                pendingKey = null;
            }
        }
        return nestedAction;
    }

    private static int readString(String s, int i, StringBuilder out) {
        int n = s.length();
        while (i < n) {
            char c = s.charAt(i++);
            if (c == '"') {
                return i;
            }
            if (c == '\\' && i < n) {
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': out.append('\n'); break;
                    case 't': out.append('\t'); break;
                    case 'r': out.append('\r'); break;
                    case 'b': out.append('\b'); break;
                    case 'f': out.append('\f'); break;
                    case 'u':
                        if (i + 4 <= n) {
                            try {
                                out.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            } catch (NumberFormatException ignored) {
                                // keep going
                            }
                            i += 4;
                        }
                        break;
                    default: out.append(e);
                }
            } else {
                out.append(c);
            }
        }
        return i;
    }

    static String normalise(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static String contentTypeOf(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".pdf")) return "application/pdf";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html; charset=utf-8";
        if (lower.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int r;
        while ((r = in.read(chunk)) != -1) {
            buf.write(chunk, 0, r);
        }
        return buf.toByteArray();
    }

    /** Start command: [port (default 8080)] [dataDir (default stubs/server/data)]; serves until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        if (!data.isDirectory()) {
            System.err.println("no data folder: " + data.getAbsolutePath());
            System.exit(2);
        }
        final StubServer server = start(port, data);
        System.out.println("StubServer serving " + data.getAbsolutePath() + " at " + server.url());
        Runtime.getRuntime().addShutdownHook(new Thread() {
            @Override
            public void run() {
                server.stop();
            }
        });
        // Daemon handler threads: keep the main thread alive.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
            server.stop();
        }
    }
}
