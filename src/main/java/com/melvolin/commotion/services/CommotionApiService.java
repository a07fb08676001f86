/*
 * Each public method reads what its call needs from the station, identity or arguments into final
 * locals, then returns an anonymous Request. Its createCall() makes the CommotionApi call and its
 * processResponse() picks out the part of the answer the app keeps. The stream, reply and
 * now-playing requests are StreamRequests that also watch the station's realtime LiveData from
 * RealtimeService and fold each realtime value into the current data through mergeRealtime. Calls
 * whose answers hold nothing to keep use VoidRequest. Posting a message may first upload an image
 * through UploadService, or stream an audio clip from a content URI into a multipart body.
 */
package com.melvolin.commotion.services;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.api.CommotionApi;
import com.melvolin.commotion.api.CommotionResult;
import com.melvolin.commotion.api.Request;
import com.melvolin.commotion.api.StreamRequest;
import com.melvolin.commotion.api.response.ArtistProfileResponse;
import com.melvolin.commotion.api.response.ConfigResponse;
import com.melvolin.commotion.api.response.GenericResponse;
import com.melvolin.commotion.api.response.MessageRepliesResponse;
import com.melvolin.commotion.api.response.NowPlayingResponse;
import com.melvolin.commotion.api.response.PlaylistResponse;
import com.melvolin.commotion.api.response.StreamResponse;
import com.melvolin.commotion.api.response.SubscriptionResponse;
import com.melvolin.commotion.api.response.UserResponse;
import com.melvolin.commotion.model.ArtistProfile;
import com.melvolin.commotion.model.Attachment;
import com.melvolin.commotion.model.Config;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.ItemType;
import com.melvolin.commotion.model.ReplyContext;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Subscription;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Turns the API calls into Requests for the repositories. Station calls are addressed by the
 * station's API key; calls made for the user carry the identity's private key, while the public
 * key names the user's public history.
 */
@Singleton
public class CommotionApiService {

    private static final String TAG = "CommotionApiService";

    /**
     * Entries asked for where the API needs a count.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Sent only by getAppConfiguration, together with mAppVersion.
     */
    private final String mAppId;
    private final String mAppVersion;
    /**
     * Used only as the Context whose ContentResolver and media retriever read a message's
     * attachment URI.
     */
    private final Application mApplication;
    private final CommotionApi mCommotionApi;
    private final CommotionExecutors mCommotionExecutors;
    /**
     * Supplies the per-station realtime LiveData that the stream, reply and now-playing requests
     * merge in.
     */
    private final RealtimeService mRealtimeService;
    /**
     * Used only to upload an image attachment before its message is posted.
     */
    private final UploadService mUploadService;

    @Inject
    public CommotionApiService(
            @Named("AppId") String appId,
            @Named("AppVersion") String appVersion,
            Application application,
            CommotionApi commotionApi,
            CommotionExecutors commotionExecutors,
            RealtimeService realtimeService,
            UploadService uploadService
    ) {
        mAppId = appId;
        mAppVersion = appVersion;
        mApplication = application;
        mCommotionApi = commotionApi;
        mCommotionExecutors = commotionExecutors;
        mRealtimeService = realtimeService;
        mUploadService = uploadService;
    }

    // Every Request below calls createCall() from its constructor, so the anonymous classes read
    // only the final locals they capture.

