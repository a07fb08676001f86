/*
 * Runs the repositories against an in-memory Room CommotionDatabase and closes it after each test.
 * Writes go through CommotionExecutors and reads come back as LiveData, so await observes a
 * LiveData and runs the main looper until its value passes a condition. Stored state is checked
 * through a second repository built on the same database, while effects outside the database, such
 * as AlarmManager entries and the AlarmReceiver's enabled state, are read from Robolectric's
 * shadows.
 */
package com.melvolin.commotion.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.google.gson.Gson;
import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.db.CommotionDatabase;
import com.melvolin.commotion.di.AppModule;
import com.melvolin.commotion.model.Alarm;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Notification;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.model.Vote;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.Identity;
import com.melvolin.commotion.services.AlarmReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * The repositories over a real Room database. What a repository stored is read back through a
 * fresh repository on the same database, as the next start of the app would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryDatabaseTest {
    private final Application mApp = RuntimeEnvironment.getApplication();
    private final CommotionExecutors mExecutors = new CommotionExecutors();
    /**
     * JUnit makes a new instance for each test, so each test starts on an empty database.
     */
    private final CommotionDatabase mDb = Room.inMemoryDatabaseBuilder(mApp, CommotionDatabase.class).build();

    @After
    public void closeDatabase() {
        mDb.close();
    }

    /**
     * With a condition of true this simply waits for the first non-null value.
     */
    private static <T> T await(LiveData<T> data, Predicate<T> condition) {
        data.observeForever(value -> { });
        StandInRule.idleUntil(() -> data.getValue() != null && condition.test(data.getValue()));
        return data.getValue();
    }

    @Test
    public void identityIsMadeOnceAndKeepsItsKeysWhenItsEndpointIsSet() {
        IdentityRepository identities = new IdentityRepository(mExecutors, mDb);
        Identity made = await(identities.getIdentity(), i -> true);
        // Each key must be 36 characters of uppercase hex digits and hyphens, the length of a UUID
        // string such as 8-4-4-4-12.
        assertTrue(made.privateKey.matches("[0-9A-F-]{36}") && made.publicKey.matches("[0-9A-F-]{36}"));
        assertNotEquals(made.privateKey, made.publicKey);
        assertNull(made.awsSnsEndpoint);

        identities.updateAwsSnsEndpoint("arn:endpoint");
        // The fresh repository must see the same two keys, so setting the endpoint did not make a
        // new identity.
        Identity stored = await(new IdentityRepository(mExecutors, mDb).getIdentity(), i -> true);
        assertEquals(made.privateKey, stored.privateKey);
        assertEquals(made.publicKey, stored.publicKey);
        assertEquals("arn:endpoint", stored.awsSnsEndpoint);
    }

    @Test
    public void accountsStartWithTheActiveCommotionOneAndFollowAddActivateRemove() {
        AccountRepository accounts = new AccountRepository(mExecutors, mDb);
        // Even an empty database yields one account, the active COMMOTION one, before any add.
        List<Account> initial = await(accounts.getAccounts(), a -> true);
        assertEquals(1, initial.size());
        assertEquals(Account.Type.COMMOTION, initial.get(0).type);
        assertTrue(initial.get(0).active);

        accounts.add(Account.facebook("Fay", "http://img/fay"));
        // The test expects accounts to be matched by type: a facebook account with null name and
        // image activates the stored "Fay", and commotion() removes the initial account, leaving
        // one.
        accounts.activate(Account.facebook(null, null));
        accounts.remove(Account.commotion());
        List<Account> stored = await(new AccountRepository(mExecutors, mDb).getAccounts(), a -> true);
        assertEquals(1, stored.size());
        assertEquals("Fay", stored.get(0).name);
        assertTrue(stored.get(0).active);
    }

    @Test
    public void aFavouriteIsStoredWithItsDetailAndCanBeRemoved() {
        Gson gson = new AppModule().provideGsonParser();
        // streamtypeid 3 is read as a Song, as ItemSerializerTest shows.
        Item song = gson.fromJson("{\"streamuuid\":\"i1\",\"timestamp\":1500000000,\"streamtypeid\":3,"
                + "\"detail\":{\"songuuid\":\"S1\",\"songtitle\":\"Tune\"}}", Item.class);
        FavoriteRepository favourites = new FavoriteRepository(gson, mExecutors, mDb);
        LiveData<Boolean> isFavourite = favourites.isFavoriteLiveData(song);
        // Before any add the LiveData answers false rather than staying null.
        assertFalse(await(isFavourite, f -> true));

        favourites.addFavorite(song);
        await(isFavourite, f -> f);
        // The favourite read back has its detail rebuilt through the Gson given to the repository,
        // with the song's id, title and date intact.
        Item stored = await(new FavoriteRepository(gson, mExecutors, mDb).getFavorites(), l -> true).get(0);
        assertEquals("S1", stored.identifyingId);
        assertEquals("Tune", ((Song) stored.data).title);
        assertEquals(new Date(1500000000000L), stored.date);

        favourites.removeFavorite(song);
        await(isFavourite, f -> !f);
    }

    @Test
    public void alarmsTakeTheirRowIdsWhichScheduleAndCancelThem() {
        AlarmRepository alarms = new AlarmRepository(mApp, mDb, mExecutors);
        // Alarm takes an hour and a minute, here 7:00 and 8:30.
        Alarm seven = new Alarm(7, 0);
        Alarm eight = new Alarm(8, 30);
        alarms.addAlarm(seven);
        alarms.addAlarm(eight);
        await(alarms.getAlarms(), l -> l.size() == 2);
        // Inserting writes the row ids back into the passed objects, starting at 1 in the fresh
        // database.
        assertEquals(1, seven.id);
        assertEquals(2, eight.id);
        ShadowAlarmManager manager = shadowOf(mApp.getSystemService(AlarmManager.class));
        // One AlarmManager entry per alarm, with the receiver enabled while any alarm exists.
        assertEquals(2, manager.getScheduledAlarms().size());
        ComponentName receiver = new ComponentName(mApp, AlarmReceiver.class);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                mApp.getPackageManager().getComponentEnabledSetting(receiver));

        alarms.removeAlarm(seven);
        alarms.removeAlarm(eight);
        await(alarms.getAlarms(), List::isEmpty);
        // Removing both cancels both entries and, with no alarms left, disables the receiver.
        assertEquals(0, manager.getScheduledAlarms().size());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                mApp.getPackageManager().getComponentEnabledSetting(receiver));
    }

    /**
     * stationId holds a station key string, which the repository compares with a station's
     * publicApiKey.
     */
    private static Notification notification(String stationKey, String content, long received) {
        Notification n = new Notification();
        n.stationId = stationKey;
        n.content = content;
        n.received = new Date(received);
        return n;
    }

    @Test
    public void aStationShowsItsOwnNotificationsNewestFirst() {
        NotificationRepository notifications = new NotificationRepository(null, mExecutors, mDb);
        Station station = new Station();
        station.publicApiKey = "abc";
        LiveData<List<Notification>> shown = notifications.getStationNotifications(station);
        await(shown, List::isEmpty);

        // "ABC" still matches the key "abc", so the case is ignored, while "xyz" belongs to
        // another station and stays out of this list.
        notifications.addNotification(notification("ABC", "first", 1000));
        notifications.addNotification(notification("xyz", "elsewhere", 3000));
        notifications.addNotification(notification("abc", "second", 2000));
        // The two matches come newest first: "second" received at 2000 ms before "first" at 1000
        // ms.
        List<Notification> list = await(shown, l -> l.size() == 2);
        assertEquals("second", list.get(0).content);
        assertEquals("first", list.get(1).content);

        notifications.removeNotification(list.get(0));
        assertEquals("first", await(shown, l -> l.size() == 1).get(0).content);
    }

    @Test
    public void votesForTwoSongsAreBothKeptAndAnswerHasVoted() {
        // Both votes are made at once, before the first load has reached the main thread.
        VoteRepository votes = new VoteRepository(null, mExecutors, mDb);
        Item item = new Item();
        item.instanceId = "i1";
        Song first = new Song();
        first.id = "S1";
        Song second = new Song();
        second.id = "S2";
        votes.add(Vote.up(item, first));
        votes.add(Vote.down(item, second));

        // Both rows are stored, so the second vote did not replace the first for the same item.
        List<Vote> stored = await(new VoteRepository(null, mExecutors, mDb).getVotes(), v -> true);
        assertEquals(2, stored.size());
        Item voted = new Item();
        voted.identifyingId = "S2";
        // hasVoted answers a plain boolean rather than a LiveData, so it is polled until the
        // repository's loaded votes include S2.
        StandInRule.idleUntil(() -> votes.hasVoted(voted));
        voted.identifyingId = "S3";
        assertFalse(votes.hasVoted(voted));
    }
}
