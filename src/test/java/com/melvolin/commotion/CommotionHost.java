package com.melvolin.commotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.melvolin.commotion.services.StreamingAudioService;
import com.melvolin.commotion.standin.StandInServer;
import com.melvolin.commotion.ui.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's start, with Robolectric as its host: starts the stand-in server, launches the launcher
 * activity as Android would, and follows the activities the app starts by itself (delivering their
 * results) up to the first screen that waits for the user. Each screen's visible texts are printed
 * and a PNG of it is saved in target/screens. Run it with
 * {@code mvn test -Dtest=CommotionHost -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommotionHost {

    private final Deque<Screen> mStack = new ArrayDeque<>();
    private final Set<Activity> mShown = new HashSet<>();
    private boolean mRecord;

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(Integer.getInteger("port", 0));
        System.setProperty(StandInServer.PROPERTY, server.baseUrl());
        System.out.println("Stand-in server at " + server.baseUrl());
        mRecord = true;
        try {
            launch(LaunchActivity.class);
        } finally {
            server.stop();
        }
    }

    /** Launches the activity as the launcher would; returns the screen that waits for the user. */
    public Activity launch(Class<? extends Activity> launcher) throws Exception {
        installProviders();
        bindServices();
        mStack.push(new Screen(Robolectric.buildActivity(launcher).setup(), null, -1));
        return follow();
    }

    /**
     * Follows what the app does by itself from the top screen (after a user's action, say):
     * activities started, and finished ones returning their results to their callers.
     */
    public Activity follow() throws Exception {
        while (true) {
            Activity top = mStack.peek().controller.get();
            ShadowActivity.IntentForResult started = settle(top);
            if (mShown.add(top) && mRecord) {
                show(top, mShown.size());
            }
            if (started != null) {
                Class<? extends Activity> next = Class.forName(started.intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                mStack.peek().controller.pause().stop();
                Screen screen = new Screen(Robolectric.buildActivity(next, started.intent).setup(),
                        started.intent, started.requestCode);
                // An activity that finished itself after starting the next one is gone (destroyed,
                // so its observers stop reacting).
                mStack.removeIf(below -> {
                    if (!below.controller.get().isFinishing()) {
                        return false;
                    }
                    below.controller.destroy();
                    return true;
                });
                mStack.push(screen);
            } else if (top.isFinishing()) {
                Screen finished = mStack.pop();
                ShadowActivity result = shadowOf(finished.controller.pause().stop().destroy().get());
                if (mStack.isEmpty()) {
                    return null;
                }
                Activity caller = mStack.peek().controller.get();
                if (finished.requestCode >= 0) {
                    shadowOf(caller).receiveResult(finished.intent, result.getResultCode(), result.getResultIntent());
                }
                mStack.peek().controller.start().resume();
            } else {
                return top;
            }
        }
    }

    /** Recreates the top screen, as a configuration change such as a rotation does; returns the new one. */
    public Activity recreate() {
        return mStack.peek().controller.recreate().get();
    }

    /**
     * Android creates a bound service when it is first bound; Robolectric hands out only the
     * binders it is given, so the host hands in a binder that creates the audio service when a
     * client first asks it for its interface.
     */
    public static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        sAudioBinder = new AudioServiceBinder();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, StreamingAudioService.class), sAudioBinder);
    }

    /** The audio service created by the app's first bind since bindServices(), or null. */
    public static StreamingAudioService audioService() {
        return sAudioBinder == null ? null : sAudioBinder.service;
    }

    private static AudioServiceBinder sAudioBinder;

    private static class AudioServiceBinder extends Binder {
        StreamingAudioService service;
        IBinder binder;

        @Override
        public IInterface queryLocalInterface(String descriptor) {
            if (binder == null) {
                service = Robolectric.buildService(StreamingAudioService.class).create().get();
                binder = service.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE));
            }
            return binder.queryLocalInterface(descriptor);
        }
    }

    /**
     * Android creates the content providers of the app's manifest when its process starts (Facebook's
     * SDK initialises itself in one); Robolectric leaves that to the test.
     */
    public static void installProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A new process starts with FileProvider's path cache empty; the sandbox keeps it from the
        // last test, with that test's folders.
        Field pathCache = FileProvider.class.getDeclaredField("sCache");
        pathCache.setAccessible(true);
        ((Map<?, ?>) pathCache.get(null)).clear();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
    }

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }
    }

    /** Lets the main looper run for a while; returns an activity start if the screen made one. */
    private static ShadowActivity.IntentForResult settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 150 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void show(Activity activity, int number) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== Screen " + number + ": " + activity.getClass().getSimpleName());
        printTexts(root);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, number + "-" + activity.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png.getPath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
