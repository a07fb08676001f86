/*
 * Two tests of MessageActivity. The first opens a message from the station stream through the host
 * and waits for the original and its reply. It then sends a reply and checks that the newest
 * server item carries the reply text, with a parentstreamuuid equal to the streamuuid of the
 * original found by scanning the stream. The second posts one old message followed by fifty newer
 * ones and opens MessageActivity by intent with the old id. It expects the old message to be shown
 * together with the "no responses" text.
 */
package com.melvolin.commotion.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MessageThreadTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void threadShowsTheMessageWithItsRepliesAndTheReplySent() throws Exception {
        CommotionHost host = new CommotionHost();
        Activity station = Screens.openStation(host, 0);
        Screens.rowOf(station.findViewById(R.id.activity_stream_view), "Can you play some Tidelines?").performClick();
        Activity thread = host.follow();
        assertTrue(thread instanceof MessageActivity);
        View original = thread.findViewById(R.id.original_message);
        RecyclerView replies = thread.findViewById(R.id.message_history);
        // The original header and the replies list fill separately, so one wait covers both.
        StandInRule.idleUntil(() -> Screens.findText(original, "Can you play some Tidelines?") != null
                && Screens.findText(replies, "Coming up next, Sam!") != null);

        ((EditText) thread.findViewById(R.id.text_input_edit)).setText("Thanks, Rosa!");
        thread.findViewById(R.id.button).performClick();
        StandInRule.idleUntil(() -> Screens.findText(replies, "Thanks, Rosa!") != null);
        // Element 0 is taken to be the newest item, which is the reply just sent.
        JsonObject reply = standIn.server().stream(1).get(0).getAsJsonObject();
        assertEquals("Thanks, Rosa!", reply.getAsJsonObject("detail").get("message").getAsString());
        String sam = null;
        // The whole stream is scanned because the original's position depends on how many items
        // came after it; if the text occurs more than once, the last match wins.
        for (JsonElement e : standIn.server().stream(1)) {
            JsonElement text = e.getAsJsonObject().getAsJsonObject("detail").get("message");
            if (text != null && "Can you play some Tidelines?".equals(text.getAsString())) {
                sam = e.getAsJsonObject().get("streamuuid").getAsString();
            }
        }
        assertEquals(sam, reply.get("parentstreamuuid").getAsString());
    }

    @Test
    public void messageOlderThanTheLoadedStreamIsFetchedByItsId() throws Exception {
        String old = standIn.server().postMessage(1, "Lee", "An old shout", null);
        // Fifty newer posts follow it, so the old message is not among the newest fifty items of
        // station 1.
        for (int i = 0; i < 50; i++) {
            standIn.server().postMessage(1, "Lee", "Newer shout " + i, null);
        }
        Screens.openStation(new CommotionHost(), 0);

        // The activity is built straight from MessageActivity.getIntent with the saved id, so the
        // station's loaded stream plays no part in finding the message.
        Activity thread = Robolectric.buildActivity(MessageActivity.class,
                MessageActivity.getIntent(RuntimeEnvironment.getApplication(), old)).setup().get();
        StandInRule.idleUntil(() -> Screens.findText(thread.findViewById(R.id.original_message), "An old shout") != null);
        // The whole decor view is searched, because the no-responses text is not inside the
        // original-message view.
        assertNotNull(Screens.findText(thread.getWindow().getDecorView(),
                thread.getString(R.string.message_no_responses)));
    }
}
