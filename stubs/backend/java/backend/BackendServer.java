/*
 * Test/run stand-in for the app's remote backend: HTTP layer (routing, parameter parsing,
 * authentication, file serving). The business routes live in Api.java, state in memory only.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private volatile Api api;
    private final String seedText;
    private final Path filesDir;
    /** Uploaded and generated files, by name "<id>.<ext>". */
    final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    static final class StoredFile {
        final byte[] data;
        final String type;

        StoredFile(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    private BackendServer(int port, String seedPath) throws IOException {
        Path seed = Paths.get(seedPath == null ? "stubs/backend/seed.json" : seedPath);
        Path dir = seed.toAbsolutePath().getParent() == null ? null : seed.toAbsolutePath().getParent().resolve("files");
        if (dir == null || !Files.isDirectory(dir)) dir = Paths.get("stubs/backend/files");
        this.filesDir = dir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        seedText = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        api = new Api(this);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        api.load(seedText.replace("${BASE}", baseUrl()));
    }

    public static BackendServer start(int port, String seedPath) {
        try {
            return new BackendServer(port, seedPath);
        } catch (IOException e) {
            throw new RuntimeException("backend stand-in failed to start: " + e, e);
        }
    }

    /** Drops all state and loads the seed again. */
    public synchronized void reset() {
        files.clear();
        Api fresh = new Api(this);
        fresh.load(seedText.replace("${BASE}", baseUrl()));
        api = fresh;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port, args.length > 1 ? args[1] : null);
        System.out.println("backend stand-in ready at " + s.baseUrl());
    }

    /** Stores bytes and returns the absolute URL they are served at. */
    String storeFile(String id, String ext, byte[] data, String type) {
        String name = id + "." + ext;
        files.put(name, new StoredFile(data, type));
        return baseUrl() + "files/" + name;
    }

    // ------------------------------------------------------------------ request

    /** One parsed request: nested params, upload part, headers, cookie. */
    static final class Req {
        String method;
        String path;
        final Map<String, Object> params = new LinkedHashMap<>();
        final List<String[]> flat = new ArrayList<>();
        byte[] fileData;
        String fileName;
        String fileType;
        HttpExchange ex;

        String header(String name) {
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            }
            return null;
        }

        String cookie(String name) {
            for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                if (e.getKey() == null || !e.getKey().equalsIgnoreCase("Cookie")) continue;
                for (String line : e.getValue()) {
                    for (String part : line.split(";")) {
                        int i = part.indexOf('=');
                        if (i > 0 && part.substring(0, i).trim().equalsIgnoreCase(name)) return part.substring(i + 1).trim();
                    }
                }
            }
            return null;
        }

        boolean has(String key) {
            return params.containsKey(key);
        }

        /** Text value or null when absent. */
        String s(String key) {
            Object o = params.get(key);
            if (o == null) return null;
            if (o instanceof String) return (String) o;
            return null;
        }

        /** Text value, "" when absent. */
        String t(String key) {
            String v = s(key);
            return v == null ? "" : v.trim();
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> map(String key) {
            Object o = params.get(key);
            return o instanceof Map ? (Map<String, Object>) o : null;
        }

        List<String> list(String key) {
            return listOf(params.get(key));
        }

        void add(String key, String value) {
            if ("null".equals(value)) value = "";
            flat.add(new String[]{key, value});
            if (key.isEmpty()) return;
            putNested(params, key, value);
        }
    }

    /** Converts a parsed param (list, or map with numeric keys) to a positional list of strings. */
    @SuppressWarnings("unchecked")
    static List<String> listOf(Object o) {
        if (o == null) return null;
        List<String> out = new ArrayList<>();
        if (o instanceof List) {
            for (Object x : (List<Object>) o) out.add(x instanceof String ? (String) x : "");
        } else if (o instanceof Map) {
            Map<String, Object> m = (Map<String, Object>) o;
            int max = -1;
            for (String k : m.keySet()) {
                try {
                    max = Math.max(max, Integer.parseInt(k));
                } catch (NumberFormatException ignored) {
                }
            }
            for (int i = 0; i <= max; i++) out.add("");
            for (Map.Entry<String, Object> e : m.entrySet()) {
                try {
                    int i = Integer.parseInt(e.getKey());
                    out.set(i, e.getValue() instanceof String ? (String) e.getValue() : "");
                } catch (NumberFormatException ignored) {
                }
            }
        } else {
            String s = o.toString();
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    /** PHP-style bracket keys: a[b][c]=v, a[]=v, a[0]=v. */
    @SuppressWarnings("unchecked")
    static void putNested(Map<String, Object> root, String key, String value) {
        List<String> segs = new ArrayList<>();
        int b = key.indexOf('[');
        if (b <= 0 || !key.endsWith("]")) {
            root.put(key, value);
            return;
        }
        segs.add(key.substring(0, b));
        String rest = key.substring(b);
        while (rest.startsWith("[")) {
            int e = rest.indexOf(']');
            if (e < 0) break;
            segs.add(rest.substring(1, e));
            rest = rest.substring(e + 1);
        }
        Object cur = root;
        for (int i = 0; i < segs.size(); i++) {
            String seg = segs.get(i);
            boolean last = i == segs.size() - 1;
            String next = last ? null : segs.get(i + 1);
            if (cur instanceof Map) {
                Map<String, Object> m = (Map<String, Object>) cur;
                if (last) {
                    m.put(seg, value);
                } else {
                    Object child = m.get(seg);
                    boolean wantList = next.isEmpty();
                    if (wantList && !(child instanceof List)) {
                        child = new ArrayList<Object>();
                        m.put(seg, child);
                    } else if (!wantList && !(child instanceof Map)) {
                        child = new LinkedHashMap<String, Object>();
                        m.put(seg, child);
                    }
                    cur = child;
                }
            } else {
                List<Object> l = (List<Object>) cur;
                if (last) {
                    l.add(value);
                } else {
                    Object child = next.isEmpty() ? new ArrayList<Object>() : new LinkedHashMap<String, Object>();
                    l.add(child);
                    cur = child;
                }
            }
        }
    }

    private static void parseUrlEncoded(Req r, String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            r.add(dec(k), dec(v));
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void parseMultipart(Req r, byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            int dataEnd = next - 2; // CRLF before delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            String name = null, filename = null, ctype = null;
            for (String line : head.split("\r\n")) {
                String low = line.toLowerCase();
                if (low.startsWith("content-disposition")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (low.startsWith("content-type")) {
                    ctype = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (filename != null) {
                    if (r.fileData == null || "file".equals(name)) {
                        r.fileData = data;
                        r.fileName = filename;
                        r.fileType = ctype;
                    }
                    r.flat.add(new String[]{name, "<file " + filename + ", " + data.length + " bytes>"});
                } else {
                    r.add(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = dec(rawPath.replace("+", "%2B"));
            String method = ex.getRequestMethod().toUpperCase();
            if (path.startsWith("/pc/") || path.startsWith("/api/")) {
                Req r = new Req();
                r.ex = ex;
                r.method = method;
                r.path = path;
                parseUrlEncoded(r, ex.getRequestURI().getRawQuery());
                byte[] body = readAll(ex.getRequestBody());
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (body.length > 0) {
                    if (ct != null && ct.toLowerCase().startsWith("multipart/")) parseMultipart(r, body, ct);
                    else if (ct == null || !ct.toLowerCase().contains("json")) parseUrlEncoded(r, new String(body, StandardCharsets.UTF_8));
                }
                Api.Result res = api.dispatch(r);
                byte[] out = GSON.toJson(res.body).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                if (res.cookie != null) ex.getResponseHeaders().add("Set-Cookie", res.cookie);
                ex.sendResponseHeaders(200, out.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
                return;
            }
            serveFile(ex, path, method);
        } catch (Exception e) {
            e.printStackTrace();
            byte[] out = ("{\"code\":500,\"msg\":\"服务器错误\",\"data\":{}}").getBytes(StandardCharsets.UTF_8);
            try {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String path, String method) throws IOException {
        byte[] data = null;
        String type = null;
        if (path.startsWith("/files/")) {
            String name = path.substring(7);
            StoredFile f = files.get(name);
            if (f != null) {
                data = f.data;
                type = f.type;
            } else if (!name.contains("/") && !name.contains("..")) {
                Path p = filesDir.resolve(name);
                if (Files.isRegularFile(p)) data = Files.readAllBytes(p);
            }
        } else if (path.equals("/agreement.html") || path.equals("/privacy.html") || path.matches("/public/rar/\\w+\\.jpg")) {
            Path p = filesDir.resolve(path.substring(path.lastIndexOf('/') + 1));
            if (Files.isRegularFile(p)) data = Files.readAllBytes(p);
        } else if (path.equals("/new_case/3D/知情同意书.pdf")) {
            Path p = filesDir.resolve("consent.pdf");
            if (Files.isRegularFile(p)) data = Files.readAllBytes(p);
        } else if (path.endsWith(".BonV")) {
            Path p = filesDir.resolve("model.BonV");
            if (Files.isRegularFile(p)) data = Files.readAllBytes(p);
        }
        if (data == null) {
            byte[] out = "not found".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            if (method.equals("HEAD")) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.sendResponseHeaders(404, out.length);
                ex.getResponseBody().write(out);
            }
            return;
        }
        if (type == null) type = typeOf(path);
        ex.getResponseHeaders().set("Content-Type", type);
        if (method.equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(200, -1);
        } else {
            ex.sendResponseHeaders(200, data.length);
            ex.getResponseBody().write(data);
        }
    }

    static String typeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        return "application/octet-stream";
    }

    /** A minimal valid one-page PDF showing the given ASCII lines. */
    static byte[] pdf(String... lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL\n");
        for (String l : lines) {
            StringBuilder esc = new StringBuilder();
            for (char c : l.toCharArray()) {
                if (c > 126 || c < 32) c = '?';
                if (c == '(' || c == ')' || c == '\\') esc.append('\\');
                esc.append(c);
            }
            content.append('(').append(esc).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"
        };
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offs = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offs[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offs) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }
}
