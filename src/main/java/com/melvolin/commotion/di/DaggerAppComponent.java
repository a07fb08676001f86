/*
 * Wires the app's object graph with Dagger. The Builder takes the Application and three strings,
 * and initialize then creates one provider per dependency in dependency order. Shared services and
 * repositories are wrapped in DoubleCheck, so each is built at most once per component. The view
 * model providers go into a class-keyed map that CommotionViewModelFactory wraps, and every
 * activity and fragment injected here receives that factory. inject(CommotionApp) gives the app
 * three DispatchingAndroidInjectors, whose maps tie each activity, service and receiver class to a
 * provider of a new subcomponent builder. The subcomponents are inner classes, so everything they
 * inject comes from this component's provider fields.
 */
package com.melvolin.commotion.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.melvolin.commotion.CommotionApp;
import com.melvolin.commotion.CommotionApp_MembersInjector;
import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.CommotionExecutors_Factory;
import com.melvolin.commotion.api.CommotionApi;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.repositories.AccountRepository;
import com.melvolin.commotion.repositories.AccountRepository_Factory;
import com.melvolin.commotion.repositories.AdRepository;
import com.melvolin.commotion.repositories.AdRepository_Factory;
import com.melvolin.commotion.repositories.AlarmRepository;
import com.melvolin.commotion.repositories.AlarmRepository_Factory;
import com.melvolin.commotion.repositories.AudioRepository_Factory;
import com.melvolin.commotion.repositories.ConfigRepository;
import com.melvolin.commotion.repositories.ConfigRepository_Factory;
import com.melvolin.commotion.repositories.FavoriteRepository;
import com.melvolin.commotion.repositories.FavoriteRepository_Factory;
import com.melvolin.commotion.repositories.IdentityRepository;
import com.melvolin.commotion.repositories.IdentityRepository_Factory;
import com.melvolin.commotion.repositories.NotificationRepository;
import com.melvolin.commotion.repositories.NotificationRepository_Factory;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.repositories.StreamRepository_Factory;
import com.melvolin.commotion.repositories.UserRepository_Factory;
import com.melvolin.commotion.repositories.VoteRepository;
import com.melvolin.commotion.repositories.VoteRepository_Factory;
import com.melvolin.commotion.services.AWSService;
import com.melvolin.commotion.services.AWSService_Factory;
import com.melvolin.commotion.services.AlarmReceiver;
import com.melvolin.commotion.services.AlarmReceiver_MembersInjector;
import com.melvolin.commotion.services.CommotionApiService;
import com.melvolin.commotion.services.CommotionApiService_Factory;
import com.melvolin.commotion.services.EnableAlarmsJobIntentService;
import com.melvolin.commotion.services.EnableAlarmsJobIntentService_MembersInjector;
import com.melvolin.commotion.services.FacebookService;
import com.melvolin.commotion.services.FacebookService_Factory;
import com.melvolin.commotion.services.NotificationService;
import com.melvolin.commotion.services.NotificationService_MembersInjector;
import com.melvolin.commotion.services.RealtimeService;
import com.melvolin.commotion.services.RealtimeService_Factory;
import com.melvolin.commotion.services.StreamingAudioService;
import com.melvolin.commotion.services.StreamingAudioService_MembersInjector;
import com.melvolin.commotion.services.TwitterService;
import com.melvolin.commotion.services.TwitterService_Factory;
import com.melvolin.commotion.services.UploadService;
import com.melvolin.commotion.ui.LaunchActivity;
import com.melvolin.commotion.ui.LaunchViewModel;
import com.melvolin.commotion.ui.LaunchViewModel_Factory;
import com.melvolin.commotion.ui.activity.ActivityStreamFragment;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel;
import com.melvolin.commotion.ui.activity.ActivityStreamViewModel_Factory;
import com.melvolin.commotion.ui.audio.NowPlayingFragment;
import com.melvolin.commotion.ui.audio.NowPlayingViewModel;
import com.melvolin.commotion.ui.audio.NowPlayingViewModel_Factory;
import com.melvolin.commotion.ui.chat.ChatBarFragment;
import com.melvolin.commotion.ui.chat.ChatBarViewModel;
import com.melvolin.commotion.ui.chat.ChatBarViewModel_Factory;
import com.melvolin.commotion.ui.config.ConfigActivity;
import com.melvolin.commotion.ui.config.ConfigViewModel;
import com.melvolin.commotion.ui.config.ConfigViewModel_Factory;
import com.melvolin.commotion.ui.favorites.FavoritesFragment;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel;
import com.melvolin.commotion.ui.favorites.FavoritesViewModel_Factory;
import com.melvolin.commotion.ui.featured.FeaturedContentFragment;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel;
import com.melvolin.commotion.ui.featured.FeaturedContentViewModel_Factory;
import com.melvolin.commotion.ui.history.UserHistoryActivity;
import com.melvolin.commotion.ui.history.UserHistoryViewModel;
import com.melvolin.commotion.ui.history.UserHistoryViewModel_Factory;
import com.melvolin.commotion.ui.message.MessageActivity;
import com.melvolin.commotion.ui.message.MessageActivity_MembersInjector;
import com.melvolin.commotion.ui.message.MessageViewModel;
import com.melvolin.commotion.ui.message.MessageViewModel_Factory;
import com.melvolin.commotion.ui.notifications.NotificationsFragment;
import com.melvolin.commotion.ui.notifications.NotificationsViewModel;
import com.melvolin.commotion.ui.notifications.NotificationsViewModel_Factory;
import com.melvolin.commotion.ui.playlist.PlaylistActivity;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel;
import com.melvolin.commotion.ui.playlist.PlaylistViewModel_Factory;
import com.melvolin.commotion.ui.profile.ProfileActivity;
import com.melvolin.commotion.ui.profile.ProfileActivity_MembersInjector;
import com.melvolin.commotion.ui.profile.ProfileViewModel;
import com.melvolin.commotion.ui.profile.ProfileViewModel_Factory;
import com.melvolin.commotion.ui.rating.RateDialogFragment;
import com.melvolin.commotion.ui.rating.RateDialogFragment_MembersInjector;
import com.melvolin.commotion.ui.rating.RateDialogViewModel;
import com.melvolin.commotion.ui.rating.RateDialogViewModel_Factory;
import com.melvolin.commotion.ui.shared.CommotionActivity_MembersInjector;
import com.melvolin.commotion.ui.shared.CommotionFragment_MembersInjector;
import com.melvolin.commotion.ui.shared.ConnectAccountDialog;
import com.melvolin.commotion.ui.shared.ConnectAccountDialog_MembersInjector;
import com.melvolin.commotion.ui.shared.ConnectAccountViewModel;
import com.melvolin.commotion.ui.shared.ConnectAccountViewModel_Factory;
import com.melvolin.commotion.ui.song.SongActivity;
import com.melvolin.commotion.ui.song.SongViewModel;
import com.melvolin.commotion.ui.song.SongViewModel_Factory;
import com.melvolin.commotion.ui.splash.SplashActivity;
import com.melvolin.commotion.ui.splash.SplashViewModel;
import com.melvolin.commotion.ui.splash.SplashViewModel_Factory;
import com.melvolin.commotion.ui.station.StationActivity;
import com.melvolin.commotion.ui.station.StationActivity_MembersInjector;
import com.melvolin.commotion.ui.station.StationViewModel;
import com.melvolin.commotion.ui.station.StationViewModel_Factory;
import com.melvolin.commotion.ui.stationselect.StationSelectActivity;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel;
import com.melvolin.commotion.ui.stationselect.StationSelectViewModel_Factory;
import com.melvolin.commotion.ui.subscription.SubscriptionActivity;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel;
import com.melvolin.commotion.ui.subscription.SubscriptionViewModel_Factory;
import com.melvolin.commotion.util.CommotionViewModelFactory;
import com.melvolin.commotion.util.CommotionViewModelFactory_Factory;
import com.facebook.CallbackManager;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced for the whole class because each injector map casts a
 * typed provider of a subcomponent builder to a raw Provider. Java generics are invariant, so
 * Provider<StationActivitySubcomponent.Builder> is not a Provider<AndroidInjector.Factory<?
 * extends Activity>>, even though the builder is used as such a factory. The constructor is
 * private, so instances come only from builder() followed by Builder.build(), which checks the
 * required inputs first.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Returns the Application given to the Builder; InstanceFactory hands back that same object on
  // every get(). The database, AWS service, API service, audio repository and alarm repository
  // therefore all see one application object.
  private Provider<Application> applicationProvider;

  // Wrapped in DoubleCheck in initialize, so the first get() builds one CommotionExecutors and
  // every later call, from any thread, returns it. Repositories, activities, most fragments, two
  // of the three services and the alarm receiver all share that instance.
  private Provider<CommotionExecutors> commotionExecutorsProvider;

  // One database per component, built on first get() from AppModule and the application. Seven
  // repositories take it: identity, config, account, favorite, notification, vote and alarm. It is
  // also injected directly into the notification service, the alarm job service and the alarm
  // receiver.
  private Provider<CommotionDatabase> provideCommotionDatabaseProvider;

  // Shared identity repository. It is read by the AWS service and by the station, activity stream,
  // song, message, user history, subscription, chat bar and playlist view models, so all of them
  // see the same instance.
  private Provider<IdentityRepository> identityRepositoryProvider;

  // Created lazily, but injectCommotionApp calls get() on it, so the AWS service is constructed
  // when the application is injected rather than waiting for another consumer to ask.
  private Provider<AWSService> aWSServiceProvider;

  // One Facebook CallbackManager per component, taken from AppModule. Each of the eleven activity
  // injectors below passes this same object to its activity, so every activity holds the same
  // manager.
  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  // The app id, app version and subscribe key providers wrap values that Builder.build() has
  // already checked for null. InstanceFactory returns the same string for the whole life of the
  // component.
  private Provider<String> appIdProvider;

  private Provider<String> appVersionProvider;

  // Read only by RealtimeService. Using a different key means building a new component, since this
  // provider's value never changes.
  private Provider<String> pubnubSubscribeKeyProvider;

  // A single Gson parser from AppModule is shared by the CommotionApi client, the realtime
  // service, the upload service and the favorite repository. Whatever configuration AppModule
  // gives it therefore applies to all four.
  private Provider<Gson> provideGsonParserProvider;

  // Low-level API client built from AppModule and the shared Gson. It reaches the rest of the
  // graph only through CommotionApiService, which combines it with the app id, version, executors,
  // realtime service and upload service.
  private Provider<CommotionApi> provideCommotionServiceProvider;

  // Realtime service built from the subscribe key and Gson. CommotionApiService, the stream
  // repository and MessageViewModel each take it directly, so all three talk to the same instance.
  private Provider<RealtimeService> realtimeServiceProvider;

  // Upload service from AppModule; in this graph only CommotionApiService depends on it.
  private Provider<UploadService> provideUploadServiceProvider;

  // Central API wrapper built from seven inputs. The config, stream, user, ad, notification and
  // vote repositories all reach the server through this one instance.
  private Provider<CommotionApiService> commotionApiServiceProvider;

  // Config repository shared by eighteen of the nineteen view models (all except
  // ConnectAccountViewModel) and by the streaming audio service.
  private Provider<ConfigRepository> configRepositoryProvider;

  // View model factories are stored by their concrete factory type and are never wrapped in
  // DoubleCheck, so this component caches no view model instance. Each get() goes straight to the
  // factory.
  private LaunchViewModel_Factory launchViewModelProvider;

  private SplashViewModel_Factory splashViewModelProvider;

  private StationSelectViewModel_Factory stationSelectViewModelProvider;

  // Stream repository, one per component. It is used by eight view models and injected into the
  // streaming audio service, so playback and the screens share its state.
  private Provider<StreamRepository> streamRepositoryProvider;

  // The user repository is not wrapped in DoubleCheck, so unlike the stream or account
  // repositories it has no component-wide single instance. StationViewModel is its only consumer
  // here.
  private UserRepository_Factory userRepositoryProvider;

  // The audio repository is likewise not cached at component level. The station and now playing
  // view models both obtain it through this factory.
  private AudioRepository_Factory audioRepositoryProvider;

  // Account repository, one per component. It feeds the station, message, profile and chat bar
  // view models as well as the Facebook and Twitter services, so all of them share one instance.
  private Provider<AccountRepository> accountRepositoryProvider;

  private StationViewModel_Factory stationViewModelProvider;

  // Favorite repository built from Gson, executors and the database. The activity stream,
  // favorites, song and playlist view models share it.
  private Provider<FavoriteRepository> favoriteRepositoryProvider;

  // Ad repository that depends only on CommotionApiService; the activity stream and playlist view
  // models share it.
  private Provider<AdRepository> adRepositoryProvider;

  private ActivityStreamViewModel_Factory activityStreamViewModelProvider;

  private FeaturedContentViewModel_Factory featuredContentViewModelProvider;

  // Notification repository shared by the notifications and subscription view models and injected
  // into NotificationService.
  private Provider<NotificationRepository> notificationRepositoryProvider;

  private NotificationsViewModel_Factory notificationsViewModelProvider;

  private FavoritesViewModel_Factory favoritesViewModelProvider;

  // Vote repository; SongViewModel is its only consumer.
  private Provider<VoteRepository> voteRepositoryProvider;

  private SongViewModel_Factory songViewModelProvider;

  private MessageViewModel_Factory messageViewModelProvider;

  // The Facebook and Twitter services are each built from the account repository alone. Both are
  // passed to the profile and connect-account view models.
  private Provider<FacebookService> facebookServiceProvider;

  private Provider<TwitterService> twitterServiceProvider;

  private ProfileViewModel_Factory profileViewModelProvider;

  private UserHistoryViewModel_Factory userHistoryViewModelProvider;

  private SubscriptionViewModel_Factory subscriptionViewModelProvider;

  // Alarm repository built from the application, database and executors. ConfigViewModel, the
  // alarm job service and the alarm receiver share it.
  private Provider<AlarmRepository> alarmRepositoryProvider;

  private ConfigViewModel_Factory configViewModelProvider;

  private ChatBarViewModel_Factory chatBarViewModelProvider;

  private NowPlayingViewModel_Factory nowPlayingViewModelProvider;

  private PlaylistViewModel_Factory playlistViewModelProvider;

  private RateDialogViewModel_Factory rateDialogViewModelProvider;

  private ConnectAccountViewModel_Factory connectAccountViewModelProvider;

  // Provider of the class-to-provider map that CommotionViewModelFactory receives. The map values
  // are the view model factories themselves, so looking up a key builds nothing until get() is
  // called on the entry.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // One CommotionViewModelFactory per component, handed to every activity and fragment injected
  // here, so all screens resolve view models through the same map.
  private Provider<CommotionViewModelFactory> commotionViewModelFactoryProvider;

  // Each of the eleven activity builder providers returns a new builder on every get(). A builder
  // holds a single seed instance, so two activities being injected never share one.
  private Provider<CommotionActivityModule_ContributeStationActivity.StationActivitySubcomponent.Builder> stationActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder> profileActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributeConfigActivity.ConfigActivitySubcomponent.Builder> configActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Builder> launchActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributeStationSelectActivity.StationSelectActivitySubcomponent.Builder> stationSelectActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributeSongActivity.SongActivitySubcomponent.Builder> songActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributeUserHistoryActivity.UserHistoryActivitySubcomponent.Builder> userHistoryActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributeSubscriptionActivity.SubscriptionActivitySubcomponent.Builder> subscriptionActivitySubcomponentBuilderProvider;

  private Provider<CommotionActivityModule_ContributePlaylistActivity.PlaylistActivitySubcomponent.Builder> playlistActivitySubcomponentBuilderProvider;

  // The three service builder providers and the receiver builder provider below follow the same
  // pattern of one new builder per get().
  private Provider<CommotionServiceModule_ContributeNotificationService.NotificationServiceSubcomponent.Builder> notificationServiceSubcomponentBuilderProvider;

  private Provider<CommotionServiceModule_ContributeStreamingAudioService.StreamingAudioServiceSubcomponent.Builder> streamingAudioServiceSubcomponentBuilderProvider;

  private Provider<CommotionServiceModule_ContributeAlarmsJobIntentService.EnableAlarmsJobIntentServiceSubcomponent.Builder> enableAlarmsJobIntentServiceSubcomponentBuilderProvider;

  private Provider<CommotionReceiverModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.Builder> alarmReceiverSubcomponentBuilderProvider;

  // Private, so a component exists only through Builder.build(), which has already rejected
  // missing inputs; all wiring happens in initialize.
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  // Returns an empty Builder. Callers must set application, appId, appVersion and
  // pubnubSubscribeKey before build(), or build() throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Builds a new map on each call from the eleven activity builder providers; newMapBuilder(11)
  // sizes it for exactly those entries. An activity class left out of this map has no subcomponent
  // here, so the dispatcher cannot inject it.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(11).put(StationActivity.class, ((Provider) stationActivitySubcomponentBuilderProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider)).put(ConfigActivity.class, ((Provider) configActivitySubcomponentBuilderProvider)).put(LaunchActivity.class, ((Provider) launchActivitySubcomponentBuilderProvider)).put(StationSelectActivity.class, ((Provider) stationSelectActivitySubcomponentBuilderProvider)).put(SongActivity.class, ((Provider) songActivitySubcomponentBuilderProvider)).put(MessageActivity.class, ((Provider) messageActivitySubcomponentBuilderProvider)).put(UserHistoryActivity.class, ((Provider) userHistoryActivitySubcomponentBuilderProvider)).put(SubscriptionActivity.class, ((Provider) subscriptionActivitySubcomponentBuilderProvider)).put(PlaylistActivity.class, ((Provider) playlistActivitySubcomponentBuilderProvider)).build();
  }

  // Wraps the activity map in a DispatchingAndroidInjector. The app receives it once, from
  // injectCommotionApp, and each call here yields a separate injector over a fresh map.
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  // Three service entries: the notification service, the streaming audio service and the
  // alarm-enabling job intent service. The raw casts have the same generics reason as in the
  // activity map.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>newMapBuilder(3).put(NotificationService.class, ((Provider) notificationServiceSubcomponentBuilderProvider)).put(StreamingAudioService.class, ((Provider) streamingAudioServiceSubcomponentBuilderProvider)).put(EnableAlarmsJobIntentService.class, ((Provider) enableAlarmsJobIntentServiceSubcomponentBuilderProvider)).build();
  }

  // Service counterpart of the activity dispatcher. It resolves a service by its class among the
  // three entries built just above.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  // With a single receiver, Collections.singletonMap replaces MapBuilder. That map is immutable,
  // so adding a second receiver needs a map type that holds more entries.
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> getMapOfClassOfAndProviderOfFactoryOf3() {
    return Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>singletonMap(AlarmReceiver.class, ((Provider) alarmReceiverSubcomponentBuilderProvider));
  }

  // Receiver dispatcher over the single AlarmReceiver entry; the explicit type argument pins the
  // injector to BroadcastReceiver.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }

  // Assigns every provider field in dependency order. Factories keep the provider references
  // passed to them at creation, so a provider must be assigned before any factory that takes it.
  // For example, if configRepositoryProvider were set after launchViewModelProvider,
  // LaunchViewModel_Factory would receive null. The subcomponent builder providers come first, but
  // their position does not matter, because they are read only when the injector maps are built
  // during inject.
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous Provider that creates a StationActivitySubcomponentBuilder on each get(). Because
    // it is created inside this component, the builder and the subcomponent it builds can read all
    // of this component's provider fields.
    this.stationActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeStationActivity.StationActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeStationActivity.StationActivitySubcomponent.Builder get(
          ) {
        return new StationActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get(
          ) {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    // Profile, like Station and Message, gets a subcomponent that carries its own fragment map;
    // the other eight activities inject only the three base activity members.
    this.profileActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder get(
          ) {
        return new ProfileActivitySubcomponentBuilder();
      }
    };
    this.configActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeConfigActivity.ConfigActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeConfigActivity.ConfigActivitySubcomponent.Builder get(
          ) {
        return new ConfigActivitySubcomponentBuilder();
      }
    };
    this.launchActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Builder get(
          ) {
        return new LaunchActivitySubcomponentBuilder();
      }
    };
    this.stationSelectActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeStationSelectActivity.StationSelectActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeStationSelectActivity.StationSelectActivitySubcomponent.Builder get(
          ) {
        return new StationSelectActivitySubcomponentBuilder();
      }
    };
    this.songActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeSongActivity.SongActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeSongActivity.SongActivitySubcomponent.Builder get(
          ) {
        return new SongActivitySubcomponentBuilder();
      }
    };
    this.messageActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder get(
          ) {
        return new MessageActivitySubcomponentBuilder();
      }
    };
    this.userHistoryActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeUserHistoryActivity.UserHistoryActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeUserHistoryActivity.UserHistoryActivitySubcomponent.Builder get(
          ) {
        return new UserHistoryActivitySubcomponentBuilder();
      }
    };
    this.subscriptionActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributeSubscriptionActivity.SubscriptionActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributeSubscriptionActivity.SubscriptionActivitySubcomponent.Builder get(
          ) {
        return new SubscriptionActivitySubcomponentBuilder();
      }
    };
    this.playlistActivitySubcomponentBuilderProvider = new Provider<CommotionActivityModule_ContributePlaylistActivity.PlaylistActivitySubcomponent.Builder>() {
      @Override
      public CommotionActivityModule_ContributePlaylistActivity.PlaylistActivitySubcomponent.Builder get(
          ) {
        return new PlaylistActivitySubcomponentBuilder();
      }
    };
    // Service builder providers, again one new builder per get(). They feed the three-entry
    // service map, not the activity map.
    this.notificationServiceSubcomponentBuilderProvider = new Provider<CommotionServiceModule_ContributeNotificationService.NotificationServiceSubcomponent.Builder>() {
      @Override
      public CommotionServiceModule_ContributeNotificationService.NotificationServiceSubcomponent.Builder get(
          ) {
        return new NotificationServiceSubcomponentBuilder();
      }
    };
    this.streamingAudioServiceSubcomponentBuilderProvider = new Provider<CommotionServiceModule_ContributeStreamingAudioService.StreamingAudioServiceSubcomponent.Builder>() {
      @Override
      public CommotionServiceModule_ContributeStreamingAudioService.StreamingAudioServiceSubcomponent.Builder get(
          ) {
        return new StreamingAudioServiceSubcomponentBuilder();
      }
    };
    this.enableAlarmsJobIntentServiceSubcomponentBuilderProvider = new Provider<CommotionServiceModule_ContributeAlarmsJobIntentService.EnableAlarmsJobIntentServiceSubcomponent.Builder>() {
      @Override
      public CommotionServiceModule_ContributeAlarmsJobIntentService.EnableAlarmsJobIntentServiceSubcomponent.Builder get(
          ) {
        return new EnableAlarmsJobIntentServiceSubcomponentBuilder();
      }
    };
    // AlarmReceiver's builder provider, the single value in the receiver singletonMap.
    this.alarmReceiverSubcomponentBuilderProvider = new Provider<CommotionReceiverModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.Builder>() {
      @Override
      public CommotionReceiverModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.Builder get(
          ) {
        return new AlarmReceiverSubcomponentBuilder();
      }
    };
    // The Application was checked non-null in Builder.build(), so InstanceFactory simply wraps it
    // here for the factories below.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Executors take no dependencies, so they can be set up before everything that needs them.
    // DoubleCheck makes the first get() the only construction.
    this.commotionExecutorsProvider = DoubleCheck.provider(CommotionExecutors_Factory.create());
    // The database needs the Builder's AppModule, which build() supplies when none was set, and
    // applicationProvider, which is assigned on the line above.
    this.provideCommotionDatabaseProvider = DoubleCheck.provider(AppModule_ProvideCommotionDatabaseFactory.create(builder.appModule, applicationProvider));
    // The identity repository needs executors and the database, both assigned on the two lines
    // above.
    this.identityRepositoryProvider = DoubleCheck.provider(IdentityRepository_Factory.create(commotionExecutorsProvider, provideCommotionDatabaseProvider));
    // The AWS service needs the application, executors and the identity repository. It is the one
    // graph provider that injectCommotionApp calls get() on directly.
    this.aWSServiceProvider = DoubleCheck.provider(AWSService_Factory.create(applicationProvider, commotionExecutorsProvider, identityRepositoryProvider));
    // The callback manager depends only on AppModule, so its position among these lines is not
    // constrained by other providers.
    this.provideFacebookCallbackManagerProvider = DoubleCheck.provider(AppModule_ProvideFacebookCallbackManagerFactory.create(builder.appModule));
    // App id and version are wrapped as constant providers here, well before CommotionApiService
    // reads them.
    this.appIdProvider = InstanceFactory.create(builder.appId);
    this.appVersionProvider = InstanceFactory.create(builder.appVersion);
    // Gson must precede the three providers that take it: the API client, the realtime service and
    // the upload service. The favorite repository further down also takes it.
    this.provideGsonParserProvider = DoubleCheck.provider(AppModule_ProvideGsonParserFactory.create(builder.appModule));
    // The API client reads Gson, which is assigned on the line above.
    this.provideCommotionServiceProvider = DoubleCheck.provider(AppModule_ProvideCommotionServiceFactory.create(builder.appModule, provideGsonParserProvider));
    // The subscribe key is wrapped just before RealtimeService, its only consumer.
    this.pubnubSubscribeKeyProvider = InstanceFactory.create(builder.pubnubSubscribeKey);
    this.realtimeServiceProvider = DoubleCheck.provider(RealtimeService_Factory.create(pubnubSubscribeKeyProvider, provideGsonParserProvider));
    // The upload service reads only AppModule and Gson, both already set.
    this.provideUploadServiceProvider = DoubleCheck.provider(AppModule_ProvideUploadServiceFactory.create(builder.appModule, provideGsonParserProvider));
    // CommotionApiService takes seven providers, so it can be created only after all of them.
    // Moving this line above any of those assignments would hand the factory a null provider.
    this.commotionApiServiceProvider = DoubleCheck.provider(CommotionApiService_Factory.create(appIdProvider, appVersionProvider, applicationProvider, provideCommotionServiceProvider, commotionExecutorsProvider, realtimeServiceProvider, provideUploadServiceProvider));
    // ConfigRepository follows CommotionApiService, the executors and the database. Most of the
    // view model factories below rely on it.
    this.configRepositoryProvider = DoubleCheck.provider(ConfigRepository_Factory.create(commotionApiServiceProvider, commotionExecutorsProvider, provideCommotionDatabaseProvider));
    // Launch, splash and station-select view models each take only the config repository. They are
    // plain factories with no DoubleCheck.
    this.launchViewModelProvider = LaunchViewModel_Factory.create(configRepositoryProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(configRepositoryProvider);
    this.stationSelectViewModelProvider = StationSelectViewModel_Factory.create(configRepositoryProvider);
    // The stream repository combines the realtime service, the API service and the executors. It
    // is a component-wide instance and is used later by eight view models and the streaming audio
    // service.
    this.streamRepositoryProvider = DoubleCheck.provider(StreamRepository_Factory.create(realtimeServiceProvider, commotionApiServiceProvider, commotionExecutorsProvider));
    // User and audio repositories are plain factories. The user repository reads the API service;
    // the audio repository reads only the application.
    this.userRepositoryProvider = UserRepository_Factory.create(commotionApiServiceProvider);
    this.audioRepositoryProvider = AudioRepository_Factory.create(applicationProvider);
    // The account repository needs executors and the database. It must come before the station
    // view model and the Facebook and Twitter services.
    this.accountRepositoryProvider = DoubleCheck.provider(AccountRepository_Factory.create(commotionExecutorsProvider, provideCommotionDatabaseProvider));
    // StationViewModel takes six providers. userRepositoryProvider and audioRepositoryProvider are
    // the unwrapped ones; the other four yield component-wide instances.
    this.stationViewModelProvider = StationViewModel_Factory.create(streamRepositoryProvider, userRepositoryProvider, audioRepositoryProvider, configRepositoryProvider, accountRepositoryProvider, identityRepositoryProvider);
    // The favorite repository reads Gson, executors and the database; it must precede the activity
    // stream, favorites, song and playlist view models.
    this.favoriteRepositoryProvider = DoubleCheck.provider(FavoriteRepository_Factory.create(provideGsonParserProvider, commotionExecutorsProvider, provideCommotionDatabaseProvider));
    // The ad repository depends only on CommotionApiService.
    this.adRepositoryProvider = DoubleCheck.provider(AdRepository_Factory.create(commotionApiServiceProvider));
    // Activity stream view model: config, favorites, stream, identity and ads, all component-wide
    // instances.
    this.activityStreamViewModelProvider = ActivityStreamViewModel_Factory.create(configRepositoryProvider, favoriteRepositoryProvider, streamRepositoryProvider, identityRepositoryProvider, adRepositoryProvider);
    // FeaturedContentViewModel is the only view model here that takes the executors directly.
    this.featuredContentViewModelProvider = FeaturedContentViewModel_Factory.create(commotionExecutorsProvider, configRepositoryProvider);
    // The notification repository is set up before the notifications and subscription view models
    // that read it.
    this.notificationRepositoryProvider = DoubleCheck.provider(NotificationRepository_Factory.create(commotionApiServiceProvider, commotionExecutorsProvider, provideCommotionDatabaseProvider));
    this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(configRepositoryProvider, notificationRepositoryProvider);
    this.favoritesViewModelProvider = FavoritesViewModel_Factory.create(configRepositoryProvider, favoriteRepositoryProvider);
    // The vote repository is set up just before SongViewModel, its only consumer.
    this.voteRepositoryProvider = DoubleCheck.provider(VoteRepository_Factory.create(commotionApiServiceProvider, commotionExecutorsProvider, provideCommotionDatabaseProvider));
    this.songViewModelProvider = SongViewModel_Factory.create(configRepositoryProvider, identityRepositoryProvider, voteRepositoryProvider, favoriteRepositoryProvider, streamRepositoryProvider);
    // MessageViewModel is the only view model that receives realtimeServiceProvider directly,
    // rather than only through the stream repository or the API service.
    this.messageViewModelProvider = MessageViewModel_Factory.create(configRepositoryProvider, streamRepositoryProvider, accountRepositoryProvider, identityRepositoryProvider, realtimeServiceProvider);
    // The Facebook and Twitter services each take only the account repository. They must precede
    // the profile and connect-account view models.
    this.facebookServiceProvider = DoubleCheck.provider(FacebookService_Factory.create(accountRepositoryProvider));
    this.twitterServiceProvider = DoubleCheck.provider(TwitterService_Factory.create(accountRepositoryProvider));
    // ProfileViewModel combines config, account, Facebook and Twitter providers.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(configRepositoryProvider, accountRepositoryProvider, facebookServiceProvider, twitterServiceProvider);
    this.userHistoryViewModelProvider = UserHistoryViewModel_Factory.create(configRepositoryProvider, identityRepositoryProvider, streamRepositoryProvider);
    this.subscriptionViewModelProvider = SubscriptionViewModel_Factory.create(configRepositoryProvider, identityRepositoryProvider, notificationRepositoryProvider);
    // The alarm repository needs the application, database and executors. It serves
    // ConfigViewModel and is also read when the alarm job service and the alarm receiver are
    // injected.
    this.alarmRepositoryProvider = DoubleCheck.provider(AlarmRepository_Factory.create(applicationProvider, provideCommotionDatabaseProvider, commotionExecutorsProvider));
    this.configViewModelProvider = ConfigViewModel_Factory.create(configRepositoryProvider, alarmRepositoryProvider);
    this.chatBarViewModelProvider = ChatBarViewModel_Factory.create(configRepositoryProvider, streamRepositoryProvider, accountRepositoryProvider, identityRepositoryProvider);
    // NowPlayingViewModel shares the unwrapped audio repository factory with StationViewModel.
    this.nowPlayingViewModelProvider = NowPlayingViewModel_Factory.create(configRepositoryProvider, audioRepositoryProvider, streamRepositoryProvider);
    this.playlistViewModelProvider = PlaylistViewModel_Factory.create(configRepositoryProvider, streamRepositoryProvider, adRepositoryProvider, identityRepositoryProvider, favoriteRepositoryProvider);
    this.rateDialogViewModelProvider = RateDialogViewModel_Factory.create(configRepositoryProvider);
    // ConnectAccountViewModel takes the Twitter and Facebook services, in that order. It is the
    // only view model that does not take the config repository.
    this.connectAccountViewModelProvider = ConnectAccountViewModel_Factory.create(twitterServiceProvider, facebookServiceProvider);
    // Registers all nineteen view model factories keyed by class; builder(19) matches the entry
    // count. Looking up SongViewModel.class, for example, returns songViewModelProvider, and only
    // its get() builds a view model from the config, identity, vote, favorite and stream
    // repositories.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(19)
        .put(LaunchViewModel.class, (Provider) launchViewModelProvider)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(StationSelectViewModel.class, (Provider) stationSelectViewModelProvider)
        .put(StationViewModel.class, (Provider) stationViewModelProvider)
        .put(ActivityStreamViewModel.class, (Provider) activityStreamViewModelProvider)
        .put(FeaturedContentViewModel.class, (Provider) featuredContentViewModelProvider)
        .put(NotificationsViewModel.class, (Provider) notificationsViewModelProvider)
        .put(FavoritesViewModel.class, (Provider) favoritesViewModelProvider)
        .put(SongViewModel.class, (Provider) songViewModelProvider)
        .put(MessageViewModel.class, (Provider) messageViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(UserHistoryViewModel.class, (Provider) userHistoryViewModelProvider)
        .put(SubscriptionViewModel.class, (Provider) subscriptionViewModelProvider)
        .put(ConfigViewModel.class, (Provider) configViewModelProvider)
        .put(ChatBarViewModel.class, (Provider) chatBarViewModelProvider)
        .put(NowPlayingViewModel.class, (Provider) nowPlayingViewModelProvider)
        .put(PlaylistViewModel.class, (Provider) playlistViewModelProvider)
        .put(RateDialogViewModel.class, (Provider) rateDialogViewModelProvider)
        .put(ConnectAccountViewModel.class, (Provider) connectAccountViewModelProvider)
        .build();
    // Set last because it wraps the finished map. DoubleCheck keeps one CommotionViewModelFactory
    // for every activity and fragment injected through this component.
    this.commotionViewModelFactoryProvider = DoubleCheck.provider(CommotionViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Called with the running application; delegates to the member injection below.
  @Override
  public void inject(CommotionApp commotionApp) {
    injectCommotionApp(commotionApp);
  }

  // Hands the app three dispatchers, for activities, services and receivers, each over a freshly
  // built map, and then the AWS service.
  private CommotionApp injectCommotionApp(CommotionApp instance) {
    CommotionApp_MembersInjector.injectDispatchingActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    CommotionApp_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    CommotionApp_MembersInjector.injectDispatchingReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    // get() builds the AWS service now if it has not been built yet; any later get() returns that
    // same object.
    CommotionApp_MembersInjector.injectMAWSService(instance, aWSServiceProvider.get());
    return instance;
  }

  // Collects the component's inputs. Each setter rejects null at once via
  // Preconditions.checkNotNull, and build() rejects any required value that was never set.
  private static final class Builder implements AppComponent.Builder {
    /**
     * No setter in this Builder assigns appModule, so build() always supplies a default AppModule.
     */
    private AppModule appModule;

    private Application application;

    private String appId;

    private String appVersion;

    private String pubnubSubscribeKey;

    /**
     * Validates the inputs and creates the component, which runs initialize before returning.
     */
    @Override
    public AppComponent build() {
      // A missing AppModule is filled in rather than rejected, since it is created with no
      // arguments.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Required inputs are checked in the order application, appId, appVersion,
      // pubnubSubscribeKey; the first one missing decides the exception.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The three String checks build the same message from String.class. The text
      // "java.lang.String must be set" therefore does not say which of appId, appVersion or
      // pubnubSubscribeKey is missing; only the order of the checks does.
      if (appId == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (appVersion == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (pubnubSubscribeKey == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      // Reached only when all four required inputs are present, so initialize can wrap them
      // without further checks.
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter returns the builder for chaining. On null it throws NullPointerException from
     * checkNotNull, before build() is ever called.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appId(String appId) {
      this.appId = Preconditions.checkNotNull(appId);
      return this;
    }

    @Override
    public Builder appVersion(String appVersion) {
      this.appVersion = Preconditions.checkNotNull(appVersion);
      return this;
    }

    /**
     * The subscribe key setter follows the same null rule; the key later reaches RealtimeService
     * through pubnubSubscribeKeyProvider.
     */
    @Override
    public Builder pubnubSubscribeKey(String pubnubSubscribeKey) {
      this.pubnubSubscribeKey = Preconditions.checkNotNull(pubnubSubscribeKey);
      return this;
    }
  }

  // Builder for the station activity subcomponent. The dispatcher seeds it with the activity,
  // build() produces the subcomponent, and inject then fills the activity.
  private final class StationActivitySubcomponentBuilder extends CommotionActivityModule_ContributeStationActivity.StationActivitySubcomponent.Builder {
    private StationActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeStationActivity.StationActivitySubcomponent build(
        ) {
      // Guards against build() being called without seedInstance(). A fresh builder from the
      // provider starts with this field null.
      if (seedInstance == null) {
        throw new IllegalStateException(StationActivity.class.getCanonicalName() + " must be set");
      }
      return new StationActivitySubcomponentImpl(this);
    }

    /**
     * Rejects null at once, so build() sees a null seed only when seedInstance was never called.
     */
    @Override
    public void seedInstance(StationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Station activity subcomponent. It injects the base activity members from the outer providers,
  // plus its own fragment dispatcher covering eight fragment and dialog classes.
  private final class StationActivitySubcomponentImpl implements CommotionActivityModule_ContributeStationActivity.StationActivitySubcomponent {
    /**
     * The fragment builder providers live in this subcomponent, so each station activity injection
     * gets its own set. Every fragment still draws on the outer component's providers.
     */
    private Provider<CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder> activityStreamFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder> featuredContentFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder> chatBarFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder> nowPlayingFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder> rateDialogFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder> connectAccountDialogSubcomponentBuilderProvider;

    /**
     * Fills the fragment builder providers before inject can read them through the fragment map.
     */
    private StationActivitySubcomponentImpl(StationActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Eight fragment and dialog entries, sized with newMapBuilder(8); the raw casts have the same
     * generics reason as the activity map. The map is built anew on each call.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(8).put(ActivityStreamFragment.class, ((Provider) activityStreamFragmentSubcomponentBuilderProvider)).put(FeaturedContentFragment.class, ((Provider) featuredContentFragmentSubcomponentBuilderProvider)).put(NotificationsFragment.class, ((Provider) notificationsFragmentSubcomponentBuilderProvider)).put(FavoritesFragment.class, ((Provider) favoritesFragmentSubcomponentBuilderProvider)).put(ChatBarFragment.class, ((Provider) chatBarFragmentSubcomponentBuilderProvider)).put(NowPlayingFragment.class, ((Provider) nowPlayingFragmentSubcomponentBuilderProvider)).put(RateDialogFragment.class, ((Provider) rateDialogFragmentSubcomponentBuilderProvider)).put(ConnectAccountDialog.class, ((Provider) connectAccountDialogSubcomponentBuilderProvider)).build();
    }

    /**
     * Fragment dispatcher over the eight-entry map. It is built each time the station activity is
     * injected.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Each provider returns a new nested builder. The class names resolve to the builders nested
     * in this Impl, not to same-named classes in the profile or message subcomponents, because the
     * inner names shadow them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StationActivitySubcomponentBuilder builder) {
      this.activityStreamFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder get(
            ) {
          return new ActivityStreamFragmentSubcomponentBuilder();
        }
      };
      this.featuredContentFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder get(
            ) {
          return new FeaturedContentFragmentSubcomponentBuilder();
        }
      };
      this.notificationsFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder get(
            ) {
          return new NotificationsFragmentSubcomponentBuilder();
        }
      };
      this.favoritesFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder get(
            ) {
          return new FavoritesFragmentSubcomponentBuilder();
        }
      };
      this.chatBarFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder get(
            ) {
          return new ChatBarFragmentSubcomponentBuilder();
        }
      };
      this.nowPlayingFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder get(
            ) {
          return new NowPlayingFragmentSubcomponentBuilder();
        }
      };
      this.rateDialogFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder get(
            ) {
          return new RateDialogFragmentSubcomponentBuilder();
        }
      };
      this.connectAccountDialogSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder get(
            ) {
          return new ConnectAccountDialogSubcomponentBuilder();
        }
      };
    }

    /**
     * Entry used by the activity dispatcher once build() has produced this subcomponent.
     */
    @Override
    public void inject(StationActivity activity) {
      injectStationActivity(activity);
    }

    /**
     * Sets the base activity members first (callback manager, executors and view model factory,
     * each from the shared outer providers), then the fragment dispatcher that belongs to this
     * subcomponent.
     */
    private StationActivity injectStationActivity(StationActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      // Builds the fragment map and dispatcher at injection time, so each station activity
      // instance gets its own dispatcher.
      StationActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Fragment builder nested in the station subcomponent, seeded and built like the activity
     * builders.
     */
    private final class ActivityStreamFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder {
      private ActivityStreamFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent build(
          ) {
        // build() requires a seeded fragment; without one it throws IllegalStateException naming
        // ActivityStreamFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(ActivityStreamFragment.class.getCanonicalName() + " must be set");
        }
        return new ActivityStreamFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActivityStreamFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Holds no state of its own; the values it injects come from the outermost component's
     * providers.
     */
    private final class ActivityStreamFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent {
      private ActivityStreamFragmentSubcomponentImpl(ActivityStreamFragmentSubcomponentBuilder builder
          ) {

      }

      @Override
      public void inject(ActivityStreamFragment fragment) {
        injectActivityStreamFragment(fragment);
      }

      /**
       * Fragments on the shared base class receive the executors and the view model factory, the
       * same objects their activity got.
       */
      private ActivityStreamFragment injectActivityStreamFragment(ActivityStreamFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Featured content fragment builder, following the same seed-then-build rule.
     */
    private final class FeaturedContentFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder {
      private FeaturedContentFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(FeaturedContentFragment.class.getCanonicalName() + " must be set");
        }
        return new FeaturedContentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeaturedContentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FeaturedContentFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent {
      private FeaturedContentFragmentSubcomponentImpl(FeaturedContentFragmentSubcomponentBuilder builder
          ) {

      }

      @Override
      public void inject(FeaturedContentFragment fragment) {
        injectFeaturedContentFragment(fragment);
      }

      private FeaturedContentFragment injectFeaturedContentFragment(
          FeaturedContentFragment instance) {
        // Same two base-fragment members as the activity stream fragment; FeaturedContentViewModel
        // itself comes through the factory's map.
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Notifications fragment builder. Each get() on its provider in this subcomponent returns a
     * new one.
     */
    private final class NotificationsFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder {
      private NotificationsFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationsFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilder builder
          ) {

      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        // NotificationsViewModel, reached through the injected factory, takes the shared config
        // and notification repositories.
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Favorites fragment builder within the station subcomponent.
     */
    private final class FavoritesFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FavoritesFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FavoritesFragment fragment) {
        injectFavoritesFragment(fragment);
      }

      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
        // The favorites fragment shares the favorite repository with the song and playlist
        // screens, through its view model.
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Chat bar fragment builder within the station subcomponent.
     */
    private final class ChatBarFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder {
      private ChatBarFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatBarFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatBarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatBarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChatBarFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent {
      private ChatBarFragmentSubcomponentImpl(ChatBarFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ChatBarFragment fragment) {
        injectChatBarFragment(fragment);
      }

      private ChatBarFragment injectChatBarFragment(ChatBarFragment instance) {
        // ChatBarViewModel is built from the config, stream, account and identity repositories,
        // all component-wide instances.
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Now playing fragment builder within the station subcomponent.
     */
    private final class NowPlayingFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder {
      private NowPlayingFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NowPlayingFragment.class.getCanonicalName() + " must be set");
        }
        return new NowPlayingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NowPlayingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NowPlayingFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent {
      private NowPlayingFragmentSubcomponentImpl(NowPlayingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NowPlayingFragment fragment) {
        injectNowPlayingFragment(fragment);
      }

      private NowPlayingFragment injectNowPlayingFragment(NowPlayingFragment instance) {
        // The now playing fragment gets the same executors and factory; its view model uses the
        // unwrapped audio repository factory.
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rate dialog builder. It is seeded like the fragments, though what it later injects differs.
     */
    private final class RateDialogFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder {
      private RateDialogFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(RateDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new RateDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RateDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RateDialogFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent {
      private RateDialogFragmentSubcomponentImpl(RateDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RateDialogFragment fragment) {
        injectRateDialogFragment(fragment);
      }

      /**
       * The rate dialog receives only the view model factory, through its own members injector,
       * and none of the executors that the base-fragment screens get.
       */
      private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
        RateDialogFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Connect-account dialog builder within the station subcomponent.
     */
    private final class ConnectAccountDialogSubcomponentBuilder extends CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder {
      private ConnectAccountDialog seedInstance;

      @Override
      public CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ConnectAccountDialog.class.getCanonicalName() + " must be set");
        }
        return new ConnectAccountDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConnectAccountDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConnectAccountDialogSubcomponentImpl implements CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent {
      private ConnectAccountDialogSubcomponentImpl(ConnectAccountDialogSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ConnectAccountDialog dialog) {
        injectConnectAccountDialog(dialog);
      }

      private ConnectAccountDialog injectConnectAccountDialog(ConnectAccountDialog instance) {
        // Like the rate dialog, the connect-account dialog gets only the view model factory; its
        // view model holds the Twitter and Facebook services.
        ConnectAccountDialog_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Splash builder. Its subcomponent has no fragment map, unlike those for the station, profile
  // and message activities.
  private final class SplashActivitySubcomponentBuilder extends CommotionActivityModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeSplashActivity.SplashActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Plain activity subcomponent with no fields; everything it injects comes from the outer
  // component.
  private final class SplashActivitySubcomponentImpl implements CommotionActivityModule_ContributeSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Injects just the three base activity members. SplashActivity gets no fragment dispatcher
     * from this component.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Profile builder. The seed check works as for the station builder.
  private final class ProfileActivitySubcomponentBuilder extends CommotionActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Same fragment set as the station subcomponent: eight fragment and dialog classes, each with
  // its own nested builder and impl.
  private final class ProfileActivitySubcomponentImpl implements CommotionActivityModule_ContributeProfileActivity.ProfileActivitySubcomponent {
    private Provider<CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder> activityStreamFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder> featuredContentFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder> chatBarFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder> nowPlayingFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder> rateDialogFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder> connectAccountDialogSubcomponentBuilderProvider;

    /**
     * Fills the eight fragment builder providers so the fragment map built at injection has no
     * null values.
     */
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Eight entries in the same order as the station map; the keys must match the fragment classes
     * exactly.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(8).put(ActivityStreamFragment.class, ((Provider) activityStreamFragmentSubcomponentBuilderProvider)).put(FeaturedContentFragment.class, ((Provider) featuredContentFragmentSubcomponentBuilderProvider)).put(NotificationsFragment.class, ((Provider) notificationsFragmentSubcomponentBuilderProvider)).put(FavoritesFragment.class, ((Provider) favoritesFragmentSubcomponentBuilderProvider)).put(ChatBarFragment.class, ((Provider) chatBarFragmentSubcomponentBuilderProvider)).put(NowPlayingFragment.class, ((Provider) nowPlayingFragmentSubcomponentBuilderProvider)).put(RateDialogFragment.class, ((Provider) rateDialogFragmentSubcomponentBuilderProvider)).put(ConnectAccountDialog.class, ((Provider) connectAccountDialogSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The providers create builders nested in this profile subcomponent, separate from the station
     * subcomponent's classes of the same names.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivitySubcomponentBuilder builder) {
      this.activityStreamFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder get(
            ) {
          return new ActivityStreamFragmentSubcomponentBuilder();
        }
      };
      this.featuredContentFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder get(
            ) {
          return new FeaturedContentFragmentSubcomponentBuilder();
        }
      };
      this.notificationsFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder get(
            ) {
          return new NotificationsFragmentSubcomponentBuilder();
        }
      };
      this.favoritesFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder get(
            ) {
          return new FavoritesFragmentSubcomponentBuilder();
        }
      };
      this.chatBarFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder get(
            ) {
          return new ChatBarFragmentSubcomponentBuilder();
        }
      };
      this.nowPlayingFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder get(
            ) {
          return new NowPlayingFragmentSubcomponentBuilder();
        }
      };
      this.rateDialogFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder get(
            ) {
          return new RateDialogFragmentSubcomponentBuilder();
        }
      };
      this.connectAccountDialogSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder get(
            ) {
          return new ConnectAccountDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * The three base members come first, then ProfileActivity's own fragment injector, as for the
     * station activity.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      // Gives each profile activity its own dispatcher over a freshly built fragment map.
      ProfileActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Activity stream fragment builder scoped to the profile subcomponent.
     */
    private final class ActivityStreamFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder {
      private ActivityStreamFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ActivityStreamFragment.class.getCanonicalName() + " must be set");
        }
        return new ActivityStreamFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActivityStreamFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ActivityStreamFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent {
      private ActivityStreamFragmentSubcomponentImpl(ActivityStreamFragmentSubcomponentBuilder builder
          ) {

      }

      @Override
      public void inject(ActivityStreamFragment fragment) {
        injectActivityStreamFragment(fragment);
      }

      private ActivityStreamFragment injectActivityStreamFragment(ActivityStreamFragment instance) {
        // Activity stream fragments hosted by the profile activity get the same executors and
        // factory objects as those hosted elsewhere.
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Featured content fragment builder for the profile subcomponent.
     */
    private final class FeaturedContentFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder {
      private FeaturedContentFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(FeaturedContentFragment.class.getCanonicalName() + " must be set");
        }
        return new FeaturedContentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeaturedContentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FeaturedContentFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent {
      private FeaturedContentFragmentSubcomponentImpl(FeaturedContentFragmentSubcomponentBuilder builder
          ) {

      }

      @Override
      public void inject(FeaturedContentFragment fragment) {
        injectFeaturedContentFragment(fragment);
      }

      private FeaturedContentFragment injectFeaturedContentFragment(
          FeaturedContentFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Notifications fragment builder for the profile subcomponent.
     */
    private final class NotificationsFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder {
      private NotificationsFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationsFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(NotificationsFragmentSubcomponentBuilder builder
          ) {

      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Favorites fragment builder for the profile subcomponent.
     */
    private final class FavoritesFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FavoritesFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FavoritesFragment fragment) {
        injectFavoritesFragment(fragment);
      }

      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Chat bar fragment builder for the profile subcomponent.
     */
    private final class ChatBarFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder {
      private ChatBarFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatBarFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatBarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatBarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChatBarFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent {
      private ChatBarFragmentSubcomponentImpl(ChatBarFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ChatBarFragment fragment) {
        injectChatBarFragment(fragment);
      }

      private ChatBarFragment injectChatBarFragment(ChatBarFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Now playing fragment builder for the profile subcomponent.
     */
    private final class NowPlayingFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder {
      private NowPlayingFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NowPlayingFragment.class.getCanonicalName() + " must be set");
        }
        return new NowPlayingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NowPlayingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NowPlayingFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent {
      private NowPlayingFragmentSubcomponentImpl(NowPlayingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NowPlayingFragment fragment) {
        injectNowPlayingFragment(fragment);
      }

      private NowPlayingFragment injectNowPlayingFragment(NowPlayingFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rate dialog builder for the profile subcomponent.
     */
    private final class RateDialogFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder {
      private RateDialogFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(RateDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new RateDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RateDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RateDialogFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent {
      private RateDialogFragmentSubcomponentImpl(RateDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RateDialogFragment fragment) {
        injectRateDialogFragment(fragment);
      }

      private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
        // Only the view model factory is injected, as for the rate dialog under the station
        // activity.
        RateDialogFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Connect-account dialog builder for the profile subcomponent.
     */
    private final class ConnectAccountDialogSubcomponentBuilder extends CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder {
      private ConnectAccountDialog seedInstance;

      @Override
      public CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ConnectAccountDialog.class.getCanonicalName() + " must be set");
        }
        return new ConnectAccountDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConnectAccountDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConnectAccountDialogSubcomponentImpl implements CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent {
      private ConnectAccountDialogSubcomponentImpl(ConnectAccountDialogSubcomponentBuilder builder
          ) {

      }

      @Override
      public void inject(ConnectAccountDialog dialog) {
        injectConnectAccountDialog(dialog);
      }

      private ConnectAccountDialog injectConnectAccountDialog(ConnectAccountDialog instance) {
        // Only the shared view model factory, matching the station subcomponent's connect-account
        // injection.
        ConnectAccountDialog_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Config activity builder; build() throws IllegalStateException if no ConfigActivity was seeded.
  private final class ConfigActivitySubcomponentBuilder extends CommotionActivityModule_ContributeConfigActivity.ConfigActivitySubcomponent.Builder {
    private ConfigActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeConfigActivity.ConfigActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfigActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfigActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfigActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ConfigActivitySubcomponentImpl implements CommotionActivityModule_ContributeConfigActivity.ConfigActivitySubcomponent {
    private ConfigActivitySubcomponentImpl(ConfigActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ConfigActivity activity) {
      injectConfigActivity(activity);
    }

    /**
     * Base activity members only. ConfigViewModel, which takes the alarm repository, is reached
     * through the shared factory.
     */
    private ConfigActivity injectConfigActivity(ConfigActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Launch activity builder; it follows the same seed check as the other activity builders.
  private final class LaunchActivitySubcomponentBuilder extends CommotionActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent.Builder {
    private LaunchActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(LaunchActivity.class.getCanonicalName() + " must be set");
      }
      return new LaunchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LaunchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LaunchActivitySubcomponentImpl implements CommotionActivityModule_ContributeLaunchActivity.LaunchActivitySubcomponent {
    private LaunchActivitySubcomponentImpl(LaunchActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(LaunchActivity activity) {
      injectLaunchActivity(activity);
    }

    /**
     * Base members only; LaunchViewModel needs just the config repository.
     */
    private LaunchActivity injectLaunchActivity(LaunchActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Station-select activity builder.
  private final class StationSelectActivitySubcomponentBuilder extends CommotionActivityModule_ContributeStationSelectActivity.StationSelectActivitySubcomponent.Builder {
    private StationSelectActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeStationSelectActivity.StationSelectActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(StationSelectActivity.class.getCanonicalName() + " must be set");
      }
      return new StationSelectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StationSelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class StationSelectActivitySubcomponentImpl implements CommotionActivityModule_ContributeStationSelectActivity.StationSelectActivitySubcomponent {
    private StationSelectActivitySubcomponentImpl(StationSelectActivitySubcomponentBuilder builder
        ) {

    }

    @Override
    public void inject(StationSelectActivity activity) {
      injectStationSelectActivity(activity);
    }

    /**
     * Base members only; StationSelectViewModel is built from the config repository alone.
     */
    private StationSelectActivity injectStationSelectActivity(StationSelectActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Song activity builder.
  private final class SongActivitySubcomponentBuilder extends CommotionActivityModule_ContributeSongActivity.SongActivitySubcomponent.Builder {
    private SongActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeSongActivity.SongActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(SongActivity.class.getCanonicalName() + " must be set");
      }
      return new SongActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SongActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SongActivitySubcomponentImpl implements CommotionActivityModule_ContributeSongActivity.SongActivitySubcomponent {
    private SongActivitySubcomponentImpl(SongActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SongActivity activity) {
      injectSongActivity(activity);
    }

    /**
     * Base members only; SongViewModel pulls config, identity, vote, favorite and stream
     * repositories when built.
     */
    private SongActivity injectSongActivity(SongActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Message activity builder.
  private final class MessageActivitySubcomponentBuilder extends CommotionActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder {
    private MessageActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeMessageActivity.MessageActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Message activity subcomponent, the third with its own fragment dispatcher, holding the same
  // eight fragment and dialog classes.
  private final class MessageActivitySubcomponentImpl implements CommotionActivityModule_ContributeMessageActivity.MessageActivitySubcomponent {
    private Provider<CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder> activityStreamFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder> featuredContentFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder> notificationsFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder> favoritesFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder> chatBarFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder> nowPlayingFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder> rateDialogFragmentSubcomponentBuilderProvider;

    private Provider<CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder> connectAccountDialogSubcomponentBuilderProvider;

    /**
     * Fills the fragment builder providers before inject can reach them through the map.
     */
    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {

      initialize(builder);

    }

    /**
     * Eight-entry fragment map with the same keys as the station and profile maps.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(8).put(ActivityStreamFragment.class, ((Provider) activityStreamFragmentSubcomponentBuilderProvider)).put(FeaturedContentFragment.class, ((Provider) featuredContentFragmentSubcomponentBuilderProvider)).put(NotificationsFragment.class, ((Provider) notificationsFragmentSubcomponentBuilderProvider)).put(FavoritesFragment.class, ((Provider) favoritesFragmentSubcomponentBuilderProvider)).put(ChatBarFragment.class, ((Provider) chatBarFragmentSubcomponentBuilderProvider)).put(NowPlayingFragment.class, ((Provider) nowPlayingFragmentSubcomponentBuilderProvider)).put(RateDialogFragment.class, ((Provider) rateDialogFragmentSubcomponentBuilderProvider)).put(ConnectAccountDialog.class, ((Provider) connectAccountDialogSubcomponentBuilderProvider)).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The providers create builders nested in this message subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MessageActivitySubcomponentBuilder builder) {
      this.activityStreamFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder get(
            ) {
          return new ActivityStreamFragmentSubcomponentBuilder();
        }
      };
      this.featuredContentFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder get(
            ) {
          return new FeaturedContentFragmentSubcomponentBuilder();
        }
      };
      this.notificationsFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder get(
            ) {
          return new NotificationsFragmentSubcomponentBuilder();
        }
      };
      this.favoritesFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder get(
            ) {
          return new FavoritesFragmentSubcomponentBuilder();
        }
      };
      this.chatBarFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder get(
            ) {
          return new ChatBarFragmentSubcomponentBuilder();
        }
      };
      this.nowPlayingFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder get(
            ) {
          return new NowPlayingFragmentSubcomponentBuilder();
        }
      };
      this.rateDialogFragmentSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder get(
            ) {
          return new RateDialogFragmentSubcomponentBuilder();
        }
      };
      this.connectAccountDialogSubcomponentBuilderProvider = new Provider<CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder>() {
        @Override
        public CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder get(
            ) {
          return new ConnectAccountDialogSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity(activity);
    }

    /**
     * Base activity members first, then the message activity's fragment injector.
     */
    private MessageActivity injectMessageActivity(MessageActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      // Builds a fresh fragment dispatcher for this message activity instance.
      MessageActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Activity stream fragment builder within the message subcomponent.
     */
    private final class ActivityStreamFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent.Builder {
      private ActivityStreamFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ActivityStreamFragment.class.getCanonicalName() + " must be set");
        }
        return new ActivityStreamFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ActivityStreamFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ActivityStreamFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeActivityStreamFragment.ActivityStreamFragmentSubcomponent {
      private ActivityStreamFragmentSubcomponentImpl(
          ActivityStreamFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ActivityStreamFragment fragment) {
        injectActivityStreamFragment(fragment);
      }

      private ActivityStreamFragment injectActivityStreamFragment(
          ActivityStreamFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Featured content fragment builder within the message subcomponent.
     */
    private final class FeaturedContentFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent.Builder {
      private FeaturedContentFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(FeaturedContentFragment.class.getCanonicalName() + " must be set");
        }
        return new FeaturedContentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FeaturedContentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FeaturedContentFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeFeaturedContentFragment.FeaturedContentFragmentSubcomponent {
      private FeaturedContentFragmentSubcomponentImpl(
          FeaturedContentFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FeaturedContentFragment fragment) {
        injectFeaturedContentFragment(fragment);
      }

      private FeaturedContentFragment injectFeaturedContentFragment(
          FeaturedContentFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Notifications fragment builder within the message subcomponent.
     */
    private final class NotificationsFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent.Builder {
      private NotificationsFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NotificationsFragment.class.getCanonicalName() + " must be set");
        }
        return new NotificationsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotificationsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NotificationsFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeNotificationsFragment.NotificationsFragmentSubcomponent {
      private NotificationsFragmentSubcomponentImpl(
          NotificationsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NotificationsFragment fragment) {
        injectNotificationsFragment(fragment);
      }

      private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Favorites fragment builder within the message subcomponent.
     */
    private final class FavoritesFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Builder {
      private FavoritesFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(FavoritesFragment.class.getCanonicalName() + " must be set");
        }
        return new FavoritesFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(FavoritesFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class FavoritesFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent {
      private FavoritesFragmentSubcomponentImpl(FavoritesFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(FavoritesFragment fragment) {
        injectFavoritesFragment(fragment);
      }

      private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Chat bar fragment builder within the message subcomponent.
     */
    private final class ChatBarFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent.Builder {
      private ChatBarFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ChatBarFragment.class.getCanonicalName() + " must be set");
        }
        return new ChatBarFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ChatBarFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ChatBarFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeChatBarFragment.ChatBarFragmentSubcomponent {
      private ChatBarFragmentSubcomponentImpl(ChatBarFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ChatBarFragment fragment) {
        injectChatBarFragment(fragment);
      }

      private ChatBarFragment injectChatBarFragment(ChatBarFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Now playing fragment builder within the message subcomponent.
     */
    private final class NowPlayingFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent.Builder {
      private NowPlayingFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(NowPlayingFragment.class.getCanonicalName() + " must be set");
        }
        return new NowPlayingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NowPlayingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class NowPlayingFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeNowPlayingFragment.NowPlayingFragmentSubcomponent {
      private NowPlayingFragmentSubcomponentImpl(NowPlayingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(NowPlayingFragment fragment) {
        injectNowPlayingFragment(fragment);
      }

      private NowPlayingFragment injectNowPlayingFragment(NowPlayingFragment instance) {
        CommotionFragment_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
        CommotionFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Rate dialog builder within the message subcomponent.
     */
    private final class RateDialogFragmentSubcomponentBuilder extends CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent.Builder {
      private RateDialogFragment seedInstance;

      @Override
      public CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(RateDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new RateDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(RateDialogFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RateDialogFragmentSubcomponentImpl implements CommotionFragmentModule_ContributeRateDialogFragment.RateDialogFragmentSubcomponent {
      private RateDialogFragmentSubcomponentImpl(RateDialogFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(RateDialogFragment fragment) {
        injectRateDialogFragment(fragment);
      }

      private RateDialogFragment injectRateDialogFragment(RateDialogFragment instance) {
        // Only the view model factory, as in the other two hosting subcomponents.
        RateDialogFragment_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Connect-account dialog builder within the message subcomponent.
     */
    private final class ConnectAccountDialogSubcomponentBuilder extends CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent.Builder {
      private ConnectAccountDialog seedInstance;

      @Override
      public CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent build(
          ) {
        if (seedInstance == null) {
          throw new IllegalStateException(ConnectAccountDialog.class.getCanonicalName() + " must be set");
        }
        return new ConnectAccountDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConnectAccountDialog instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ConnectAccountDialogSubcomponentImpl implements CommotionFragmentModule_ContributeConnectAccountDialog.ConnectAccountDialogSubcomponent {
      private ConnectAccountDialogSubcomponentImpl(ConnectAccountDialogSubcomponentBuilder builder
          ) {

      }

      @Override
      public void inject(ConnectAccountDialog dialog) {
        injectConnectAccountDialog(dialog);
      }

      private ConnectAccountDialog injectConnectAccountDialog(ConnectAccountDialog instance) {
        // Only the view model factory reaches the dialog, the same instance every other screen
        // holds.
        ConnectAccountDialog_MembersInjector.injectViewModelFactory(instance, commotionViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // User history activity builder.
  private final class UserHistoryActivitySubcomponentBuilder extends CommotionActivityModule_ContributeUserHistoryActivity.UserHistoryActivitySubcomponent.Builder {
    private UserHistoryActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeUserHistoryActivity.UserHistoryActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(UserHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new UserHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserHistoryActivitySubcomponentImpl implements CommotionActivityModule_ContributeUserHistoryActivity.UserHistoryActivitySubcomponent {
    private UserHistoryActivitySubcomponentImpl(UserHistoryActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(UserHistoryActivity activity) {
      injectUserHistoryActivity(activity);
    }

    /**
     * Base members only; UserHistoryViewModel takes config, identity and stream repositories.
     */
    private UserHistoryActivity injectUserHistoryActivity(UserHistoryActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subscription activity builder.
  private final class SubscriptionActivitySubcomponentBuilder extends CommotionActivityModule_ContributeSubscriptionActivity.SubscriptionActivitySubcomponent.Builder {
    private SubscriptionActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributeSubscriptionActivity.SubscriptionActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(SubscriptionActivity.class.getCanonicalName() + " must be set");
      }
      return new SubscriptionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SubscriptionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SubscriptionActivitySubcomponentImpl implements CommotionActivityModule_ContributeSubscriptionActivity.SubscriptionActivitySubcomponent {
    private SubscriptionActivitySubcomponentImpl(SubscriptionActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(SubscriptionActivity activity) {
      injectSubscriptionActivity(activity);
    }

    /**
     * Base members only; SubscriptionViewModel takes config, identity and notification
     * repositories.
     */
    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Playlist activity builder.
  private final class PlaylistActivitySubcomponentBuilder extends CommotionActivityModule_ContributePlaylistActivity.PlaylistActivitySubcomponent.Builder {
    private PlaylistActivity seedInstance;

    @Override
    public CommotionActivityModule_ContributePlaylistActivity.PlaylistActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PlaylistActivity.class.getCanonicalName() + " must be set");
      }
      return new PlaylistActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PlaylistActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PlaylistActivitySubcomponentImpl implements CommotionActivityModule_ContributePlaylistActivity.PlaylistActivitySubcomponent {
    private PlaylistActivitySubcomponentImpl(PlaylistActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PlaylistActivity activity) {
      injectPlaylistActivity(activity);
    }

    /**
     * Base members only; PlaylistViewModel takes config, stream, ad, identity and favorite
     * repositories.
     */
    private PlaylistActivity injectPlaylistActivity(PlaylistActivity instance) {
      CommotionActivity_MembersInjector.injectMCallbackManager(instance, provideFacebookCallbackManagerProvider.get());
      CommotionActivity_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      CommotionActivity_MembersInjector.injectMViewModelFactory(instance, commotionViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Notification service builder; build() throws if no NotificationService was seeded.
  private final class NotificationServiceSubcomponentBuilder extends CommotionServiceModule_ContributeNotificationService.NotificationServiceSubcomponent.Builder {
    private NotificationService seedInstance;

    @Override
    public CommotionServiceModule_ContributeNotificationService.NotificationServiceSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationService.class.getCanonicalName() + " must be set");
      }
      return new NotificationServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Service subcomponent with no state; it reads the outer providers.
  private final class NotificationServiceSubcomponentImpl implements CommotionServiceModule_ContributeNotificationService.NotificationServiceSubcomponent {
    private NotificationServiceSubcomponentImpl(NotificationServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(NotificationService service) {
      injectNotificationService(service);
    }

    /**
     * Database, notification repository and executors come from the outer providers, so the
     * service shares the notification repository with the notifications and subscription view
     * models.
     */
    private NotificationService injectNotificationService(NotificationService instance) {
      NotificationService_MembersInjector.injectMCommotionDatabase(instance, provideCommotionDatabaseProvider.get());
      NotificationService_MembersInjector.injectMNotificationRepository(instance, notificationRepositoryProvider.get());
      NotificationService_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      return instance;
    }
  }

  // Streaming audio service builder.
  private final class StreamingAudioServiceSubcomponentBuilder extends CommotionServiceModule_ContributeStreamingAudioService.StreamingAudioServiceSubcomponent.Builder {
    private StreamingAudioService seedInstance;

    @Override
    public CommotionServiceModule_ContributeStreamingAudioService.StreamingAudioServiceSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(StreamingAudioService.class.getCanonicalName() + " must be set");
      }
      return new StreamingAudioServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StreamingAudioService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class StreamingAudioServiceSubcomponentImpl implements CommotionServiceModule_ContributeStreamingAudioService.StreamingAudioServiceSubcomponent {
    private StreamingAudioServiceSubcomponentImpl(StreamingAudioServiceSubcomponentBuilder builder
        ) {

    }

    @Override
    public void inject(StreamingAudioService service) {
      injectStreamingAudioService(service);
    }

    /**
     * Executors, config repository and stream repository are set in that order. The stream
     * repository is the same instance that several view models read.
     */
    private StreamingAudioService injectStreamingAudioService(StreamingAudioService instance) {
      StreamingAudioService_MembersInjector.injectCommotionExecutors(instance, commotionExecutorsProvider.get());
      StreamingAudioService_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
      StreamingAudioService_MembersInjector.injectStreamRepository(instance, streamRepositoryProvider.get());
      return instance;
    }
  }

  // Builder for the alarm-enabling job intent service.
  private final class EnableAlarmsJobIntentServiceSubcomponentBuilder extends CommotionServiceModule_ContributeAlarmsJobIntentService.EnableAlarmsJobIntentServiceSubcomponent.Builder {
    private EnableAlarmsJobIntentService seedInstance;

    @Override
    public CommotionServiceModule_ContributeAlarmsJobIntentService.EnableAlarmsJobIntentServiceSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(EnableAlarmsJobIntentService.class.getCanonicalName() + " must be set");
      }
      return new EnableAlarmsJobIntentServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EnableAlarmsJobIntentService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EnableAlarmsJobIntentServiceSubcomponentImpl implements CommotionServiceModule_ContributeAlarmsJobIntentService.EnableAlarmsJobIntentServiceSubcomponent {
    private EnableAlarmsJobIntentServiceSubcomponentImpl(
        EnableAlarmsJobIntentServiceSubcomponentBuilder builder) {

    }

    @Override
    public void inject(EnableAlarmsJobIntentService service) {
      injectEnableAlarmsJobIntentService(service);
    }

    /**
     * Database and alarm repository only. This service gets no executors, unlike the other two
     * services.
     */
    private EnableAlarmsJobIntentService injectEnableAlarmsJobIntentService(
        EnableAlarmsJobIntentService instance) {
      EnableAlarmsJobIntentService_MembersInjector.injectMCommotionDatabase(instance, provideCommotionDatabaseProvider.get());
      EnableAlarmsJobIntentService_MembersInjector.injectMAlarmRepository(instance, alarmRepositoryProvider.get());
      return instance;
    }
  }

  // Alarm receiver builder, the single receiver registered in this component.
  private final class AlarmReceiverSubcomponentBuilder extends CommotionReceiverModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.Builder {
    private AlarmReceiver seedInstance;

    @Override
    public CommotionReceiverModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(AlarmReceiver.class.getCanonicalName() + " must be set");
      }
      return new AlarmReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlarmReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  // Receiver subcomponent with no state; it reads the outer providers.
  private final class AlarmReceiverSubcomponentImpl implements CommotionReceiverModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent {
    private AlarmReceiverSubcomponentImpl(AlarmReceiverSubcomponentBuilder builder) {

    }

    @Override
    public void inject(AlarmReceiver receiver) {
      injectAlarmReceiver(receiver);
    }

    /**
     * Database, executors and alarm repository. The alarm repository is the same instance held by
     * the job service and ConfigViewModel.
     */
    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      AlarmReceiver_MembersInjector.injectMCommotionDatabase(instance, provideCommotionDatabaseProvider.get());
      AlarmReceiver_MembersInjector.injectMCommotionExecutors(instance, commotionExecutorsProvider.get());
      AlarmReceiver_MembersInjector.injectMAlarmRepository(instance, alarmRepositoryProvider.get());
      return instance;
    }
  }
}
