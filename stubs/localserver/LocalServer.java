// Stands in for the servers the app cannot reach: the poetry API that netApi.MyAPIFunction names
// (at MyAppConstant.Service_DOMAIN), the QWeather now-weather service and the reverse geocoder
// that app.main.listener.GeoLocateCallback reads. Serves poetry-data.json (beside this file).
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A small HTTP server on a free loopback port, answering the poetry API in the envelope
 * {"code":"1000","data":...} (any other code for a bad request), plus weather/now and
 * geocoder/reverse. start() sets the system property poetry.server to its base URL.
 */
public class LocalServer {

    private static HttpServer server;
    private static String baseUrl;
    /** 0 (any free port) at first; a restart takes the port again, as the app keeps its URL. */
    private static int port;
    private static Data data;
    /** Hot words in the order first set, with how often each was set. */
    private static final Map<String, Integer> hotWords = new LinkedHashMap<>();

    /** Starts the server once and answers its base URL (with trailing slash). */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try (InputStream in = LocalServer.class.getResourceAsStream("poetry-data.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", LocalServer::handle);
            // the dispatcher thread takes the daemon flag of the thread that starts it, so the
            // server never keeps the JVM alive
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("local server did not start", e);
        }
        port = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + port + "/";
        System.setProperty("poetry.server", baseUrl);
        return baseUrl;
    }

    /** Stops the server; the next start() begins afresh (no hot words) on the same port. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            baseUrl = null;
            hotWords.clear();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        String path = exchange.getRequestURI().getPath();
        Object answer;
        // the server has no executor of its own: its one dispatcher thread runs every exchange
        switch (path) {
            case "/poetry/info/random":
                answer = random(q);
                break;
            case "/poetry/info/search":
                answer = search(q);
                break;
            case "/poetry/info/detail":
                answer = detail(q);
                break;
            case "/poetry/cates/type":
                answer = catesType(q);
                break;
            case "/poetry/cates/info":
                answer = catesInfo(q);
                break;
            case "/poetry/hot/list":
                answer = hotList(q);
                break;
            case "/poetry/hot/set":
                answer = hotSet(exchange);
                break;
            case "/weather/now":
                answer = weatherNow(q);
                break;
            default:
                answer = geocoderReverse(q);
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- poetry API ----

    /** size: how many poems, drawn at random without repeats (at most all of them). */
    private static Object random(Map<String, String> q) {
        int size = Integer.parseInt(q.get("size"));
        if (size <= 0) return bad();
        List<Poem> pool = new ArrayList<>(data.poems);
        Collections.shuffle(pool);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Poem p : pool.subList(0, Math.min(size, pool.size()))) {
            list.add(brief(p));
        }
        return ok(list);
    }

    /**
     * searchModel "t": poems whose title or content holds keyword; "an": authors whose name holds
     * it; "a": the poems of the author or category whose id is type.
     */
    private static Object search(Map<String, String> q) {
        int size = Integer.parseInt(q.get("size"));
        String keyword = q.get("keyword");
        List<Map<String, Object>> list = new ArrayList<>();
        switch (q.get("searchModel")) {
            case "t":
                if (keyword.isEmpty()) return bad();
                for (Poem p : data.poems) {
                    if (list.size() < size && (p.title.contains(keyword) || p.content.contains(keyword))) {
                        list.add(brief(p));
                    }
                }
                return ok(list);
            case "an":
                if (keyword.isEmpty()) return bad();
                for (Author a : data.authors) {
                    if (list.size() < size && a.name.contains(keyword)) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("name", a.name);
                        m.put("type", a.id);
                        list.add(m);
                    }
                }
                return ok(list);
            default: // "a"
                int type = Integer.parseInt(q.get("type"));
                if (author(type) == null && category(type) == null) return bad();
                for (Poem p : data.poems) {
                    if (list.size() < size && (p.authorId == type || p.cates.contains(type))) {
                        list.add(brief(p));
                    }
                }
                return ok(list);
        }
    }

    /** id: one poem with its notes, translation and appreciation. */
    private static Object detail(Map<String, String> q) {
        Poem p = poem(Integer.parseInt(q.get("id")));
        if (p == null) return bad();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("title", p.title);
        m.put("dynasty", author(p.authorId).dynasty);
        m.put("author", author(p.authorId).name);
        m.put("content", p.content);
        m.put("explain", p.explain);
        m.put("translation", p.translation);
        // the app reads enjoy as serialised JSON text and strips the markup itself
        m.put("enjoy", p.enjoy.isEmpty() ? "" : enjoyText(p.enjoy));
        return ok(m);
    }

    /**
     * type "1": authors grouped by dynasty; "0": categories grouped by their group. childSize
     * children per group at most, size groups at most; keyword keeps only the children whose name
     * holds it.
     */
    private static Object catesType(Map<String, String> q) {
        String type = q.get("type");
        int childSize = Integer.parseInt(q.get("childSize"));
        int size = Integer.parseInt(q.get("size"));
        String keyword = q.get("keyword");
        if (!"0".equals(type) && !"1".equals(type)) return bad();
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        if (type.equals("1")) {
            for (Author a : data.authors) {
                addChild(groups, a.dynasty, a.name, a.id, keyword, childSize);
            }
        } else {
            for (Category c : data.categories) {
                addChild(groups, c.group, c.name, c.id, keyword, childSize);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : groups.entrySet()) {
            if (list.size() < size && !e.getValue().isEmpty()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", e.getKey());
                m.put("child", e.getValue());
                list.add(m);
            }
        }
        return ok(list);
    }

    private static void addChild(Map<String, List<Map<String, Object>>> groups, String group, String name,
                                 int id, String keyword, int childSize) {
        List<Map<String, Object>> children = groups.computeIfAbsent(group, k -> new ArrayList<>());
        if (children.size() < childSize && name.contains(keyword)) {
            Map<String, Object> child = new LinkedHashMap<>();
            child.put("childName", name);
            child.put("childCount", poemsOf(id));
            child.put("type", id);
            children.add(child);
        }
    }

    /** type: an author's or category's name, era (dynasty or group) and text. */
    private static Object catesInfo(Map<String, String> q) {
        int type = Integer.parseInt(q.get("type"));
        Map<String, Object> m = new LinkedHashMap<>();
        Author a = author(type);
        Category c = category(type);
        if (a != null) {
            m.put("name", a.name);
            m.put("typeName", a.dynasty);
            m.put("info", a.info);
        } else if (c != null) {
            m.put("name", c.name);
            m.put("typeName", c.group);
            m.put("info", c.info);
        } else {
            return bad();
        }
        return ok(m);
    }

    /** size: the most often set hot words, most first (ties in the order first set). */
    private static Object hotList(Map<String, String> q) {
        int size = Integer.parseInt(q.get("size"));
        if (size <= 0) return bad();
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(hotWords.entrySet());
        entries.sort((x, y) -> y.getValue() - x.getValue());
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : entries.subList(0, Math.min(size, entries.size()))) {
            list.add(e.getKey());
        }
        return ok(list);
    }

    /** JSON body with keyword: counts one more setting of that word. */
    private static Object hotSet(HttpExchange exchange) {
        String keyword = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("keyword").getAsString();
        if (keyword.isEmpty()) return bad();
        hotWords.merge(keyword, 1, Integer::sum);
        return ok(null);
    }

    // ---- weather and geocoder ----

    /** location "CN" + city code: QWeather-like now weather, code "404" for an unknown one. */
    private static Object weatherNow(Map<String, String> q) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (City c : data.cities) {
            if (q.get("location").equals("CN" + c.code)) {
                Map<String, Object> now = new LinkedHashMap<>();
                now.put("text", c.text);
                now.put("windScale", c.windScale);
                m.put("code", "200");
                m.put("now", now);
                return m;
            }
        }
        m.put("code", "404");
        return m;
    }

    /** lat, lng: the nearest city of the table, as "..市". */
    private static Object geocoderReverse(Map<String, String> q) {
        double lat = Double.parseDouble(q.get("lat"));
        double lng = Double.parseDouble(q.get("lng"));
        City nearest = null;
        for (City c : data.cities) {
            if (nearest == null || dist(c, lat, lng) < dist(nearest, lat, lng)) {
                nearest = c;
            }
        }
        Map<String, Object> address = new HashMap<>();
        address.put("city", nearest.city + "市");
        Map<String, Object> result = new HashMap<>();
        result.put("addressComponent", address);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", "OK");
        m.put("result", result);
        return m;
    }

    private static double dist(City c, double lat, double lng) {
        return (c.lat - lat) * (c.lat - lat) + (c.lng - lng) * (c.lng - lng);
    }

    // ---- helpers ----

    private static Map<String, Object> ok(Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "1000");
        m.put("data", payload);
        return m;
    }

    /** A bad request: any code but "1000". */
    private static Map<String, Object> bad() {
        return Collections.singletonMap("code", "1001");
    }

    /** id, title, author, content: the list form of a poem. */
    private static Map<String, Object> brief(Poem p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("title", p.title);
        m.put("author", author(p.authorId).name);
        m.put("content", p.content);
        return m;
    }

    private static String enjoyText(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("title", ""); // the page keeps the first title glued to the text
        o.addProperty("content", text);
        JsonArray a = new JsonArray();
        a.add(o);
        return a.toString();
    }

    private static int poemsOf(int id) {
        int n = 0;
        for (Poem p : data.poems) {
            if (p.authorId == id || p.cates.contains(id)) n++;
        }
        return n;
    }

    private static Poem poem(int id) {
        for (Poem p : data.poems) if (p.id == id) return p;
        return null;
    }

    private static Author author(int id) {
        for (Author a : data.authors) if (a.id == id) return a;
        return null;
    }

    private static Category category(int id) {
        for (Category c : data.categories) if (c.id == id) return c;
        return null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** The data file's shape. */
    static class Data {
        List<Author> authors;
        List<Category> categories;
        List<Poem> poems;
        List<City> cities;
    }

    static class Author {
        int id;
        String name, dynasty, info;
    }

    static class Category {
        int id;
        String name, group, info;
    }

    static class Poem {
        int id, authorId;
        List<Integer> cates;
        String title, content, explain, translation, enjoy;
    }

    static class City {
        String city, code, text, windScale;
        double lat, lng;
    }
}
