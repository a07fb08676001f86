/*
 * An HTTP server on the loopback address answers the app's calls from in-memory state read once
 * from a JSON resource. In that resource every "/..." string is rewritten to an absolute URL
 * before the stations are built from it. Each request goes through handle, which splits and
 * decodes the path, and then route. route picks the handler by the first path segment: PubNub,
 * upload, media, pages, or app config. Any other first segment is looked up as a station API key.
 * Changes to a stream go through add, which appends the item and publishes it on the station's
 * realtime channel. A daemon scheduler calls playNextSong for each station with songSeconds set,
 * and all station, user, upload and ARN state is guarded by the server's own monitor.
 */
package com.melvolin.commotion.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN SERVER, for development and tests only. It is not the real service: it stands in for
 * the servers the app talks to and that cannot be had here, doing their part for real from its
 * own in-memory state:
 * <ul>
 * <li>the station API (api/CommotionApi.java, every endpoint as declared),</li>
 * <li>the image upload host (services/UploadService.java: POST upload, part "image"),</li>
 * <li>PubNub's realtime service (subscribe long-poll, leave, heartbeat, time; see Realtime),</li>
 * <li>Amazon SNS's CreatePlatformEndpoint action (AWS query protocol, POST /),</li>
 * <li>media: each station's audio stream (a generated tone, WAV) with an .m3u and a .pls pointing
 * at it, one-colour PNG placeholders, and the web pages the WebView and video modules show.</li>
 * </ul>
 * The state is seeded from standin-data.json (the app config for app id "commotion-demo-app",
 * version "5.0.3", and each station's songs, artists, ads, subscriptions and first stream items).
 * URLs in that file are paths, answered as absolute URLs on this server's base address.
 * <p>
 * Start: {@code java -cp <app classes>:<gson jar> com.melvolin.commotion.standin.StandInServer [port]}
 * (no port or 0 picks a free one); it prints its base URL. In a test: {@code StandInServer.start(0)}.
 * The app finds it through the system property {@value #PROPERTY}, e.g. http://127.0.0.1:PORT.
 */
public final class StandInServer {

    /** The system property the app reads for the host of every server it calls. */
    public static final String PROPERTY = "commotion.server";

    private static final String DATA_RESOURCE = "standin-data.json";
    private static final String DATA_FILE = "stubs/com/melvolin/commotion/standin/standin-data.json";
    private static final long REALTIME_HOLD_MILLIS = 20000;
    private static final int DEFAULT_COUNT = 50;
    private static final int STREAM_SECONDS = 120;
    private static final int MAX_IMAGE_SIDE = 2048;

    // Stream type ids the app reads (model/ItemType.java).
    static final int SHOUT = 1;
    static final int ADMIN = 2;
    static final int SONG = 3;
    static final int AD = 4;
    static final int VOTE = 5;

    private final HttpServer mServer;
    private final ExecutorService mHttpThreads;
    private final ScheduledExecutorService mScheduler;
    private final String mBaseUrl;
    private final Realtime mRealtime = new Realtime();
    private final Gson mGson = new Gson();

    // State, guarded by this.
    private final JsonArray mApps;
    private final Map<Integer, StationState> mStations = new LinkedHashMap<>();
    private final Map<String, User> mUsers = new HashMap<>();
    private final Map<String, Upload> mUploads = new HashMap<>();
    private final Map<String, String> mEndpointArns = new HashMap<>();

    private static final class StationState {
        int id;
        String apiKey;
        String channel;
        JsonObject config;
        double toneHz;
        byte[] wav;
        final List<StreamItem> stream = new ArrayList<>();
        final List<JsonObject> songs = new ArrayList<>();
        int nextSong;
        StreamItem nowPlaying;
        final Map<String, JsonObject> artists = new LinkedHashMap<>();
        final Map<String, JsonObject> ads = new LinkedHashMap<>();
        final List<JsonObject> subscriptions = new ArrayList<>();
        final Map<String, Set<String>> subscribed = new HashMap<>();
        final Map<String, Map<String, Integer>> votes = new HashMap<>();
        final Map<String, int[]> adCounts = new HashMap<>();
    }

    private static final class StreamItem {
        String uuid;
        String parent;
        long time;
        int typeId;
        JsonObject detail;
        String userKey;
        String songId;
    }

    private static final class User {
        String privateKey;
        final Map<String, String> session = new LinkedHashMap<>();
        int sessionUpdates;
        final List<JsonObject> notifications = new ArrayList<>();
    }

    private static final class Upload {
        String contentType;
        byte[] bytes;
    }

    private static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] body;

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }
    }

    private static final class HttpError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------------------------------
    // Start and stop

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer server = start(port);
        System.out.println(server.baseUrl());
        System.out.println("Stand-in server running; run the app with -D" + PROPERTY + "=" + server.baseUrl());
    }

    /** Starts a server on the given port of the loopback address (0 picks a free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, readData());
    }

    private StandInServer(int port, JsonObject data) throws IOException {
        // The server listens on the loopback interface over plain HTTP, with no authentication on
        // any path. Real PubNub and Amazon SNS take requests from the network, and SNS also
        // requires signed requests; neither check exists here.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort();
        absolutize(data);
        mApps = data.getAsJsonArray("apps");
        loadStations(data.getAsJsonObject("stationData"));

        mHttpThreads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-http");
            t.setDaemon(true);
            return t;
        });
        mScheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in-songs");
            t.setDaemon(true);
            return t;
        });
        for (StationState s : mStations.values()) {
            JsonObject d = data.getAsJsonObject("stationData").getAsJsonObject(String.valueOf(s.id));
            int songSeconds = d.has("songSeconds") ? d.get("songSeconds").getAsInt() : 0;
            if (songSeconds > 0 && !s.songs.isEmpty()) {
                final int id = s.id;
                mScheduler.scheduleAtFixedRate(() -> playNextSong(id), songSeconds, songSeconds, TimeUnit.SECONDS);
            }
        }
        mServer.setExecutor(mHttpThreads);
        mServer.createContext("/", this::handle);
        mServer.start();
    }

    /** The server's base address, e.g. http://127.0.0.1:PORT (no trailing slash). */
    public String baseUrl() {
        return mBaseUrl;
    }

    public void stop() {
        mRealtime.close();
        mScheduler.shutdownNow();
        mServer.stop(0);
        mHttpThreads.shutdownNow();
    }

    private static JsonObject readData() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream(DATA_RESOURCE);
        if (in == null) {
            File file = new File(DATA_FILE);
            if (!file.exists()) {
                file = new File(System.getProperty("user.dir"), DATA_FILE);
            }
            in = new FileInputStream(file);
        }
        try {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    /** Turns every path in the data ("/..." but not "//...") into an absolute URL on this server. */
    private JsonElement absolutize(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(absolutize(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, absolutize(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/") && !s.startsWith("//")) {
                return new JsonPrimitive(mBaseUrl + s);
            }
        }
        return e;
    }

    private void loadStations(JsonObject stationData) {
        for (JsonElement app : mApps) {
            for (JsonElement st : app.getAsJsonObject().getAsJsonObject("config").getAsJsonArray("stations")) {
                JsonObject config = st.getAsJsonObject();
                int id = config.get("stationID").getAsInt();
                if (mStations.containsKey(id)) {
                    continue;
                }
                StationState s = new StationState();
                s.id = id;
                s.config = config;
                s.channel = str(config, "stationKey");
                // The app's Station.getApiKey(): stationKey + "_" + androidKey.
                s.apiKey = s.channel + "_" + str(config, "androidKey");
                mStations.put(id, s);

                JsonObject d = stationData.getAsJsonObject(String.valueOf(id));
                if (d == null) {
                    continue;
                }
                s.toneHz = d.has("toneHz") ? d.get("toneHz").getAsDouble() : 440;
                for (JsonElement song : array(d, "songs")) {
                    s.songs.add(song.getAsJsonObject());
                }
                for (JsonElement artist : array(d, "artists")) {
                    s.artists.put(str(artist.getAsJsonObject(), "name"), artist.getAsJsonObject());
                }
                for (JsonElement ad : array(d, "ads")) {
                    s.ads.put(str(ad.getAsJsonObject(), "id"), ad.getAsJsonObject());
                }
                for (JsonElement sub : array(d, "subscriptions")) {
                    s.subscriptions.add(sub.getAsJsonObject());
                }
                seedStream(s, d);
            }
        }
    }

    /** The stream the station starts with: its seed items and the songs already played. */
    private void seedStream(StationState s, JsonObject d) {
        long now = System.currentTimeMillis();
        List<StreamItem> seeded = new ArrayList<>();
        int played = d.has("songsPlayedAtStart") ? d.get("songsPlayedAtStart").getAsInt() : 1;
        int songSeconds = d.has("songSeconds") ? d.get("songSeconds").getAsInt() : 240;
        for (int i = 0; i < played && !s.songs.isEmpty(); i++) {
            JsonObject song = s.songs.get(s.nextSong);
            s.nextSong = (s.nextSong + 1) % s.songs.size();
            StreamItem item = newItem(SONG, null, song.deepCopy(), null);
            item.songId = str(song, "songuuid");
            item.time = now - (long) (played - 1 - i) * songSeconds * 1000L;
            seeded.add(item);
            s.nowPlaying = item;
        }
        for (JsonElement e : array(d, "stream")) {
            JsonObject seed = e.getAsJsonObject();
            StreamItem item = seedItem(s, seed, null, now);
            seeded.add(item);
            for (JsonElement r : array(seed, "replies")) {
                seeded.add(seedItem(s, r.getAsJsonObject(), item.uuid, now));
            }
        }
        // Oldest first, as the stream is kept.
        Collections.sort(seeded, (a, b) -> Long.compare(a.time, b.time));
        s.stream.addAll(seeded);
    }

    private StreamItem seedItem(StationState s, JsonObject seed, String parent, long now) {
        String type = seed.has("type") ? str(seed, "type") : "SHOUT";
        StreamItem item;
        if ("AD".equals(type)) {
            item = newItem(AD, parent, s.ads.get(str(seed, "ad")).deepCopy(), null);
        } else {
            boolean admin = "ADMIN".equals(type);
            String name = str(seed, "userName");
            item = newItem(admin ? ADMIN : SHOUT, parent,
                    message(name, avatarFor(name), str(seed, "message"), null, null, admin ? "ADMIN" : "MOBILE"),
                    null);
        }
        item.time = now - (seed.has("minutesAgo") ? seed.get("minutesAgo").getAsLong() : 0) * 60000L;
        return item;
    }

    // ---------------------------------------------------------------------------------------
    // Public API for tests

    /** Leaves only the given stations in the app config the server hands out. */
    public synchronized void keepStations(int... stationIds) {
        for (JsonElement app : mApps) {
            JsonArray stations = app.getAsJsonObject().getAsJsonObject("config").getAsJsonArray("stations");
            for (int i = stations.size() - 1; i >= 0; i--) {
                int id = stations.get(i).getAsJsonObject().get("stationID").getAsInt();
                boolean kept = false;
                for (int k : stationIds) {
                    kept |= k == id;
                }
                if (!kept) {
                    stations.remove(i);
                }
            }
        }
    }

    /** The {key} the app uses in API paths for this station (stationKey_androidKey). */
    public synchronized String apiKey(int stationId) {
        return station(stationId).apiKey;
    }

    /** The PubNub channel of the station (its stationKey, the app's publicApiKey). */
    public synchronized String channel(int stationId) {
        return station(stationId).channel;
    }

    /** The station's stream as the API answers it, newest first. */
    public synchronized JsonArray stream(int stationId) {
        JsonArray out = new JsonArray();
        StationState s = station(stationId);
        for (int i = s.stream.size() - 1; i >= 0; i--) {
            out.add(render(s, s.stream.get(i), "stream"));
        }
        return out;
    }

    /**
     * Posts a listener message (SHOUT) to the station as the server would, also pushing it through
     * realtime. parentId may be null; returns the new item's stream uuid.
     */
    public synchronized String postMessage(int stationId, String userName, String text, String parentId) {
        StationState s = station(stationId);
        return add(s, newItem(SHOUT, parentId, message(userName, avatarFor(userName), text, null, null, "MOBILE"), null));
    }

    /** Posts a DJ message (ADMIN) to the station, pushed through realtime; returns its uuid. */
    public synchronized String postAdminMessage(int stationId, String userName, String text) {
        StationState s = station(stationId);
        return add(s, newItem(ADMIN, null, message(userName, avatarFor(userName), text, null, null, "ADMIN"), null));
    }

    /** Shows one of the station's ads in its stream, pushed through realtime; returns the item uuid. */
    public synchronized String showAd(int stationId, String adId) {
        StationState s = station(stationId);
        JsonObject ad = s.ads.get(adId);
        if (ad == null) {
            throw new IllegalArgumentException("No ad " + adId + " on station " + stationId);
        }
        return add(s, newItem(AD, null, ad.deepCopy(), null));
    }

    /**
     * Adds any stream item (streamtypeid as in the app's ItemType, detail in the JSON of that
     * type's class) and pushes it through realtime; returns its uuid.
     */
    public synchronized String addStreamItem(int stationId, int streamTypeId, String parentId, JsonObject detail) {
        return add(station(stationId), newItem(streamTypeId, parentId, detail.deepCopy(), null));
    }

    /** Removes an item from the stream and pushes the deleteStream record; false if it was not there. */
    public synchronized boolean deleteStreamItem(int stationId, String streamUuid) {
        StationState s = station(stationId);
        for (int i = 0; i < s.stream.size(); i++) {
            if (s.stream.get(i).uuid.equals(streamUuid)) {
                s.stream.remove(i);
                JsonObject delete = new JsonObject();
                delete.addProperty("type", "deleteStream");
                delete.addProperty("streamuuid", streamUuid);
                mRealtime.publish(s.channel, delete);
                return true;
            }
        }
        return false;
    }

    /** Puts the station's next song on air (a SONG item, pushed through realtime); returns its uuid. */
    public synchronized String playNextSong(int stationId) {
        StationState s = station(stationId);
        if (s.songs.isEmpty()) {
            return null;
        }
        JsonObject song = s.songs.get(s.nextSong);
        s.nextSong = (s.nextSong + 1) % s.songs.size();
        StreamItem item = newItem(SONG, null, song.deepCopy(), null);
        item.songId = str(song, "songuuid");
        s.nowPlaying = item;
        return add(s, item);
    }

    /** The sum of the votes users have given the song on this station. */
    public synchronized int songScore(int stationId, String songId) {
        return score(station(stationId), songId);
    }

    public synchronized int adViews(int stationId, String adId) {
        int[] c = station(stationId).adCounts.get(adId);
        return c != null ? c[0] : 0;
    }

    public synchronized int adClicks(int stationId, String adId) {
        int[] c = station(stationId).adCounts.get(adId);
        return c != null ? c[1] : 0;
    }

    /** The subscription ids the user (private key) is subscribed to on the station. */
    public synchronized Set<String> subscriptionsOf(int stationId, String userKey) {
        return new LinkedHashSet<>(subscribed(station(stationId), userKey));
    }

    /** The user's session as last updated (query names as the app sends them), or null. */
    public synchronized Map<String, String> userSession(String userKey) {
        User u = mUsers.get(userKey);
        return u != null ? new LinkedHashMap<>(u.session) : null;
    }

    public synchronized int sessionUpdates(String userKey) {
        User u = mUsers.get(userKey);
        return u != null ? u.sessionUpdates : 0;
    }

    /**
     * Sends a notification of the given subscription to every user subscribed to it on the
     * station (kept for the notifications endpoint); returns how many users got it.
     */
    public synchronized int notifySubscribers(int stationId, String subscriptionId, String text) {
        StationState s = station(stationId);
        int sent = 0;
        for (User u : mUsers.values()) {
            if (subscribed(s, u.privateKey).contains(subscriptionId)) {
                JsonObject n = new JsonObject();
                n.addProperty("stationId", s.channel);
                n.addProperty("content", text);
                n.addProperty("received", iso(new Date()));
                n.addProperty("wasViewed", false);
                u.notifications.add(n);
                sent++;
            }
        }
        return sent;
    }

    /** The endpoint ARN SNS handed out for a push token, or null. */
    public synchronized String endpointArn(String token) {
        return mEndpointArns.get(token);
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            List<String> seg = new ArrayList<>();
            for (String p : rawPath.split("/")) {
                if (!p.isEmpty()) {
                    seg.add(decode(p));
                }
            }
            Map<String, String> query = parseForm(ex.getRequestURI().getRawQuery());
            route(ex, ex.getRequestMethod(), seg, query);
        } catch (HttpError e) {
            send(ex, e.code, "text/plain; charset=utf-8", e.getMessage().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex, String method, List<String> seg, Map<String, String> query) throws Exception {
        int n = seg.size();
        if (n == 0) {
            if ("POST".equals(method)) {
                // AWS query protocol: the parameters come in the form body (or the query).
                Map<String, String> form = new LinkedHashMap<>(query);
                form.putAll(parseForm(new String(body(ex), StandardCharsets.UTF_8)));
                sns(ex, form);
                return;
            }
            throw new HttpError(404, "Nothing here");
        }
        String first = seg.get(0);
        // PubNub
        if ("time".equals(first) && n == 2) {
            JsonArray t = new JsonArray();
            t.add(mRealtime.now());
            json(ex, t);
            return;
        }
        if ("v2".equals(first) && n >= 5 && "subscribe".equals(seg.get(1))) {
            // Only tt is read from the query, and a non-numeric tt ends in a 500. PubNub's
            // subscribe also reads parameters such as tr, heartbeat, state and filter-expr, and
            // this server ignores them all.
            long tt = query.containsKey("tt") ? Long.parseLong(query.get("tt")) : 0;
            List<String> channels = new ArrayList<>(Arrays.asList(seg.get(3).split(",")));
            json(ex, mRealtime.subscribe(seg.get(2), channels, tt, REALTIME_HOLD_MILLIS));
            return;
        }
        // Only PubNub's seven-segment leave and heartbeat paths are answered here, and nothing
        // about the subscriber or channel is checked or changed in this method. Other PubNub
        // presence calls, such as here_now, match no branch here. They fall through to the
        // station-key lookup and end in a 404.
        if ("v2".equals(first) && n == 7 && "presence".equals(seg.get(1))) {
            String action = seg.get(6);
            if ("leave".equals(action) || "heartbeat".equals(action)) {
                json(ex, Realtime.presenceOk("leave".equals(action) ? "leave" : null));
                return;
            }
        }
        // Upload host
        if ("upload".equals(first) && n == 1 && "POST".equals(method)) {
            Part image = multipart(ex).get("image");
            if (image == null) {
                throw new HttpError(400, "Missing multipart part \"image\"");
            }
            JsonObject out = new JsonObject();
            out.addProperty("url", store(image.body, image.contentType != null ? image.contentType : "image/jpeg", image.filename));
            json(ex, out);
            return;
        }
        if ("uploads".equals(first) && n == 2) {
            Upload u;
            synchronized (this) {
                u = mUploads.get(seg.get(1));
            }
            if (u == null) {
                throw new HttpError(404, "No upload " + seg.get(1));
            }
            send(ex, 200, u.contentType, u.bytes);
            return;
        }
        // Media and pages
        if ("img".equals(first) && n == 4) {
            image(ex, seg.get(1), seg.get(2));
            return;
        }
        if ("media".equals(first) && n == 3) {
            media(ex, seg.get(1), seg.get(2));
            return;
        }
        if ("pages".equals(first) && n >= 3) {
            send(ex, 200, "text/html; charset=utf-8", htmlPage(seg).getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Station API
        if (n == 4 && "app".equals(seg.get(1)) && "config".equals(seg.get(2))) {
            json(ex, config(first, seg.get(3)));
            return;
        }
        StationState s;
        synchronized (this) {
            s = stationByKey(first);
        }
        if (s == null) {
            throw new HttpError(404, "No station with API key " + first);
        }
        json(ex, api(ex, method, s, seg.subList(1, n), query));
    }

    private JsonElement api(HttpExchange ex, String method, StationState s, List<String> p, Map<String, String> q) throws Exception {
        String path = String.join("/", p);
        if ("POST".equals(method)) {
            if ("message/core".equals(path)) {
                return postMessage(ex, s);
            }
            throw new HttpError(404, "No POST " + path);
        }
        synchronized (this) {
            if ("user/session".equals(path)) {
                return updateSession(q);
            }
            if ("stream/public/json".equals(path)) {
                return items("items", page(s, newestFirst(s, null), q.get("since"), q.get("count")), s);
            }
            if (p.size() == 4 && "stream".equals(p.get(0)) && "user".equals(p.get(1)) && "public".equals(p.get(3))) {
                return items("items", page(s, newestFirst(s, userFilter(p.get(2))), q.get("since"), q.get("count")), s);
            }
            if (p.size() == 3 && "stream".equals(p.get(0)) && "replies".equals(p.get(2))) {
                StreamItem parent = find(s, p.get(1));
                List<StreamItem> replies = new ArrayList<>();
                for (StreamItem i : s.stream) {
                    if (parent.uuid.equals(i.parent)) {
                        replies.add(i);
                    }
                }
                // Oldest first, as a conversation reads; "since" keeps only the newer replies.
                replies = after(replies, q.get("since"));
                return items("replies", replies, s);
            }
            if (p.size() == 2 && "stream".equals(p.get(0))) {
                return items("items", Collections.singletonList(find(s, p.get(1))), s);
            }
            if ("nowplaying".equals(path)) {
                JsonObject out = new JsonObject();
                out.add("song", s.nowPlaying != null ? songWithScore(s, s.nowPlaying.detail) : JsonNull.INSTANCE);
                return out;
            }
            if ("nowplaying/songs".equals(path)) {
                return items("items", page(s, newestFirst(s, i -> i.typeId == SONG), q.get("since"), q.get("count")), s);
            }
            if ("nowplaying/artist/profile".equals(path)) {
                return artistProfile(s, q.get("name"));
            }
            if (p.size() == 6 && "nowplaying".equals(p.get(0)) && "song".equals(p.get(1)) && "stream".equals(p.get(3)) && "vote".equals(p.get(5))) {
                return vote(s, p.get(2), p.get(4), q.get("userkey"), q.get("score"));
            }
            if (p.size() == 3 && "user".equals(p.get(0)) && "notifications".equals(p.get(2))) {
                User u = mUsers.get(p.get(1));
                JsonArray list = new JsonArray();
                if (u != null) {
                    for (JsonObject no : u.notifications) {
                        if (s.channel.equals(str(no, "stationId"))) {
                            list.add(no);
                        }
                    }
                }
                JsonObject out = new JsonObject();
                out.add("notifications", list);
                return out;
            }
            if (p.size() == 3 && "user".equals(p.get(0)) && "subscriptions".equals(p.get(2))) {
                return subscriptions(s, p.get(1));
            }
            if (p.size() == 5 && "user".equals(p.get(0)) && "subscription".equals(p.get(2))
                    && ("subscribe".equals(p.get(4)) || "unsubscribe".equals(p.get(4)))) {
                return subscribe(s, p.get(1), p.get(3), "subscribe".equals(p.get(4)));
            }
            if (p.size() == 5 && "ad".equals(p.get(0)) && "instance".equals(p.get(2))
                    && ("view".equals(p.get(4)) || "click".equals(p.get(4)))) {
                return recordAd(s, p.get(1), p.get(3), q.get("uerkey"), "click".equals(p.get(4)));
            }
        }
        throw new HttpError(404, "No GET " + path);
    }

    // ---------------------------------------------------------------------------------------
    // Station API handlers (callers hold the lock unless noted)

    private JsonObject config(String appId, String version) throws HttpError {
        synchronized (this) {
            for (JsonElement e : mApps) {
                JsonObject app = e.getAsJsonObject();
                if (appId.equals(str(app, "appId")) && version.equals(str(app, "version"))) {
                    JsonObject out = new JsonObject();
                    out.add("config", app.get("config").deepCopy());
                    return out;
                }
            }
        }
        throw new HttpError(404, "No configuration for app " + appId + " version " + version);
    }

    private JsonObject updateSession(Map<String, String> q) throws HttpError {
        String key = q.get("userkey");
        if (key == null || key.isEmpty()) {
            throw new HttpError(400, "Missing userkey");
        }
        User u = user(key);
        u.session.putAll(q);
        u.sessionUpdates++;
        JsonObject out = new JsonObject();
        out.add("user", commotionUser(key));
        return out;
    }

    /** POST {key}/message/core: the form post (text, userkey, imageUrl, reply ids) or the multipart one (audio). */
    private JsonObject postMessage(HttpExchange ex, StationState s) throws Exception {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new HashMap<>();
        String attachment = null;
        String mime = null;
        if (type != null && type.startsWith("multipart/")) {
            Map<String, Part> parts = multipart(ex);
            for (Part part : parts.values()) {
                if (part.filename == null) {
                    fields.put(part.name, part.text());
                }
            }
            Part file = parts.get("attachment");
            if (file != null) {
                mime = fields.containsKey("attachmentMimeType") ? fields.get("attachmentMimeType")
                        : file.contentType != null ? file.contentType : "application/octet-stream";
                attachment = store(file.body, mime, file.filename);
            }
        } else {
            fields = parseForm(new String(body(ex), StandardCharsets.UTF_8));
            attachment = fields.get("imageUrl");
            if (attachment != null) {
                mime = uploadedType(attachment);
            }
        }
        String text = fields.get("text");
        if ((text == null || text.isEmpty()) && attachment == null) {
            throw new HttpError(400, "A message needs text or an attachment");
        }
        synchronized (this) {
            String parent = fields.get("parentMessageId");
            if (parent != null && !parent.isEmpty()) {
                parent = find(s, parent).uuid;
            } else {
                parent = null;
            }
            String userKey = fields.get("userkey");
            JsonObject author = commotionUser(userKey);
            JsonObject detail = message(str(author, "name"), str(author, "avatarUrl"), text, attachment, mime, network(userKey));
            if (fields.containsKey("attachmentDuration")) {
                detail.addProperty("attachmentDuration", fields.get("attachmentDuration"));
            }
            String uuid = add(s, newItem(SHOUT, parent, detail, userKey));
            return generic(uuid);
        }
    }

    private JsonObject artistProfile(StationState s, String name) throws HttpError {
        JsonObject artist = name != null ? s.artists.get(name) : null;
        if (artist == null) {
            throw new HttpError(404, "No profile for artist " + name);
        }
        JsonObject out = new JsonObject();
        out.addProperty("bio", str(artist, "bio"));
        out.addProperty("readMoreAddress", mBaseUrl + "/pages/" + s.id + "/artist/" + str(artist, "slug") + ".html");
        return out;
    }

    private JsonObject vote(StationState s, String songId, String streamId, String userKey, String score) throws HttpError {
        JsonObject song = song(s, songId);
        if (song == null) {
            throw new HttpError(404, "No song " + songId);
        }
        if (userKey == null || userKey.isEmpty()) {
            throw new HttpError(400, "Missing userkey");
        }
        int value;
        try {
            value = Integer.parseInt(score);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Score must be 1, 0 or -1");
        }
        if (value < -1 || value > 1) {
            throw new HttpError(400, "Score must be 1, 0 or -1");
        }
        Map<String, Integer> votes = s.votes.get(songId);
        if (votes == null) {
            votes = new HashMap<>();
            s.votes.put(songId, votes);
        }
        Integer before = value == 0 ? votes.remove(userKey) : votes.put(userKey, value);
        // A changed like or dislike shows in the stream as a VOTE item.
        if (value != 0 && (before == null || before != value)) {
            JsonObject detail = new JsonObject();
            detail.add("user", commotionUser(userKey));
            detail.add("song", song.deepCopy());
            detail.addProperty("value", value);
            StreamItem item = newItem(VOTE, null, detail, userKey);
            item.songId = songId;
            add(s, item);
        }
        return generic("Song " + songId + " (stream " + streamId + ") now scores " + score(s, songId));
    }

    private JsonObject subscriptions(StationState s, String userKey) {
        Set<String> mine = subscribed(s, userKey);
        JsonArray list = new JsonArray();
        for (JsonObject sub : s.subscriptions) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(sub, "id"));
            o.addProperty("name", str(sub, "name"));
            o.addProperty("subscribed", mine.contains(str(sub, "id")));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("subscriptions", list);
        return out;
    }

    private JsonObject subscribe(StationState s, String userKey, String subId, boolean on) throws HttpError {
        boolean known = false;
        for (JsonObject sub : s.subscriptions) {
            known |= subId.equals(str(sub, "id"));
        }
        if (!known) {
            throw new HttpError(404, "No subscription " + subId);
        }
        user(userKey);
        Set<String> mine = subscribed(s, userKey);
        if (on) {
            mine.add(subId);
        } else {
            mine.remove(subId);
        }
        return generic((on ? "Subscribed to " : "Unsubscribed from ") + subId);
    }

    private JsonObject recordAd(StationState s, String adId, String streamId, String userKey, boolean click) throws HttpError {
        if (!s.ads.containsKey(adId)) {
            throw new HttpError(404, "No ad " + adId);
        }
        int[] c = s.adCounts.get(adId);
        if (c == null) {
            c = new int[2];
            s.adCounts.put(adId, c);
        }
        c[click ? 1 : 0]++;
        return generic("Ad " + adId + " (stream " + streamId + "): " + c[0] + " views, " + c[1] + " clicks");
    }

    /** SNS CreatePlatformEndpoint (AWS query protocol): the endpoint ARN is made from the token. */
    private void sns(HttpExchange ex, Map<String, String> form) throws IOException {
        // Amazon SNS needs a Signature Version 4 signed request and checks its credentials. This
        // handler checks no signature or credentials. It reads only the Action, Token and
        // PlatformApplicationArn parameters. Any other Action gets InvalidAction, and a missing or
        // empty Token gets InvalidParameter, both with status 400.
        String action = form.get("Action");
        String token = form.get("Token");
        String requestId = UUID.randomUUID().toString();
        if (!"CreatePlatformEndpoint".equals(action) || token == null || token.isEmpty()) {
            String xml = "<ErrorResponse xmlns=\"http://sns.amazonaws.com/doc/2010-03-31/\"><Error><Type>Sender</Type>"
                    + "<Code>" + ("CreatePlatformEndpoint".equals(action) ? "InvalidParameter" : "InvalidAction") + "</Code>"
                    + "<Message>" + xml(action == null ? "Missing Action" : "CreatePlatformEndpoint".equals(action)
                    ? "Invalid parameter: Token" : "Unsupported action " + action) + "</Message>"
                    + "</Error><RequestId>" + requestId + "</RequestId></ErrorResponse>";
            send(ex, 400, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String arn;
        // The ARN cache is keyed by the token alone. For the same token, a second call with a
        // different PlatformApplicationArn therefore still returns the first ARN, with the first
        // application's prefix. In Amazon SNS, endpoints belong to one platform application.
        // Attributes and CustomUserData are ignored, so the mismatch error SNS gives for a known
        // token with different attributes never happens here.
        synchronized (this) {
            arn = mEndpointArns.get(token);
            if (arn == null) {
                // arn:aws:sns:REGION:ACCOUNT:app/PLATFORM/NAME -> arn:aws:sns:REGION:ACCOUNT:endpoint/PLATFORM/NAME/ID
                String app = form.get("PlatformApplicationArn");
                // SNS requires PlatformApplicationArn and rejects a call without it. Here a
                // missing value, or one without ":app/", quietly falls back to this fixed prefix
                // instead.
                String prefix = "arn:aws:sns:us-east-1:000000000000:endpoint/GCM/commotion";
                if (app != null && app.contains(":app/")) {
                    prefix = app.replace(":app/", ":endpoint/");
                }
                // In SNS the service assigns the endpoint id. Here it is a name-based UUID
                // computed from the token's UTF-8 bytes, so the same token gives the same id even
                // after this server restarts. For example, two servers given the same token and
                // application ARN return equal ARNs.
                arn = prefix + "/" + UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8));
                mEndpointArns.put(token, arn);
            }
        }
        String xml = "<CreatePlatformEndpointResponse xmlns=\"http://sns.amazonaws.com/doc/2010-03-31/\">"
                + "<CreatePlatformEndpointResult><EndpointArn>" + xml(arn) + "</EndpointArn></CreatePlatformEndpointResult>"
                + "<ResponseMetadata><RequestId>" + requestId + "</RequestId></ResponseMetadata>"
                + "</CreatePlatformEndpointResponse>";
        send(ex, 200, "text/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------------------------------
    // Media and pages

    private void image(HttpExchange ex, String hex, String size) throws Exception {
        String[] wh = size.split("x");
        int w;
        int h;
        try {
            w = Integer.parseInt(wh[0]);
            h = Integer.parseInt(wh[1]);
            Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
        } catch (RuntimeException e) {
            throw new HttpError(404, "Image paths are /img/RRGGBB/WIDTHxHEIGHT/NAME.png");
        }
        if (w < 1 || h < 1 || w > MAX_IMAGE_SIDE || h > MAX_IMAGE_SIDE || hex.length() != 6) {
            throw new HttpError(404, "Image paths are /img/RRGGBB/WIDTHxHEIGHT/NAME.png");
        }
        send(ex, 200, "image/png", Media.png(hex, w, h));
    }

    private void media(HttpExchange ex, String owner, String file) throws Exception {
        if ("preview".equals(owner) && file.endsWith(".wav")) {
            String songId = file.substring(0, file.length() - 4);
            send(ex, 200, "audio/wav", Media.toneWav(300 + Math.abs(songId.hashCode() % 600), 10));
            return;
        }
        StationState s;
        byte[] wav = null;
        synchronized (this) {
            try {
                s = mStations.get(Integer.parseInt(owner));
            } catch (NumberFormatException e) {
                s = null;
            }
            if (s == null) {
                throw new HttpError(404, "No station " + owner);
            }
            if ("stream.wav".equals(file)) {
                if (s.wav == null) {
                    s.wav = Media.toneWav(s.toneHz, STREAM_SECONDS);
                }
                wav = s.wav;
            }
        }
        String streamUrl = mBaseUrl + "/media/" + s.id + "/stream.wav";
        if (wav != null) {
            send(ex, 200, "audio/wav", wav);
        } else if ("stream.m3u".equals(file)) {
            send(ex, 200, "audio/x-mpegurl", Media.m3u(streamUrl).getBytes(StandardCharsets.UTF_8));
        } else if ("stream.pls".equals(file)) {
            send(ex, 200, "audio/x-scpls", Media.pls(streamUrl, str(s.config, "stationTitle")).getBytes(StandardCharsets.UTF_8));
        } else {
            throw new HttpError(404, "No media " + file);
        }
    }

    /** /pages/{stationId}/{news|video|about|privacy|terms}.html, /pages/{stationId}/artist/{slug}.html, /pages/{stationId}/ad/{adId}.html */
    private synchronized String htmlPage(List<String> seg) throws HttpError {
        StationState s;
        try {
            s = mStations.get(Integer.parseInt(seg.get(1)));
        } catch (NumberFormatException e) {
            s = null;
        }
        if (s == null) {
            throw new HttpError(404, "No station " + seg.get(1));
        }
        String title = str(s.config, "stationTitle");
        String name = seg.get(seg.size() - 1).replaceAll("\\.html$", "");
        StringBuilder body = new StringBuilder();
        if (seg.size() == 3 && "news".equals(name)) {
            body.append("<h1>").append(html(title)).append(": latest from the stream</h1><ul>");
            int shown = 0;
            for (int i = s.stream.size() - 1; i >= 0 && shown < 20; i--) {
                StreamItem item = s.stream.get(i);
                if (item.typeId == SHOUT || item.typeId == ADMIN) {
                    body.append("<li><b>").append(html(str(item.detail, "userName"))).append("</b>: ")
                            .append(html(str(item.detail, "message"))).append("</li>");
                    shown++;
                } else if (item.typeId == SONG) {
                    body.append("<li>Played: ").append(html(str(item.detail, "songtitle"))).append(" by ")
                            .append(html(str(item.detail, "songartist"))).append("</li>");
                    shown++;
                }
            }
            body.append("</ul>");
        } else if (seg.size() == 3 && "video".equals(name)) {
            body.append("<h1>").append(html(title)).append(" live</h1>")
                    .append("<video controls autoplay width=\"320\" height=\"180\" poster=\"").append(mBaseUrl)
                    .append("/img/").append(hexOf(str(s.config, "toolbarTintHexColor"))).append("/320x180/poster.png\" src=\"")
                    .append(mBaseUrl).append("/media/").append(s.id).append("/stream.wav\"></video>");
        } else if (seg.size() == 3 && ("about".equals(name) || "privacy".equals(name) || "terms".equals(name))) {
            String heading = "about".equals(name) ? "About " : "privacy".equals(name) ? "Privacy policy of " : "Terms of service of ";
            body.append("<h1>").append(heading).append(html(title)).append("</h1><p>").append(html(str(s.config, "stationTagline")))
                    .append("</p><p>Phone: ").append(html(str(s.config, "aboutUsPhone"))).append("</p>");
        } else if (seg.size() == 4 && "artist".equals(seg.get(2))) {
            JsonObject artist = null;
            for (JsonObject a : s.artists.values()) {
                if (name.equals(str(a, "slug"))) {
                    artist = a;
                }
            }
            if (artist == null) {
                throw new HttpError(404, "No artist " + name);
            }
            body.append("<h1>").append(html(str(artist, "name"))).append("</h1><p>").append(html(str(artist, "bio"))).append("</p>");
        } else if (seg.size() == 4 && "ad".equals(seg.get(2)) && s.ads.containsKey(name)) {
            JsonObject ad = s.ads.get(name);
            int[] c = s.adCounts.get(name);
            body.append("<h1>").append(html(str(ad, "title"))).append("</h1><p>").append(html(str(ad, "content")))
                    .append("</p><p>Seen ").append(c != null ? c[0] : 0).append(" times, opened ").append(c != null ? c[1] : 0)
                    .append(" times.</p>");
        } else {
            throw new HttpError(404, "No page " + String.join("/", seg));
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body>"
                + body + "</body></html>";
    }

    // ---------------------------------------------------------------------------------------
    // State helpers (callers hold the lock)

    private interface ItemFilter {
        boolean keep(StreamItem item);
    }

    private StationState station(int id) {
        StationState s = mStations.get(id);
        if (s == null) {
            throw new IllegalArgumentException("No station " + id);
        }
        return s;
    }

    private StationState stationByKey(String apiKey) {
        for (StationState s : mStations.values()) {
            if (s.apiKey.equals(apiKey)) {
                return s;
            }
        }
        return null;
    }

    private StreamItem newItem(int typeId, String parent, JsonObject detail, String userKey) {
        StreamItem item = new StreamItem();
        item.uuid = UUID.randomUUID().toString();
        item.parent = parent;
        item.time = System.currentTimeMillis();
        item.typeId = typeId;
        item.detail = detail;
        item.userKey = userKey;
        return item;
    }

    /** Appends the item to the stream and pushes it through realtime. */
    private String add(StationState s, StreamItem item) {
        s.stream.add(item);
        mRealtime.publish(s.channel, render(s, item, "newStream"));
        return item.uuid;
    }

    private StreamItem find(StationState s, String uuid) throws HttpError {
        for (StreamItem i : s.stream) {
            if (i.uuid.equalsIgnoreCase(uuid)) {
                return i;
            }
        }
        throw new HttpError(404, "No stream item " + uuid);
    }

    private List<StreamItem> newestFirst(StationState s, ItemFilter filter) {
        List<StreamItem> out = new ArrayList<>();
        for (int i = s.stream.size() - 1; i >= 0; i--) {
            StreamItem item = s.stream.get(i);
            if (filter == null || filter.keep(item)) {
                out.add(item);
            }
        }
        return out;
    }

    /** The user's public history: the messages they posted, named by their public key. */
    private ItemFilter userFilter(String publicKey) {
        return item -> {
            if (item.userKey == null || (item.typeId != SHOUT && item.typeId != ADMIN)) {
                return false;
            }
            User u = mUsers.get(item.userKey);
            return u != null && publicKey.equals(u.session.get("publickey"));
        };
    }

    /** "since" (exclusive) keeps the items newer than that one; count keeps the newest count. */
    private List<StreamItem> page(StationState s, List<StreamItem> newestFirst, String since, String count) throws HttpError {
        List<StreamItem> out = newestFirst;
        if (since != null && !since.isEmpty()) {
            for (int i = 0; i < out.size(); i++) {
                if (out.get(i).uuid.equalsIgnoreCase(since)) {
                    out = out.subList(0, i);
                    break;
                }
            }
        }
        int max = DEFAULT_COUNT;
        if (count != null && !count.isEmpty()) {
            try {
                max = Integer.parseInt(count);
            } catch (NumberFormatException e) {
                throw new HttpError(400, "count must be a number");
            }
        }
        return new ArrayList<>(out.subList(0, Math.max(0, Math.min(max, out.size()))));
    }

    /** For oldest-first lists: the items after "since" (exclusive), or all. */
    private static List<StreamItem> after(List<StreamItem> oldestFirst, String since) {
        if (since != null && !since.isEmpty()) {
            for (int i = 0; i < oldestFirst.size(); i++) {
                if (oldestFirst.get(i).uuid.equalsIgnoreCase(since)) {
                    return new ArrayList<>(oldestFirst.subList(i + 1, oldestFirst.size()));
                }
            }
        }
        return oldestFirst;
    }

    private JsonObject items(String name, List<StreamItem> list, StationState s) {
        JsonArray a = new JsonArray();
        for (StreamItem i : list) {
            a.add(render(s, i, "stream"));
        }
        JsonObject out = new JsonObject();
        out.add(name, a);
        return out;
    }

    /** A stream item as the app's ItemSerializer reads it (timestamp in seconds, streamtypeid an int). */
    private JsonObject render(StationState s, StreamItem item, String type) {
        JsonObject detail = item.detail.deepCopy();
        if (item.typeId == SONG) {
            detail.addProperty("score", score(s, item.songId));
        } else if (item.typeId == VOTE && detail.has("song")) {
            detail.getAsJsonObject("song").addProperty("score", score(s, item.songId));
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("streamuuid", item.uuid);
        if (item.parent != null) {
            o.addProperty("parentstreamuuid", item.parent);
        }
        o.addProperty("timestamp", item.time / 1000);
        o.addProperty("streamtypeid", item.typeId);
        o.add("detail", detail);
        return o;
    }

    private JsonObject songWithScore(StationState s, JsonObject song) {
        JsonObject copy = song.deepCopy();
        copy.addProperty("score", score(s, str(song, "songuuid")));
        return copy;
    }

    private JsonObject song(StationState s, String songId) {
        for (JsonObject song : s.songs) {
            if (songId.equals(str(song, "songuuid"))) {
                return song;
            }
        }
        return null;
    }

    private int score(StationState s, String songId) {
        int sum = 0;
        Map<String, Integer> votes = s.votes.get(songId);
        if (votes != null) {
            for (int v : votes.values()) {
                sum += v;
            }
        }
        return sum;
    }

    private Set<String> subscribed(StationState s, String userKey) {
        Set<String> mine = s.subscribed.get(userKey);
        if (mine == null) {
            mine = new LinkedHashSet<>();
            for (JsonObject sub : s.subscriptions) {
                if (sub.has("defaultSubscribed") && sub.get("defaultSubscribed").getAsBoolean()) {
                    mine.add(str(sub, "id"));
                }
            }
            s.subscribed.put(userKey, mine);
        }
        return mine;
    }

    private User user(String privateKey) {
        User u = mUsers.get(privateKey);
        if (u == null) {
            u = new User();
            u.privateKey = privateKey;
            mUsers.put(privateKey, u);
        }
        return u;
    }

    /** The user as other listeners see them: the session's name and picture, else made from the key. */
    private JsonObject commotionUser(String userKey) {
        User u = userKey != null ? mUsers.get(userKey) : null;
        String name = u != null ? u.session.get("name") : null;
        if (name == null || name.isEmpty()) {
            name = userKey != null ? "Listener " + userKey.substring(0, Math.min(6, userKey.length())) : "Listener";
        }
        String avatar = u != null ? u.session.get("profileImage") : null;
        if (avatar == null || avatar.isEmpty()) {
            avatar = avatarFor(userKey != null ? userKey : name);
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("avatarUrl", avatar);
        return o;
    }

    private String network(String userKey) {
        User u = userKey != null ? mUsers.get(userKey) : null;
        String account = u != null ? u.session.get("accountType") : null;
        return "FACEBOOK".equals(account) || "TWITTER".equals(account) ? account : "MOBILE";
    }

    private String avatarFor(String seed) {
        return mBaseUrl + "/img/" + String.format(Locale.US, "%06x", (seed == null ? 0 : seed.hashCode()) & 0xffffff)
                + "/100x100/avatar.png";
    }

    /** Message detail (model/stream/Message.java): plain field names, network as the enum name. */
    private static JsonObject message(String userName, String avatar, String text, String attachment, String mime, String network) {
        JsonObject m = new JsonObject();
        m.addProperty("userName", userName);
        m.addProperty("userAvatarUrl", avatar);
        m.addProperty("message", text);
        if (attachment != null) {
            m.addProperty("attachment", attachment);
            m.addProperty("attachmentMimeType", mime);
        }
        m.addProperty("network", network);
        return m;
    }

    private static JsonObject generic(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        return o;
    }

    /** Keeps an uploaded file and answers the absolute URL it is served from. */
    private synchronized String store(byte[] bytes, String contentType, String filename) {
        String ext = "";
        if (filename != null && filename.lastIndexOf('.') > 0) {
            ext = filename.substring(filename.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
        } else if (contentType.startsWith("image/") || contentType.startsWith("audio/")) {
            ext = "." + contentType.substring(6).replaceAll("[^A-Za-z0-9]", "");
        }
        Upload u = new Upload();
        u.contentType = contentType;
        u.bytes = bytes;
        String name = UUID.randomUUID() + ext;
        mUploads.put(name, u);
        return mBaseUrl + "/uploads/" + name;
    }

    private synchronized String uploadedType(String url) {
        String prefix = mBaseUrl + "/uploads/";
        if (url.startsWith(prefix)) {
            Upload u = mUploads.get(url.substring(prefix.length()));
            if (u != null) {
                return u.contentType;
            }
        }
        return "image/jpeg";
    }

    // ---------------------------------------------------------------------------------------
    // Plumbing

    private void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", mGson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static byte[] body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int r;
        while ((r = in.read(buf)) != -1) {
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) {
            return out;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            out.put(decodeForm(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decodeForm(pair.substring(eq + 1)));
        }
        return out;
    }

    /** multipart/form-data parts by name. */
    private static Map<String, Part> multipart(HttpExchange ex) throws Exception {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            throw new HttpError(400, "Expected multipart/form-data");
        }
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] data = body(ex);
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(data, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delimiter, headerEnd < 0 ? start : headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            Part part = new Part();
            for (String line : new String(data, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            part.body = Arrays.copyOfRange(data, headerEnd + 4, next - 2);
            if (part.name != null) {
                parts.put(part.name, part);
            }
            pos = next;
        }
        return parts;
    }

    private static String param(String header, String name) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(name + "=")) {
                String v = p.substring(name.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String hexOf(String colour) {
        return colour != null && colour.matches("#[0-9A-Fa-f]{6}") ? colour.substring(1) : "607d8b";
    }

    private static String iso(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(date);
    }

    private static String html(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String xml(String s) {
        return html(s).replace("'", "&apos;");
    }
}
