/*
 * Plays the active station's radio stream in the background and keeps a media session and a
 * now-playing notification in step with the player. onCreate links the active-station LiveData to
 * the player: each new station URL is routed by its last path segment to an m3u, HLS, pls or plain
 * progressive source. A switchMap from station to now-playing song drives artwork loading into a
 * shared BitmapTarget. play, pause and stop are reached from the start intent, the autoplay flag,
 * session callbacks and task removal. They toggle playWhenReady, hold or release the wake and
 * Wi-Fi locks, and move the service in or out of the foreground.
 */
package com.melvolin.commotion.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.util.BitmapTarget;
import com.melvolin.commotion.util.FetchPlaylistTask;
import com.melvolin.commotion.util.GlideApp;
import com.melvolin.commotion.util.M3USource;
import com.melvolin.commotion.util.Util;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class StreamingAudioService extends MediaBrowserServiceCompat {
    private final static String TAG = "StreamingAudioService";
    /**
     * Root id given to every browser client; onLoadChildren sends null for any parent, so clients
     * can connect to the session but find no browsable items.
     */
    private static final String EMPTY_MEDIA_ROOT_ID = "no_media_root_id";

    /**
     * The wake lock lets go on its own after 12 hours even if releaseLocks is never reached.
     */
    private static final int WAKE_LOCK_TIMEOUT = 43200000; // 12 hours

    public static final String COMMOTION_NOW_PLAYING_CHANNEL = "NOW_PLAYING";
    /**
     * startForeground, notify and the search in isNotificationShown all use this id, so each
     * update replaces the one foreground notification instead of adding another.
     */
    public static final int COMMOTION_NOW_PLAYING_NOTIFICATION_ID = 9;

    @Inject
    ConfigRepository configRepository;

    @Inject
    StreamRepository streamRepository;

    @Inject
    CommotionExecutors commotionExecutors;

    /**
     * Built in configureAudioPlayer during onCreate and released in onDestroy; every play, pause
     * and stop only flips its playWhenReady flag.
     */
    private SimpleExoPlayer mExoPlayer;

    private MediaSessionCompat mMediaSessionCompat;

    private LiveData<Station> mActiveStation;
    /**
     * The two observers are created once by their getters and cached, so onDestroy removes the
     * same instances that onCreate registered.
     */
    private Observer<Station> mStationObserver;

    private LiveData<Resource<Song>> mNowPlayingSong;
    private Observer<Resource<Song>> mNowPlayingObserver;

    private WifiManager.WifiLock mWifiLock;
    private PowerManager.WakeLock mWakeLock;

    /**
     * Holds the default launcher bitmap and the latest loaded artwork; its onBitmapChanged hook
     * re-posts the notification whenever Glide delivers new artwork.
     */
    private BitmapTarget mBitmapTarget;

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate()");
        super.onCreate();
        // Injection has to run before the repository fields are read below.
        AndroidInjection.inject(this);

        // The launcher icon becomes the default bitmap, used for station notifications and before
        // any song artwork has loaded.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);

        mBitmapTarget = new BitmapTarget(bitmap) {
            @Override
            protected void onBitmapChanged(@NonNull final Bitmap bitmap) {
                // With no current song there is no title or artist to show, so the new bitmap is
                // held but the notification is left as it is.
                Song nowPlaying = Resource.getData(mNowPlayingSong);

                if (nowPlaying != null) {
                    maybeUpdateNowPlayingNotification(nowPlaying.title, nowPlaying.artist, bitmap);
                }
            }
        };

        mActiveStation = configRepository.getActiveStation();
        // switchMap resubscribes to the repository's now-playing data each time the active station
        // changes, so song updates always belong to the current station.
        mNowPlayingSong = Transformations.switchMap(mActiveStation, streamRepository::getNowPlaying);

        // The session is set up before the player because the autoplay observer can call play at
        // once, and play builds a notification from the session token and uses the player.
        configureMediaSession();
        configureAudioPlayer(configRepository);

        // Observers are attached last, since their first callback can prepare the player and build
        // notifications, which need the player, the session and mBitmapTarget already in place.
        mActiveStation.observeForever(getStationObserver());
        mNowPlayingSong.observeForever(getNowPlayingObserver());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand()");

        if (intent != null) {
            final String action = intent.getAction();

            // Any other action, and the null intent of a sticky restart, keep the service running
            // without starting playback; play's own startService intent has no action and so lands
            // here too.
            if (action != null && action.equals("PLAY_AUDIO")) {
                play();
            }
        }

        // Ask the system to restart this service if it is killed
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy()");

        // Session and player are freed first, then the observers are detached so the
        // forever-observed LiveData no longer calls into this service.
        mMediaSessionCompat.release();
        mExoPlayer.release();

        mActiveStation.removeObserver(getStationObserver());
        mNowPlayingSong.removeObserver(getNowPlayingObserver());

        super.onDestroy();
    }

    @Override
    public void onTaskRemoved(Intent additionalIntent) {
        Log.d(TAG, "onTaskRemoved()");

        // Swiping the app away stops playback, releases both locks, removes the notification and
        // ends the service.
        stop();

        super.onTaskRemoved(additionalIntent);
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        Log.d(TAG, "onGetRoot()");
        return new MediaBrowserServiceCompat.BrowserRoot(EMPTY_MEDIA_ROOT_ID, null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind()");
        return super.onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnBind()");
        // Returning false means the system will not call onRebind when a client binds again.
        return false;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Sending null tells the client there are no children for any parent id.
        result.sendResult(null);
    }

    private void configureAudioPlayer(final ConfigRepository configRepository) {
        mExoPlayer = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector()).build();

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MUSIC)
                .build();

        // The true flag lets ExoPlayer handle audio focus itself, so it reacts when another app
        // takes focus.
        mExoPlayer.setAudioAttributes(audioAttributes, true);
        mExoPlayer.addListener(getEventListener());
        // The player starts paused; nothing plays until play() sets the flag, even once a source
        // has been prepared.
        mExoPlayer.setPlayWhenReady(false);

        final LiveData<Boolean> autoPlayAudio = configRepository.getAutoPlay();

        autoPlayAudio.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean autoPlay) {
                // Autoplay only once, then clear the flag so later starts wait for the user
                if (autoPlay && configRepository.shouldStartAutoplay()) {
                    configRepository.setShouldStartAutoplay(false);
                    play();
                }

                // The observer removes itself after the first value whether or not playback
                // started, so later changes to the setting do not affect this service instance.
                autoPlayAudio.removeObserver(this);
            }
        });
    }

    private void configureMediaSession() {
        mMediaSessionCompat = new MediaSessionCompat(this, TAG);
        // The first state is STATE_NONE; getState still advertises play, pause and stop, so media
        // buttons work before any playback.
        mMediaSessionCompat.setPlaybackState(getState(PlaybackStateCompat.STATE_NONE));
        mMediaSessionCompat.setCallback(getMediaSessionCallback());
        // Publishing the token lets browser clients attach to this session, and the notification's
        // media style links to it via getSessionToken.
        setSessionToken(mMediaSessionCompat.getSessionToken());
    }

    private void play() {
        Log.d(TAG, "play()");

        // Locks are taken before playback starts so the device and Wi-Fi stay up while the stream
        // buffers.
        getLocks();

        mExoPlayer.setPlayWhenReady(true);

        // The service starts itself so it keeps running after clients unbind; on Android O and
        // later startForegroundService obliges a prompt startForeground, which follows below.
        Intent intent = new Intent(this, StreamingAudioService.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }

        // The notification shows the current song, else the station, and a pause action because
        // playWhenReady is already true.
        startForeground(COMMOTION_NOW_PLAYING_NOTIFICATION_ID, getNowPlayingNotification());
    }

    private void pause() {
        Log.d(TAG, "pause()");

        mExoPlayer.setPlayWhenReady(false);

        releaseLocks();
        // Passing false leaves the notification up but no longer tied to the foreground; it is
        // then rebuilt with a play action since playWhenReady is now false.
        stopForeground(false);
        maybeUpdateNowPlayingNotification();
    }

    private void stop() {
        Log.d(TAG, "stop()");

        mExoPlayer.setPlayWhenReady(false);

        releaseLocks();
        // Passing true removes the notification together with the foreground state before the
        // service asks to stop.
        stopForeground(true);
        stopSelf();
    }

    /**
     * Created lazily once and reused, so isHeld and release always act on the same lock that was
     * acquired.
     */
    private PowerManager.WakeLock getWakeLock() {
        if (mWakeLock == null) {
            PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "commotion:CommotionAudioWakeLock");
        }

        return mWakeLock;
    }

    private WifiManager.WifiLock getWifiLock() {
        if (mWifiLock == null) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            mWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "commotion:CommotionAudioWifiLock");
        }

        return mWifiLock;
    }

    /**
     * Checking isHeld first keeps each lock acquired at most once; both are reference counted by
     * default, so a second acquire would need a second release.
     */
    void getLocks() {
        PowerManager.WakeLock wakeLock = getWakeLock();

        if (!wakeLock.isHeld()) {
            // The timeout bounds how long the CPU stays awake if playback is never paused or
            // stopped.
            wakeLock.acquire(WAKE_LOCK_TIMEOUT);
        }

        WifiManager.WifiLock wifiLock = getWifiLock();

        if (!wifiLock.isHeld()) {
            wifiLock.acquire();
        }
    }

    /**
     * Each release is guarded by isHeld, so calling this with nothing held, as stop does after a
     * pause, changes nothing instead of failing on an unheld lock.
     */
    void releaseLocks() {
        PowerManager.WakeLock wakeLock = getWakeLock();

        if (wakeLock.isHeld()) {
            wakeLock.release();
        }

        WifiManager.WifiLock wifiLock = getWifiLock();

        if (wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    /**
     * Re-prepares from the active station's URL; used when the stream ends while playback was
     * still wanted, and does nothing when no station is set.
     */
    private void reloadStream() {
        Station station = mActiveStation.getValue();

        if (station != null) {
            prepareMediaPlayer(Uri.parse(station.streamUrl));
        }
    }

    private void preparePlsMediaSource(final Uri plsUri) {
        FetchPlaylistTask task = new FetchPlaylistTask();

        // The completion handler prepares the progressive source from the entry at index 1 of the
        // fetched playlist.
        task.setOnCompleteHandler(playlist ->
                prepareStreamMediaSource(playlist.getPlaylistEntry(1).getStreamUrl()));

        task.execute(plsUri);
    }

    private void prepareM3UMediaSource(final Uri m3uUri) {
        // A fresh queue is made for each call and stopped in both listeners once its single
        // request has finished.
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.start();

        StringRequest request = new StringRequest(m3uUri.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                // Parsing runs on the disk IO executor, and the prepare is posted back to the main
                // thread where the player was created and must be used.
                commotionExecutors.getDiskIO().execute(() -> {
                    try {
                        M3USource m3uSource = new M3USource();
                        m3uSource.loadFrom(response);
                        // Picked here, so a playlist with no entry fails inside this try.
                        Uri streamUri = m3uSource.getRandomEntry();

                        commotionExecutors.getMainThread().execute(() -> {
                                    prepareStreamMediaSource(streamUri);
                                }
                        );
                        
                    } catch (Exception e) {
                        // The player stays unprepared, and the session shows the error.
                        Log.e(TAG, "Failed to load m3u media track", e);
                        commotionExecutors.getMainThread().execute(() ->
                                mMediaSessionCompat.setPlaybackState(getState(PlaybackStateCompat.STATE_ERROR)));
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the queue is stopped; the player and session state are
                // left as they were.
                requestQueue.stop();
            }
        });

        requestQueue.add(request);
    }

    private void prepareHlsMediaSource(Uri uri) {
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(getDefaultDataSourceFactory())
                .createMediaSource(uri);

        mExoPlayer.prepare(hlsMediaSource);
    }

    private void prepareStreamMediaSource(Uri streamUri) {
        ProgressiveMediaSource audioSource = new ProgressiveMediaSource.Factory(getDefaultDataSourceFactory())
                .createMediaSource(streamUri);

        mExoPlayer.prepare(audioSource);
    }

    /**
     * Routing example: segment "live.m3u" goes to the m3u path; "live.m3u8" does not end with
     * ".m3u", so it reaches the HLS branch; a URL with no path segment returns without preparing
     * anything.
     */
    private void prepareMediaPlayer(Uri mediaUri) {
        final String lastPathSegment = mediaUri.getLastPathSegment();

        if (lastPathSegment == null) {
            return;
        }

        if (lastPathSegment.endsWith(".m3u")) {
            prepareM3UMediaSource(mediaUri);
        } else if (lastPathSegment.endsWith(".m3u8")) {
            prepareHlsMediaSource(mediaUri);
        } else if (lastPathSegment.endsWith(".pls")) {
            preparePlsMediaSource(mediaUri);
        } else {
            prepareStreamMediaSource(mediaUri);
        }
    }

    /**
     * getActiveNotifications only exists from Android 6.0, so there it scans for this service's
     * notification id.
     */
    private boolean isNotificationShown() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            StatusBarNotification[] notifications = manager.getActiveNotifications();

            for (StatusBarNotification notification : notifications) {
                if (notification.getId() == COMMOTION_NOW_PLAYING_NOTIFICATION_ID) {
                    return true;
                }
            }

            return false;
        }

        // Below Android 6.0 assume it's shown for simplicity
        return true;
    }

    /**
     * The notification is refreshed only while it is shown, so one the user dismissed after a
     * pause is not posted again by a later update.
     */
    private void maybeUpdateNowPlayingNotification() {
        if (isNotificationShown()) {
            updateNowPlayingNotification(getNowPlayingNotification());
        }
    }

    /**
     * Uses the given title, text and image with the player's current playWhenReady, so the
     * play/pause action stays correct.
     */
    private void maybeUpdateNowPlayingNotification(final String nowPlayingTitle, final String nowPlayingText,
                                                   final Bitmap nowPlayingImage) {

        if (isNotificationShown()) {
            updateNowPlayingNotification(getNowPlayingNotification(nowPlayingTitle, nowPlayingText, nowPlayingImage, mExoPlayer.getPlayWhenReady()));
        }
    }

    private void updateNowPlayingNotification(Notification notification) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.notify(COMMOTION_NOW_PLAYING_NOTIFICATION_ID, notification);
    }

    private PendingIntent getNotificationContentIntent() {
        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for StationActivity each time a
        // notification is built.
        return PendingIntent.getActivity(this, 308, new Intent(this, StationActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private PendingIntent getNotificationDeleteIntent() {
        // Dismissing the notification sends a stop media button event, which reaches onStop
        // because getState advertises ACTION_STOP.
        return MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP);
    }

    /**
     * @return - simple data source required by the SimpleExoPlayer.
     */
    private DefaultDataSourceFactory getDefaultDataSourceFactory() {
        // A new factory, user agent and bandwidth meter are created for every prepared source.
        return new DefaultDataSourceFactory(getApplicationContext(), getUserAgent(), new DefaultBandwidthMeter());
    }

    private String getUserAgent() {
        return com.google.android.exoplayer2.util.Util.getUserAgent(getApplicationContext(), "Commotion");
    }

    private Observer<Station> getStationObserver() {
        if (mStationObserver == null) {
            mStationObserver = new Observer<Station>() {

                private Station mCurrentStation;

                @Override
                public void onChanged(@Nullable Station station) {
                    // Stations are compared by reference: the same instance emitted again is
                    // ignored, but a new object for the same station prepares the stream again.
                    if (mCurrentStation == station) {
                        return;
                    }

                    // A null station or one with a null or empty stream URL stops playback and
                    // ends the service instead of preparing the player.
                    if (station != null && Util.notNullOrEmpty(station.streamUrl)) {
                        prepareMediaPlayer(Uri.parse(station.streamUrl));

                        // The station title, tagline and default bitmap are shown because any
                        // loaded artwork belongs to the previous station's song.
                        maybeUpdateNowPlayingNotification(station.title, station.tagline,
                                mBitmapTarget.getDefaultBitmap());
                    } else {
                        stop();
                    }

                    mCurrentStation = station;
                }
            };
        }

        return mStationObserver;
    }

    private Observer<Resource<Song>> getNowPlayingObserver() {
        if (mNowPlayingObserver == null) {
            mNowPlayingObserver = new Observer<Resource<Song>>() {

                private Song mCurrentSong;

                @Override
                public void onChanged(@Nullable Resource<Song> songResource) {
                    // Songs are compared by reference after unwrapping; a null song is recorded
                    // too, so the same song arriving after a null reloads its artwork.
                    Song song = Resource.getData(songResource);

                    if (song == mCurrentSong) {
                        return;
                    }

                    if (song != null) {
                        // Glide delivers the artwork into mBitmapTarget, whose onBitmapChanged
                        // rebuilds the notification with this song's title and artist.
                        GlideApp.with(getApplicationContext())
                                .asBitmap()
                                .load(song.artwork)
                                .into(mBitmapTarget);
                    }

                    mCurrentSong = song;
                }
            };
        }

        return mNowPlayingObserver;
    }

    /**
     * Handles media button keys pressed via the hardware keys or in the notification.
     */
    private MediaSessionCompat.Callback getMediaSessionCallback() {
        return new MediaSessionCompat.Callback() {

            @Override
            public void onPlay() {
                Log.d(TAG, "onPlay()");
                play();
            }

            @Override
            public void onPause() {
                Log.d(TAG, "onPause()");
                pause();
            }

            @Override
            public void onStop() {
                Log.d(TAG, "onStop()");
                stop();
            }

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                // The default handling dispatches to onPlay/onPause/onStop.
                return super.onMediaButtonEvent(mediaButtonEvent);
            }
        };
    }

    private Player.EventListener getEventListener() {
        return new Player.EventListener() {

            // Holds the previous playWhenReady; it starts false, matching the
            // setPlayWhenReady(false) done before any event arrives.
            private boolean mPlayWhenReady;

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Log.d(TAG, String.format("onPlayerStateChanged(), %b, %d", playWhenReady, playbackState));

                // The notification is rebuilt only when the flag flips, which swaps its play and
                // pause action.
                if (playWhenReady != mPlayWhenReady) {
                    maybeUpdateNowPlayingNotification();
                }

                switch (playbackState) {
                    case Player.STATE_IDLE:
                        mMediaSessionCompat.setPlaybackState(getState(PlaybackStateCompat.STATE_STOPPED));
                        break;
                    case Player.STATE_BUFFERING:
                        mMediaSessionCompat.setPlaybackState(getState(
                                playWhenReady ? PlaybackStateCompat.STATE_BUFFERING : PlaybackStateCompat.STATE_PAUSED));
                        break;
                    case Player.STATE_READY:
                        mMediaSessionCompat.setPlaybackState(getState(
                                playWhenReady ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED));
                        break;
                    case Player.STATE_ENDED:
                        mMediaSessionCompat.setPlaybackState(getState(PlaybackStateCompat.STATE_STOPPED));

                        // Reads the flag from before this event; if playback was wanted when the
                        // stream ended, the source is prepared again and, with playWhenReady still
                        // true, playback resumes.
                        if (mPlayWhenReady) {
                            reloadStream();
                        }
                        break;
                }

                // Updated last so both checks above compare against the previous event's flag.
                mPlayWhenReady = playWhenReady;
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.e(TAG, "onPlayerError()", error);
                // Only the session state changes; the player, locks and notification are left as
                // they were.
                mMediaSessionCompat.setPlaybackState(getState(PlaybackStateCompat.STATE_ERROR));
            }
        };
    }

    private PlaybackStateCompat getState(int state) {

        // Stop is advertised too: the session ignores the stop key that the notification's
        // delete intent sends for an action it does not advertise.
        final long MEDIA_ACTIONS_SUPPORTED = PlaybackStateCompat.ACTION_PLAY |
                PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_STOP;

        return new PlaybackStateCompat.Builder()
                .setActions(MEDIA_ACTIONS_SUPPORTED)
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, -1.0f)
                .build();
    }

    /**
     * Prefers the song's title, artist and the target's current bitmap, then the station's title
     * and tagline with the default bitmap, and otherwise empty strings.
     */
    private Notification getNowPlayingNotification() {
        if (Resource.getData(mNowPlayingSong) != null) {
            Song song = Resource.getData(mNowPlayingSong);

            return getNowPlayingNotification(song.title, song.artist,
                    mBitmapTarget.getCurrentBitmap(), mExoPlayer.getPlayWhenReady());

        } else if (mActiveStation.getValue() != null) {
            Station station = mActiveStation.getValue();

            return getNowPlayingNotification(station.title, station.tagline, mBitmapTarget.getDefaultBitmap(), mExoPlayer.getPlayWhenReady());
        }

        return getNowPlayingNotification("", "", mBitmapTarget.getDefaultBitmap(), mExoPlayer.getPlayWhenReady());
    }

    /**
     * Exactly one action is built: when playing, a pause icon sending ACTION_PAUSE; otherwise a
     * play icon sending ACTION_PLAY.
     */
    private NotificationCompat.Action getNotificationAction(boolean playing) {
        final int icon = playing ? R.drawable.ic_pause_black_24dp : R.drawable.ic_play_arrow_black_24dp;
        final String title = "";

        PendingIntent intent = MediaButtonReceiver.buildMediaButtonPendingIntent(this,
                playing ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY);

        return new NotificationCompat.Action(icon, title, intent);
    }

    private androidx.media.app.NotificationCompat.MediaStyle getNotificationMediaStyle(MediaSessionCompat.Token token) {
        return new androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(0)
                .setMediaSession(token);
    }

    private Notification getNowPlayingNotification(final String nowPlayingTitle, final String nowPlayingText,
                                                   final Bitmap nowPlayingImage, final boolean isPlaying) {
        // Every field is set from scratch on each call, so each update fully replaces the previous
        // notification with the same id.
        return new NotificationCompat.Builder(this, COMMOTION_NOW_PLAYING_CHANNEL)
                .setSmallIcon(R.drawable.ic_radio_white_24dp)
                .setContentTitle(nowPlayingTitle)
                .setContentText(nowPlayingText)
                .setLargeIcon(nowPlayingImage)
                .addAction(getNotificationAction(isPlaying))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(getNotificationContentIntent())
                .setDeleteIntent(getNotificationDeleteIntent())

                // Do not make a sound again each time the notification is updated
                .setSound(null)
                .setOnlyAlertOnce(true)
                .setAutoCancel(false)

                .setStyle(getNotificationMediaStyle(getSessionToken()))
                .build();
    }
}
