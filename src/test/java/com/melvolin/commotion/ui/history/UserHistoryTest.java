/*
 * Posts a message from the first station's input box, reads its streamuuid back from the server,
 * then opens UserHistoryActivity directly and checks that it lists exactly that one message.
 * Tapping the row must start MessageActivity with that id in the
 * "MessageActivity.MESSAGE_ID_EXTRA" extra.
 */
package com.melvolin.commotion.ui.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.ui.message.MessageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UserHistoryTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void historyListsOnlyMyMessagesAndOpensTheirThread() throws Exception {
        Activity station = Screens.openStation(new CommotionHost(), 0);
        ((EditText) station.findViewById(R.id.text_input_edit)).setText("My own shout");
        station.findViewById(R.id.button).performClick();
        // Waiting until the text shows in the stream ensures the post has been round-tripped
        // before the server's stream is read.
        StandInRule.idleUntil(() -> Screens.findText(station.findViewById(R.id.activity_stream_view), "My own shout") != null);
        // Element 0 of station 1's stream is taken to be the message just sent.
        String mine = standIn.server().stream(1).get(0).getAsJsonObject().get("streamuuid").getAsString();

        // As the profile screen's "view history" button opens it.
        Activity history = Robolectric.buildActivity(UserHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.user_history_recycler_view);
        StandInRule.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // Exactly one row is expected: other listeners' messages on the stream must not appear in
        // this user's history.
        assertEquals(1, list.getAdapter().getItemCount());

        Screens.rowOf(list, "My own shout").performClick();
        // getNextStartedActivity returns the recorded intent without launching it, so its
        // component and extra can be checked.
        Intent opened = shadowOf(history).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(mine, opened.getStringExtra("MessageActivity.MESSAGE_ID_EXTRA"));
    }
}
