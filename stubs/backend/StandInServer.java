/*
 * Stand-in for the app's own back end (its API server), which can't be had here. A plain JDK HTTP server on a
 * localhost port: it serves the endpoints that the app calls over state kept in memory, read at start from a seed
 * data file (plain JSON, stubs/backend/seed.json unless another file is named), and placeholder images and media.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.util.UUID;

import javax.imageio.ImageIO;

public final class StandInServer {
    public static final String DEFAULT_SEED = "stubs/backend/seed.json";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    final JsonObject state;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded images by path ("/img/upload-1.png"), served as they came. */
    private final Map<String, byte[]> uploads = new java.util.HashMap<>();

    private StandInServer(String seed, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // "{base}" in the seed stands for this server's own address.
        state = JsonParser.parseString(seed.replace("{base}", baseUrl())).getAsJsonObject();
        for (String key : new String[] {"tokens", "comments", "ratings", "favorites", "history", "resume", "settingsByUser"}) {
            if (!state.has(key)) state.add(key, new JsonObject());
        }
        for (String key : new String[] {"reports", "payments", "passwordResets", "suggestions"}) {
            if (!state.has(key)) state.add(key, new JsonArray());
        }
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server over the given seed file on the given port (0: any free port). */
    public static StandInServer start(String seedFile, int port) throws IOException {
        return new StandInServer(new String(Files.readAllBytes(new File(seedFile).toPath()), StandardCharsets.UTF_8), port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The method and path of every request received, in order ("GET /api/settings"). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Sets one of the settings that the app reads at its start, as the back end's admin would. */
    public void setting(String name, String value) {
        state.getAsJsonObject("settings").addProperty(name, value);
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
                send(exchange, 200, (byte[]) answer, path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4" : path.startsWith("/embed/") ? "text/html" : "application/octet-stream");
            } else if (answer instanceof Failure) {
                JsonObject error = new JsonObject();
                error.addProperty("message", ((Failure) answer).message);
                send(exchange, ((Failure) answer).status, GSON.toJson(error).getBytes(StandardCharsets.UTF_8), "application/json");
            } else if (answer instanceof Integer) {
                send(exchange, (Integer) answer, "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            } else {
                send(exchange, 200, GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8), "application/json");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, ("{\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    /** An error answer: its HTTP status and message. */
    static final class Failure {
        final int status;
        final String message;

        Failure(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    /** Answers a request: a JsonElement, raw bytes, a Failure, or an Integer HTTP error status. */
    private Object route(String method, String path, Map<String, String> query, HttpExchange exchange) throws IOException {
        if (path.startsWith("/img/")) {
            return uploads.containsKey(path) ? uploads.get(path) : placeholderPng(path);
        }
        if (path.startsWith("/media/")) {
            return placeholderMedia(path);
        }
        if (path.startsWith("/subs/")) {
            return subtitleZip(path);
        }
        if (path.startsWith("/embed/")) {
            return ("<html><body><video controls src=\"" + baseUrl() + "media" + path.substring(6) + ".mp4\"></video></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (path.equals("/api/home")) {
            JsonObject home = new JsonObject();
            for (String list : HOME_LISTS) home.add(list, list.equals("featured") ? featured() : homeList(list));
            home.add("latest_episodes", latestEpisodes("series"));
            home.add("collections", state.get("collections"));
            return home;
        }
        if (path.startsWith("/api/home/episodes/")) {
            return wrap("data", latestEpisodes(path.substring("/api/home/episodes/".length())));
        }
        if (path.startsWith("/api/home/")) {
            return wrap("items", homeList(path.substring("/api/home/".length())));
        }
        String[] p = path.substring(1).split("/");
        String route = method + " " + path.replaceAll("/\\d+(?=/|$)", "/{id}");
        String id = null;
        for (String part : p) {
            if (part.matches("\\d+")) {
                id = part;
            }
        }
        JsonObject user = user(exchange);
        switch (route) {
            case "POST /api/login": {
                JsonObject account = find(state.getAsJsonArray("accounts"), "email", query.get("email"));
                if (account == null || !passwordMatches(account.get("password").getAsString(), query.get("password"))) {
                    return new Failure(401, "Wrong e-mail or password");
                }
                return signIn(account);
            }
            case "POST /api/register": {
                JsonArray accounts = state.getAsJsonArray("accounts");
                if (query.get("email") == null || query.get("password") == null) {
                    return new Failure(422, "E-mail and password are required");
                }
                if (find(accounts, "email", query.get("email")) != null) {
                    return new Failure(422, "The email has already been taken.");
                }
                JsonObject account = new JsonObject();
                account.addProperty("id", nextId(accounts));
                account.addProperty("name", query.get("name"));
                account.addProperty("email", query.get("email"));
                account.addProperty("password", query.get("password"));
                account.addProperty("premium", 0);
                account.addProperty("verified", 0);
                account.addProperty("role", "user");
                account.add("profiles", new JsonArray());
                accounts.add(account);
                return signIn(account);
            }
            case "POST /api/login/social": {
                JsonArray accounts = state.getAsJsonArray("accounts");
                String provider = query.get("provider");
                String providerId = query.get("provider_id");
                if (provider == null || providerId == null || query.get("token") == null) {
                    return new Failure(422, "The provider's sign-in is required");
                }
                JsonObject account = find(accounts, "social_id", provider + ":" + providerId);
                if (account == null && query.get("email") != null) {
                    account = find(accounts, "email", query.get("email"));
                }
                if (account == null) {
                    account = new JsonObject();
                    account.addProperty("id", nextId(accounts));
                    account.addProperty("name", query.get("name"));
                    account.addProperty("email", query.get("email"));
                    account.addProperty("premium", 0);
                    account.addProperty("verified", 1);
                    account.add("profiles", new JsonArray());
                    accounts.add(account);
                }
                account.addProperty("social_id", provider + ":" + providerId);
                return signIn(account);
            }
            case "POST /api/password/forgot": {
                JsonObject account = find(state.getAsJsonArray("accounts"), "email", query.get("email"));
                if (account == null) {
                    return new Failure(404, "We can't find a user with that e-mail address.");
                }
                JsonObject reset = new JsonObject();
                reset.add("email", account.get("email"));
                reset.addProperty("token", UUID.randomUUID().toString());
                state.getAsJsonArray("passwordResets").add(reset);
                JsonObject answer = new JsonObject();
                answer.addProperty("message", "We have e-mailed your password reset link!");
                return answer;
            }
            case "GET /api/settings":
                return state.get("settings");
            case "GET /api/plans":
            case "GET /api/user/profile":
                return wrap("plans", state.get("plans"));
            case "GET /api/upcoming":
                return wrap("upcoming", state.get("upcoming"));
            case "GET /api/upcoming/{id}":
                return orNotFound(find(state.getAsJsonArray("upcoming"), "id", id));
            case "GET /api/genres": {
                JsonObject answer = wrap("genres", state.get("genres"));
                answer.add("networks", state.get("networks"));
                return answer;
            }
            case "GET /api/streaming": {
                JsonArray channels = new JsonArray();
                for (JsonElement channel : state.getAsJsonArray("streaming")) {
                    boolean genre = query.get("genre") == null;
                    for (JsonElement g : channel.getAsJsonObject().getAsJsonArray("genres")) {
                        genre |= g.getAsJsonObject().get("id").getAsString().equals(query.get("genre"));
                    }
                    if (genre) channels.add(channel);
                }
                return channels;
            }
            case "GET /api/networks":
                return state.get("networks");
            case "GET /api/collections/{id}": {
                JsonObject collection = find(state.getAsJsonArray("collections"), "id", id);
                if (collection == null) return orNotFound(null);
                JsonArray titles = new JsonArray();
                for (JsonElement movie : collection.getAsJsonArray("movies")) titles.add(find(state.getAsJsonArray("movies"), "id", movie.getAsString()));
                return page(titles, query);
            }
            case "GET /api/genres/{id}/movie":
            case "GET /api/genres/{id}/serie":
            case "GET /api/genres/{id}/anime":
                return page(byGenre(p[3], Integer.parseInt(id)), query);
            case "GET /api/networks/{id}/movie":
            case "GET /api/networks/{id}/serie":
            case "GET /api/networks/{id}/anime": {
                JsonArray titles = new JsonArray();
                for (JsonElement media : state.getAsJsonArray(p[3].equals("movie") ? "movies" : p[3].equals("serie") ? "series" : "animes")) {
                    JsonArray networks = media.getAsJsonObject().getAsJsonArray("networks");
                    if (networks != null && find(networks, "id", id) != null) titles.add(media);
                }
                return page(titles, query);
            }
            case "GET /api/casts/{id}":
                return orNotFound(find(state.getAsJsonArray("casts"), "id", id));
            case "GET /api/casts/{id}/credits": {
                JsonObject credits = new JsonObject();
                credits.addProperty("id", Integer.parseInt(id));
                // The member's social ids and movie credits (the cast page's links and filmography).
                JsonObject member = find(state.getAsJsonArray("casts"), "id", id);
                for (String social : new String[]{"facebook_id", "instagram_id", "twitter_id"}) {
                    if (member != null && member.has(social)) credits.add(social, member.get(social));
                }
                JsonArray roles = new JsonArray();
                for (String name : new String[]{"movies"}) {
                    for (JsonElement title : state.getAsJsonArray(name)) {
                        JsonObject media = title.getAsJsonObject();
                        JsonObject role = media.has("cast") ? find(media.getAsJsonArray("cast"), "id", id) : null;
                        if (role == null) continue;
                        JsonObject credit = new JsonObject();
                        credit.add("id", media.get("id"));
                        credit.add("name", media.get("title"));
                        credit.add("character", role.get("character"));
                        credit.add("profile_path", media.get("poster_path"));
                        roles.add(credit);
                    }
                }
                credits.add("cast", roles);
                credits.add("crew", new JsonArray());
                return credits;
            }
            case "GET /api/media/detail/{id}":
            case "GET /api/media/movie/{id}":
            case "GET /api/media/serie/{id}":
            case "GET /api/media/anime/{id}":
            case "GET /api/media/streaming/{id}":
                return orNotFound(media(id));
            case "GET /api/subtitles/{id}": {
                // The title's subtitles as the player's pick list gives them: zipped SRT files.
                JsonObject media = media(id);
                if (media == null) return 404;
                JsonArray items = new JsonArray();
                for (JsonElement e : media.has("substitles") ? media.getAsJsonArray("substitles") : new JsonArray()) {
                    JsonObject track = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.add("id", track.get("id"));
                    item.add("label", track.get("label"));
                    item.add("lang", track.get("lang"));
                    item.add("url", track.get("link"));
                    item.add("type", track.get("type"));
                    item.addProperty("zip", track.get("zip").getAsString());
                    item.addProperty("file_name", "1." + track.get("type").getAsString());
                    item.addProperty("default", "1");
                    items.add(item);
                }
                return items;
            }
            case "GET /api/media/detail/{id}/seasons": {
                JsonObject media = media(id);
                return media == null ? 404 : wrap("seasons", media.has("seasons") ? media.get("seasons") : new JsonArray());
            }
            case "GET /api/media/detail/{id}/related": {
                JsonObject media = media(id);
                if (media == null) return 404;
                JsonArray related = new JsonArray();
                for (JsonElement other : state.getAsJsonArray(collection(media))) {
                    if (!other.getAsJsonObject().get("id").getAsString().equals(id)) related.add(other);
                }
                return wrap("items", related);
            }
            case "GET /api/media/detail/{id}/credits": {
                JsonObject media = media(id);
                if (media == null) return 404;
                JsonObject credits = new JsonObject();
                credits.addProperty("id", Integer.parseInt(id));
                credits.add("cast", media.has("cast") ? media.get("cast") : new JsonArray());
                credits.add("crew", new JsonArray());
                return credits;
            }
            case "GET /api/episodes/{id}/servers": {
                JsonObject episode = episode(id);
                if (episode == null) return 404;
                // The episode itself comes along (its stream flag and videos), for the latest-episode rows.
                JsonObject servers = wrap("servers", episode.get("videos"));
                JsonArray episodes = new JsonArray();
                episodes.add(episode);
                servers.add("episodes", episodes);
                return servers;
            }
            case "GET /api/episodes/{id}/show": {
                JsonObject episode = episode(id);
                JsonArray episodes = new JsonArray();
                if (episode != null) episodes.add(episode);
                return episode == null ? 404 : wrap("episodes", episodes);
            }
            case "GET /api/comments/{id}":
                return wrap("comments", list("comments", id));
            case "GET /api/search": {
                String q = query.getOrDefault("q", "").toLowerCase();
                JsonArray found = new JsonArray();
                for (String name : TITLES) {
                    for (JsonElement title : state.getAsJsonArray(name)) {
                        JsonObject media = title.getAsJsonObject();
                        boolean genre = false;
                        for (JsonElement g : media.getAsJsonArray("genres")) {
                            genre |= g.getAsJsonObject().get("id").getAsString().equals(q) || g.getAsJsonObject().get("name").getAsString().equalsIgnoreCase(q);
                        }
                        if (genre || media.get("title").getAsString().toLowerCase().contains(q)) found.add(media);
                    }
                }
                return query.containsKey("page") ? page(found, query) : wrap("media", found);
            }
            case "POST /api/suggest": {
                JsonObject suggestion = new JsonObject();
                suggestion.addProperty("id", nextId(state.getAsJsonArray("suggestions")));
                suggestion.addProperty("name", query.get("name"));
                suggestion.addProperty("title", query.get("title"));
                state.getAsJsonArray("suggestions").add(suggestion);
                return suggestion;
            }
            case "GET /api/resolve": {
                JsonObject hosted = state.getAsJsonObject("hosted");
                String url = query.get("url");
                return url != null && hosted.has(url) ? hosted.get(url) : 404;
            }
            default:
                break;
        }
        // The calls below need a signed-in user.
        if (user == null) {
            return new Failure(401, "Unauthenticated.");
        }
        String userId = user.get("id").getAsString();
        switch (route) {
            case "GET /api/user":
            case "GET /api/user/profiles":
            case "GET /api/user/devices":
            case "POST /api/user/verify":
                return account(user);
            case "GET /api/user/{id}":
                return id.equals(userId) ? account(user) : new Failure(403, "Not your account");
            case "DELETE /api/user/devices/{id}": {
                JsonObject device = find(user.getAsJsonArray("devices"), "id", id);
                if (device == null) return 404;
                user.getAsJsonArray("devices").remove(device);
                return account(user);
            }
            case "POST /api/user/profiles": {
                if (query.get("name") == null || query.get("name").trim().isEmpty()) return new Failure(422, "The name is required");
                if (!user.has("profiles")) user.add("profiles", new JsonArray());
                JsonObject profile = new JsonObject();
                profile.addProperty("id", userId + System.nanoTime() % 100000);
                profile.addProperty("name", query.get("name"));
                profile.addProperty("avatar", baseUrl() + "img/profile-" + profile.get("id").getAsString() + ".png");
                user.getAsJsonArray("profiles").add(profile);
                return account(user);
            }
            case "DELETE /api/user/profiles/{id}": {
                JsonObject profile = find(user.getAsJsonArray("profiles"), "id", id);
                if (profile == null) return 404;
                user.getAsJsonArray("profiles").remove(profile);
                return account(user);
            }
            case "GET /api/user/profiles/{id}": {
                JsonObject profile = find(user.getAsJsonArray("profiles"), "id", id);
                if (profile == null) return 404;
                user.addProperty("profile_id", id);
                return account(user);
            }
            case "POST /api/user/update":
                for (String key : new String[] {"name", "email", "password"}) {
                    if (query.get(key) != null) user.addProperty(key, query.get(key));
                }
                return account(user);
            case "POST /api/user/avatar": {
                byte[] image = (byte[]) exchange.getAttribute("file");
                if (image == null || image.length == 0) return new Failure(422, "The image is required");
                String upload = "/img/upload-" + (uploads.size() + 1) + ".png";
                uploads.put(upload, image);
                // "name" names the profile whose avatar it is; else it is the account's.
                JsonObject profile = find(user.getAsJsonArray("profiles"), "id", query.get("name"));
                (profile != null ? profile : user).addProperty("avatar", baseUrl() + upload.substring(1));
                return account(user);
            }
            case "GET /api/user/settings": {
                JsonObject settings = new JsonObject();
                settings.add("value", state.getAsJsonObject("settingsByUser").get(userId));
                return settings;
            }
            case "GET /api/account":
                return account(user);
            case "POST /api/user/settings": {
                state.getAsJsonObject("settingsByUser").addProperty(userId, query.get("value"));
                return status(1, "Setting saved");
            }
            case "POST /api/logout": {
                state.getAsJsonObject("tokens").remove(bearer(exchange));
                return account(user);
            }
            case "DELETE /api/user": {
                state.getAsJsonArray("accounts").remove(user);
                state.getAsJsonObject("tokens").remove(bearer(exchange));
                JsonObject answer = new JsonObject();
                answer.addProperty("message", "Account deleted");
                return answer;
            }
            case "POST /api/subscription/cancel":
                // No plan held any more (status 1: home resumes or checks a payment and hides Subscribe).
                user.addProperty("status", 0);
                user.addProperty("premium", 0);
                user.add("plan_name", null);
                user.add("expired_in", null);
                return account(user);
            case "GET /api/subscription/status":
                return wrap("status", new JsonPrimitive(subscription(user)));
            case "GET /api/subscription/count":
                return wrap("count", new JsonPrimitive(subscription(user).equals("active") ? 1 : 0));
            case "GET /api/subscription/pending":
                return subscription(user).equals("pending") ? find(state.getAsJsonArray("plans"), "name", user.get("plan_name").getAsString()) : 404;
            case "POST /api/coupon": {
                JsonObject coupon = find(state.getAsJsonArray("coupons"), "code", query.get("code"));
                if (coupon == null || coupon.has("used_by")) return new Failure(404, "Invalid coupon");
                coupon.addProperty("used_by", userId);
                subscribe(user, find(state.getAsJsonArray("plans"), "id", coupon.get("plan_id").getAsString()));
                return account(user);
            }
            case "POST /api/payments": {
                JsonObject plan = find(state.getAsJsonArray("plans"), "id", query.get("plan_id"));
                // The Stripe card screen names the plan by its Stripe plan id.
                if (plan == null) plan = find(state.getAsJsonArray("plans"), "stripe_plan_id", query.get("plan_id"));
                if (plan == null) return 404;
                JsonObject payment = new JsonObject();
                payment.addProperty("user_id", userId);
                query.forEach(payment::addProperty);
                state.getAsJsonArray("payments").add(payment);
                subscribe(user, plan);
                return account(user);
            }
            case "POST /api/comments": {
                if (media(query.get("id")) == null && episode(query.get("id")) == null) return 404;
                JsonArray comments = list("comments", query.get("id"));
                JsonObject comment = new JsonObject();
                comment.addProperty("id", nextCommentId());
                comment.addProperty("user_id", user.get("id").getAsInt());
                comment.addProperty("user_name", user.get("name").getAsString());
                comment.add("user_avatar", user.get("avatar"));
                comment.addProperty("comment", query.get("comment"));
                comment.addProperty("created_at", java.time.LocalDate.now().toString());
                comments.add(comment);
                return comment;
            }
            case "POST /api/reports": {
                if (media(query.get("id")) == null && episode(query.get("id")) == null && headed(query.get("id")) == null) return 404;
                JsonObject report = new JsonObject();
                report.addProperty("user_id", userId);
                report.addProperty("id", query.get("id"));
                report.addProperty("message", query.get("message"));
                state.getAsJsonArray("reports").add(report);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "success");
                answer.addProperty("message", "Report sent");
                return answer;
            }
            case "POST /api/rating": {
                JsonObject media = media(query.get("id"));
                if (media == null) return 404;
                JsonObject ratings = state.getAsJsonObject("ratings");
                if (!ratings.has(query.get("id"))) ratings.add(query.get("id"), new JsonObject());
                JsonObject byUser = ratings.getAsJsonObject(query.get("id"));
                byUser.addProperty(userId, Double.parseDouble(query.get("rating")));
                double sum = 0;
                for (String key : byUser.keySet()) sum += byUser.get(key).getAsDouble();
                media.addProperty("rating", sum / byUser.size());
                return status(1, "Rating saved");
            }
            case "GET /api/favorites/{id}":
                return status(list("favorites", userId).contains(new JsonPrimitive(id)) ? 1 : 0, "");
            case "POST /api/favorites/{id}": {
                if (media(id) == null) return 404;
                JsonArray favorites = list("favorites", userId);
                if (!favorites.contains(new JsonPrimitive(id))) favorites.add(id);
                return status(1, "Added to My List");
            }
            case "DELETE /api/favorites/{id}":
                list("favorites", userId).remove(new JsonPrimitive(id));
                return status(1, "Removed from My List");
            case "DELETE /api/favorites":
                state.getAsJsonObject("favorites").add(userId, new JsonArray());
                return status(1, "My List cleared");
            case "GET /api/profiles/{id}/favorites":
            case "GET /api/profiles/{id}/history": {
                // My List is the account's; the history is the profile's.
                String owner = p[3].equals("history") ? owner(user, id) : userId;
                if (owner == null) return 404;
                JsonArray titles = new JsonArray();
                for (JsonElement item : list(p[3], owner)) {
                    JsonObject media = media(item.getAsString());
                    if (media != null) titles.add(media);
                }
                return page(titles, query);
            }
            case "GET /api/favorites": {
                JsonArray titles = new JsonArray();
                for (JsonElement favorite : list("favorites", userId)) {
                    JsonObject media = media(favorite.getAsString());
                    if (media != null && (query.get("type") == null || query.get("type").equals(collection(media)))) titles.add(media);
                }
                return titles;
            }
            case "GET /api/resume/{id}": {
                String owner = owner(user, query.get("profile"));
                JsonObject resume = owner == null ? null : state.getAsJsonObject("resume").getAsJsonObject(owner + "/" + id);
                return resume == null ? 404 : resume;
            }
            case "POST /api/resume/{id}": {
                // Kept per profile when the app names one of the account's profiles, else for the account.
                String owner = owner(user, query.get("profile"));
                if (owner == null) return 404;
                JsonObject resume = new JsonObject();
                resume.addProperty("tmdb", id);
                resume.addProperty("user_id", user.get("id").getAsInt());
                resume.addProperty("profile_id", query.get("profile"));
                resume.addProperty("resume_position", Integer.parseInt(query.get("position")));
                resume.addProperty("movie_duration", Integer.parseInt(query.get("duration")));
                state.getAsJsonObject("resume").add(owner + "/" + id, resume);
                JsonArray history = list("history", owner);
                history.remove(new JsonPrimitive(id));
                history.add(id);
                return resume;
            }
            default:
                return 404;
        }
    }

    /** Whose resume points and history a call names: the account's profile ("1/11"), the account ("1") when no profile is named, null for another account's profile. */
    private static String owner(JsonObject user, String profile) {
        String userId = user.get("id").getAsString();
        if (profile == null || profile.isEmpty()) return userId;
        return find(user.getAsJsonArray("profiles"), "id", profile) == null ? null : userId + "/" + profile;
    }

    /** The account of the request's bearer token, or null. */
    private JsonObject user(HttpExchange exchange) {
        String token = bearer(exchange);
        JsonElement id = token == null ? null : state.getAsJsonObject("tokens").get(token);
        return id == null ? null : find(state.getAsJsonArray("accounts"), "id", id.getAsString());
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    /** A new token for the account: the account as the app sees it, with the token. */
    private JsonObject signIn(JsonObject account) {
        String token = UUID.randomUUID().toString();
        state.getAsJsonObject("tokens").addProperty(token, account.get("id").getAsInt());
        JsonObject answer = account(account);
        answer.addProperty("token", token);
        return answer;
    }

    /** A password the app changed is stored as the bcrypt hash it sends (as the back end keeps it); log-in checks against it. */
    private static boolean passwordMatches(String stored, String given) {
        if (given == null) return false;
        if (!stored.startsWith("$2")) return stored.equals(given);
        return at.favre.lib.crypto.bcrypt.BCrypt.verifyer().verify(given.toCharArray(), stored).verified;
    }

    /** The account as the app sees it: everything but the password. */
    private static JsonObject account(JsonObject account) {
        JsonObject copy = account.deepCopy();
        copy.remove("password");
        return copy;
    }

    /** "expired" once a paid plan's last day (expired_in) is past, "active" before; "pending" for an account (status 1) whose chosen plan is not paid yet; else "none". */
    private static String subscription(JsonObject user) {
        if (user.has("premium") && user.get("premium").getAsInt() == 1) {
            JsonElement until = user.get("expired_in");
            boolean ended = until != null && !until.isJsonNull() && java.time.LocalDate.parse(until.getAsString()).isBefore(java.time.LocalDate.now());
            return ended ? "expired" : "active";
        }
        boolean chosen = user.has("plan_name") && !user.get("plan_name").isJsonNull();
        return chosen && user.has("status") && user.get("status").getAsInt() == 1 ? "pending" : "none";
    }

    private static void subscribe(JsonObject user, JsonObject plan) {
        user.addProperty("premium", 1);
        user.add("plan_name", plan.get("name"));
        user.addProperty("expired_in", java.time.LocalDate.now().plusDays(plan.get("pack_duration").getAsInt()).toString());
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        if (items == null || value == null) return null;
        for (JsonElement item : items) {
            JsonElement field = item.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private static final String[] TITLES = {"movies", "series", "animes", "streaming"};

    private JsonObject media(String id) {
        for (String name : TITLES) {
            JsonObject media = find(state.getAsJsonArray(name), "id", id);
            if (media != null) return media;
        }
        return null;
    }

    private String collection(JsonObject media) {
        for (String name : TITLES) {
            if (state.getAsJsonArray(name).contains(media)) return name;
        }
        return TITLES[0];
    }

    /** The serie that a report names (a serie's own report), or names first (an episode's: "Quiet Valley : S01E1 : Arrival"), or the movie a movie's report names by its title. */
    private JsonObject headed(String heading) {
        if (find(state.getAsJsonArray("movies"), "title", heading) != null) return find(state.getAsJsonArray("movies"), "title", heading);
        for (String name : new String[] {"series", "animes"}) {
            for (JsonElement title : state.getAsJsonArray(name)) {
                String serie = title.getAsJsonObject().get("name").getAsString();
                if (heading != null && (heading.equals(serie) || heading.startsWith(serie + " : "))) return title.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject episode(String id) {
        for (String name : new String[] {"series", "animes"}) {
            for (JsonElement title : state.getAsJsonArray(name)) {
                for (JsonElement season : title.getAsJsonObject().getAsJsonArray("seasons")) {
                    JsonObject episode = find(season.getAsJsonObject().getAsJsonArray("episodes"), "id", id);
                    if (episode != null) return episode;
                }
            }
        }
        return null;
    }

    private static final String[] HOME_LISTS = {"featured", "latest", "trending", "thisweek", "new", "popular", "animes", "recommended", "choosed"};

    /** A home list: featured (live channels too) and new titles by their flags, the rest ordered by release date, views or vote. */
    private JsonArray homeList(String list) {
        if (list.equals("popularseries")) list = "popular";
        List<JsonObject> titles = new ArrayList<>();
        String[] from = list.equals("latest") ? new String[] {"movies"} : list.equals("popular") ? new String[] {"series"}
                : list.equals("animes") ? new String[] {"animes"} : list.equals("featured") ? new String[] {"movies", "series", "animes", "streaming"}
                : new String[] {"movies", "series", "animes"};
        for (String name : from) {
            for (JsonElement title : state.getAsJsonArray(name)) {
                JsonObject media = title.getAsJsonObject();
                if (list.equals("featured") && !flag(media, "featured") || list.equals("new") && !flag(media, "new")) continue;
                titles.add(media);
            }
        }
        java.util.Comparator<JsonObject> order = list.equals("trending") || list.equals("popular")
                ? java.util.Comparator.comparingLong(m -> -Long.parseLong(m.get("views").getAsString()))
                : list.equals("recommended") ? java.util.Comparator.comparingDouble(m -> -m.get("vote_average").getAsDouble())
                : java.util.Comparator.comparing((JsonObject m) -> m.has("release_date") ? m.get("release_date").getAsString() : "").reversed();
        titles.sort(order);
        JsonArray answer = new JsonArray();
        for (JsonObject media : titles) answer.add(media);
        return answer;
    }

    /** The featured carousel's items: each flagged title (a live channel's kind is "streaming") by its id, name, poster and kind. */
    private JsonArray featured() {
        JsonArray answer = new JsonArray();
        for (JsonElement title : homeList("featured")) {
            JsonObject media = title.getAsJsonObject(), item = new JsonObject();
            item.add("id", media.get("id"));
            item.add("featured_id", media.get("id"));
            item.add("media_id", media.get("id"));
            item.add("title", media.has("title") ? media.get("title") : media.get("name"));
            item.add("poster_path", media.get("poster_path"));
            item.add("type", media.get("type"));
            answer.add(item);
        }
        return answer;
    }

    private static boolean flag(JsonObject media, String key) {
        return media.has(key) && media.get(key).getAsInt() == 1;
    }

    /** The episodes of the series (or animes), newest air date first, with their title's name and poster. */
    private JsonArray latestEpisodes(String type) {
        List<JsonObject> episodes = new ArrayList<>();
        for (JsonElement title : state.getAsJsonArray(type.startsWith("anime") ? "animes" : "series")) {
            JsonObject media = title.getAsJsonObject();
            for (JsonElement season : media.getAsJsonArray("seasons")) {
                for (JsonElement e : season.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject episode = e.getAsJsonObject();
                    JsonObject latest = new JsonObject();
                    latest.add("id", media.get("id"));
                    latest.add("episode_id", episode.get("id"));
                    latest.add("name", media.get("name"));
                    latest.add("episode_name", episode.get("name"));
                    latest.add("season_number", season.getAsJsonObject().get("season_number"));
                    latest.add("episode_number", episode.get("episode_number"));
                    latest.add("poster_path", media.get("poster_path"));
                    latest.add("still_path", episode.get("still_path"));
                    latest.add("vote_average", episode.get("vote_average"));
                    latest.add("premium", media.get("premium"));
                    latest.add("enable_stream", episode.get("enable_stream"));
                    latest.add("videos", episode.get("videos"));
                    // The first server's link and how to play it, as the latest-episode adapters read them.
                    JsonArray videos = episode.getAsJsonArray("videos");
                    if (videos != null && videos.size() > 0) {
                        for (String key : new String[] {"link", "embed", "supported_hosts", "hls", "header", "useragent"}) {
                            latest.add(key, videos.get(0).getAsJsonObject().get(key));
                        }
                    }
                    latest.add("air_date", episode.get("air_date"));
                    episodes.add(latest);
                }
            }
        }
        episodes.sort(java.util.Comparator.comparing((JsonObject m) -> m.get("air_date").getAsString()).reversed());
        JsonArray answer = new JsonArray();
        for (JsonObject episode : episodes) answer.add(episode);
        return answer;
    }

    private JsonArray byGenre(String type, int genre) {
        JsonArray titles = new JsonArray();
        for (JsonElement media : state.getAsJsonArray(type.equals("serie") ? "series" : type.equals("anime") ? "animes" : "movies")) {
            for (JsonElement g : media.getAsJsonObject().getAsJsonArray("genres")) {
                if (g.getAsJsonObject().get("id").getAsInt() == genre) titles.add(media);
            }
        }
        return titles;
    }

    /** One page (12 a page) of the items, in the shape the app's paged lists read. */
    private static JsonObject page(JsonArray items, Map<String, String> query) {
        int perPage = 12;
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        int last = Math.max(1, (items.size() + perPage - 1) / perPage);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(items.size(), page * perPage); i++) data.add(items.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("current_page", page);
        answer.addProperty("last_page", last);
        answer.addProperty("per_page", perPage);
        answer.addProperty("total", items.size());
        answer.add("data", data);
        return answer;
    }

    /** The list kept under state[name][key], made empty the first time. */
    private JsonArray list(String name, String key) {
        JsonObject lists = state.getAsJsonObject(name);
        if (!lists.has(key)) lists.add(key, new JsonArray());
        return lists.getAsJsonArray(key);
    }

    private int nextCommentId() {
        int next = 1;
        for (String key : state.getAsJsonObject("comments").keySet()) next += list("comments", key).size();
        return next;
    }

    private static int nextId(JsonArray items) {
        int next = 1;
        for (JsonElement item : items) next = Math.max(next, item.getAsJsonObject().get("id").getAsInt() + 1);
        return next;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value == null ? new JsonArray() : value);
        return answer;
    }

    private static JsonObject status(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static Object orNotFound(JsonObject item) {
        return item == null ? (Object) 404 : item;
    }

    /** Standing in for a video file: half a minute of silent 8-bit mono WAV at 8 kHz, with a chunk naming the file. */
    static byte[] placeholderMedia(String name) {
        byte[] note = (name.length() % 2 == 0 ? name : name + " ").getBytes(StandardCharsets.UTF_8);
        int rate = 8000;
        int samples = rate * 30;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(52 + note.length + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(44 + note.length + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("note".getBytes(StandardCharsets.US_ASCII)).putInt(note.length).put(note)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) wav.put((byte) 0x80);
        return wav.array();
    }

    /** A subtitle archive: one SRT file, 1.srt, whose cues name the archive. */
    static byte[] subtitleZip(String name) throws IOException {
        String srt = "1\n00:00:00,500 --> 00:00:03,000\n" + name.substring(6) + "\n\n2\n00:00:03,500 --> 00:00:06,000\nSubtitle line two\n";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("1.srt"));
            zip.write(srt.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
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
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        try (InputStream in = exchange.getRequestBody()) {
            byte[] bytes = in.readAllBytes();
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                body = new String(bytes, StandardCharsets.UTF_8);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                multipart(exchange, bytes, type.substring(type.indexOf("boundary=") + 9), values);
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

    /** Named parts of a multipart body become fields; the part with no name or with a file name is kept as the exchange's "file". */
    private static void multipart(HttpExchange exchange, byte[] body, String boundary, Map<String, String> values) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.endsWith("\r\n")) continue;
            String headers = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("; name=\"([^\"]*)\"").matcher(headers);
            if (name.find() && !headers.contains("filename=")) {
                values.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            } else {
                exchange.setAttribute("file", content);
            }
        }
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
