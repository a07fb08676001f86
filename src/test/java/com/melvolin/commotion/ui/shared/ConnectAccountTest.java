package com.melvolin.commotion.ui.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookActivity;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.profile.ProfileTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Connecting an account from the profile screen's add row. Twitter's sign-in (the stand-in) always
 * fails; Facebook's server is not here, so its login runs up to the SDK's login screen, whose
 * result is then handed back as the SDK would.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ConnectAccountTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void twitterFailsAndFacebookLoginRunsToItsScreenAndBack() throws Exception {
        ProfileActivity profile = ProfileTest.openProfile(new CommotionHost());

        Dialog dialog = openDialog(profile);
        dialog.findViewById(R.id.twitter_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed to connect account", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        dialog = openDialog(profile);
        ShadowActivity.IntentForResult login = startFacebookLogin(profile, dialog);
        // The user leaves Facebook's login screen: the SDK answers a cancel.
        shadowOf(profile).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(ShadowToast.showedToast("Successfully added account"));
    }

    @Test
    public void facebookErrorIsReportedAndALaterLoginStartsAgain() throws Exception {
        ProfileActivity profile = ProfileTest.openProfile(new CommotionHost());

        Dialog dialog = openDialog(profile);
        ShadowActivity.IntentForResult login = startFacebookLogin(profile, dialog);
        // A result without the SDK's outcome is an error to LoginManager.
        shadowOf(profile).receiveResult(login.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Failed to connect account", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        startFacebookLogin(profile, openDialog(profile));
    }

    private static Dialog openDialog(ProfileActivity profile) {
        RecyclerView accounts = profile.findViewById(R.id.account_recycler_view);
        accounts.getChildAt(accounts.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((ConnectAccountDialog) profile.getSupportFragmentManager()
                .findFragmentByTag("ConnectAccountDialog")).getDialog();
    }

    /** Taps the Facebook button; the SDK's login screen is started for a result. */
    private static ShadowActivity.IntentForResult startFacebookLogin(ProfileActivity profile, Dialog dialog) {
        dialog.findViewById(R.id.facebook_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult login = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        return login;
    }
}
