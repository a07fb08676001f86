/*
 * Tests the station screen's chat bar under Robolectric: sending a text shout, attaching a camera
 * photo once the write permission is granted, and attaching a picked photo that can be removed or
 * fails to send. installApp registers an activity in the shadow package manager so the chat bar
 * finds a handler for the camera or picker intent. Permissions are driven by hand: read the last
 * request, grant it in the shadow application if wanted, then call onRequestPermissionsResult.
 * assertNoStart drains the recorded starts, so later getNextStartedActivityForResult calls see
 * only newer ones.
 */
package com.melvolin.commotion.ui.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.util.DiskStorageUtils;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ChatBarTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void sentShoutAppearsInTheStream() throws Exception {
        Activity station = Screens.openStation(new CommotionHost(), 0);
        EditText text = station.findViewById(R.id.text_input_edit);
        Button send = station.findViewById(R.id.button);
        // Send stays disabled while the text field is empty and enables as soon as it holds text.
        assertFalse(send.isEnabled());

        text.setText("Hello from the test");
        assertTrue(send.isEnabled());
        send.performClick();

        RecyclerView stream = station.findViewById(R.id.activity_stream_view);
        StandInRule.idleUntil(() -> Screens.findText(stream, "Hello from the test") != null);
        // A successful send clears the field, which disables the button again.
        assertEquals("", text.getText().toString());
        assertFalse(send.isEnabled());
    }

    @Test
    public void photoTakenAfterTheWritePermissionIsUploadedAndSentWithTheMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the camera feature present the dialog offers two options, as the count passed below
        // checks.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        installApp(new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        Activity station = Screens.openStation(new CommotionHost(), 0);

        chooseAttachmentOption(station, app.getString(R.string.chat_bar_attachment_dialog_take_picture), 2);
        // No write permission yet: it is asked for, and the camera starts once it is granted.
        ShadowActivity.PermissionsRequest asked = shadowOf(station).getLastRequestedPermission();
        // The first choice only asks for WRITE_PERMISSIONS; no capture intent may have been
        // started yet.
        assertArrayEquals(DiskStorageUtils.WRITE_PERMISSIONS, asked.requestedPermissions);
        assertNoStart(station);
        // The grant is made in the shadow application before the result is delivered, so any
        // permission check the result path makes sees it granted.
        shadowOf(app).grantPermissions(DiskStorageUtils.WRITE_PERMISSIONS);
        station.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        Intent capture = shadowOf(station).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent carries a content URI as its output, and the test writes bytes into
        // it in the camera's place.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        }
        // The data intent is null because the photo went to the output URI, not into the result.
        shadowOf(station).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        View attachment = station.findViewById(R.id.chatbar_attachment_layout);
        assertEquals(View.VISIBLE, attachment.getVisibility());

        ((EditText) station.findViewById(R.id.text_input_edit)).setText("Look at this");
        station.findViewById(R.id.button).performClick();
        RecyclerView stream = station.findViewById(R.id.activity_stream_view);
        StandInRule.idleUntil(() -> Screens.findText(stream, "Look at this") != null);
        // The newest stream entry on the server; its detail object holds what the app sent.
        JsonObject sent = standIn.server().stream(1).get(0).getAsJsonObject().getAsJsonObject("detail");
        assertEquals("image/jpeg", sent.get("attachmentMimeType").getAsString());
        // The attachment URL points under the server's uploads path, which shows the photo was
        // uploaded before the message was sent.
        assertTrue(sent.get("attachment").getAsString().startsWith(standIn.server().baseUrl() + "/uploads/"));
        // After a successful send the attachment preview is hidden again.
        assertEquals(View.GONE, attachment.getVisibility());
    }

    @Test
    public void pickedPhotoIsRemovableAndAFailedSendShowsTheError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only a picker handler is installed and no camera feature is set, so the dialog offers
        // one option.
        installApp(new IntentFilter(Intent.ACTION_PICK, "image/*"));
        Activity station = Screens.openStation(new CommotionHost(), 0);
        String choose = app.getString(R.string.chat_bar_attachment_dialog_choose_picture);

        // Without a camera only "choose" is offered; a refused read permission picks nothing.
        chooseAttachmentOption(station, choose, 1);
        ShadowActivity.PermissionsRequest asked = shadowOf(station).getLastRequestedPermission();
        assertArrayEquals(DiskStorageUtils.READ_PERMISSIONS, asked.requestedPermissions);
        // A denied read permission must start nothing but the permission request itself.
        station.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNoStart(station);

        shadowOf(app).grantPermissions(DiskStorageUtils.READ_PERMISSIONS);
        chooseAttachmentOption(station, choose, 1);
        Intent picker = shadowOf(station).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        // A file URI in the cache directory that the test never creates.
        Uri unreadable = Uri.fromFile(new File(app.getCacheDir(), "gone.jpg"));
        shadowOf(station).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(unreadable));
        shadowOf(Looper.getMainLooper()).idle();
        View attachment = station.findViewById(R.id.chatbar_attachment_layout);
        assertEquals(View.VISIBLE, attachment.getVisibility());
        // The add button stays disabled while an attachment is shown; imageButton2 removes it and
        // hides the preview.
        assertFalse(station.findViewById(R.id.add_attachment_button).isEnabled());
        station.findViewById(R.id.imageButton2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, attachment.getVisibility());

        chooseAttachmentOption(station, choose, 1);
        shadowOf(station).receiveResult(shadowOf(station).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(unreadable));
        EditText text = station.findViewById(R.id.text_input_edit);
        text.setText("Never arrives");
        Button send = station.findViewById(R.id.button);
        send.performClick();
        // Disabled while the send is in flight.
        assertFalse(send.isEnabled());
        String error = app.getString(R.string.chat_bar_message_fail_error);
        // Waits for the failure toast; afterwards the button, the text and the attachment are all
        // restored for a retry.
        StandInRule.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(send.isEnabled());
        assertEquals("Never arrives", text.getText().toString());
        assertEquals(View.VISIBLE, attachment.getVisibility());
    }

    /** A camera or gallery app that answers the filter's intents. */
    private static void installApp(IntentFilter filter) {
        ComponentName app = new ComponentName("com.example.media", "com.example.media.Activity");
        // Implicit activity starts only resolve filters with the default category, so without it
        // the handler would not be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The activity must exist in the shadow package manager before a filter can be attached to
        // it.
        pm.addActivityIfNotPresent(app);
        pm.addIntentFilterForActivity(app, filter);
    }

    /** Nothing but the permission request was started. */
    private static void assertNoStart(Activity station) {
        ShadowActivity.IntentForResult started;
        // Consumes every recorded start. Each one must be the permission request, which
        // Robolectric records with that action; the loop ends at null.
        while ((started = shadowOf(station).getNextStartedActivityForResult()) != null) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.intent.getAction());
        }
    }

    /** Taps "add attachment" and the dialog's option with that label, checking how many it offers. */
    private static void chooseAttachmentOption(Activity station, String label, int offered) {
        station.findViewById(R.id.add_attachment_button).performClick();
        // Idling lets the click show its dialog, which ShadowDialog then reports as the latest.
        shadowOf(Looper.getMainLooper()).idle();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The option count shows which choices were offered, such as the camera entry only
        // appearing when the camera feature is present.
        assertEquals(offered, options.getAdapter().getCount());
        for (int i = 0; i < offered; i++) {
            if (label.equals(options.getAdapter().getItem(i))) {
                options.performItemClick(null, i, i);
            }
        }
        // Runs what the item click posted, such as a permission request or the start of the
        // picker.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
