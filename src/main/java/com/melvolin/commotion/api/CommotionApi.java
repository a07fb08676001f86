package com.melvolin.commotion.api;

import androidx.lifecycle.LiveData;

import com.melvolin.commotion.api.response.ArtistProfileResponse;
import com.melvolin.commotion.api.response.ConfigResponse;
import com.melvolin.commotion.api.response.GenericResponse;
import com.melvolin.commotion.api.response.MessageRepliesResponse;
import com.melvolin.commotion.api.response.NotificationResponse;
import com.melvolin.commotion.api.response.NowPlayingResponse;
import com.melvolin.commotion.api.response.PlaylistResponse;
import com.melvolin.commotion.api.response.StreamResponse;
import com.melvolin.commotion.api.response.SubscriptionResponse;
import com.melvolin.commotion.api.response.UserResponse;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommotionApi {

    /**
     * Updates the user session with the given query parameters and returns the user.
     */
    @GET("{key}/user/session")
    LiveData<CommotionResult<UserResponse>> updateUserSession(
            @Path("key") String apiKey,
            @QueryMap Map<String, String> queryMap);
    /**
     * Get and return the configuration object for the given version
     */
    @GET("{id}/app/config/{version}")
    LiveData<CommotionResult<ConfigResponse>> getConfiguration(
            @Path("id") String id,
            @Path("version") String version);


    /**
     * Get and return the stream item for the given messageId.
     */
    @GET("{key}/stream/{messageId}")
    LiveData<CommotionResult<StreamResponse>> getStreamItem(
            @Path("key") String key,
            @Path("messageId") String messageId);

    /**
     * Get and return the data objects for message replies for the specified messageId
     */
    @GET("{key}/stream/{messageId}/replies")
    LiveData<CommotionResult<MessageRepliesResponse>> getStreamItemReplies(
            @Path("key") String key,
            @Path("messageId") String messageId,
            @Query("since") String since);

    /**
     * Posts a message with the given form fields to the stream.
     */
    @FormUrlEncoded
    @POST("{key}/message/core")
    LiveData<CommotionResult<GenericResponse>> postStreamMessage(
            @Path("key") String key,
            @FieldMap Map<String, String> fields);

    /**
     * Posts a message with an audio attachment to the stream.
     */
    @Multipart
    @POST("{key}/message/core")
    LiveData<CommotionResult<GenericResponse>> postStreamMessageWithAudioAttachment(
            @Path("key") String key,
            @Part MultipartBody.Part text,
            @Part MultipartBody.Part attachmentDuration,
            @Part MultipartBody.Part attachment);

    /**
     * Posts a reply message with an audio attachment to the stream.
     */
    @Multipart
    @POST("{key}/message/core")
    LiveData<CommotionResult<GenericResponse>> postStreamMessageReplyWithAudioAttachment(
            @Path("key") String key,
            @Part MultipartBody.Part text,
            @Part MultipartBody.Part replyMessageId,
            @Part MultipartBody.Part parentMessageId,
            @Part MultipartBody.Part attachmentMimeType,
            @Part MultipartBody.Part attachmentDuration,
            @Part MultipartBody.Part attachment);

    /**
     * Get and return the public message history for the specified user.
     */
    @GET("{key}/stream/user/{userId}/public")
    LiveData<CommotionResult<StreamResponse>> getUserHistory(
            @Path("key") String key,
            @Path("userId") String userId,
            @Query("since") String since,
            @Query("count") int count);

    /**
     * Get and return the data objects for the requested count of newest messages starting with
     * optional 'since' message key (exclusive).
     */
    @GET("{key}/stream/public/json")
    LiveData<CommotionResult<StreamResponse>> getStream(
            @Path("key") String key,
            @Query("since") String since,
            @Query("count") Integer count);

    /**
     * Get and return a ArtistProfileResponse object
     */
    @GET("{key}/nowplaying/artist/profile")
    LiveData<CommotionResult<ArtistProfileResponse>> getArtistProfile(
            @Path("key") String key,
            @Query("name") String name);

    /**
     * Get and return the now playing data for the requested station
     */
    @GET("{key}/nowplaying")
    LiveData<CommotionResult<NowPlayingResponse>> getNowPlaying(
            @Path("key") String key);

    /**
     * Get and return the list of songs played by the requested station
     */
    @GET("{key}/nowplaying/songs")
    LiveData<CommotionResult<PlaylistResponse>> getStationPlaylist(
            @Path("key") String key,
            @Query("since") String since,
            @Query("count") int count);

    /**
     * Records the user's vote for a song
     */
    @GET("{key}/nowplaying/song/{songId}/stream/{streamId}/vote")
    LiveData<CommotionResult<GenericResponse>> voteForSong(
            @Path("key") String key,
            @Path("songId") String songId,
            @Path("streamId") String streamId,
            @Query("userkey") String userId,
            @Query("score") int voteValue);

    /**
     * Get the push notifications for a particular user
     */
    @GET("{key}/user/{userKey}/notifications")
    LiveData<CommotionResult<NotificationResponse>> getUserNotifications(
            @Path("key") String key,
            @Path("userKey") String userId);

    /**
     * Get and return the notification subscriptions for the specified user.
     */
    @GET("{key}/user/{userKey}/subscriptions")
    LiveData<CommotionResult<SubscriptionResponse>> getUserSubscriptions(
            @Path("key") String key,
            @Path("userKey") String userId);

    /**
     * Subscribes the specified user to the given notification subscription.
     */
    @GET("{key}/user/{userKey}/subscription/{subId}/subscribe")
    LiveData<CommotionResult<GenericResponse>> subscribeForNotifications(
            @Path("key") String key,
            @Path("userKey") String userId,
            @Path("subId") String subId);

    /**
     * Unsubscribes the specified user from the given notification subscription.
     */
    @GET("{key}/user/{userKey}/subscription/{subId}/unsubscribe")
    LiveData<CommotionResult<GenericResponse>> unsubscribeFromNotifications(
            @Path("key") String key,
            @Path("userKey") String userId,
            @Path("subId") String subId);

    /**
     * Records a view of an ad
     */
    @GET("{key}/ad/{adId}/instance/{streamId}/view")
    LiveData<CommotionResult<GenericResponse>> recordAdView(
            @Path("key") String key,
            @Path("adId") String adId,
            @Path("streamId") String streamId,
            @Query("uerkey") String userId);

    /**
     * Records a click on an ad
     */
    @GET("{key}/ad/{adId}/instance/{streamId}/click")
    LiveData<CommotionResult<GenericResponse>> recordAdClick(
            @Path("key") String key,
            @Path("adId") String adId,
            @Path("streamId") String streamId,
            @Query("uerkey") String userId);
}
