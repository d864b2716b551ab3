// Stand-in for the app's REST API server, which can't be had: the routes of RfApi on the JDK's HTTP
// server, with its state in memory, seeded from data.json. Mails are printed on its console. The
// activation (licence) route always refuses and payments are never marked paid.
// Start: mvn -q compile exec:java [-Dexec.args=PORT]   (port 8080 by default)
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okio.Okio;

public class ApiServer {

    static final int PAGE_SIZE = 2;
    /** The ids a request filters by, each with the table it names. */
    static final String[][] IDS = {{"boardId", "boards"}, {"mediumId", "mediums"}, {"classId", "classes"},
            {"subjectId", "subjects"}, {"chapterId", "chapters"}};

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Account {
        final JsonObject profile = new JsonObject();
        String password;
        final Map<String, Integer> favourites = new LinkedHashMap<>();
        final Set<String> favouriteVideos = new LinkedHashSet<>();
        final Map<String, String> likes = new HashMap<>();
        final Map<String, Integer> searches = new HashMap<>();
        final Set<String> seen = new LinkedHashSet<>();
        final List<JsonObject> orders = new ArrayList<>();
    }

    /** One request: the signed-in account and every query, form, JSON or multipart field. */
    static class Req {
        Account user;
        final Map<String, String> p = new HashMap<>();
        final List<JsonObject> files = new ArrayList<>();
        String message = "ok";

        String get(String key) {
            String value = p.get(key);
            return value == null ? "" : value.trim();
        }

        String need(String key) {
            String value = get(key);
            if (value.isEmpty()) {
                throw new Fail(400, key + " is required");
            }
            return value;
        }
    }

    interface Route {
        JsonElement answer(Req r) throws IOException;
    }

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new LinkedHashSet<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Map<String, String> pendingPasswords = new HashMap<>();
    private final List<JsonObject> requests = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 100;

