/*
 * Maps this module's layout resources to their binding classes for Android data binding, and maps
 * tags back to layouts. An incoming R.layout id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the binding class by that
 * number and checks the root view's tag string against the one expected for that layout before it
 * builds the binding. getLayoutId runs the reverse path, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns numeric binding variable ids into names
 * through InnerBrLookup. All tables are static, filled once during class initialization, then only
 * read, and collectDependencies names one further mapper from the data binding base adapters
 * library.
 */
package com.melvolin.commotion;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.commotion.databinding.ActivityFragmentLayoutBindingImpl;
import com.melvolin.commotion.databinding.AdItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.AddItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.AudioControlLayoutBindingImpl;
import com.melvolin.commotion.databinding.AudioDialogBindingImpl;
import com.melvolin.commotion.databinding.ChatBarLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigActivityLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigAlarmItemBindingImpl;
import com.melvolin.commotion.databinding.ConfigAlarmLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigPreferencesLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConfigStationContactLayoutBindingImpl;
import com.melvolin.commotion.databinding.ConnectAccountLayoutBindingImpl;
import com.melvolin.commotion.databinding.FavoritesFragmentLayoutBindingImpl;
import com.melvolin.commotion.databinding.FeaturedContentLayoutBindingImpl;
import com.melvolin.commotion.databinding.LaunchActivityBindingImpl;
import com.melvolin.commotion.databinding.LoadingResourceBindingImpl;
import com.melvolin.commotion.databinding.MessageActivityBindingImpl;
import com.melvolin.commotion.databinding.NotificationItemBindingImpl;
import com.melvolin.commotion.databinding.NotificationsFragmentBindingImpl;
import com.melvolin.commotion.databinding.NotificationsSectionHeaderBindingImpl;
import com.melvolin.commotion.databinding.PlaylistActivityBindingImpl;
import com.melvolin.commotion.databinding.ProfileActivityBindingImpl;
import com.melvolin.commotion.databinding.ProfileConnectedAccountLayoutBindingImpl;
import com.melvolin.commotion.databinding.RateDialogBindingImpl;
import com.melvolin.commotion.databinding.ShoutItemHeaderLayoutBindingImpl;
import com.melvolin.commotion.databinding.ShoutItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.SongActivityBindingImpl;
import com.melvolin.commotion.databinding.SongArtLayoutBindingImpl;
import com.melvolin.commotion.databinding.SongItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.SplashActivityBindingImpl;
import com.melvolin.commotion.databinding.StartupFragmentLayoutBindingImpl;
import com.melvolin.commotion.databinding.StationActivityBindingImpl;
import com.melvolin.commotion.databinding.StationSelectFragmentBindingImpl;
import com.melvolin.commotion.databinding.StationSelectItemBindingImpl;
import com.melvolin.commotion.databinding.SubscriptionActivityBindingImpl;
import com.melvolin.commotion.databinding.SubscriptionListItemBindingImpl;
import com.melvolin.commotion.databinding.UserHistoryActivityBindingImpl;
import com.melvolin.commotion.databinding.VoteItemLayoutBindingImpl;
import com.melvolin.commotion.databinding.WebLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: a LAYOUT_ constant with its case in
 * getDataBinder, an entry in INTERNAL_LAYOUT_ID_LOOKUP, and an entry in InnerLayoutIdLookup whose
 * tag string equals the string tested in that case. Adding or renaming a layout without touching
 * all three makes the two directions disagree, for example getLayoutId finding a tag whose layout
 * getDataBinder then rejects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 39 without gaps. None may be 0, because SparseIntArray.get
   * returns 0 for an absent key and getDataBinder treats 0 as not one of this module's layouts.
   * They must also stay distinct compile-time constants, since they serve as switch case labels.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTLAYOUT = 1;

  private static final int LAYOUT_ADITEMLAYOUT = 2;

  /**
   * LAYOUT_ADDITEMLAYOUT and LAYOUT_ADITEMLAYOUT differ by one letter but belong to different
   * layouts, add_item_layout and ad_item_layout, each with its own tag and binding class.
   */
  private static final int LAYOUT_ADDITEMLAYOUT = 3;

  private static final int LAYOUT_AUDIOCONTROLLAYOUT = 4;

  private static final int LAYOUT_AUDIODIALOG = 5;

  private static final int LAYOUT_CHATBARLAYOUT = 6;

  private static final int LAYOUT_CONFIGACTIVITYLAYOUT = 7;

  private static final int LAYOUT_CONFIGALARMITEM = 8;

  private static final int LAYOUT_CONFIGALARMLAYOUT = 9;

  private static final int LAYOUT_CONFIGPREFERENCESLAYOUT = 10;

  private static final int LAYOUT_CONFIGSTATIONCONTACTLAYOUT = 11;

  private static final int LAYOUT_CONNECTACCOUNTLAYOUT = 12;

  private static final int LAYOUT_FAVORITESFRAGMENTLAYOUT = 13;

  private static final int LAYOUT_FEATUREDCONTENTLAYOUT = 14;

  private static final int LAYOUT_LAUNCHACTIVITY = 15;

  private static final int LAYOUT_LOADINGRESOURCE = 16;

  private static final int LAYOUT_MESSAGEACTIVITY = 17;

  private static final int LAYOUT_NOTIFICATIONITEM = 18;

  private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 19;

  private static final int LAYOUT_NOTIFICATIONSSECTIONHEADER = 20;

  private static final int LAYOUT_PLAYLISTACTIVITY = 21;

  private static final int LAYOUT_PROFILEACTIVITY = 22;

  private static final int LAYOUT_PROFILECONNECTEDACCOUNTLAYOUT = 23;

  private static final int LAYOUT_RATEDIALOG = 24;

  private static final int LAYOUT_SHOUTITEMHEADERLAYOUT = 25;

  private static final int LAYOUT_SHOUTITEMLAYOUT = 26;

  private static final int LAYOUT_SONGACTIVITY = 27;

  private static final int LAYOUT_SONGARTLAYOUT = 28;

  private static final int LAYOUT_SONGITEMLAYOUT = 29;

  private static final int LAYOUT_SPLASHACTIVITY = 30;

  private static final int LAYOUT_STARTUPFRAGMENTLAYOUT = 31;

  private static final int LAYOUT_STATIONACTIVITY = 32;

  private static final int LAYOUT_STATIONSELECTFRAGMENT = 33;

  private static final int LAYOUT_STATIONSELECTITEM = 34;

  private static final int LAYOUT_SUBSCRIPTIONACTIVITY = 35;

  private static final int LAYOUT_SUBSCRIPTIONLISTITEM = 36;

  private static final int LAYOUT_USERHISTORYACTIVITY = 37;

  private static final int LAYOUT_VOTEITEMLAYOUT = 38;

  /**
   * Highest local number; it equals the number of layouts, which matches the initial capacity
   * given to both layout tables below.
   */
  private static final int LAYOUT_WEBLAYOUT = 39;

  /**
   * Translates an R.layout resource id, an arbitrary int, into the dense local numbers above so
   * getDataBinder can switch on the compact range 1 to 39. Its capacity of 39 matches the number
   * of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Static initializers run in textual order, so this map already exists when these puts
    // execute. Keys are resource ids, and SparseIntArray.put replaces an existing value, so two
    // puts with the same layout key would leave only the later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_layout, LAYOUT_ACTIVITYFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item_layout, LAYOUT_ADITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_item_layout, LAYOUT_ADDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_control_layout, LAYOUT_AUDIOCONTROLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_dialog, LAYOUT_AUDIODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bar_layout, LAYOUT_CHATBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_activity_layout, LAYOUT_CONFIGACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_alarm_item, LAYOUT_CONFIGALARMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_alarm_layout, LAYOUT_CONFIGALARMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_preferences_layout, LAYOUT_CONFIGPREFERENCESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.config_station_contact_layout, LAYOUT_CONFIGSTATIONCONTACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.connect_account_layout, LAYOUT_CONNECTACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_fragment_layout, LAYOUT_FAVORITESFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.featured_content_layout, LAYOUT_FEATUREDCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_activity, LAYOUT_LAUNCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_resource, LAYOUT_LOADINGRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity, LAYOUT_MESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_section_header, LAYOUT_NOTIFICATIONSSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.playlist_activity, LAYOUT_PLAYLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_activity, LAYOUT_PROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_connected_account_layout, LAYOUT_PROFILECONNECTEDACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_dialog, LAYOUT_RATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shout_item_header_layout, LAYOUT_SHOUTITEMHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shout_item_layout, LAYOUT_SHOUTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_activity, LAYOUT_SONGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_art_layout, LAYOUT_SONGARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_item_layout, LAYOUT_SONGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.startup_fragment_layout, LAYOUT_STARTUPFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_activity, LAYOUT_STATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_select_fragment, LAYOUT_STATIONSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.station_select_item, LAYOUT_STATIONSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_activity, LAYOUT_SUBSCRIPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_list_item, LAYOUT_SUBSCRIPTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_history_activity, LAYOUT_USERHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vote_item_layout, LAYOUT_VOTEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_layout, LAYOUT_WEBLAYOUT);
  }

  /**
   * Builds the binding for a layout inflated with a single root view: layoutId to local number,
   * tag read from the root, switch on the number, exact tag comparison, then construction. It
   * returns null without reading the tag when layoutId is not in this module's table, and it
   * throws when the layout is known but the tag is missing or different. Example:
   * R.layout.rate_dialog gives 24, case LAYOUT_RATEDIALOG compares the tag with
   * "layout/rate_dialog_0", and on equality a new RateDialogBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception, and the test below relies on
    // that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts outside the table skip the tag check entirely and fall through to the null return at
    // the end.
    if(localizedLayoutId > 0) {
      // The tag is read only once a layout is recognised; the view must be non-null, or this call
      // throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so the method
        // fails at once with a RuntimeException instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below either returns a new binding or throws, so no case falls into the next
      // one and a recognised layout never reaches the final null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFRAGMENTLAYOUT: {
          // The comparison calls equals on the literal, so a tag that is not a String, or a string
          // such as "layout/activity_fragment_layout_1", fails the match and reaches the throw
          // below.
          if("layout/activity_fragment_layout_0".equals(tag)) {
            return new ActivityFragmentLayoutBindingImpl(component, view);
          }
          // The message is built by string concatenation, so it shows the toString of whatever tag
          // object was received, which helps tell a wrong layout apart from a wrong tag type.
          throw new IllegalArgumentException("The tag for activity_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADITEMLAYOUT: {
          if("layout/ad_item_layout_0".equals(tag)) {
            return new AdItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDITEMLAYOUT: {
          if("layout/add_item_layout_0".equals(tag)) {
            return new AddItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOCONTROLLAYOUT: {
          if("layout/audio_control_layout_0".equals(tag)) {
            return new AudioControlLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_control_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIODIALOG: {
          if("layout/audio_dialog_0".equals(tag)) {
            return new AudioDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBARLAYOUT: {
          if("layout/chat_bar_layout_0".equals(tag)) {
            return new ChatBarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGACTIVITYLAYOUT: {
          if("layout/config_activity_layout_0".equals(tag)) {
            return new ConfigActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGALARMITEM: {
          if("layout/config_alarm_item_0".equals(tag)) {
            return new ConfigAlarmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_alarm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGALARMLAYOUT: {
          if("layout/config_alarm_layout_0".equals(tag)) {
            return new ConfigAlarmLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_alarm_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGPREFERENCESLAYOUT: {
          if("layout/config_preferences_layout_0".equals(tag)) {
            return new ConfigPreferencesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_preferences_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGSTATIONCONTACTLAYOUT: {
          if("layout/config_station_contact_layout_0".equals(tag)) {
            return new ConfigStationContactLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for config_station_contact_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONNECTACCOUNTLAYOUT: {
          if("layout/connect_account_layout_0".equals(tag)) {
            return new ConnectAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connect_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITESFRAGMENTLAYOUT: {
          if("layout/favorites_fragment_layout_0".equals(tag)) {
            return new FavoritesFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorites_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREDCONTENTLAYOUT: {
          if("layout/featured_content_layout_0".equals(tag)) {
            return new FeaturedContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for featured_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHACTIVITY: {
          if("layout/launch_activity_0".equals(tag)) {
            return new LaunchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADINGRESOURCE: {
          if("layout/loading_resource_0".equals(tag)) {
            return new LoadingResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEACTIVITY: {
          if("layout/message_activity_0".equals(tag)) {
            return new MessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        // Similar names such as notification_item and notifications_fragment are separate cases
        // with separate tags; a view tagged for one is rejected when the other's layout id is
        // passed.
        case  LAYOUT_NOTIFICATIONSFRAGMENT: {
          if("layout/notifications_fragment_0".equals(tag)) {
            return new NotificationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSSECTIONHEADER: {
          if("layout/notifications_section_header_0".equals(tag)) {
            return new NotificationsSectionHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_section_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYLISTACTIVITY: {
          if("layout/playlist_activity_0".equals(tag)) {
            return new PlaylistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for playlist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEACTIVITY: {
          if("layout/profile_activity_0".equals(tag)) {
            return new ProfileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILECONNECTEDACCOUNTLAYOUT: {
          if("layout/profile_connected_account_layout_0".equals(tag)) {
            return new ProfileConnectedAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_connected_account_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RATEDIALOG: {
          if("layout/rate_dialog_0".equals(tag)) {
            return new RateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOUTITEMHEADERLAYOUT: {
          if("layout/shout_item_header_layout_0".equals(tag)) {
            return new ShoutItemHeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shout_item_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOUTITEMLAYOUT: {
          if("layout/shout_item_layout_0".equals(tag)) {
            return new ShoutItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shout_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGACTIVITY: {
          if("layout/song_activity_0".equals(tag)) {
            return new SongActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGARTLAYOUT: {
          if("layout/song_art_layout_0".equals(tag)) {
            return new SongArtLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_art_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGITEMLAYOUT: {
          if("layout/song_item_layout_0".equals(tag)) {
            return new SongItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTUPFRAGMENTLAYOUT: {
          if("layout/startup_fragment_layout_0".equals(tag)) {
            return new StartupFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for startup_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONACTIVITY: {
          if("layout/station_activity_0".equals(tag)) {
            return new StationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONSELECTFRAGMENT: {
          if("layout/station_select_fragment_0".equals(tag)) {
            return new StationSelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_select_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STATIONSELECTITEM: {
          if("layout/station_select_item_0".equals(tag)) {
            return new StationSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for station_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONACTIVITY: {
          if("layout/subscription_activity_0".equals(tag)) {
            return new SubscriptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONLISTITEM: {
          if("layout/subscription_list_item_0".equals(tag)) {
            return new SubscriptionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERHISTORYACTIVITY: {
          if("layout/user_history_activity_0".equals(tag)) {
            return new UserHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VOTEITEMLAYOUT: {
          if("layout/vote_item_layout_0".equals(tag)) {
            return new VoteItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vote_item_layout is invalid. Received: " + tag);
        }
        // Last case, for the highest local number LAYOUT_WEBLAYOUT; a new layout needs a new
        // constant with the next free number and a case of the same shape.
        case  LAYOUT_WEBLAYOUT: {
          if("layout/web_layout_0".equals(tag)) {
            return new WebLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Variant for layouts whose inflation yields several root views; only the first view's tag is
   * examined. The switch has no cases, so for a layout in this table the method returns null once
   * the first view has a tag, and it throws if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that an empty array never reaches views[0]; both cases return null, the
    // same result as an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The element at index 0 must be a non-null view; the remaining elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. Null and unknown tags both give 0, the
   * same not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses. Example: "layout/web_layout_0"
   * returns R.layout.web_layout, while "layout/web_layout_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its class initialization, so that map is built
    // only when a non-null tag is looked up, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of the Integer; without it an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 through 22 are known,
   * for example 19 gives "viewModel" and 0 gives "_all"; any other id, negative or above 22,
   * returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new mutable list on every call, holding a freshly created mapper from the base
   * adapters library. The initial capacity of 1 matches that single entry, and changes a caller
   * makes to the list do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access, which only convertBrIdToString performs.
   * Keys are numeric variable ids and values are variable names, 23 entries covering ids 0 to 22
   * with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is the entry "_all"; ids 1 to 22 each map to one variable name, and changing a number
      // here changes the name convertBrIdToString reports for it.
      sKeys.put(0, "_all");
      sKeys.put(1, "autoPlayEnabled");
      sKeys.put(2, "song");
      sKeys.put(3, "handler");
      sKeys.put(4, "item");
      sKeys.put(5, "configPrefsHandler");
      sKeys.put(6, "data");
      sKeys.put(7, "showOptions");
      sKeys.put(8, "hasAlarms");
      sKeys.put(9, "subscription");
      sKeys.put(10, "menu");
      sKeys.put(11, "message");
      sKeys.put(12, "title");
      sKeys.put(13, "notification");
      sKeys.put(14, "triviaEnabled");
      sKeys.put(15, "showTimestamp");
      sKeys.put(16, "aboutUsHandler");
      sKeys.put(17, "station");
      sKeys.put(18, "alarm");
      sKeys.put(19, "viewModel");
      sKeys.put(20, "vote");
      sKeys.put(21, "account");
      sKeys.put(22, "status");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, initialised on first access. Its keys
   * must equal, character for character, the strings getDataBinder compares against, and its
   * values the R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. The two directions then
   * round-trip: getLayoutId("layout/song_activity_0") returns R.layout.song_activity, which
   * getDataBinder maps to local number 27.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 39 tag strings below; the map is written only in the static block and only
     * read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is "layout/", then the layout name, then "_0", the same string tested in the
      // corresponding getDataBinder case.
      sKeys.put("layout/activity_fragment_layout_0", R.layout.activity_fragment_layout);
      sKeys.put("layout/ad_item_layout_0", R.layout.ad_item_layout);
      sKeys.put("layout/add_item_layout_0", R.layout.add_item_layout);
      sKeys.put("layout/audio_control_layout_0", R.layout.audio_control_layout);
      sKeys.put("layout/audio_dialog_0", R.layout.audio_dialog);
      sKeys.put("layout/chat_bar_layout_0", R.layout.chat_bar_layout);
      sKeys.put("layout/config_activity_layout_0", R.layout.config_activity_layout);
      sKeys.put("layout/config_alarm_item_0", R.layout.config_alarm_item);
      sKeys.put("layout/config_alarm_layout_0", R.layout.config_alarm_layout);
      sKeys.put("layout/config_preferences_layout_0", R.layout.config_preferences_layout);
      sKeys.put("layout/config_station_contact_layout_0", R.layout.config_station_contact_layout);
      sKeys.put("layout/connect_account_layout_0", R.layout.connect_account_layout);
      sKeys.put("layout/favorites_fragment_layout_0", R.layout.favorites_fragment_layout);
      sKeys.put("layout/featured_content_layout_0", R.layout.featured_content_layout);
      sKeys.put("layout/launch_activity_0", R.layout.launch_activity);
      sKeys.put("layout/loading_resource_0", R.layout.loading_resource);
      sKeys.put("layout/message_activity_0", R.layout.message_activity);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/notifications_fragment_0", R.layout.notifications_fragment);
      sKeys.put("layout/notifications_section_header_0", R.layout.notifications_section_header);
      sKeys.put("layout/playlist_activity_0", R.layout.playlist_activity);
      sKeys.put("layout/profile_activity_0", R.layout.profile_activity);
      sKeys.put("layout/profile_connected_account_layout_0", R.layout.profile_connected_account_layout);
      sKeys.put("layout/rate_dialog_0", R.layout.rate_dialog);
      sKeys.put("layout/shout_item_header_layout_0", R.layout.shout_item_header_layout);
      sKeys.put("layout/shout_item_layout_0", R.layout.shout_item_layout);
      sKeys.put("layout/song_activity_0", R.layout.song_activity);
      sKeys.put("layout/song_art_layout_0", R.layout.song_art_layout);
      sKeys.put("layout/song_item_layout_0", R.layout.song_item_layout);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/startup_fragment_layout_0", R.layout.startup_fragment_layout);
      sKeys.put("layout/station_activity_0", R.layout.station_activity);
      sKeys.put("layout/station_select_fragment_0", R.layout.station_select_fragment);
      sKeys.put("layout/station_select_item_0", R.layout.station_select_item);
      sKeys.put("layout/subscription_activity_0", R.layout.subscription_activity);
      sKeys.put("layout/subscription_list_item_0", R.layout.subscription_list_item);
      sKeys.put("layout/user_history_activity_0", R.layout.user_history_activity);
      sKeys.put("layout/vote_item_layout_0", R.layout.vote_item_layout);
      // Last entry; a layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs its tag here, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/web_layout_0", R.layout.web_layout);
    }
  }
}
