/*
 * Checks the station activity's chrome under Robolectric. Covered are the toolbar's colours and
 * logo, the menu items and navigation icon that start other activities for a result, and the
 * bottom navigation's destinations. It also checks the white tint shown before a station is
 * chosen, and the presence the app sends to the server. started() takes the next activity started
 * for a result, and shownDestination() reads the fragment the navigation host currently shows.
 * Asynchronous changes are awaited with StandInRule.idleUntil; plain assertions are used only
 * where the state is already set.
 */
package com.melvolin.commotion.ui.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.Room;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.services.NotificationService;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.notifications.NotificationsFragment;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.Map;

/** The station screen: toolbar, menu, station switcher, bottom navigation and presence. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StationScreenTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /**
     * Pops the next intent from the shadow's queue, so each call uses up one start; it throws
     * NullPointerException if nothing was started for a result.
     */
    private static Class<?> started(Activity activity) throws Exception {
        return Class.forName(shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Finds the navigation host by its container id and returns the class of the primary
     * navigation fragment in its child manager, which is the destination on screen.
     */
    static Class<?> shownDestination(FragmentActivity station) {
        return station.getSupportFragmentManager().findFragmentById(R.id.commotion_navigation_controller)
                .getChildFragmentManager().getPrimaryNavigationFragment().getClass();
    }

    @Test
    public void toolbarTakesTheStationsColoursAndOpensItsScreens() throws Exception {
        FragmentActivity station = (FragmentActivity) Screens.openStation(new CommotionHost(), 0);
        Toolbar toolbar = station.findViewById(R.id.toolbar);
        BottomNavigationView navigation = station.findViewById(R.id.bottom_navigation_view);

        // The background is read as a ColorDrawable, so a station colour applied any other way
        // fails here with ClassCastException.
        assertEquals(Color.parseColor("#D32F2F"), ((ColorDrawable) toolbar.getBackground()).getColor());
        // The logo loads asynchronously and becomes a BitmapDrawable only once its image arrives.
        StandInRule.idleUntil(() -> toolbar.getLogo() instanceof BitmapDrawable);
        // The tint is read for the checked state with 0 as the default, so a tint list without a
        // checked entry fails the comparison.
        assertEquals(Color.parseColor("#FF5252"), navigation.getItemIconTintList()
                .getColorForState(new int[]{android.R.attr.state_checked}, 0));

        // performIdentifierAction runs the item's handler as a tap would; each start is then taken
        // off the queue by started().
        toolbar.getMenu().performIdentifierAction(R.id.config_menu_item, 0);
        assertEquals(ConfigActivity.class, started(station));
        toolbar.getMenu().performIdentifierAction(R.id.profile_menu_item, 0);
        assertEquals(ProfileActivity.class, started(station));
        // Three stations: the navigation icon is there and opens the station choice.
        assertNotNull(toolbar.getNavigationIcon());
        Screens.tapNavigationIcon(toolbar);
        assertEquals(StationSelectActivity.class, started(station));

        // Before any tap, the activity stream is the start destination.
        assertEquals(ActivityStreamFragment.class, shownDestination(station));
        int[] items = {R.id.featured_content_fragment, R.id.favorites_fragment, R.id.notifications_fragment,
                R.id.activity_stream_fragment};
        Class<?>[] shown = {FeaturedContentFragment.class, FavoritesFragment.class, NotificationsFragment.class,
                ActivityStreamFragment.class};
        // The items are visited in an order that ends at the activity stream, so the last pass
        // also checks the return to the start destination.
        for (int i = 0; i < items.length; i++) {
            navigation.findViewById(items[i]).performClick();
            // The condition is already true, so this call only lets idleUntil run its own
            // processing before the destination is read.
            StandInRule.idleUntil(() -> true);
            assertEquals(shown[i], shownDestination(station));
        }
    }

    @Test
    public void beforeAStationIsChosenTheNavigationItemsAreWhite() throws Exception {
        // The activity is built without Screens.openStation, so no station is chosen; the services
        // are bound first by hand.
        CommotionHost.bindServices();
        FragmentActivity station = Robolectric.buildActivity(StationActivity.class).setup().get();
        BottomNavigationView navigation = station.findViewById(R.id.bottom_navigation_view);
        // This is the same LiveData the activity applies to the navigation view.
        LiveData<ColorStateList> colours = ViewModelProviders.of(station).get(StationViewModel.class)
                .navigationColorStateList;
        // The == check waits until the view holds that very ColorStateList instance, not merely an
        // equal one.
        StandInRule.idleUntil(() -> colours.getValue() != null && navigation.getItemIconTintList() == colours.getValue());
        assertEquals(Color.WHITE, navigation.getItemIconTintList().getDefaultColor());
    }

    @Test
    public void presenceCarriesIdentityAccountAndPushEndpointAndTheMenuShowsTheAccountImage() throws Exception {
        // A listener who connected a Facebook account with a picture.
        String picture = standIn.server().baseUrl() + "/img/1e88e5/64x64/ann.png";
        // The account is written into the app's Room database before the station opens, so the app
        // finds an active Facebook account. allowMainThreadQueries is needed because Room
        // otherwise refuses queries on the main thread, where the test runs.
        CommotionDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CommotionDatabase.class,
                "commotion-db").allowMainThreadQueries().build();
        Account facebook = Account.facebook("Ann Lee", picture);
        facebook.active = true;
        db.userDao().addAccount(facebook);
        db.close();

        FragmentActivity station = (FragmentActivity) Screens.openStation(new CommotionHost(), 0);
        StationViewModel viewModel = ViewModelProviders.of(station).get(StationViewModel.class);
        // The server keys the session on the private key, while the session itself carries the
        // public key.
        String userKey = viewModel.identity.getValue().privateKey;
        // Presence is sent asynchronously, so the session is awaited before it is read.
        StandInRule.idleUntil(() -> standIn.server().userSession(userKey) != null);
        Map<String, String> session = standIn.server().userSession(userKey);
        assertEquals(viewModel.identity.getValue().publicKey, session.get("publickey"));
        assertEquals("Ann Lee", session.get("name"));
        assertEquals(picture, session.get("profileImage"));
        assertEquals("FACEBOOK", session.get("accountType"));

        MenuItem profile = ((Toolbar) station.findViewById(R.id.toolbar)).getMenu().findItem(R.id.profile_menu_item);
        // The profile menu icon becomes a bitmap only after the account picture has loaded.
        StandInRule.idleUntil(() -> profile.getIcon() instanceof BitmapDrawable);

        // A new push token registers an endpoint, and the presence is sent again with it.
        Robolectric.buildService(NotificationService.class).create().get().onNewToken("push-token-1");
        StandInRule.idleUntil(() -> standIn.server().userSession(userKey).containsKey("snsEndpoint"));
        // endpointArn gives the endpoint the server registered for that token; the presence must
        // carry exactly that value.
        assertEquals(standIn.server().endpointArn("push-token-1"), standIn.server().userSession(userKey).get("snsEndpoint"));
    }
}