    public ApiServer(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(
                ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        accountRoutes();
        studyRoutes();
        communityRoutes();
        paymentRoutes();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Integer.parseInt(args.length > 0 ? args[0] : "8080"));
        System.out.println("Stand-in API server on http://localhost:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The OTP last mailed to email, as its console shows it. */
    public synchronized String mailedOtp(String email) {
        // This stub also gives the OTP straight back to the caller. In the app's flow the OTP
        // reaches the user only by mail, and this stub just prints that mail on its console.
        return otps.get(email);
    }

    private void on(String route, Route answer) {
        routes.put(route, answer);
    }

    private void accountRoutes() {
        open.addAll(List.of("POST token", "POST api/account/signup", "POST api/account/verify-otp",
                "POST api/account/reset-password", "GET api/settings", "POST api/activation"));
        on("POST token", r -> {
            Account a = accounts.get(r.need("username"));
            if (!r.get("grant_type").equals("password") || a == null || !a.password.equals(r.get("password"))) {
                throw new Fail(400, "invalid_grant");
            }
            // This stub never checks tokens for expiry, so each one stays live until the stub
            // stops, even though the answer gives expires_in as 86400 seconds.
            String token = UUID.randomUUID().toString();
            tokens.put(token, r.get("username"));
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", token);
            answer.addProperty("token_type", "bearer");
            answer.addProperty("expires_in", 86400);
            return answer;
        });
        on("POST api/account/signup", r -> {
            String email = r.need("email");
            if (accounts.containsKey(email)) {
                throw new Fail(409, "an account with this e-mail exists");
            }
            Account a = new Account();
            a.password = r.need("password");
            a.profile.addProperty("id", nextId++);
            for (String key : List.of("firstName", "lastName", "email", "phoneNo")) {
                a.profile.addProperty(key, r.get(key));
            }
            a.profile.addProperty("verified", false);
            accounts.put(email, a);
            mailOtp(email);
            return a.profile;
        });
        on("POST api/account/verify-otp", r -> {
            String email = r.need("email");
            if (!r.need("otp").equals(otps.get(email))) {
                throw new Fail(400, "wrong OTP");
            }
            otps.remove(email);
            Account a = accounts.get(email);
            a.profile.addProperty("verified", true);
            if (pendingPasswords.containsKey(email)) {
                a.password = pendingPasswords.remove(email);
            }
            return a.profile;
        });
        on("POST api/account/reset-password", r -> {
            String email = r.need("email");
            if (!accounts.containsKey(email)) {
                throw new Fail(404, "unknown e-mail");
            }
            pendingPasswords.put(email, r.need("password"));
            mailOtp(email);
            r.message = "OTP sent to " + email;
            return null;
        });
        on("GET api/settings", r -> data.get("settings"));
        // Stand-in for the licence server: no activation code is ever valid.
        on("POST api/activation", r -> {
            throw new Fail(403, "activation code not valid");
        });
        on("POST api/account/change-password", r -> {
            if (!r.user.password.equals(r.get("oldPassword"))) {
                throw new Fail(400, "old password does not match");
            }
            if (!r.need("newPassword").equals(r.get("confirmPassword"))) {
                throw new Fail(400, "new password and confirmation differ");
            }
            r.user.password = r.get("newPassword");
            return null;
        });
        on("GET api/account/profile", r -> r.user.profile);
        on("POST api/account/profile", r -> {
            for (String key : List.of("firstName", "lastName", "phoneNo", "dob", "address", "gender")) {
                if (r.p.containsKey(key)) {
                    r.user.profile.addProperty(key, r.get(key));
                }
            }
            r.files.forEach(image -> r.user.profile.add("profileImage", image));
            return r.user.profile;
        });
        on("GET api/account/institude-code", r -> object("institudeCode", r.user.profile.get("institudeCode")));
        on("POST api/account/institude-code", r -> {
            String code = r.need("institudeCode");
            if (!r.need("userId").equals(r.user.profile.get("id").getAsString())) {
                throw new Fail(404, "unknown userId");
            }
            r.user.profile.addProperty("institudeCode", code);
            return object("institudeCode", r.user.profile.get("institudeCode"));
        });
    }

    private void studyRoutes() {
        on("GET api/course/board-medium", r -> {
            JsonObject answer = object("boards", data.get("boards"));
            answer.add("mediums", data.get("mediums"));
            return answer;
        });
        on("GET api/course/classes", r -> list("classes", r, "boardId", "mediumId"));
        on("POST api/course", r -> {
            checkIds(r, "boardId", "mediumId", "classId");
            JsonObject course = new JsonObject();
            for (String key : List.of("boardId", "mediumId", "classId")) {
                course.addProperty(key, r.get(key));
            }
            r.user.profile.add("course", course);
            return course;
        });
        on("GET api/study/chapters", r -> list("chapters", r, "subjectId"));
        on("GET api/study/question-types", r -> list("questionTypes", r, "subjectId"));
        on("GET api/study/syllabus", r -> list("syllabus", r, "classId"));
        on("GET api/study/paper-years", r -> list("paperYears", r, "subjectId"));
        on("GET api/study/sample-papers", r -> list("samplePapers", r, "subjectId"));
        on("GET api/study/paper-set", r -> {
            JsonObject set = find(Boolean.parseBoolean(r.get("oldPaper")) ? "paperYears" : "samplePapers", r.need("paperSetId"));
            if (!matches(set, r.need("subjectId"), "subjectId")) {
                throw new Fail(404, "no such paper set in this subject");
            }
            JsonObject answer = object("paperSet", set);
            answer.add("questions", select("questions", q -> matches(q, r.get("paperSetId"), "paperSetId")));
            return answer;
        });
        on("GET api/study/paper-download", r -> {
            String id = r.need("paperId");
            JsonArray papers = select("paperYears", p -> matches(p, id, "id"));
            JsonObject paper = papers.isEmpty() ? find("samplePapers", id) : papers.get(0).getAsJsonObject();
            paper.addProperty("downloads", (paper.has("downloads") ? paper.get("downloads").getAsInt() : 0) + 1);
            return paper;
        });
        on("POST api/study/important-questions", r -> {
            List<String> chapters = List.of(r.get("Filter").split("\\s*,\\s*"));
            JsonArray questions = list("questions", r, "subjectId");
            questions.asList().removeIf(q -> !q.getAsJsonObject().get("important").getAsBoolean()
                    || !r.get("Filter").isEmpty() && !chapters.contains(q.getAsJsonObject().get("chapterId").getAsString()));
            return questions;
        });
        on("GET api/study/search", r -> {
            String text = r.need("searchText").toLowerCase();
            r.user.searches.merge(text, 1, Integer::sum);
            return select("questions", q -> asks(q, text));
        });
        on("GET api/study/popular-search", r -> {
            JsonArray questions = list("questions", r, "subjectId");
            JsonArray answer = new JsonArray();
            r.user.searches.entrySet().stream()
                    .filter(s -> questions.asList().stream().anyMatch(q -> asks(q.getAsJsonObject(), s.getKey())))
                    .sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
                    .forEach(s -> {
                        JsonObject search = object("searchText", gson.toJsonTree(s.getKey()));
                        search.addProperty("count", s.getValue());
                        answer.add(search);
                    });
            return answer;
        });
        on("POST api/study/question-seen", r -> {
            List<String> ids = List.of(r.need("questionIds").split("\\s*,\\s*"));
            ids.forEach(id -> find("questions", id));
            r.user.seen.addAll(ids);
            return object("seen", gson.toJsonTree(r.user.seen.size()));
        });
        on("GET api/study/graph", r -> {
            JsonArray answer = new JsonArray();
            for (JsonElement chapter : list("chapters", r, "subjectId")) {
                JsonArray questions = select("questions", q -> matches(q, chapter.getAsJsonObject().get("id").getAsString(), "chapterId"));
                JsonObject point = object("chapter", chapter);
                point.addProperty("total", questions.size());
                point.addProperty("seen", questions.asList().stream().filter(q -> r.user.seen.contains(q.getAsJsonObject().get("id").getAsString())).count());
                answer.add(point);
            }
            return answer;
        });
        on("POST api/favourite/mark", r -> {
            find("questions", r.need("questionId"));
            r.user.favourites.put(r.get("questionId"), Integer.parseInt(r.need("questionType")));
            return object("favourites", gson.toJsonTree(r.user.favourites));
        });
        on("POST api/favourite/unmark", r -> {
            if (r.user.favourites.remove(r.need("questionId")) == null) {
                throw new Fail(404, "question not marked");
            }
            return object("favourites", gson.toJsonTree(r.user.favourites));
        });
        // questionType 1 marks a bookmark; bookmarkType true lists the bookmarks, false the others, none all.
        on("GET api/favourite/questions", r -> {
            JsonArray questions = list("questions", r, "subjectId");
            questions.asList().removeIf(q -> {
                Integer type = r.user.favourites.get(q.getAsJsonObject().get("id").getAsString());
                return type == null || !r.get("bookmarkType").isEmpty() && (type == 1) != Boolean.parseBoolean(r.get("bookmarkType"));
            });
            return questions;
        });
        on("POST api/request/book", r -> store(r, "bookName", "subjectName"));
        on("POST api/request/caution", r -> {
            find("questions", r.need("questionId"));
            return store(r, "questionId", "message");
        });
    }

    private void communityRoutes() {
        on("POST api/video/favourite", r -> {
            find("videos", r.need("videoId"));
            boolean favourite = r.user.favouriteVideos.add(r.get("videoId")) || !r.user.favouriteVideos.remove(r.get("videoId"));
            JsonObject answer = object("videoId", gson.toJsonTree(r.get("videoId")));
            answer.addProperty("favourite", favourite);
            return answer;
        });
        on("GET api/video/favourites", r -> {
            JsonArray videos = list("videos", r, "classId");
            videos.asList().removeIf(v -> !r.user.favouriteVideos.contains(v.getAsJsonObject().get("id").getAsString()));
            return videos;
        });
        on("POST api/video/view", r -> count(find("videos", r.need("videoId")), "views", 1));
        on("POST api/video/like", r -> like(r, "video", find("videos", r.need("videoId"))));
        on("POST api/feed/list", r -> {
            List<JsonElement> posts = list("feeds", r).asList();
            posts.sort(Comparator.comparingInt(f -> -f.getAsJsonObject().get(r.get("sortOrder").equals("popular") ? "likes" : "id").getAsInt()));
            return page(posts, r.need("pageIndex"));
        });
        on("POST api/feed/view", r -> count(find("feeds", r.need("feedId")), "views", 1));
        on("POST api/feed/like", r -> like(r, "feed", find("feeds", r.need("feedId"))));
        on("POST api/feed/delete", r -> {
            data.getAsJsonArray("feeds").remove(find("feeds", r.need("feedId")));
            return null;
        });
        on("POST api/feed/delete-image", r -> removeImage("feeds", r.need("feedImageId")));
        on("POST api/feed/stats", r -> {
            JsonArray posts = list("feeds", r);
            JsonObject stats = object("posts", gson.toJsonTree(posts.size()));
            stats.addProperty("comments", select("comments", c -> posts.asList().stream()
                    .anyMatch(f -> matches(c, f.getAsJsonObject().get("id").getAsString(), "feedId"))).size());
            for (String key : List.of("images", "views", "likes", "dislikes")) {
                stats.addProperty(key, posts.asList().stream().map(JsonElement::getAsJsonObject)
                        .mapToInt(f -> key.equals("images") ? f.getAsJsonArray(key).size() : f.get(key).getAsInt()).sum());
            }
            return stats;
        });
        on("GET api/comment/list", r -> {
            find("feeds", r.need("feedId"));
            return page(select("comments", c -> matches(c, r.get("feedId"), "feedId")).asList(), r.need("pageIndex"));
        });
        on("POST api/comment/add", r -> {
            find("feeds", r.need("feedId"));
            JsonObject comment = object("id", gson.toJsonTree(nextId++));
            comment.addProperty("feedId", Integer.parseInt(r.get("feedId")));
            comment.addProperty("userId", r.user.profile.get("id").getAsInt());
            comment.addProperty("commentType", r.need("commentType"));
            comment.addProperty("mentionedUserId", r.get("mentionedUserId"));
            JsonArray images = new JsonArray();
            r.files.forEach(image -> {
                image.addProperty("id", nextId++);
                images.add(image);
            });
            comment.add("images", images);
            data.getAsJsonArray("comments").add(comment);
            return comment;
        });
        on("POST api/comment/delete", r -> {
            data.getAsJsonArray("comments").remove(find("comments", r.need("commentId")));
            return null;
        });
        on("POST api/comment/delete-image", r -> removeImage("comments", r.need("commentImageId")));
    }

    private void paymentRoutes() {
        on("GET api/payment/coupons", r -> list("coupons", r, "classId"));
        on("POST api/payment/initialize", r -> {
            checkIds(r, "classId");
            JsonObject course = find("classes", r.get("classId"));
            int discount = 0;
            if (!r.get("couponCode").isEmpty()) {
                JsonArray coupons = select("coupons", c -> matches(c, r.get("couponCode"), "code") && matches(c, r.get("classId"), "classId"));
                if (coupons.isEmpty()) {
                    throw new Fail(404, "unknown coupon");
                }
                discount = coupons.get(0).getAsJsonObject().get("discount").getAsInt();
            }
            JsonObject order = object("orderId", gson.toJsonTree(nextId++));
            for (String key : List.of("boardId", "mediumId", "price")) {
                order.add(key, course.get(key));
            }
            order.add("classId", course.get("id"));
            order.add("className", course.get("name"));
            order.addProperty("discount", discount);
            order.addProperty("amount", course.get("price").getAsInt() - discount);
            // The billing stand-in: nothing ever marks an order paid.
            order.addProperty("paymentStatus", "unpaid");
            r.user.orders.add(order);
            return order;
        });
        on("POST api/payment/invoice", r -> {
            JsonObject invoice = object("order", order(r));
            invoice.add("billedTo", r.user.profile.get("email"));
            return invoice;
        });
        on("GET api/order/list", r -> {
            checkIds(r);
            List<JsonElement> orders = new ArrayList<>(r.user.orders);
            orders.removeIf(o -> !matches(o.getAsJsonObject(), r));
            return page(orders, r.need("pageIndex"));
        });
        on("GET api/order/detail", this::order);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring(1);
        JsonObject body = new JsonObject();
        int code = 200;
        try (exchange) {
            try {
                Route answer = routes.get(route);
                if (answer == null) {
                    throw new Fail(404, "no route " + route);
                }
                Req r = read(exchange);
                if (!open.contains(route)) {
                    String auth = exchange.getRequestHeaders().getFirst("Authorization");
                    String email = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
                    if (email == null) {
                        throw new Fail(401, "the token is not live");
                    }
                    r.user = accounts.get(email);
                }
                JsonElement result = answer.answer(r);
                if (route.equals("POST token")) {
                    body = result.getAsJsonObject();
                } else {
                    body.addProperty("status", true);
                    body.addProperty("message", r.message);
                    body.add("data", result);
                }
            } catch (RuntimeException e) {
                code = e instanceof Fail ? ((Fail) e).code : 400;
                body.addProperty("status", false);
                body.addProperty("message", String.valueOf(e.getMessage()));
            }
            byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private Req read(HttpExchange exchange) throws IOException {
        Req r = new Req();
        form(r, exchange.getRequestURI().getRawQuery());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(r, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } else if (type.startsWith("application/json")) {
            JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(e -> r.p.put(e.getKey(), e.getValue().getAsString()));
        } else if (type.startsWith("multipart/form-data")) {
            MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(exchange.getRequestBody())),
                    type.replaceFirst(".*boundary=", ""));
            for (MultipartReader.Part part; (part = reader.nextPart()) != null; ) {
                String disposition = String.valueOf(part.headers().get("Content-Disposition"));
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(disposition);
                Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
                byte[] content = part.body().readByteArray();
                if (fileName.find()) {
                    JsonObject file = object("name", gson.toJsonTree(fileName.group(1)));
                    file.addProperty("size", content.length);
                    r.files.add(file);
                } else if (name.find()) {
                    r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        }
        return r;
    }

    private static void form(Req r, String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            r.p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private void mailOtp(String email) {
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(email, otp);
        System.out.println("Mail to " + email + ": your OTP is " + otp);
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static boolean matches(JsonObject item, String value, String key) {
        return item.has(key) && item.get(key).getAsString().equals(value);
    }

    /** Whether item agrees with every id of IDS that both it and the request give. */
    private static boolean matches(JsonObject item, Req r) {
        for (String[] id : IDS) {
            if (item.has(id[0]) && !r.get(id[0]).isEmpty() && !matches(item, r.get(id[0]), id[0])) {
                return false;
            }
        }
        return true;
    }

    /** Whether question's text holds searchText, a lower-case search: the one rule of search and popular searches. */
    private static boolean asks(JsonObject question, String searchText) {
        return question.get("question").getAsString().toLowerCase().contains(searchText);
    }

    private JsonArray select(String table, Predicate<JsonObject> which) {
        JsonArray answer = new JsonArray();
        data.getAsJsonArray(table).forEach(item -> {
            if (which.test(item.getAsJsonObject())) {
                answer.add(item);
            }
        });
        return answer;
    }

    private JsonObject find(String table, String id) {
        JsonArray found = select(table, item -> matches(item, id, "id"));
        if (found.isEmpty()) {
            throw new Fail(404, "unknown id " + id + " in " + table);
        }
        return found.get(0).getAsJsonObject();
    }

    /** Requires the given ids, then checks that each id sent names an item that agrees with the others. */
    private void checkIds(Req r, String... required) {
        for (String key : required) {
            r.need(key);
        }
        for (String[] id : IDS) {
            if (!r.get(id[0]).isEmpty() && !matches(find(id[1], r.get(id[0])), r)) {
                throw new Fail(404, id[0] + " " + r.get(id[0]) + " does not belong to the others given");
            }
        }
    }

    /** The items of table that agree with the request's ids. */
    private JsonArray list(String table, Req r, String... required) {
        checkIds(r, required);
        return select(table, item -> matches(item, r));
    }

    private static JsonArray page(List<JsonElement> items, String pageIndex) {
        int page = Integer.parseInt(pageIndex);
        if (page < 1) {
            throw new Fail(400, "pages start at 1");
        }
        JsonArray answer = new JsonArray();
        items.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(answer::add);
        return answer;
    }

    private static JsonObject count(JsonObject item, String key, int by) {
        item.addProperty(key, item.get(key).getAsInt() + by);
        return item;
    }

    /** The account's like or dislike of item: isLike sets likeType in place of what it had, false takes it back. */
    private JsonObject like(Req r, String kind, JsonObject item) {
        String type = r.need("likeType");
        if (!type.equals("like") && !type.equals("dislike")) {
            throw new Fail(400, "likeType is like or dislike");
        }
        String previous = r.user.likes.remove(kind + item.get("id"));
        if (previous != null) {
            count(item, previous + "s", -1);
        }
        if (Boolean.parseBoolean(r.get("isLike"))) {
            r.user.likes.put(kind + item.get("id"), type);
            count(item, type + "s", 1);
        }
        return item;
    }

    private JsonElement removeImage(String table, String imageId) {
        for (JsonElement item : data.getAsJsonArray(table)) {
            JsonArray images = item.getAsJsonObject().getAsJsonArray("images");
            for (JsonElement image : images) {
                if (matches(image.getAsJsonObject(), imageId, "id")) {
                    images.remove(image);
                    return item;
                }
            }
        }
        throw new Fail(404, "unknown image " + imageId);
    }

    private JsonObject store(Req r, String... keys) {
        JsonObject request = object("id", gson.toJsonTree(nextId++));
        request.add("userId", r.user.profile.get("id"));
        for (String key : keys) {
            request.addProperty(key, r.need(key));
        }
        requests.add(request);
        return request;
    }

    private JsonObject order(Req r) {
        String id = r.need("orderId");
        return r.user.orders.stream().filter(o -> matches(o, id, "orderId")).findFirst()
                .orElseThrow(() -> new Fail(404, "unknown order " + id));
    }
}
