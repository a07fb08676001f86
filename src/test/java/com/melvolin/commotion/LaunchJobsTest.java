package com.melvolin.commotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.standin.StandInServer;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.splash.SplashActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

/** The start's jobs: loading the configuration, the splash, choosing a station. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchJobsTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void configErrorsShowTheirTextAndRetryGoesOnOnceTheServerAnswers() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + port);
        // First a server that answers 503 once the test lets it.
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        failing.createContext("/", ex -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            byte[] body = "Configuration unavailable".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(503, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        failing.start();

        // setup() creates, starts and resumes the launcher, so its configuration request goes out
        // at once and blocks in the handler above.
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        View retry = launch.findViewById(R.id.retry_button);
        TextView error = launch.findViewById(R.id.error_text);
        // A first 100 ms of the main looper runs while the request is still held, which checks the
        // loading state and not an early failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Loading: no error and no Retry.
        assertFalse(retry.isShown());
        assertFalse(error.isShown());

        answer.countDown();
        StandInRule.idleUntil(retry::isShown);
        assertEquals("Configuration unavailable", error.getText().toString());
        assertEquals("Unable to load", ((TextView) launch.findViewById(R.id.textView2)).getText().toString());

        // The server down: Retry loads again and fails with the connection's error.
        failing.stop(0);
        retry.performClick();
        // With nothing listening, the failure is the connection's own error, which names the port
        // (":" plus the number). This tells it apart from the earlier 503 text.
        StandInRule.idleUntil(() -> error.getText().toString().contains(":" + port));
        assertTrue(retry.isShown());

        StandInServer server = StandInServer.start(port);
        try {
            retry.performClick();
            assertEquals(SplashActivity.class.getName(), awaitStart(launch).getComponent().getClassName());
        } finally {
            server.stop();
        }
    }

    @Test
    public void splashShowsAConfiguredImageForItsDisplayTimeThenCloses() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent splashIntent = awaitStart(launch);

        long shownAt = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup().get();
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content))
                .getChildAt(0)).getChildAt(0);
        // Polls at most 300 times, giving up to about 6 s of real time. Each pass moves the looper
        // 1 ms and sleeps 20 ms, so the image load can finish off the main thread.
        for (int i = 0; i < 300 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            Thread.sleep(20);
        }
        // The stand-in's splash screens are one-colour images shown for 2 and 3 seconds.
        int colour = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) & 0xffffff;
        assertTrue(Integer.toHexString(colour), colour == 0x1e88e5 || colour == 0x43a047);
        long displayMillis = colour == 0x1e88e5 ? 2000 : 3000;

        // Idles up to 50 ms before the display time ends. For example, with shownAt 1000, a blue
        // 2000 ms splash and now at 1300, it idles 1650 ms, reaching 2950. The next 100 ms passes
        // 3000, so the splash must then be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shownAt + displayMillis - 50 - SystemClock.uptimeMillis()));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aSplashWhoseScreensCannotLoadCloses() throws Exception {
        // As when the process starts again on the splash screen and the server is out of reach.
        try (ServerSocket free = new ServerSocket(0)) {
            // The socket closes when the try ends, so the URL points at a closed port and every
            // request is refused.
            System.setProperty(StandInServer.PROPERTY, "http://127.0.0.1:" + free.getLocalPort());
        }
        // No intent is given, as when the system recreates the splash on its own.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StandInRule.idleUntil(splash::isFinishing);
    }

    @Test
    public void theOnlyStationIsChosenByItselfAndStored() throws Exception {
        // The test expects station 3 to be chosen with no selection screen, and stored in the
        // app's state.
        standIn.server().keepStations(3);

        Activity station = new CommotionHost().launch(LaunchActivity.class);

        assertTrue(station instanceof StationActivity);
        assertEquals(0xff4527a0, toolbarColour(station));
        assertEquals(Integer.valueOf(3), storedStation());
    }

    @Test
    public void leavingTheStationChoiceLeavesTheAppAndAChoiceOpensTheStationOnce() throws Exception {
        CommotionHost host = new CommotionHost();
        Activity select = host.launch(LaunchActivity.class);
        assertTrue(select instanceof StationSelectActivity);
        select.onBackPressed();
        // null means the stack emptied: backing out of the choice left no screen of the app.
        assertNull(host.follow());

        // The next start asks again. The launcher is driven by hand, in Android's order (stopped
        // under the screen it opened; started, given the result, resumed), as CommotionHost
        // stops it at once and would hide a second start.
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent splash = awaitStart(launch.get());
        // The launcher has been stopped under the splash. It is started again before the result
        // arrives and resumed after, as Android does.
        launch.pause().stop().start();
        // The splash's result: cancelled, with no data.
        shadowOf(launch.get()).receiveResult(splash, Activity.RESULT_CANCELED, null);
        launch.resume();
        Intent selectIntent = awaitStart(launch.get());
        assertEquals(StationSelectActivity.class.getName(), selectIntent.getComponent().getClassName());
        launch.pause().stop();
        select = Robolectric.buildActivity(StationSelectActivity.class, selectIntent).setup().get();
        RecyclerView stations = select.findViewById(R.id.station_select_recycler_view);
        // Waits for all three rows to be laid out before clicking the first one.
        StandInRule.idleUntil(() -> stations.getChildCount() == 3);
        stations.getChildAt(0).performClick();
        StandInRule.idleUntil(() -> Integer.valueOf(1).equals(storedStation()));
        // The sleep and idle let work started by the choice reach the main thread before the
        // launcher comes back.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();

        launch.start();
        // The selection's own result code is passed on, so the launcher reacts as it would on a
        // device.
        shadowOf(launch.get()).receiveResult(selectIntent, shadowOf(select).getResultCode(), null);
        launch.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int stationStarts = 0;
        // Drains every start the launcher made after resuming. Counting StationActivity starts
        // catches the station being opened twice, for example once from the result and once from
        // the stored state.
        for (Intent i; (i = shadowOf(launch.get()).getNextStartedActivity()) != null; ) {
            stationStarts += StationActivity.class.getName().equals(i.getComponent().getClassName()) ? 1 : 0;
        }
        assertEquals(1, stationStarts);
    }

    /** The station screen's toolbar colour, the colour of the station it shows. */
    static int toolbarColour(Activity station) {
        // Throws ClassCastException if the toolbar's background is not a plain colour.
        return ((ColorDrawable) station.findViewById(R.id.toolbar).getBackground()).getColor();
    }

    /** Waits for the activity to start another one and returns its intent. */
    private static Intent awaitStart(Activity activity) {
        // The one-slot array lets the lambda keep the intent. getNextStartedActivity removes it
        // from the shadow's queue, so the intent must be taken from the call that returned it.
        Intent[] started = new Intent[1];
        StandInRule.idleUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The station stored in the app's state row, read from its database file. */
    private static Integer storedStation() {
        // The file is looked up by the database name "commotion-db" in the app's database folder.
        String path = RuntimeEnvironment.getApplication().getDatabasePath("commotion-db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
             Cursor c = db.rawQuery("SELECT currentStation FROM CommotionState", null)) {
            // Reads only the first row, giving null when the state table has none.
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }
}
