package com.melvolin.commotion;

import android.content.Intent;
import android.media.AudioTrack;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaSessionManager;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;

/**
 * Shadows that let the app's audio run under Robolectric as on a device. Use them with
 * {@code @Config(shadows = {AudioShadows.SessionService.class, AudioShadows.PacedAudioTrack.class})}.
 */
public final class AudioShadows {
    private AudioShadows() {
    }

    /**
     * Robolectric's AudioTrack takes in all it is given at once, so ExoPlayer plays a whole buffer
     * in no time and then stalls; this one plays at its sample rate on Robolectric's clock.
     */
    @Implements(AudioTrack.class)
    public static class PacedAudioTrack extends ShadowAudioTrack {
        @RealObject
        AudioTrack mTrack;
        private long mPlayedFrames;
        private long mLastMs;

        @Implementation
        @Override
        protected int getPlaybackHeadPosition() {
            long now = SystemClock.uptimeMillis();
            if (mTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                mPlayedFrames += (now - mLastMs) * mTrack.getSampleRate() / 1000;
            }
            mLastMs = now;
            mPlayedFrames = Math.min(mPlayedFrames, super.getPlaybackHeadPosition());
            return (int) mPlayedFrames;
        }
    }

    /**
     * Robolectric leaves out Android's media session service, so a controller's commands reach no
     * session. This plays that service's part for sessions made in the test: a controller's play,
     * pause, stop and media buttons go to the session's callback, as on a device.
     */
    @Implements(MediaSessionManager.class)
    public static class SessionService extends ShadowMediaSessionManager {

        @Implementation
        protected ISession createSession(MediaSession.CallbackStub session, String tag, Bundle info) {
            String pkg = "com.melvolin.commotion";
            int pid = Process.myPid();
            int uid = Process.myUid();
            ISessionController controller = proxy(ISessionController.class, (name, args) -> {
                switch (name) {
                    case "play":
                        session.onPlay(pkg, pid, uid);
                        break;
                    case "pause":
                        session.onPause(pkg, pid, uid);
                        break;
                    case "stop":
                        session.onStop(pkg, pid, uid);
                        break;
                    case "sendMediaButton":
                        session.onMediaButton(pkg, pid, uid, new Intent(Intent.ACTION_MEDIA_BUTTON)
                                .putExtra(Intent.EXTRA_KEY_EVENT, (KeyEvent) args[1]), 0, null);
                        return true;
                }
                return null;
            });
            return proxy(ISession.class, (name, args) -> "getController".equals(name) ? controller : null);
        }

        interface Calls {
            Object call(String name, Object[] args) throws Exception;
        }

        /** An interface whose calls go to calls; a null answer becomes the return type's default. */
        private static <T> T proxy(Class<T> type, Calls calls) {
            Binder binder = new Binder();
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
                switch (method.getName()) {
                    case "asBinder":
                        return binder;
                    case "hashCode":
                        return System.identityHashCode(self);
                    case "equals":
                        return self == args[0];
                    case "toString":
                        return type.getSimpleName();
                }
                Object result = calls.call(method.getName(), args);
                Class<?> returns = method.getReturnType();
                return result == null && returns.isPrimitive() && returns != void.class
                        ? Array.get(Array.newInstance(returns, 1), 0) : result;
            }));
        }
    }
}
