package com.melvolin.commotion.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's PubNub part: channels holding published messages with their timetokens,
 * answered through the subscribe long-poll as pubnub-gson 4.21.0 reads it (SubscribeEnvelope:
 * {"t":{"t":timetoken,"r":region},"m":[{"a","b","c","d","f","i","k","p":{"t","r"}}]}).
 * A subscribe with tt=0 answers at once with the current timetoken and no messages; a later one
 * answers the messages published after its tt, waiting for one up to the hold time.
 */
final class Realtime {
    private static final int REGION = 1;
    private static final int KEEP_PER_SERVER = 2000;

    private final List<Published> mPublished = new ArrayList<>();
    private long mLastTimetoken;
    private boolean mClosed;

    private static final class Published {
        final long timetoken;
        final String channel;
        final JsonElement payload;

        Published(long timetoken, String channel, JsonElement payload) {
            this.timetoken = timetoken;
            this.channel = channel;
            this.payload = payload;
        }
    }

    /** PubNub timetokens: 1/10 microseconds since the epoch, strictly increasing here. */
    synchronized long now() {
        long t = System.currentTimeMillis() * 10000L;
        mLastTimetoken = Math.max(t, mLastTimetoken + 1);
        return mLastTimetoken;
    }

    synchronized long publish(String channel, JsonElement payload) {
        long tt = now();
        mPublished.add(new Published(tt, channel, payload));
        if (mPublished.size() > KEEP_PER_SERVER) {
            mPublished.remove(0);
        }
        notifyAll();
        return tt;
    }

    /** Answers one subscribe call for the given channels after timetoken tt. */
    synchronized JsonObject subscribe(String subscribeKey, List<String> channels, long tt, long holdMillis) {
        JsonArray messages = new JsonArray();
        long answerTt;
        if (tt == 0) {
            answerTt = now();
        } else {
            long deadline = System.currentTimeMillis() + holdMillis;
            while (true) {
                for (Published p : mPublished) {
                    if (p.timetoken > tt && channels.contains(p.channel)) {
                        messages.add(message(subscribeKey, p));
                    }
                }
                long left = deadline - System.currentTimeMillis();
                if (messages.size() > 0 || left <= 0 || mClosed) {
                    break;
                }
                try {
                    wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
            answerTt = Math.max(tt, mLastTimetoken);
        }
        JsonObject t = new JsonObject();
        t.addProperty("t", Long.toString(answerTt));
        t.addProperty("r", REGION);
        JsonObject envelope = new JsonObject();
        envelope.add("t", t);
        envelope.add("m", messages);
        return envelope;
    }

    /** Wakes every waiting subscribe call so the server can stop. */
    synchronized void close() {
        mClosed = true;
        notifyAll();
    }

    /** The presence answer (leave and heartbeat), as PubNub's Envelope. */
    static JsonObject presenceOk(String action) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", "OK");
        if (action != null) {
            o.addProperty("action", action);
        }
        o.addProperty("service", "Presence");
        return o;
    }

    private static JsonObject message(String subscribeKey, Published p) {
        JsonObject publish = new JsonObject();
        publish.addProperty("t", Long.toString(p.timetoken));
        publish.addProperty("r", REGION);
        JsonObject m = new JsonObject();
        m.addProperty("a", "1");
        m.addProperty("f", 0);
        m.addProperty("i", "commotion-stand-in");
        m.add("p", publish);
        m.addProperty("k", subscribeKey);
        m.addProperty("c", p.channel);
        m.addProperty("b", p.channel);
        m.add("d", p.payload);
        return m;
    }
}
