// A small working replacement of the book API server the app talks to: the 37 POST endpoints under
// /api/Apply/<endpoint> (requests encoded as Biz does, checked by skin), computed from its own data
// (bookserver/books.json on the class path), plus what the app loads from the URLs it hands out:
// solid-colour PNG covers and QR codes (/img/), chapter texts (/chapter/), share, agreement and
// privacy pages. Users, reviews, the reading log and reports live in memory for the run.
// Lists sent with a page are cut into pages of PAGE (10) items.
package bookserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BookServer {
    static final int PAGE = 10;

    static class Cat { int id; String name, sex; }
    static class Tag { int id; String name; }
    static class Ch { String name, text; boolean video; }
    static class Book { int id, category_id, end; String name, author, protagonist, sex, intro, update_date; double score; int[] tags; List<Ch> chapters; }
    static class Data { JsonObject settings; List<Cat> categories; List<Tag> tags; List<Book> books; }
    static class Review { int id, bookId, userId; String nick, content, time; float score; Set<Integer> praise = new HashSet<>(); List<Review> replies = new ArrayList<>(); }
    static class Fail extends RuntimeException { final int code; Fail(int code, String msg) { super(msg); this.code = code; } }

    private final Data d;
    private final Map<Integer, Book> byId = new HashMap<>();
    private final HttpServer http;
    private final String base;
    private final List<Map<String, String>> users = new ArrayList<>(), opinions = new ArrayList<>(), feedbacks = new ArrayList<>(),
            chapterErrors = new ArrayList<>(), invites = new ArrayList<>(), viewAds = new ArrayList<>(), readLog = new ArrayList<>();
    private final List<Review> reviews = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextId = 1;

    private BookServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(BookServer.class.getResourceAsStream("books.json"), UTF_8)) {
            d = new Gson().fromJson(r, Data.class);
        }
        for (Book b : d.books) byId.put(b.id, b);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static BookServer start(int port) throws IOException { return new BookServer(port); }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) throws IOException {
        BookServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println(s.baseUrl());
        System.out.println("-Dbookreader.api.url=" + s.baseUrl());
    }

    /** Changes one value of the data file's settings for the run, by its dotted path (e.g. "ad.1", "startUp.version_info.renew"). */
    public synchronized void setSetting(String path, String value) {
        String[] keys = path.split("\\.");
        JsonObject o = d.settings;
        for (int i = 0; i < keys.length - 1; i++) o = o.getAsJsonObject(keys[i]);
        o.addProperty(keys[keys.length - 1], value);
    }

    public synchronized List<Map<String, String>> getUsers() { return new ArrayList<>(users); }
    public synchronized List<Map<String, String>> getOpinions() { return new ArrayList<>(opinions); }
    public synchronized List<Map<String, String>> getFeedbacks() { return new ArrayList<>(feedbacks); }
    public synchronized List<Map<String, String>> getChapterErrors() { return new ArrayList<>(chapterErrors); }
    public synchronized List<Map<String, String>> getInvites() { return new ArrayList<>(invites); }
    public synchronized List<Map<String, String>> getViewAds() { return new ArrayList<>(viewAds); }
    public synchronized List<Map<String, String>> getReadLog() { return new ArrayList<>(readLog); }

    private void serve(HttpExchange ex) throws IOException {
        // "//api/Apply/privacy/" parses as host "api" + path "/Apply/privacy/", hence the optional /api.
        String path = ex.getRequestURI().getPath(), type = "text/html; charset=utf-8";
        byte[] out;
        int status = 200;
        try {
            if (ex.getRequestMethod().equals("POST") && path.startsWith("/api/Apply/")) {
                out = api(path.substring(11), new String(ex.getRequestBody().readAllBytes(), UTF_8)).getBytes(UTF_8);
                type = "application/json; charset=utf-8";
            } else if (path.startsWith("/img/")) {
                out = png(path.substring(5).replace(".png", ""));
                type = "image/png";
            } else if (path.startsWith("/chapter/")) {
                int id = num(path.substring(9).replace(".txt", ""));
                out = byId.get(id / 100).chapters.get(id % 100 - 1).text.getBytes(UTF_8);
                type = "text/plain; charset=utf-8";
            } else if (path.startsWith("/share/")) {
                String code = path.substring(7);
                Book b = byId.get(num(code));
                out = html(b != null ? b.name : "邀请好友", b != null ? b.intro : "邀请码：" + code);
            } else if (path.matches("(/api)?/Apply/(agreement|privacy)/?")) {
                String name = path.replaceAll(".*/(\\w+)/?$", "$1");
                out = html(name.equals("agreement") ? "用户协议" : "隐私政策", d.settings.get(name).getAsString());
            } else throw new NoSuchElementException();
        } catch (RuntimeException e) {
            status = 404;
            out = "not found".getBytes(UTF_8);
            type = "text/plain";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static byte[] html(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + text + "</p></body></html>").getBytes(UTF_8);
    }

    private synchronized byte[] png(String key) throws IOException {
        byte[] p = images.get(key);
        if (p == null) {
            int w = 90, h = key.startsWith("qr") ? 90 : 120;
            int[] px = new int[w * h];
            // Keys differ in their last characters, so the low bits of the hash are spread round the hue circle.
            Arrays.fill(px, Color.HSBtoRGB((key.hashCode() & 0xff) * 0.618034f % 1f, 0.45f, 0.85f));
            BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            im.setRGB(0, 0, w, h, px, 0, w);
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ImageIO.write(im, "png", bo);
            images.put(key, p = bo.toByteArray());
        }
        return p;
    }

    private synchronized String api(String ep, String body) {
        JsonObject r = new JsonObject();
        int code = 200;
        String msg = "";
        JsonElement data;
        try {
            data = call(ep, decode(body));
        } catch (Fail e) {
            code = e.code; msg = e.getMessage(); data = empty(ep);
        } catch (RuntimeException e) {
            code = 500; msg = "服务器错误"; data = empty(ep);
        }
        r.addProperty("errorCode", code);
        r.addProperty("errorMsg", msg);
        r.add("data", data);
        return r.toString();
    }

    /** Form field data: 10 + Base64 of a JSON object + 5 characters; skin = MD5 of the other fields as sorted k=v&... */
    private static Map<String, String> decode(String body) {
        Map<String, String> form = new HashMap<>(), f = new TreeMap<>();
        for (String kv : body.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) form.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        String s = form.get("data");
        try {
            JsonObject o = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(s.substring(10, s.length() - 5)), UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) f.put(e.getKey(), e.getValue().isJsonNull() ? "null" : e.getValue().getAsString());
        } catch (RuntimeException e) {
            throw new Fail(400, "参数错误");
        }
        String skin = f.remove("skin");
        StringBuilder sb = new StringBuilder();
        f.forEach((k, v) -> sb.append(sb.length() > 0 ? "&" : "").append(k).append('=').append(v));
        try {
            String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(UTF_8))));
            if (!md5.equals(skin)) throw new Fail(403, "签名错误");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return f;
    }

    /** The normal data shape of an endpoint, sent with every error so handlers that ignore errorCode still parse. */
    private static JsonObject empty(String ep) {
        return switch (ep) {
            case "category" -> o("category", new JsonArray());
            case "chapter" -> o("chapter", new JsonArray());
            case "homeEnd" -> o("end_list", new JsonArray(), "category_list", new JsonArray());
            case "tagRecommend" -> o("tag_recommend", new JsonArray());
            case "info" -> o("info", o());
            case "evaluateInfo" -> o("evaluate_info", o("reply_list", new JsonArray()));
            case "read" -> o("platform", "0");
            case "popularize" -> o("popularize_code", "", "popularize_num", "0", "popularize_url", "", "popularize_qr_code", "");
            default -> o("list_data", new JsonArray(), "page_data", o("record_count", 0));
        };
    }

    private JsonObject call(String ep, Map<String, String> f) {
        String sex = f.get("sex");
        switch (ep) {
            case "home": {
                List<Book> s = where(b -> b.sex.equals(sex)), rec = pick(s, "recommend");
                Book top = rec.isEmpty() ? s.get(0) : rec.get(0);
                return o("recommend_list", arr(cards(rec)), "hot_list", arr(cards(pick(s, "hot"))), "new_list", arr(cards(pick(s, "new"))),
                        "end_list", arr(cards(pick(s, "end"))), "banner_info", o("book_id", "" + top.id, "book_name", top.name, "picture", img("cover" + top.id)));
            }
            case "homeList": return list(cards(pick(where(b -> b.sex.equals(sex)), f.get("classify"))), f.get("page"));
            case "rankList": return list(cards(pick(where(b -> b.sex.equals(sex)), f.get("type"))), null);
            case "category": {
                JsonArray a = new JsonArray();
                for (Cat c : d.categories) if (c.sex.equals(sex)) a.add(o("id", "" + c.id, "name", c.name, "picture", img("cat" + c.id)));
                return o("category", a);
            }
            case "hotFind": {
                JsonArray a = new JsonArray();
                for (Book b : pick(d.books, "hot")) a.add(o("id", b.id, "name", b.name));
                return o("list_data", a);
            }
            case "searchList": {
                String k = f.getOrDefault("keyword", "").trim().toLowerCase();
                return list(cards(where(b -> !k.isEmpty() && (b.name.toLowerCase().contains(k) || b.author.toLowerCase().contains(k)))), f.get("page"));
            }
            case "categoryList": {
                int c = num(f.get("category_id"));
                return list(cards(pick(where(b -> b.category_id == c), f.get("type"))), f.get("page"));
            }
            case "info": {
                Book b = book(f);
                JsonObject info = card(b);
                info.addProperty("protagonist", b.protagonist);
                info.addProperty("popularize_url", base + "/share/" + b.id);
                info.addProperty("popularize_qr_code", img("qr" + b.id));
                return o("info", info);
            }
            case "homeEnd": {
                List<Book> s = where(b -> b.sex.equals(sex));
                JsonArray a = new JsonArray();
                for (Cat c : d.categories)
                    if (c.sex.equals(sex)) a.add(o("category_id", c.id, "name", c.name, "book_list", arr(cards(pick(where(b -> b.category_id == c.id), "end")))));
                return o("end_list", arr(cards(pick(s, "end"))), "category_list", a);
            }
            case "bookShelf": {
                List<JsonObject> l = new ArrayList<>();
                for (String id : f.getOrDefault("book_id_srt", "").split("\\D+")) {
                    Book b = byId.get(num(id));
                    if (b == null) continue;
                    JsonObject c = card(b);
                    c.addProperty("chapter_name", b.chapters.get(b.chapters.size() - 1).name);
                    l.add(c);
                }
                return list(l, null);
            }
            case "chapter": {
                Book b = book(f);
                JsonArray a = new JsonArray();
                for (int i = 0; i < b.chapters.size(); i++) {
                    int id = b.id * 100 + i + 1;
                    a.add(o("id", id, "name", b.chapters.get(i).name, "content_url", base + "/chapter/" + id + ".txt", "sort", i + 1,
                            "picture", img("cover" + b.id), "book_id", "" + b.id));
                }
                return o("chapter", a);
            }
            case "infoRecommend": {
                Book b = book(f);
                return list(cards(where(x -> x != b && x.category_id == b.category_id)), null);
            }
            case "infoAuthorBook": {
                Book b = book(f);
                return list(cards(where(x -> x != b && x.author.equals(b.author))), null);
            }
            case "register": {
                String name = f.getOrDefault("user_name", "").trim(), pwd = f.getOrDefault("pwd", "");
                if (name.isEmpty() || pwd.isEmpty()) throw new Fail(400, "请输入用户名和密码");
                for (Map<String, String> u : users) if (u.get("user_name").equals(name)) throw new Fail(400, "该用户名已被注册");
                Map<String, String> u = new LinkedHashMap<>();
                u.put("user_id", "" + (10001 + users.size()));
                u.put("user_name", name);
                u.put("pwd", pwd);
                u.put("access_token", UUID.randomUUID().toString().replace("-", ""));
                users.add(u);
                return o("user_info", userInfo(u));
            }
            case "login": {
                for (Map<String, String> u : users)
                    if (u.get("user_name").equals(f.get("user_name")) && u.get("pwd").equals(f.get("pwd"))) return o("user_info", userInfo(u));
                throw new Fail(400, "用户名或密码错误");
            }
            case "adOnOff": {
                JsonObject ad = d.settings.getAsJsonObject("ad");
                String p = f.get("platform");
                return o("platform", p != null && ad.has(p) ? ad.get(p).getAsString() : "0");
            }
            case "infoEvaluate":
            case "evaluateList": {
                Book b = book(f);
                Map<String, String> u = user(f, false);
                JsonArray a = new JsonArray();
                for (int i = reviews.size() - 1; i >= 0; i--) if (reviews.get(i).bookId == b.id) a.add(review(reviews.get(i), u));
                return o("list_data", a);
            }
            case "addEvaluate": {
                Map<String, String> u = user(f, true);
                Review r = newReview(u, book(f).id, f.get("content"));
                try { r.score = Float.parseFloat(f.get("score")); } catch (RuntimeException e) { throw new Fail(400, "请选择评分"); }
                reviews.add(r);
                return o();
            }
            case "evaluateInfo": return o("evaluate_info", review(top(num(f.get("evaluate_id"))), user(f, false)));
            case "replyEvaluate": {
                Map<String, String> u = user(f, true);
                Review top = top(num(f.get("to_evaluate_id")));
                top.replies.add(newReview(u, top.bookId, f.get("content")));
                return o();
            }
            case "evaluatePraise": {
                int uid = num(user(f, true).get("user_id"));
                Review r = find(num(f.get("evaluate_id")));
                if (!r.praise.remove(uid)) r.praise.add(uid);
                return o("praise_status", r.praise.contains(uid) ? 1 : 0, "praise_num", r.praise.size());
            }
            case "myEvaluateList": {
                int uid = num(user(f, true).get("user_id"));
                List<JsonObject> l = new ArrayList<>();
                for (int i = reviews.size() - 1; i >= 0; i--) {
                    Review r = reviews.get(i);
                    Book b = byId.get(r.bookId);
                    if (r.userId == uid) l.add(o("evaluate_id", r.id, "content", r.content, "create_time", r.time, "praise_num", r.praise.size(),
                            "reply_num", r.replies.size(), "book_info", o("book_id", "" + b.id, "name", b.name, "author", b.author, "picture", img("cover" + b.id))));
                }
                return list(l, null);
            }
            case "delEvaluate": {
                int uid = num(user(f, true).get("user_id")), id = num(f.get("evaluate_id"));
                Predicate<Review> mine = r -> r.id == id && r.userId == uid;
                boolean gone = reviews.removeIf(mine);
                for (Review r : reviews) gone |= r.replies.removeIf(mine);
                if (!gone) throw new Fail(404, "评论不存在");
                return o();
            }
            case "read": {
                Book b = book(f);
                int cid = num(f.get("chapter_id")), i = cid - b.id * 100 - 1;
                if (i < 0 || i >= b.chapters.size()) throw new Fail(404, "章节不存在");
                String dev = device(f);
                readLog.removeIf(e -> e.get("device").equals(dev) && e.get("book_id").equals("" + b.id));
                Map<String, String> e = new LinkedHashMap<>();
                e.put("log_id", "" + nextId++);
                e.put("device", dev);
                e.put("book_id", "" + b.id);
                e.put("chapter_id", "" + cid);
                e.put("last_read_time", now());
                readLog.add(e);
                return o("platform", b.chapters.get(i).video ? "1" : "0");
            }
            case "readLog": {
                String dev = device(f);
                List<JsonObject> l = new ArrayList<>();
                for (int i = readLog.size() - 1; i >= 0; i--) {
                    Map<String, String> e = readLog.get(i);
                    if (!e.get("device").equals(dev)) continue;
                    Book b = byId.get(num(e.get("book_id")));
                    int cid = num(e.get("chapter_id"));
                    l.add(o("log_id", num(e.get("log_id")), "book_id", "" + b.id, "name", b.name, "picture", img("cover" + b.id), "chapter_id", cid,
                            "chapter_name", b.chapters.get(cid % 100 - 1).name, "last_read_time", e.get("last_read_time")));
                }
                return list(l, null);
            }
            case "delReadLog": {
                String dev = device(f);
                Set<String> ids = new HashSet<>(Arrays.asList(f.getOrDefault("log_id_srt", "").split("\\D+")));
                readLog.removeIf(e -> e.get("device").equals(dev) && ids.contains(e.get("log_id")));
                return o();
            }
            case "popularize": {
                Map<String, String> u = user(f, true);
                String code = "YQ" + u.get("user_id");
                long n = invites.stream().filter(e -> e.getOrDefault("popularize_json", "").contains(code)).count();
                return o("popularize_code", code, "popularize_num", "" + n, "popularize_url", base + "/share/" + code, "popularize_qr_code", img("qr" + code));
            }
            case "tagRecommend": {
                JsonArray a = new JsonArray();
                for (Tag t : d.tags) {
                    List<Book> l = where(b -> b.sex.equals(sex) && hasTag(b, t.id));
                    if (!l.isEmpty()) a.add(o("tag_id", t.id, "name", t.name, "book_list", arr(cards(l))));
                }
                return o("tag_recommend", a);
            }
            case "tagBookList": {
                int t = num(f.get("tag_id"));
                return list(cards(where(b -> hasTag(b, t))), f.get("page"));
            }
            case "tagList": {
                JsonArray a = new JsonArray();
                for (Tag t : d.tags) if (!where(b -> b.sex.equals(sex) && hasTag(b, t.id)).isEmpty()) a.add(o("tag_id", t.id, "name", t.name, "picture", img("tag" + t.id)));
                return o("list_data", a);
            }
            case "startUp": return d.settings.getAsJsonObject("startUp").deepCopy();
            case "opinion": opinions.add(f); return o();
            case "feedback": feedbacks.add(f); return o();
            case "chapterError": chapterErrors.add(f); return o();
            case "invite": invites.add(f); return o();
            case "viewAd": viewAds.add(f); return o();
            default: throw new Fail(404, "接口不存在");
        }
    }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else o.addProperty(k, (String) v);
        }
        return o;
    }

    private static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /** page null or not a number: the whole list; else page n (from 1) of PAGE items, or of the setting page_size. */
    private JsonObject list(List<JsonObject> items, String page) {
        int size = d.settings.has("page_size") ? d.settings.get("page_size").getAsInt() : PAGE;
        int n = items.size(), p = num(page), from = p > 0 ? Math.min(n, (p - 1) * size) : 0, to = p > 0 ? Math.min(n, from + size) : n;
        return o("list_data", arr(items.subList(from, to)), "page_data", o("record_count", n, "page", Math.max(p, 1), "page_size", p > 0 ? size : n));
    }

    private static int num(String s) {
        try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return -1; }
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()); }

    private static String device(Map<String, String> f) { return f.get("imei") + "/" + f.get("android_id"); }

    private static boolean hasTag(Book b, int tag) { return Arrays.stream(b.tags).anyMatch(t -> t == tag); }

    private String img(String key) { return base + "/img/" + key + ".png"; }

    private List<Book> where(Predicate<Book> p) { return d.books.stream().filter(p).collect(Collectors.toList()); }

    /** hot/recommend/new: the settings list order; end: finished books; anything else: by score. */
    private List<Book> pick(List<Book> l, String key) {
        List<Book> r = new ArrayList<>();
        JsonElement ids = key == null ? null : d.settings.get(key);
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) for (Book b : l) if (b.id == e.getAsInt()) r.add(b);
        } else if ("end".equals(key)) {
            for (Book b : l) if (b.end == 1) r.add(b);
        } else {
            r.addAll(l);
            r.sort((a, b) -> Double.compare(b.score, a.score));
        }
        return r;
    }

    private JsonObject card(Book b) {
        return o("id", b.id, "book_id", "" + b.id, "name", b.name, "author", b.author, "picture", img("cover" + b.id), "intro", b.intro,
                "score", b.score, "type", b.end == 1 ? 2 : 1, "type_txt", b.end == 1 ? "完结" : "连载",
                "word_num", "" + b.chapters.stream().mapToInt(c -> c.text.replace("\n", "").length()).sum(),
                "category_id", b.category_id, "category_name", d.categories.stream().filter(c -> c.id == b.category_id).findFirst().get().name,
                "update_date", b.update_date);
    }

    private List<JsonObject> cards(List<Book> l) { return l.stream().map(this::card).collect(Collectors.toList()); }

    private Book book(Map<String, String> f) {
        Book b = byId.get(num(f.get("book_id")));
        if (b == null) throw new Fail(404, "书籍不存在");
        return b;
    }

    /** The user whose user_id and access_token match; none: null, or 401 when one is needed. */
    private Map<String, String> user(Map<String, String> f, boolean need) {
        for (Map<String, String> u : users)
            if (u.get("user_id").equals(f.get("user_id")) && u.get("access_token").equals(f.get("access_token"))) return u;
        if (need) throw new Fail(401, "请先登录");
        return null;
    }

    private JsonObject userInfo(Map<String, String> u) {
        return o("user_id", num(u.get("user_id")), "user_name", u.get("user_name"), "access_token", u.get("access_token"),
                "show_user_id", u.get("user_id"), "nick_name", u.get("user_name"), "picture", img("user"), "mobile", "", "sex", 0);
    }

    private Review newReview(Map<String, String> u, int bookId, String content) {
        if (content == null || content.trim().isEmpty()) throw new Fail(400, "请输入评论内容");
        Review r = new Review();
        r.id = nextId++;
        r.bookId = bookId;
        r.userId = num(u.get("user_id"));
        r.nick = u.get("user_name");
        r.content = content;
        r.time = now();
        return r;
    }

    /** The review with this id, or the review holding the reply with this id. */
    private Review top(int id) {
        for (Review r : reviews) if (r.id == id || r.replies.stream().anyMatch(x -> x.id == id)) return r;
        throw new Fail(404, "评论不存在");
    }

    private Review find(int id) {
        Review t = top(id);
        return t.id == id ? t : t.replies.stream().filter(x -> x.id == id).findFirst().get();
    }

    private JsonObject review(Review r, Map<String, String> u) {
        int uid = u == null ? -1 : num(u.get("user_id"));
        List<JsonObject> replies = new ArrayList<>();
        for (Review x : r.replies) replies.add(review(x, u));
        return o("evaluate_id", r.id, "user_id", r.userId, "user_nick_name", r.nick, "content", r.content, "create_time", r.time,
                "score", r.score, "praise_status", r.praise.contains(uid) ? 1 : 0, "praise_num", r.praise.size(),
                "reply_num", r.replies.size(), "reply_list", arr(replies));
    }
}
