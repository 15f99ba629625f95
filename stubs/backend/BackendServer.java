/*
 * Stand-in for the app's backend (GeneralClass.BASE_URL), which can't be had here. It serves the
 * GET endpoints of GeneralPack/APISrviceInterface under /webservice/ on 127.0.0.1, computing every
 * answer from the catalogue in stubs/backend/catalogue.json and the request's query, and serves
 * one small PNG for every /images/<name>.png that the catalogue's image fields point at.
 * Run: java -cp <classes>:<gson jar> backend.BackendServer [--port=N] [--data=PATH]
 *      [--app-version=X] [--update-type=T] [--other-1=V] [--fail=NAME,...] [--drop=NAME,...]
 * --fail answers the named endpoints with HTTP 500 and no JSON; --drop closes their connections
 * unanswered, as a network drop does.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {
    private static final int PAGE_SIZE = 10;
    // Endpoints answered with their whole list from the catalogue.
    private static final List<String> LISTS = Arrays.asList("get_app_vesion", "get_newtab", "get_all_subtab",
            "get_lang_webservice", "get_vloger_language", "get_faq", "get_term_policy", "get_aboutus", "get_menusettings");
    // Paged endpoints: the name, then pairs of (query parameter, row key) that filter the rows.
    private static final String[][] PAGED = {
            {"get_webseries", "lang_id", "lang_id"},
            {"get_seasons", "webseries_pkey", "webseries_pkey"},
            {"get_seasons_videos", "webseries_pkey", "webseries_id", "webseason_pkey", "webseason_id"},
            {"get_subtab_videos", "newtab_pkey", "newtab_id", "subtab_pkey", "subtab_id"},
            {"get_vloger", "id", "lang_id"},
            {"get_vloger_video", "id", "vlog_id"}};
    // The video lists that get_search_videos looks through.
    private static final List<String> VIDEOS = Arrays.asList("get_subtab_videos", "get_seasons_videos", "get_vloger_video");
    // sort_type orders by publish date where a row has one, then by numeric key.
    private static final Comparator<JsonObject> ORDER = Comparator.comparing((JsonObject r) -> str(r, "published_at"))
            .thenComparingLong(r -> Long.parseLong(str(r, "pkey")));

    // Every accepted save_feedback query (user_id, subject, feedback), in arrival order.
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject data;
    private final HttpServer server;
    private final byte[] png = png(16, 9, 0x3f51b5);
    private final Map<String, String> broken;

    private BackendServer(JsonObject data, Map<String, String> broken, int port) throws IOException {
        this.data = data;
        this.broken = broken;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts serving on 127.0.0.1 (port 0 = a free port); see the class comment for the options. */
    public static BackendServer start(int port, String... options) {
        String path = "stubs/backend/catalogue.json";
        Map<String, String> version = new HashMap<>();
        Map<String, String> broken = new HashMap<>();
        for (String option : options) {
            String[] kv = option.split("=", 2);
            if (kv[0].equals("--data")) {
                path = kv[1];
            } else if (kv[0].matches("--(app-version|update-type|other-1)")) {
                version.put(kv[0].substring(2).replace('-', '_'), kv[1]);
            } else if (kv[0].matches("--(fail|drop)")) {
                for (String name : kv[1].split(",")) {
                    broken.put(name, kv[0]);
                }
            }
        }
        try (Reader in = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            JsonObject data = new Gson().fromJson(in, JsonObject.class);
            JsonObject app = data.getAsJsonArray("get_app_vesion").get(0).getAsJsonObject();
            for (Map.Entry<String, String> e : version.entrySet()) {
                app.addProperty(e.getKey(), e.getValue());
            }
            return new BackendServer(data, broken, port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/webservice/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = 0;
        for (String a : args) {
            if (a.startsWith("--port=")) {
                port = Integer.parseInt(a.substring(7));
            }
        }
        System.out.println(start(port, args).baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.startsWith("/webservice/") ? path.substring(12) : "";
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String[] paged = null;
        for (String[] p : PAGED) {
            if (p[0].equals(name)) {
                paged = p;
            }
        }
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        if ("--drop".equals(broken.get(name))) {
            ex.close();
            return;
        } else if ("--fail".equals(broken.get(name))) {
            body = "Server error".getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else if (path.startsWith("/images/") && path.endsWith(".png")) {
            body = png;
            type = "image/png";
        } else if (LISTS.contains(name)) {
            List<JsonObject> rows = rows(name);
            body = answer(rows, 0, rows.size());
        } else if (paged != null) {
            body = page(paged, q);
        } else if (name.equals("get_search_videos")) {
            String text = q.containsKey("searchtxt") ? q.get("searchtxt").toLowerCase(Locale.ROOT) : "";
            List<JsonObject> hits = new ArrayList<>();
            for (String list : VIDEOS) {
                for (JsonObject r : rows(list)) {
                    if (str(r, "video_title").toLowerCase(Locale.ROOT).contains(text)) {
                        hits.add(r);
                    }
                }
            }
            body = answer(hits, 0, hits.size());
        } else if (name.equals("save_feedback")) {
            boolean ok = q.get("feedback") != null && !q.get("feedback").isEmpty();
            if (ok) {
                feedback.add(q);
            }
            JsonObject o = new JsonObject();
            o.addProperty("response", ok ? "200" : "201");
            o.addProperty("message", ok ? "Inserted Successfully" : "Feedback is empty");
            body = o.toString().getBytes(StandardCharsets.UTF_8);
        }
        int code = broken.containsKey(name) ? 500 : 200;
        if (body == null) {
            code = 404;
            body = ("No such path: " + path).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    // Filters the endpoint's rows by its ids, orders them by sort_type and answers one page.
    private byte[] page(String[] paged, Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : rows(paged[0])) {
            boolean match = true;
            for (int i = 1; i < paged.length; i += 2) {
                match &= Objects.equals(q.get(paged[i]), str(r, paged[i + 1]));
            }
            if (match) {
                rows.add(r);
            }
        }
        String sort = q.get("sort_type");
        if (sort != null) {
            rows.sort(sort.equals("desc") ? ORDER.reversed() : ORDER);
        }
        String start = q.get("start_limit");
        return answer(rows, start == null || start.isEmpty() ? 0 : Integer.parseInt(start), PAGE_SIZE);
    }

    // The envelope: "200" when the page has rows; reCount counts all rows, not just the page.
    private byte[] answer(List<JsonObject> rows, int from, int size) {
        List<JsonObject> page = rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size()));
        JsonArray result = new JsonArray();
        for (JsonObject r : page) {
            result.add(absolute(r));
        }
        JsonObject o = new JsonObject();
        o.addProperty("response", page.isEmpty() ? "201" : "200");
        o.addProperty("message", page.isEmpty() ? "No Record Found" : "200");
        o.addProperty("reCount", String.valueOf(rows.size()));
        o.add("result", result);
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    // A copy of the row whose "images/..." values become URLs on this server.
    private JsonObject absolute(JsonObject row) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsString().startsWith("images/")) {
                v = new JsonPrimitive("http://127.0.0.1:" + server.getAddress().getPort() + "/" + v.getAsString());
            }
            copy.add(e.getKey(), v);
        }
        return copy;
    }

    private List<JsonObject> rows(String list) {
        List<JsonObject> rows = new ArrayList<>();
        JsonArray array = data.getAsJsonArray(list);
        if (array != null) {
            for (JsonElement e : array) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private static String str(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return q;
    }

    // A w x h PNG of one RGB colour: signature, IHDR, one zlib IDAT of filter-0 rows, IEND.
    private static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0}); // w, h < 256
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
