/*
 * BackendServer: the replacement for the app's REST backend.
 *
 * The app's own backend (base URLs https://backend.example/api/auth/, .../api/users/,
 * .../api/marketplace/, .../api/ and https://api.example/api/notifications/) can't be reached
 * here, so tests and the start command point the app's Retrofit clients at this server instead.
 * It listens on 127.0.0.1 only and serves every path under /api/ on one port, with the JSON names
 * and status codes the app's code reads (models/*.kt; success is exactly 200 everywhere).
 *
 * It does the real work in memory, starting from a seed file (cities with lat/lng and news
 * articles; no users): sign-up, log-in with passwords stored as salted SHA-256, random tokens
 * carried as "Authorization: Token <token>", password reset by a 6-digit code, password and email
 * change, locale, marketplace posts (filters, sorting, pages), comments, replies, likes counted
 * per user, notifications made when someone comments on, replies to or likes a user's post or
 * comment, and news in DRF-style pages.
 *
 * Token: required (401 with an error body otherwise) under users/, marketplace/ and
 * notifications/, except GET marketplace/cities/, which the app fetches at start-up before anyone
 * has logged in. auth/ and news/ need none.
 *
 * Near me: a post is near when its "lat,lng" location (or, when that does not parse, its city's
 * seed coordinates) lies within NEAR_ME_RADIUS_KM = 10 km (haversine) of the given point.
 * Reset codes: no mail can be sent from here, so each code is written to the server's log
 * (System.out and log()) as "Password reset code for <email>: <code>". Codes last 15 minutes.
 * Nothing is kept on disk; stopping the server forgets every user, post and token.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Radius of the marketplace "near_me" filter, in kilometres. */
    public static final double NEAR_ME_RADIUS_KM = 10.0;
    static final int POSTS_PAGE_SIZE = 20;
    static final int NEWS_PAGE_SIZE = 10;
    static final long RESET_CODE_LIFETIME_MS = 15 * 60 * 1000L;
    /** The same e-mail rule as the app's InputValidator.validateEmail. */
    static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<String> log = new ArrayList<>();

    private final List<JsonObject> cities = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, ResetCode> resetCodes = new HashMap<>();
    private final Map<Integer, PostRec> posts = new TreeMap<>();
    private final Map<Integer, CommentRec> comments = new TreeMap<>();
    private final List<Note> notes = new ArrayList<>();
    private int nextUserId = 1, nextPostId = 1, nextCommentId = 1;

    private HttpServer server;
    private ExecutorService executor;

    static final class User {
        int id;
        String username, name, email, salt, hash, locale;
        boolean admin;
    }

    static final class ResetCode {
        int code;
        long expires;
    }

    static final class PostRec {
        int id, user, amount;
        String title, text, contactPhone, type, location, cityName, date;
        boolean notificationsEnabled;
    }

    static final class CommentRec {
        int id, user, post;
        Integer replyingTo;
        String text, date;
        final Set<Integer> likers = new LinkedHashSet<>();
    }

    static final class Note {
        int user;
        String content;
        Integer post, comment;
    }

    /** A finished answer: status code and JSON body (null = no body). Thrown to end a handler early. */
    static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final transient JsonElement body;

        Reply(int status, JsonElement body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    public BackendServer(Path seedFile) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read seed file " + seedFile, e);
        }
        if (seed.has("cities")) {
            for (JsonElement c : seed.getAsJsonArray("cities")) cities.add(c.getAsJsonObject());
        }
        if (seed.has("news")) {
            for (JsonElement n : seed.getAsJsonArray("news")) news.add(n.getAsJsonObject());
        }
    }

    /** Binds 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public synchronized int start(int port) {
        if (server != null) return server.getAddress().getPort();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        int bound = server.getAddress().getPort();
        log("backend listening on http://127.0.0.1:" + bound + "/api/");
        return bound;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        log("backend stopped");
    }

    /** Every line logged so far, oldest first. */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    private void log(String line) {
        synchronized (log) {
            log.add(line);
        }
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) {
        String method = ex.getRequestMethod();
        String target = ex.getRequestURI().getRawPath()
                + (ex.getRequestURI().getRawQuery() != null ? "?" + ex.getRequestURI().getRawQuery() : "");
        Reply reply;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Request req = new Request(method, ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                    body, ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("Host"));
            try {
                synchronized (this) {
                    reply = route(req);
                }
            } catch (Reply r) {
                reply = r;
            }
        } catch (RuntimeException | IOException e) {
            log("error while handling " + method + " " + target + ": " + e);
            reply = new Reply(500, error("Server error."));
        }
        log(method + " " + target + " -> " + reply.status);
        try {
            if (reply.body == null) {
                ex.sendResponseHeaders(reply.status, -1);
            } else {
                byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                ex.sendResponseHeaders(reply.status, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (IOException e) {
            log("could not send the reply to " + method + " " + target + ": " + e);
        } finally {
            ex.close();
        }
    }

    static final class Request {
        final String method, body, auth, host;
        final String[] parts;                 // path segments after /api/, empty ones dropped
        final Map<String, String> query = new LinkedHashMap<>();

        Request(String method, String rawPath, String rawQuery, String body, String auth, String host) {
            this.method = method;
            this.body = body;
            this.auth = auth;
            this.host = host != null ? host : "127.0.0.1";
            List<String> segs = new ArrayList<>();
            // Empty segments are dropped, so /api/auth/login, /api/auth/login/ and doubled slashes
            // all reach the same route; Django's default APPEND_SLASH would instead redirect a
            // slashless URL to the slashed one.
            for (String s : rawPath.split("/")) if (!s.isEmpty()) segs.add(decode(s.replace("+", "%2B")));
            parts = segs.toArray(new String[0]);
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }

        /** True when the path is /api/ followed by exactly these segments; "#" matches any one segment. */
        boolean is(String... pattern) {
            if (parts.length != pattern.length + 1 || !parts[0].equals("api")) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].equals("#") && !pattern[i].equals(parts[i + 1])) return false;
            }
            return true;
        }

        String seg(int i) {
            return parts[i + 1];
        }

        void need(String wanted) {
            // The 405 body carries the message under "error" with no Allow header, where DRF sends
            // the same text under "detail" and lists the allowed methods in an Allow header.
            if (!method.equals(wanted)) throw new Reply(405, error("Method \"" + method + "\" not allowed."));
        }

        JsonObject json() {
            if (body == null || body.isBlank()) return new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (JsonParseException ignored) {
                // answered below
            }
            throw new Reply(400, error("The request body must be a JSON object."));
        }
    }

    // ---------------------------------------------------------------- routing

    private Reply route(Request r) {
        if (r.is("auth", "login")) { r.need("POST"); return login(r); }
        if (r.is("auth", "signup")) { r.need("POST"); return signup(r); }
        if (r.is("auth", "reset-password")) { r.need("POST"); return resetRequest(r); }
        if (r.is("auth", "reset-password", "verify")) { r.need("POST"); return resetVerify(r); }
        if (r.is("auth", "reset-password", "confirm")) { r.need("PUT"); return resetConfirm(r); }
        if (r.is("auth", "logout")) { r.need("GET"); return logout(r); }
        // need() runs before requireUser(), so a wrong method on a users/, marketplace/ or
        // notifications/ path gets 405 even without a token, whereas DRF runs authentication and
        // permission checks before it picks the handler and would answer 401 first on a view that
        // requires login.
        if (r.is("users", "me")) { r.need("PUT"); return changePassword(r); }
        if (r.is("users", "me", "reset-email")) { r.need("PUT"); return changeEmail(r); }
        if (r.is("users", "me", "set_locale")) { r.need("POST"); return setLocale(r); }
        if (r.is("marketplace", "posts")) {
            if (r.method.equals("POST")) return createPost(r);
            r.need("GET");
            return listPosts(r);
        }
        if (r.is("marketplace", "posts", "#")) {
            if (r.method.equals("DELETE")) return deletePost(r, r.seg(2));
            r.need("GET");
            return getPost(r, r.seg(2));
        }
        if (r.is("marketplace", "cities")) { r.need("GET"); return new Reply(200, listCities()); }
        if (r.is("marketplace", "comment")) { r.need("POST"); return createComment(r); }
        if (r.is("marketplace", "comment", "#")) {
            if (!r.method.equals("PATCH")) r.need("PUT");
            return updateComment(r, r.seg(2));
        }
        if (r.is("marketplace", "comment", "#", "like")) { r.need("POST"); return likeComment(r, r.seg(2)); }
        if (r.is("news")) { r.need("GET"); return listNews(r); }
        if (r.is("news", "#")) { r.need("GET"); return getNews(r.seg(1)); }
        if (r.is("notifications", "list")) { r.need("GET"); return listNotifications(r); }
        // Unknown paths get a JSON 404 here; in a Django project an unmatched URL never reaches a
        // DRF view and gets Django's default non-JSON 404 page.
        return new Reply(404, error("Not found."));
    }

    // ---------------------------------------------------------------- auth

    private Reply login(Request r) {
        JsonObject b = r.json();
        String login = str(b, "username"), password = str(b, "password");
        if (login == null || login.isBlank() || password == null) {
            return new Reply(400, error("Username and password are required."));
        }
        User u = userByUsername(login.trim());
        if (u == null) u = userByEmail(login.trim());
        if (u == null || !u.hash.equals(hash(u.salt, password))) {
            return new Reply(400, error("Unable to log in with the given username and password."));
        }
        String token = newToken();
        // Every log-in adds a new token, and earlier ones stay valid until a logout presents each
        // of them, unlike DRF's authtoken model, which keeps a single token per user.
        tokens.put(token, u.id);
        return new Reply(200, obj("username", u.username, "name", u.name, "email", u.email, "token", token,
                "user_id", u.id, "is_admin", u.admin));
    }

    private Reply signup(Request r) {
        JsonObject b = r.json();
        String name = trim(str(b, "name")), username = trim(str(b, "username")), email = trim(str(b, "email"));
        String password = str(b, "password");
        Map<String, List<String>> errors = new LinkedHashMap<>();
        // A missing or null field reads as null here and gets "This field may not be blank.",
        // where a DRF serializer says "This field is required." for a missing field and "This
        // field may not be null." for null.
        if (name == null || name.isEmpty()) add(errors, "name", "This field may not be blank.");
        if (username == null || username.isEmpty()) add(errors, "username", "This field may not be blank.");
        else if (userByUsername(username) != null) add(errors, "username", "A user with that username already exists.");
        if (email == null || email.isEmpty()) add(errors, "email", "This field may not be blank.");
        else if (!EMAIL.matcher(email).matches()) add(errors, "email", "Enter a valid email address.");
        else if (userByEmail(email) != null) add(errors, "email", "A user with that email already exists.");
        String weak = passwordProblem(password);
        if (weak != null) add(errors, "password", weak);
        if (!errors.isEmpty()) return new Reply(400, gson.toJsonTree(errors));
        User u = new User();
        u.id = nextUserId++;
        u.name = name;
        u.username = username;
        u.email = email;
        setPassword(u, password);
        users.put(u.id, u);
        log("signed up user " + u.id + " (" + u.username + ")");
        return new Reply(200, obj("name", u.name, "username", u.username, "email", u.email));
    }

    private Reply resetRequest(Request r) {
        String email = trim(str(r.json(), "email"));
        if (email == null || email.isEmpty()) return new Reply(400, fieldError("email", "This field may not be blank."));
        if (!EMAIL.matcher(email).matches()) return new Reply(400, fieldError("email", "Enter a valid email address."));
        User u = userByEmail(email);
        if (u == null) return new Reply(400, fieldError("email", "No account uses this email address."));
        ResetCode rc = new ResetCode();
        rc.code = 100000 + random.nextInt(900000);   // never a leading zero: the app sends it back as an int
        rc.expires = System.currentTimeMillis() + RESET_CODE_LIFETIME_MS;
        resetCodes.put(u.email.toLowerCase(), rc);
        log("Password reset code for " + u.email + ": " + rc.code);
        return new Reply(200, obj("email", u.email));
    }

    private ResetCode liveCode(String email) {
        if (email == null) return null;
        ResetCode rc = resetCodes.get(email.trim().toLowerCase());
        return rc != null && rc.expires > System.currentTimeMillis() ? rc : null;
    }

    private Reply resetVerify(Request r) {
        JsonObject b = r.json();
        String email = str(b, "email"), code = trim(str(b, "code"));
        ResetCode rc = liveCode(email);
        if (rc == null || !String.valueOf(rc.code).equals(code)) {
            return new Reply(400, fieldError("code", "Invalid or expired code."));
        }
        return new Reply(200, obj("email", email.trim(), "code", code));
    }

    private Reply resetConfirm(Request r) {
        JsonObject b = r.json();
        String email = str(b, "email"), password = str(b, "password"), password2 = str(b, "password2");
        Integer code = integer(b, "code");
        ResetCode rc = liveCode(email);
        User u = email == null ? null : userByEmail(email.trim());
        if (rc == null || u == null || code == null || code != rc.code) {
            return new Reply(400, fieldError("password", "Invalid or expired code."));
        }
        if (!Objects.equals(password, password2)) return new Reply(400, fieldError("password", "Passwords do not match."));
        String weak = passwordProblem(password);
        if (weak != null) return new Reply(400, fieldError("password", weak));
        setPassword(u, password);
        resetCodes.remove(u.email.toLowerCase());
        log("password reset for user " + u.id);
        return new Reply(200, obj("email", u.email));
    }

    private Reply logout(Request r) {
        String token = token(r);
        if (token != null) tokens.remove(token);
        return new Reply(200, null);
    }

    // ---------------------------------------------------------------- users

    private Reply changePassword(Request r) {
        User u = requireUser(r);
        JsonObject b = r.json();
        String old = str(b, "old_password"), fresh = str(b, "new_password");
        if (old == null || !u.hash.equals(hash(u.salt, old))) {
            return new Reply(400, fieldError("non_field_errors", "Old password is incorrect."));
        }
        String weak = passwordProblem(fresh);
        if (weak != null) return new Reply(400, fieldError("non_field_errors", weak));
        setPassword(u, fresh);
        return new Reply(200, null);
    }

    private Reply changeEmail(Request r) {
        User u = requireUser(r);
        JsonObject b = r.json();
        String email = trim(str(b, "new_email")), password = str(b, "password");
        if (password == null || !u.hash.equals(hash(u.salt, password))) return new Reply(400, error("Password is incorrect."));
        if (email == null || !EMAIL.matcher(email).matches()) return new Reply(400, error("Enter a valid email address."));
        User other = userByEmail(email);
        if (other != null && other != u) return new Reply(400, error("A user with that email already exists."));
        resetCodes.remove(u.email.toLowerCase());
        u.email = email;
        return new Reply(200, null);
    }

    private Reply setLocale(Request r) {
        User u = requireUser(r);
        String locale = trim(str(r.json(), "locale"));
        if (locale == null || locale.isEmpty()) return new Reply(400, error("locale is required."));
        u.locale = locale;
        return new Reply(200, null);
    }

    // ---------------------------------------------------------------- marketplace

    private JsonArray listCities() {
        JsonArray out = new JsonArray();
        for (JsonObject c : cities) out.add(c);
        return out;
    }

    private Reply listPosts(Request r) {
        requireUser(r);
        String city = r.query.get("city"), type = r.query.get("post_type"), nearMe = r.query.get("near_me");
        String byDate = r.query.get("by_date"), byAmount = r.query.get("by_amount");
        double[] here = null;
        if (nearMe != null && !nearMe.isEmpty()) {
            here = latLng(nearMe);
            if (here == null) return new Reply(400, error("near_me must be \"lat,lng\"."));
        }
        List<PostRec> list = new ArrayList<>();
        for (PostRec p : posts.values()) {
            if (city != null && !city.isEmpty() && !city.equals(p.cityName)) continue;
            if (type != null && !type.isEmpty() && !type.equals(p.type)) continue;
            if (here != null) {
                double[] at = postLatLng(p);
                if (at == null || distanceKm(here, at) > NEAR_ME_RADIUS_KM) continue;
            }
            list.add(p);
        }
        // Newest first unless by_date=oldest; by_amount (des|asc), when given, takes precedence and
        // the date order breaks ties.
        Comparator<PostRec> order = Comparator.comparingInt(p -> p.id);
        if (!"oldest".equals(byDate)) order = order.reversed();
        if ("asc".equals(byAmount)) order = Comparator.<PostRec>comparingInt(p -> p.amount).thenComparing(order);
        else if ("des".equals(byAmount)) order = Comparator.<PostRec>comparingInt(p -> -p.amount).thenComparing(order);
        list.sort(order);
        JsonArray results = new JsonArray();
        return page(r, "page", POSTS_PAGE_SIZE, list.size(), (from, to) -> {
            for (PostRec p : list.subList(from, to)) results.add(postJson(p, false));
            return results;
        });
    }

    private Reply getPost(Request r, String id) {
        requireUser(r);
        PostRec p = posts.get(parseId(id));
        if (p == null) return new Reply(404, error("Not found."));
        return new Reply(200, postJson(p, true));
    }

    private Reply createPost(Request r) {
        User u = requireUser(r);
        JsonObject b = r.json();
        List<String> problems = new ArrayList<>();
        String title = trim(str(b, "title")), phone = trim(str(b, "contact_phone"));
        String type = str(b, "selling_or_buying"), cityName = trim(str(b, "city_name"));
        Integer amount = integer(b, "amount");
        if (title == null || title.isEmpty()) problems.add("title may not be blank");
        if (phone == null || phone.isEmpty()) problems.add("contact_phone may not be blank");
        if (!"b".equals(type) && !"s".equals(type)) problems.add("selling_or_buying must be \"b\" or \"s\"");
        if (amount == null || amount < 0) problems.add("amount must be a whole number of US dollars");
        if (cityName == null || cityName.isEmpty()) problems.add("city_name may not be blank");
        if (!problems.isEmpty()) return new Reply(400, error(String.join("; ", problems) + "."));
        PostRec p = new PostRec();
        p.id = nextPostId++;
        p.user = u.id;
        p.title = title;
        p.text = str(b, "text");
        p.contactPhone = phone;
        p.type = type;
        p.amount = amount;
        p.location = str(b, "location");
        p.cityName = cityName;
        p.date = now();
        Boolean notify = bool(b, "notifications_enabled");
        p.notificationsEnabled = notify == null || notify;
        posts.put(p.id, p);
        return new Reply(200, postJson(p, false));
    }

    private Reply deletePost(Request r, String id) {
        User u = requireUser(r);
        PostRec p = posts.get(parseId(id));
        if (p == null) return new Reply(404, error("Not found."));
        if (p.user != u.id) return new Reply(403, error("You can only delete your own posts."));
        posts.remove(p.id);
        comments.values().removeIf(c -> c.post == p.id);
        notes.removeIf(n -> n.post != null && n.post == p.id);
        return new Reply(200, null);
    }

    private Reply createComment(Request r) {
        User u = requireUser(r);
        JsonObject b = r.json();
        String text = str(b, "text");
        Integer postId = integer(b, "post"), replyingTo = integer(b, "replying_to");
        if (text == null || text.isBlank()) return new Reply(400, error("The comment text may not be blank."));
        PostRec p = postId == null ? null : posts.get(postId);
        if (p == null) return new Reply(400, error("Unknown post."));
        CommentRec target = null;
        if (replyingTo != null) {
            target = comments.get(replyingTo);
            if (target == null || target.post != p.id) return new Reply(400, error("replying_to is not a comment of this post."));
        }
        CommentRec c = new CommentRec();
        c.id = nextCommentId++;
        c.user = u.id;
        c.post = p.id;
        c.replyingTo = replyingTo;
        c.text = text;
        c.date = now();
        comments.put(c.id, c);
        if (target != null && target.user != u.id) {
            notify(target.user, u.name + " replied to your comment on \"" + p.title + "\"", p.id, c.id);
        }
        if (p.user != u.id && p.notificationsEnabled && (target == null || target.user != p.user)) {
            notify(p.user, u.name + " commented on your post \"" + p.title + "\"", p.id, c.id);
        }
        return new Reply(200, commentJson(c));
    }

    private Reply updateComment(Request r, String id) {
        User u = requireUser(r);
        CommentRec c = comments.get(parseId(id));
        if (c == null) return new Reply(404, error("Not found."));
        if (c.user != u.id) return new Reply(403, error("You can only edit your own comments."));
        String text = str(r.json(), "text");
        if (text == null || text.isBlank()) return new Reply(400, error("The comment text may not be blank."));
        c.text = text;
        return new Reply(200, commentJson(c));
    }

    private Reply likeComment(Request r, String id) {
        User u = requireUser(r);
        CommentRec c = comments.get(parseId(id));
        if (c == null) return new Reply(404, error("Not found."));
        String action = str(r.json(), "action");
        if ("like".equals(action)) {
            if (c.likers.add(u.id) && c.user != u.id) {
                PostRec p = posts.get(c.post);
                notify(c.user, u.name + " liked your comment on \"" + p.title + "\"", c.post, c.id);
            }
        } else if ("unlike".equals(action)) {
            c.likers.remove(u.id);
        } else {
            return new Reply(400, error("action must be \"like\" or \"unlike\"."));
        }
        return new Reply(200, null);
    }

    private void notify(int user, String content, Integer post, Integer comment) {
        Note n = new Note();
        n.user = user;
        n.content = content;
        n.post = post;
        n.comment = comment;
        notes.add(n);
    }

    private Reply listNotifications(Request r) {
        User u = requireUser(r);
        JsonArray out = new JsonArray();
        for (int i = notes.size() - 1; i >= 0; i--) {          // newest first
            Note n = notes.get(i);
            if (n.user != u.id) continue;
            out.add(obj("content", n.content, "referenced_post", n.post, "referenced_comment", n.comment));
        }
        return new Reply(200, out);
    }

    private JsonObject postJson(PostRec p, boolean withComments) {
        JsonObject o = obj("id", p.id, "user", p.user, "title", p.title, "text", p.text,
                "contact_phone", p.contactPhone, "selling_or_buying", p.type, "amount", p.amount,
                "location", p.location, "city_name", p.cityName, "date", p.date,
                "notifications_enabled", p.notificationsEnabled);
        if (withComments) {
            JsonArray list = new JsonArray();          // oldest first; replies sit in the same flat list
            for (CommentRec c : comments.values()) if (c.post == p.id) list.add(commentJson(c));
            o.add("comments", list);
        }
        return o;
    }

    private JsonObject commentJson(CommentRec c) {
        User author = users.get(c.user);
        JsonObject o = obj("id", c.id, "user", c.user, "user_name", author != null ? author.name : "",
                "date", c.date, "likes", c.likers.size(), "text", c.text, "post", c.post);
        if (c.replyingTo != null) o.addProperty("replying_to", c.replyingTo);
        return o;
    }

    private double[] postLatLng(PostRec p) {
        double[] at = p.location != null ? latLng(p.location) : null;
        if (at != null) return at;
        for (JsonObject c : cities) {
            if (c.has("name") && c.get("name").getAsString().equals(p.cityName) && c.has("lat_lng")) {
                JsonObject ll = c.getAsJsonObject("lat_lng");
                return new double[] {ll.get("lat").getAsDouble(), ll.get("lng").getAsDouble()};
            }
        }
        return null;
    }

    static double[] latLng(String s) {
        String[] parts = s.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            if (Double.isNaN(lat) || Double.isNaN(lng) || Math.abs(lat) > 90 || Math.abs(lng) > 180) return null;
            return new double[] {lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance (haversine) in kilometres. */
    static double distanceKm(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371.0088 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    // ---------------------------------------------------------------- news

    private Reply listNews(Request r) {
        String breaking = r.query.get("breaking");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject n : news) {
            // breaking=true: breaking articles only; false or absent: every article
            if ("true".equals(breaking) && !(n.has("breaking") && n.get("breaking").getAsBoolean())) continue;
            list.add(n);
        }
        list.sort(Comparator.comparing((JsonObject n) -> n.has("date") ? n.get("date").getAsString() : "")
                .thenComparingInt(n -> n.get("id").getAsInt()).reversed());
        String pageParam = r.query.containsKey("page") && !r.query.containsKey("next") ? "page" : "next";
        JsonArray results = new JsonArray();
        return page(r, pageParam, NEWS_PAGE_SIZE, list.size(), (from, to) -> {
            for (JsonObject n : list.subList(from, to)) results.add(n);
            return results;
        });
    }

    private Reply getNews(String id) {
        int want = parseId(id);
        for (JsonObject n : news) {
            if (n.get("id").getAsInt() == want) return new Reply(200, n);
        }
        return new Reply(404, error("Not found."));
    }

    // ---------------------------------------------------------------- shared helpers

    interface PageFiller {
        JsonArray fill(int from, int to);
    }

    /** A DRF-style page: {"count", "next", "previous", "results"}, pages numbered from 1. */
    private Reply page(Request r, String param, int size, int count, PageFiller filler) {
        int page = 1;
        String asked = r.query.get(param);
        if (asked != null && !asked.isEmpty()) {
            try {
                page = Integer.parseInt(asked.trim());
            } catch (NumberFormatException e) {
                page = -1;
            }
        }
        int from = (page - 1) * size;
        // Only numeric pages are accepted and the 404 body uses "error"; DRF's
        // PageNumberPagination also takes page=last and puts "Invalid page." under "detail".
        if (page < 1 || (page > 1 && from >= count)) return new Reply(404, error("Invalid page."));
        int to = Math.min(count, from + size);
        return new Reply(200, obj("count", count, "next", to < count ? pageUrl(r, param, page + 1) : null,
                "previous", page > 1 ? pageUrl(r, param, page - 1) : null, "results", filler.fill(from, to)));
    }

    private static String pageUrl(Request r, String param, int page) {
        Map<String, String> q = new LinkedHashMap<>(r.query);
        // The previous link to page 1 keeps page=1 in the query, while DRF's PageNumberPagination
        // drops the page parameter there; the scheme is always http, where DRF copies the
        // request's.
        q.put(param, String.valueOf(page));
        StringBuilder sb = new StringBuilder("http://").append(r.host);
        for (int i = 0; i < r.parts.length; i++) sb.append('/').append(r.parts[i]);
        sb.append("/?");
        String sep = "";
        for (Map.Entry<String, String> e : q.entrySet()) {
            sb.append(sep).append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8).replace("%2C", ","));
            sep = "&";
        }
        return sb.toString();
    }

    private static String token(Request r) {
        // The keyword must be exactly "Token " here; DRF's TokenAuthentication matches it
        // case-insensitively and answers a bare "Token" or a key with spaces with an "Invalid
        // token header" 401, where this code reports no credentials or "Invalid token." instead.
        if (r.auth == null || !r.auth.startsWith("Token ")) return null;
        String t = r.auth.substring("Token ".length()).trim();
        return t.isEmpty() ? null : t;
    }

    /** The user behind the request's token, or a 401 reply with an error body. */
    private User requireUser(Request r) {
        String t = token(r);
        Integer id = t == null ? null : tokens.get(t);
        User u = id == null ? null : users.get(id);
        if (u != null) return u;
        String msg = t == null ? "Authentication credentials were not provided." : "Invalid token.";
        // DRF's 401 body holds only "detail" and comes with a WWW-Authenticate: Token header; this
        // reply puts the message under "error" and "non_field_errors" and sets no such header.
        throw new Reply(401, obj("error", msg, "non_field_errors", list(msg)));
    }

    private User userByUsername(String username) {
        for (User u : users.values()) if (u.username.equalsIgnoreCase(username)) return u;
        return null;
    }

    private User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** The app's sign-up rule (InputValidator.validatePassword): six or more characters, a letter and a digit. */
    static String passwordProblem(String p) {
        if (p == null || p.isBlank()) return "Password cannot be blank";
        if (p.length() < 6) return "Password must be at least 6 characters long";
        if (!p.chars().anyMatch(Character::isLetter) || !p.chars().anyMatch(Character::isDigit)) {
            return "Password must contain both letters and numbers";
        }
        return null;
    }

    private void setPassword(User u, String password) {
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        u.salt = HexFormat.of().formatHex(salt);
        u.hash = hash(u.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update(salt.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(md.digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String now() {
        return LocalDateTime.now().format(DATE);
    }

    /** A JSON object from key, value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            JsonElement e = v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString());
            o.add((String) keysAndValues[i], e);
        }
        return o;
    }

    static JsonArray list(String message) {
        JsonArray a = new JsonArray();
        a.add(message);
        return a;
    }

    static JsonObject error(String message) {
        return obj("error", message);
    }

    static JsonObject fieldError(String field, String message) {
        return obj(field, list(message));
    }

    private static void add(Map<String, List<String>> errors, String field, String message) {
        errors.computeIfAbsent(field, k -> new ArrayList<>()).add(message);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    private static Integer integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        try {
            return p.isNumber() ? p.getAsBigDecimal().intValueExact() : Integer.valueOf(p.getAsString().trim());
        } catch (ArithmeticException | NumberFormatException ex) {
            return null;
        }
    }

    private static Boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? Boolean.valueOf(e.getAsString()) : null;
    }

    /** The id in a path segment, or -1 (matches nothing) when it is not a number. */
    private static int parseId(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