    public Request<ConfigResponse, Config> getAppConfiguration() {
        final CommotionApi api = mCommotionApi;
        final String appId = mAppId;
        final String appVersion = mAppVersion;
        // Sends both the app id and the version, and keeps only the config part of the answer.
        return new Request<ConfigResponse, Config>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<ConfigResponse>> createCall() {
                return api.getConfiguration(appId, appVersion);
            }

            @Override
            protected Config processResponse(ConfigResponse response) {
                return response.config;
            }
        };
    }

    /**
     * The station's stream, with the items that arrive in realtime added at the top. A realtime
     * DELETE item takes the item with its instanceId out instead.
     */
    public StreamRequest<StreamResponse, List<Item>> getStationStream(Station station) {
        // The station's key and realtime feed are looked up once, when the request is built, not
        // again on each call.
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        final LiveData<Item> realtime = mRealtimeService.getRealtimeData(station);
        return new StreamRequest<StreamResponse, List<Item>>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<StreamResponse>> createCall() {
                return api.getStream(key, null, null);
            }

            @Override
            protected List<Item> processResponse(StreamResponse response) {
                return response.items;
            }

            @Override
            protected LiveData<?> realtimeLiveData() {
                return realtime;
            }

            @Override
            protected List<Item> mergeRealtime(List<Item> messageData, Object realtimeData) {
                // A realtime value that is not an Item gives null, the same answer as a DELETE
                // that matched nothing.
                if (!(realtimeData instanceof Item)) {
                    return null;
                }
                final Item item = (Item) realtimeData;
                // A new list is built so that the list already handed out is never changed in
                // place; a null current list starts empty.
                final List<Item> merged = messageData != null
                        ? new ArrayList<>(messageData)
                        : new ArrayList<>();

                if (item.type == ItemType.DELETE) {
                    // Every item with the deleted instanceId is removed, not only the first one:
                    // from [a(x), b(y), c(x)], a DELETE for x leaves [b(y)].
                    boolean removed = false;
                    // The iterator's own remove() is used because removing through the list while
                    // looping over it would throw ConcurrentModificationException.
                    for (Iterator<Item> it = merged.iterator(); it.hasNext(); ) {
                        if (item.instanceId.equals(it.next().instanceId)) {
                            it.remove();
                            removed = true;
                        }
                    }
                    // Nothing to delete leaves the stream as it is.
                    return removed ? merged : null;
                }

                // New items go first, so [a, b] plus a realtime item n gives [n, a, b].
                merged.add(0, item);
                return merged;
            }
        };
    }

    public Request<PlaylistResponse, List<Item>> getStationPlaylist(Station station) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        return new Request<PlaylistResponse, List<Item>>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<PlaylistResponse>> createCall() {
                // Asks for PAGE_SIZE (50) entries in a single call; no later pages are requested
                // here.
                return api.getStationPlaylist(key, null, PAGE_SIZE);
            }

            @Override
            protected List<Item> processResponse(PlaylistResponse response) {
                return response.items;
            }
        };
    }

    /**
     * The first item of the answer, or null when it holds none.
     */
    public Request<StreamResponse, Item> getStreamItem(Station station, String id) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        return new Request<StreamResponse, Item>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<StreamResponse>> createCall() {
                return api.getStreamItem(key, id);
            }

            @Override
            protected Item processResponse(StreamResponse response) {
                // A missing or empty items list gives null instead of an exception from get(0).
                if (response.items == null || response.items.isEmpty()) {
                    return null;
                }
                return response.items.get(0);
            }
        };
    }

    /**
     * The message's replies, oldest first, with the replies to it that arrive in realtime added at
     * the end.
     */
    public Request<MessageRepliesResponse, List<Item>> getStreamItemReplies(Station station, String id) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        final LiveData<Item> realtime = mRealtimeService.getRealtimeData(station);
        // Declared as a plain Request but built as a StreamRequest, so callers get the realtime
        // replies without seeing the subtype.
        return new StreamRequest<MessageRepliesResponse, List<Item>>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<MessageRepliesResponse>> createCall() {
                return api.getStreamItemReplies(key, id, null);
            }

            @Override
            protected List<Item> processResponse(MessageRepliesResponse response) {
                return response.replies;
            }

            @Override
            protected LiveData<?> realtimeLiveData() {
                return realtime;
            }

            @Override
            protected List<Item> mergeRealtime(List<Item> replies, Object realtimeData) {
                // Only replies whose parentId matches this message's id, ignoring case, are taken.
                // Realtime items for other messages, or with no parentId, give null. For example,
                // id "Ab1" matches parentId "aB1".
                if (!(realtimeData instanceof Item) || !id.equalsIgnoreCase(((Item) realtimeData).parentId)) {
                    return null;
                }
                // Copied as in the station stream, but the reply is appended at the end, so [r1,
                // r2] plus r3 gives [r1, r2, r3].
                final List<Item> merged = replies != null ? new ArrayList<>(replies) : new ArrayList<>();
                merged.add((Item) realtimeData);
                return merged;
            }
        };
    }

    public Request<StreamResponse, List<Item>> getUserHistory(Station station, String publicKey) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        return new Request<StreamResponse, List<Item>>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<StreamResponse>> createCall() {
                // One call of PAGE_SIZE entries with no realtime merge, so the history stays as it
                // was first loaded.
                return api.getUserHistory(key, publicKey, null, PAGE_SIZE);
            }

            @Override
            protected List<Item> processResponse(StreamResponse response) {
                return response.items;
            }
        };
    }

    /**
     * The song on air, followed by each SONG item that the station's realtime channel brings.
     */
    public Request<NowPlayingResponse, Song> getNowPlaying(Station station) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        final LiveData<Item> realtime = mRealtimeService.getRealtimeData(station);
        return new StreamRequest<NowPlayingResponse, Song>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<NowPlayingResponse>> createCall() {
                return api.getNowPlaying(key);
            }

            @Override
            protected Song processResponse(NowPlayingResponse response) {
                return response.song;
            }

            @Override
            protected LiveData<?> realtimeLiveData() {
                return realtime;
            }

            @Override
            protected Song mergeRealtime(Song song, Object realtimeData) {
                // An Item whose data is a Song replaces the current song outright, and the song
                // passed in is not looked at. Any other realtime value, including an Item whose
                // data is not a Song, gives null.
                return realtimeData instanceof Item && ((Item) realtimeData).data instanceof Song
                        ? (Song) ((Item) realtimeData).data
                        : null;
            }
        };
    }

    public Request<ArtistProfileResponse, ArtistProfile> getStreamArtistBio(Station station, Song song) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        // The artist is read from the song when the request is built, so song must not be null,
        // and later changes to it are not seen.
        final String artist = song.artist;
        return new Request<ArtistProfileResponse, ArtistProfile>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<ArtistProfileResponse>> createCall() {
                return api.getArtistProfile(key, artist);
            }

            @Override
            protected ArtistProfile processResponse(ArtistProfileResponse response) {
                // The answer's flat fields are repacked into a new ArtistProfile; a null
                // readMoreAddress stays null and is not passed to Uri.parse.
                final ArtistProfile profile = new ArtistProfile();
                profile.bio = response.bio;
                profile.readMoreAddress = response.readMoreAddress != null
                        ? Uri.parse(response.readMoreAddress)
                        : null;
                return profile;
            }
        };
    }

    /**
     * Posts a message as the identity. An image attachment is uploaded first and the message then
     * carries its URL as imageUrl; an audio clip is sent along with the message as a multipart
     * post. A reply names the message replied to.
     */
    public Request<GenericResponse, Void> sendMessage(
            Station station,
            Identity identity,
            String message,
            ReplyContext context,
            Attachment attachment
    ) {
        final CommotionApi api = mCommotionApi;
        final UploadService uploadService = mUploadService;
        final Context appContext = mApplication;
        final String key = keyOf(station);

        // The fields are collected when the request is built. The image path copies them before it
        // adds imageUrl, so this code does not change this map after this point.
        final Map<String, String> fields = new HashMap<>();
        fields.put("text", message);
        // Unlike updateUserProfile, null values are stored as they are: a null identity or message
        // leaves its key mapped to null.
        fields.put("userkey", privateKeyOf(identity));
        if (context != null) {
            // A reply sends the replied message's id under both names.
            fields.put("replyMessageId", context.id);
            fields.put("parentMessageId", context.id);
        }

        return new VoidRequest<GenericResponse>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<GenericResponse>> createCall() {
                // The attachment's type picks the path: no attachment posts the fields, IMAGE
                // uploads first, and every other type is sent as an audio clip.
                if (attachment == null) {
                    return api.postStreamMessage(key, fields);
                } else if (attachment.type == Attachment.Type.IMAGE) {
                    return postWithImage(api, uploadService, appContext, key, fields, attachment.uri);
                } else {
                    // The audio path builds its parts from message and context alone and does not
                    // use fields.
                    return postWithAudio(api, appContext, key, message, context, attachment.uri);
                }
            }
        };
    }

    public Request<SubscriptionResponse, List<Subscription>> getSubscriptions(Station station, Identity identity) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        final String userKey = privateKeyOf(identity);
        return new Request<SubscriptionResponse, List<Subscription>>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<SubscriptionResponse>> createCall() {
                return api.getUserSubscriptions(key, userKey);
            }

            @Override
            protected List<Subscription> processResponse(SubscriptionResponse response) {
                return response.subscriptions;
            }
        };
    }

    public Request<GenericResponse, Void> subscribeForNotifications(Station station, Identity identity, Subscription subscription) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        final String userKey = privateKeyOf(identity);
        // Read when the request is built, so subscription must not be null.
        final String subId = subscription.id;
        return new VoidRequest<GenericResponse>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<GenericResponse>> createCall() {
                return api.subscribeForNotifications(key, userKey, subId);
            }
        };
    }

    /**
     * Sends the same station key, private key and subscription id as subscribeForNotifications;
     * only the API call differs.
     */
    public Request<GenericResponse, Void> unsubscribeFromNotifications(Station station, Identity identity, Subscription subscription) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        final String userKey = privateKeyOf(identity);
        final String subId = subscription.id;
        return new VoidRequest<GenericResponse>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<GenericResponse>> createCall() {
                return api.unsubscribeFromNotifications(key, userKey, subId);
            }
        };
    }

    /**
     * The ad is named by the item's identifyingId, which is the ad's id, and its showing by the
     * item's instanceId.
     */
    public Request<GenericResponse, Void> recordAdView(Station station, Identity identity, Item ad) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        final String userKey = privateKeyOf(identity);
        final String adId = ad.identifyingId;
        final String streamId = ad.instanceId;
        return new VoidRequest<GenericResponse>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<GenericResponse>> createCall() {
                return api.recordAdView(key, adId, streamId, userKey);
            }
        };
    }

    /**
     * Sends the same ids as recordAdView, so a click and a view of the same showing share adId and
     * streamId.
     */
    public Request<GenericResponse, Void> recordAdClick(Station station, Identity identity, Item ad) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        final String userKey = privateKeyOf(identity);
        final String adId = ad.identifyingId;
        final String streamId = ad.instanceId;
        return new VoidRequest<GenericResponse>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<GenericResponse>> createCall() {
                return api.recordAdClick(key, adId, streamId, userKey);
            }
        };
    }

    public Request<GenericResponse, Void> voteForSong(Station station, Identity identity, Vote vote) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);
        final String userKey = privateKeyOf(identity);
        final String songId = vote.songId;
        final String streamId = vote.streamId;
        // The vote's value is turned into its int form when the request is built, so later changes
        // to vote are not sent.
        final int score = vote.value.getValue();
        return new VoidRequest<GenericResponse>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<GenericResponse>> createCall() {
                return api.voteForSong(key, songId, streamId, userKey, score);
            }
        };
    }

    /**
     * Tells the station who the user is now: both keys, the account they post as and the push
     * endpoint. Values that are not set are left out of the query.
     */
    public Request<UserResponse, Void> updateUserProfile(Station station, Identity identity, Account account, String snsEndpoint) {
        final CommotionApi api = mCommotionApi;
        final String key = keyOf(station);

        // Only non-null values become query entries, and an empty string is still sent. With no
        // identity and no snsEndpoint, the query holds only the account fields that are set.
        final Map<String, String> query = new HashMap<>();
        putIfSet(query, "userkey", privateKeyOf(identity));
        putIfSet(query, "publickey", identity != null ? identity.publicKey : null);
        // account is read directly, so unlike identity it must not be null.
        putIfSet(query, "name", account.name);
        putIfSet(query, "profileImage", account.profileImage);
        putIfSet(query, "accountType", account.type != null ? account.type.name() : null);
        putIfSet(query, "snsEndpoint", snsEndpoint);

        return new VoidRequest<UserResponse>(mCommotionExecutors) {
            @Override
            protected LiveData<CommotionResult<UserResponse>> createCall() {
                return api.updateUserSession(key, query);
            }
        };
    }

    /**
     * Callers hand on the active station and identity as they have them, which is null until they
     * load; the call then fails through its result (a null path part) instead of throwing here.
     */
    private static String keyOf(Station station) {
        return station != null ? station.getApiKey() : null;
    }

    /**
     * Handles null the same way keyOf does, here for the identity's private key.
     */
    private static String privateKeyOf(Identity identity) {
        return identity != null ? identity.privateKey : null;
    }

    private static void putIfSet(Map<String, String> map, String name, String value) {
        // Null is the only value left out; empty strings are kept.
        if (value != null) {
            map.put(name, value);
        }
    }

    /**
     * Uploads the image, then posts the message with the image's URL. A failed upload ends the
     * call with the upload's error.
     */
    private static LiveData<CommotionResult<GenericResponse>> postWithImage(
            CommotionApi api,
            UploadService uploadService,
            Context context,
            String key,
            Map<String, String> fields,
            Uri image
    ) {
        // The MIME type comes from the content provider, with image/jpeg when the provider does
        // not know it. The part's file name is the URI's last path segment.
        final ContentResolver resolver = context.getContentResolver();
        final String mimeType = resolver.getType(image);
        final MultipartBody.Part imagePart = MultipartBody.Part.createFormData(
                "image",
                image.getLastPathSegment(),
                uriBody(resolver, image, mimeType != null ? mimeType : "image/jpeg"));

        // uploadImage is called here, when createCall runs; switchMap then swaps in the post's
        // LiveData once the upload answers.
        return Transformations.switchMap(uploadService.uploadImage(imagePart), uploaded -> {
            // A successful result with no body counts as a failure, since there is no URL to post.
            if (uploaded.isSuccessful() && uploaded.body != null) {
                final Map<String, String> imageFields = new HashMap<>(fields);
                imageFields.put("imageUrl", uploaded.body.url);
                return api.postStreamMessage(key, imageFields);
            }

            // setValue can be used here because switchMap calls this function on the main thread.
            // The failure prefers the upload's own error and otherwise wraps its message, which
            // may be null, in an IOException.
            final MutableLiveData<CommotionResult<GenericResponse>> failed = new MutableLiveData<>();
            failed.setValue(new CommotionResult<>(uploaded.error != null
                    ? uploaded.error
                    : new IOException(uploaded.errorMessage)));
            return failed;
        });
    }

    /**
     * Posts the message and the clip in one multipart request; a reply also names the message
     * replied to and the clip's MIME type. The duration is in milliseconds.
     */
    private static LiveData<CommotionResult<GenericResponse>> postWithAudio(
            CommotionApi api,
            Context context,
            String key,
            String message,
            ReplyContext reply,
            Uri audio
    ) {
        final ContentResolver resolver = context.getContentResolver();
        // A clip whose type the provider does not know is labelled audio/mp4.
        String mimeType = resolver.getType(audio);
        if (mimeType == null) {
            mimeType = "audio/mp4";
        }

        final MultipartBody.Part text = MultipartBody.Part.createFormData("text", message);
        // The duration is read synchronously when createCall runs, and a clip that cannot be read
        // is sent as 0.
        final MultipartBody.Part duration = MultipartBody.Part.createFormData(
                "attachmentDuration", String.valueOf(getDuration(context, audio)));
        final MultipartBody.Part attachment = MultipartBody.Part.createFormData(
                "attachment", audio.getLastPathSegment(), uriBody(resolver, audio, mimeType));

        // Without a reply no MIME type part is sent; only the reply call carries
        // attachmentMimeType.
        if (reply == null) {
            return api.postStreamMessageWithAudioAttachment(key, text, duration, attachment);
        }

        return api.postStreamMessageReplyWithAudioAttachment(
                key,
                text,
                MultipartBody.Part.createFormData("replyMessageId", reply.id),
                MultipartBody.Part.createFormData("parentMessageId", reply.id),
                MultipartBody.Part.createFormData("attachmentMimeType", mimeType),
                duration,
                attachment);
    }

    /**
     * Length of the clip in milliseconds, or 0 when it cannot be read.
     */
    private static long getDuration(Context context, Uri audio) {
        final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Any RuntimeException gives 0, such as a bad URI in setDataSource or a non-numeric
        // duration in parseLong; a missing duration tag also gives 0.
        try {
            retriever.setDataSource(context, audio);
            final String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            // release() can itself throw (on newer API levels it declares IOException), so it is
            // guarded to keep the result from the try or catch.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A request body that streams the content at the URI when it is sent, so nothing is read on
     * the calling thread.
     */
    private static RequestBody uriBody(ContentResolver resolver, Uri uri, String mimeType) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                // MediaType.parse gives null for a malformed type, and the part is then sent
                // without a content type.
                return MediaType.parse(mimeType);
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // A new stream is opened on each writeTo, so the body can be written more than
                // once, for example on a retry. contentLength keeps its default of -1, meaning the
                // length is unknown.
                final InputStream in = resolver.openInputStream(uri);
                if (in == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                // Closing the Okio source also closes the input stream, even when the write fails.
                try (Source source = Okio.source(in)) {
                    sink.writeAll(source);
                }
            }
        };
    }

    /**
     * A call whose answer holds nothing the app keeps.
     */
    private abstract static class VoidRequest<T> extends Request<T, Void> {
        VoidRequest(CommotionExecutors commotionExecutors) {
            super(commotionExecutors);
        }

        /**
         * The answer is dropped, so the Request's value is always null whatever the server sent.
         */
        @Override
        protected Void processResponse(T response) {
            return null;
        }
    }
}
