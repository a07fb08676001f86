package com.melvolin.commotion;

import static com.melvolin.commotion.StandInRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.services.NotificationService;
import com.melvolin.commotion.standin.StandInServer;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Push messages, the station's inbox, push registration and notification subscriptions, from the
 * start through the real app against the stand-in. Firebase's delivery is the host's part: the
 * tests hand NotificationService its messages and tokens.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class NotificationsTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /**
     * JUnit makes a new test instance for each test, so each test gets a host with an empty screen
     * stack.
     */
    private final CommotionHost mHost = new CommotionHost();

    @Test
    public void pushIsPostedOpeningTheStationAndKeptInItsInbox() throws Exception {
        StationActivity station = launchFirstStation();
        String key = station.getViewModel().station.getValue().publicApiKey;

        // The push carries the active station's own key, so it must both be posted and kept in the
        // inbox.
        service().onMessageReceived(push(key, "Gig tonight at the pier"));

        Notification posted = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(NotificationService.COMMOTION_NOTIFICATION_ID);
        assertEquals("COMMOTION_STATION_NOTIFICATIONS", posted.getChannelId());
        assertEquals("Gig tonight at the pier", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The saved intent shows what tapping the notification opens: the station screen.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(StationActivity.class.getName(), tapped.getComponent().getClassName());

        RecyclerView inbox = openInbox(station);
        // Waits for the inbox to hold exactly the one push just sent.
        idleUntil(() -> inbox.getChildCount() == 1);
        assertEquals("Gig tonight at the pier", text(inbox.getChildAt(0), R.id.notification_content));
    }

    /**
     * The inbox holds the active station's pushes only (its key in any case); one sent with
     * another station's key or with none is not the station's. A row is removed with its control;
     * the sign-up button opens the subscriptions.
     */
    @Test
    public void inboxShowsTheStationsPushesRemovesOneAndOpensSubscriptions() throws Exception {
        StationActivity station = launchFirstStation();
        String key = station.getViewModel().station.getValue().publicApiKey;
        NotificationService service = service();
        // Four pushes: one with no key, one with another station's key, one with the key
        // upper-cased, and one with the exact key. Only the last two match, so the inbox must show
        // two rows.
        service.onMessageReceived(push(null, "No station named"));
        service.onMessageReceived(push("elsewhere", "Another station's news"));
        service.onMessageReceived(push(key.toUpperCase(), "Contest closes at noon"));
        service.onMessageReceived(push(key, "Traffic on the bridge"));

        RecyclerView inbox = openInbox(station);
        idleUntil(() -> inbox.getChildCount() == 2);
        // Compared as sets, because the test does not depend on the order of the rows.
        assertEquals(new HashSet<>(Arrays.asList("Contest closes at noon", "Traffic on the bridge")),
                new HashSet<>(Arrays.asList(text(inbox.getChildAt(0), R.id.notification_content),
                        text(inbox.getChildAt(1), R.id.notification_content))));
        assertFalse(station.findViewById(R.id.notifications_empty_text).isShown());

        View removed = inbox.getChildAt(0);
        // The surviving row's text is read before the removal, so it can be checked after the list
        // is rebound.
        String kept = text(inbox.getChildAt(1), R.id.notification_content);
        removed.findViewById(R.id.notification_remove).performClick();
        idleUntil(() -> inbox.getChildCount() == 1);
        assertEquals(kept, text(inbox.getChildAt(0), R.id.notification_content));

        station.findViewById(R.id.notifications_sign_up_button).performClick();
        // The sign-up click starts an activity, and follow() picks up that start.
        assertTrue(mHost.follow() instanceof SubscriptionActivity);
    }

    /** A new push token is registered with SNS; the endpoint is stored and sent with the presence. */
    @Test
    public void newTokenRegistersAnEndpointSentWithThePresence() throws Exception {
        StationActivity station = launchFirstStation();
        String userKey = station.getViewModel().identity.getValue().privateKey;
        StandInServer server = standIn.server();

        service().onNewToken("device-token-1");

        // The server first holds an endpoint for this token. Then that endpoint appears in the
        // user's session, sent with the presence.
        idleUntil(() -> server.endpointArn("device-token-1") != null);
        String arn = server.endpointArn("device-token-1");
        idleUntil(() -> arn.equals(server.userSession(userKey).get("snsEndpoint")));
        Identity stored = station.getViewModel().identity.getValue();
        // The app's stored identity must also hold the same endpoint ARN.
        assertEquals(arn, stored.awsSnsEndpoint);
    }

    /** The station's subscriptions as the server has them; each switch changes them on the server. */
    @Test
    public void switchesSubscribeAndUnsubscribeOnTheServer() throws Exception {
        StationActivity station = launchFirstStation();
        int stationId = station.getViewModel().station.getValue().id;
        String userKey = station.getViewModel().identity.getValue().privateKey;
        StandInServer server = standIn.server();

        // Built directly, outside the host; it reads the station and user the launch above stored.
        Activity subscriptions = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        RecyclerView list = subscriptions.findViewById(R.id.sub_recycler_view);
        idleUntil(() -> list.getChildCount() == 3);
        assertEquals("Station news", text(list.getChildAt(0), R.id.subscription_name));
        SwitchCompat news = list.getChildAt(0).findViewById(R.id.subscription_switch);
        SwitchCompat contests = list.getChildAt(1).findViewById(R.id.subscription_switch);
        // The initial state comes from the server: news subscribed, contests not.
        assertTrue(news.isChecked());
        assertFalse(contests.isChecked());

        contests.performClick();
        // Each click changes the server's subscriptions. Waiting on the server, not the switch,
        // checks that the request arrived.
        idleUntil(() -> server.subscriptionsOf(stationId, userKey).contains("contests"));
        news.performClick();
        idleUntil(() -> !server.subscriptionsOf(stationId, userKey).contains("news"));
        // After both clicks, contests is the only subscription left.
        assertEquals(Collections.singleton("contests"), server.subscriptionsOf(stationId, userKey));
    }

    /** With the server unreachable the list fails with a Retry button; Retry loads it again. */
    @Test
    public void retryLoadsTheSubscriptionsAfterAnError() throws Exception {
        launchFirstStation();
        // The port is kept so the server can be restarted at the same address the app already
        // uses.
        int port = URI.create(standIn.server().baseUrl()).getPort();
        standIn.server().stop();

        Activity subscriptions = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        View retry = subscriptions.findViewById(R.id.retry_button);
        // Every request fails while the server is stopped, so the screen must offer Retry.
        idleUntil(retry::isShown);

        StandInServer back = StandInServer.start(port);
        try {
            retry.performClick();
            RecyclerView list = subscriptions.findViewById(R.id.sub_recycler_view);
            idleUntil(() -> list.getChildCount() == 3);
            // A successful reload hides Retry again.
            assertFalse(retry.isShown());
        } finally {
            back.stop();
        }
    }

    private StationActivity launchFirstStation() throws Exception {
        Activity select = mHost.launch(LaunchActivity.class);
        RecyclerView stations = select.findViewById(R.id.station_select_recycler_view);
        // Row 0 is the first station. Its click leads the app through to StationActivity, which
        // follow() returns.
        stations.getChildAt(0).performClick();
        return (StationActivity) mHost.follow();
    }

    private static RecyclerView openInbox(StationActivity station) {
        station.findViewById(R.id.notifications_fragment).performClick();
        // The inbox list exists only once the click has been handled, so the lookup waits for it.
        idleUntil(() -> station.findViewById(R.id.notifications_recycler_view) != null);
        return station.findViewById(R.id.notifications_recycler_view);
    }

    private static NotificationService service() {
        // Creates a new service each time through Robolectric's lifecycle. No instance is shared
        // between calls.
        return Robolectric.buildService(NotificationService.class).create().get();
    }

    /** A data message as Firebase hands it over; a null key leaves "apiKey" out. */
    private static RemoteMessage push(String apiKey, String message) {
        Bundle bundle = new Bundle();
        if (apiKey != null) {
            bundle.putString("apiKey", apiKey);
        }
        bundle.putString("message", message);
        // RemoteMessage reads the message's sent time from "google.sent_time", so each push
        // carries the current time.
        bundle.putLong("google.sent_time", System.currentTimeMillis());
        return new RemoteMessage(bundle);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
