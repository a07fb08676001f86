/*
 * Both tests reach the profile screen through openProfile, which opens the first station, fires
 * the toolbar's profile item and waits for the account list. The first test checks the anonymous
 * account row and the "Connect account" row, then that the history button starts
 * UserHistoryActivity and the connect row shows ConnectAccountDialog. The second sets a Facebook
 * Profile to add a second account, checks the toast that blocks a third, then switches the active
 * account. It also checks that removing the active account is refused with a toast. Removing the
 * inactive account drops the list back to two and clears the current Facebook profile.
 */
package com.melvolin.commotion.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.Profile;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.shared.ConnectAccountDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The profile screen, opened from the station screen's menu: the accounts and each row's menu. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProfileTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /** Launcher -> the first station -> menu "profile"; returns once the accounts are listed. */
    public static ProfileActivity openProfile(CommotionHost host) throws Exception {
        // The station screen is opened first because the profile entry lives in its toolbar menu.
        Toolbar toolbar = Screens.openStation(host, 0).findViewById(R.id.toolbar);
        // performIdentifierAction runs the menu item's handler directly, without showing the
        // overflow menu.
        toolbar.getMenu().performIdentifierAction(R.id.profile_menu_item, 0);
        ProfileActivity profile = (ProfileActivity) host.follow();
        RecyclerView accounts = profile.findViewById(R.id.account_recycler_view);
        // More than one child means at least one account row plus the trailing connect row are
        // bound.
        StandInRule.idleUntil(() -> accounts.getChildCount() > 1);
        return profile;
    }

    @Test
    public void listsTheAnonymousAccountActiveAndOpensHistoryAndConnect() throws Exception {
        ProfileActivity profile = openProfile(new CommotionHost());
        RecyclerView accounts = profile.findViewById(R.id.account_recycler_view);

        assertEquals(2, accounts.getChildCount());
        // The anonymous account's name is expected to start with "user_", and it is the active
        // one.
        assertTrue(name(accounts.getChildAt(0)).startsWith("user_"));
        assertTrue(isActive(accounts.getChildAt(0)));
        assertEquals("Connect account", ((TextView) accounts.getChildAt(1)).getText().toString());

        profile.findViewById(R.id.view_history_button).performClick();
        assertEquals(UserHistoryActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        accounts.getChildAt(1).performClick();
        // The main looper is idled so the dialog fragment's transaction commits before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ConnectAccountDialog dialog = (ConnectAccountDialog) profile.getSupportFragmentManager()
                .findFragmentByTag("ConnectAccountDialog");
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void rowMenuMakesActiveAndRemovesButNeverTheActiveAccount() throws Exception {
        ProfileActivity profile = openProfile(new CommotionHost());
        RecyclerView accounts = profile.findViewById(R.id.account_recycler_view);
        // Facebook's SDK hands over the profile of a login; FacebookService stores it as an account.
        Profile.setCurrentProfile(new Profile("7", "Ann", null, "Lee", "Ann Lee", null));
        // A third row appears once the Facebook profile has been stored as an account.
        StandInRule.idleUntil(() -> accounts.getChildCount() == 3);
        assertEquals("Ann Lee", name(accounts.getChildAt(1)));
        assertFalse(isActive(accounts.getChildAt(1)));

        // With two accounts, the connect row moves to index 2, and tapping it shows a toast
        // instead of a dialog.
        accounts.getChildAt(2).performClick();
        assertEquals("Can't connect additional accounts.  Remove one first.", ShadowToast.getTextOfLatestToast());

        choose(accounts.getChildAt(1), "Make active");
        StandInRule.idleUntil(() -> isActive(accounts.getChildAt(1)));
        // Making the second account active clears the first, so only one row is marked active.
        assertFalse(isActive(accounts.getChildAt(0)));

        // The second account is active now, so removing it is refused with a toast.
        choose(accounts.getChildAt(1), "Remove");
        assertEquals(profile.getString(R.string.profile_remove_active_resource_message),
                ShadowToast.getTextOfLatestToast());

        choose(accounts.getChildAt(0), "Make active");
        StandInRule.idleUntil(() -> isActive(accounts.getChildAt(0)));
        // After the first account is made active again, the second can be removed, and the list
        // drops back to two rows.
        choose(accounts.getChildAt(1), "Remove");
        StandInRule.idleUntil(() -> accounts.getChildCount() == 2);
        assertTrue(isActive(accounts.getChildAt(0)));
        assertNull(Profile.getCurrentProfile());
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.profile_connected_account_name)).getText().toString();
    }

    private static boolean isActive(View row) {
        // A visible textView7 marks the active account.
        return row.findViewById(R.id.textView7).getVisibility() == View.VISIBLE;
    }

    /** Opens the row's menu and taps the item with this title. */
    private static void choose(View row, String title) {
        row.findViewById(R.id.imageButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The popup menu opens as its own window, and the last view root name is taken as the
        // newest window.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        ArrayList<View> found = new ArrayList<>();
        windows.getRootView(names[names.length - 1]).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // The first view with the title is used; if there is none, get(0) throws.
        View item = found.get(0);
        View list = item;
        // The loop climbs parents until the ListView that holds the item, so that
        // getPositionForView can give the adapter position to click.
        while (!(list instanceof ListView)) {
            list = (View) list.getParent();
        }
        int position = ((ListView) list).getPositionForView(item);
        ((ListView) list).performItemClick(item, position, position);
        // Idling runs the chosen item's handler before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
