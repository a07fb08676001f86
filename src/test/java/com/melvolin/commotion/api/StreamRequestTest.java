/*
 * Checks StreamRepository against a MockWebServer, with the real API service built from
 * AppModule's Retrofit pieces and the commotion.server property set to the server's URL before any
 * of them is built. RealtimeService is overridden so realtime items come from a MutableLiveData
 * the test sets by hand. Each test enqueues canned JSON, asks the repository for a station's
 * stream and waits on the returned LiveData with await, which observes it and runs the main looper
 * until a condition holds.
 */
package com.melvolin.commotion.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.melvolin.commotion.CommotionExecutors;
import com.melvolin.commotion.StandInRule;
import com.melvolin.commotion.di.AppModule;
import com.melvolin.commotion.model.Item;
import com.melvolin.commotion.model.Resource;
import com.melvolin.commotion.model.ResourceStatus;
import com.melvolin.commotion.model.Station;
import com.melvolin.commotion.repositories.StreamRepository;
import com.melvolin.commotion.services.CommotionApiService;
import com.melvolin.commotion.services.RealtimeService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * A station's stream through StreamRepository: its Request over the Retrofit API with the app's
 * call adapter, answered by MockWebServer, and its realtime items from a LiveData the test feeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StreamRequestTest {
    /**
     * As a JUnit rule the server starts before each test and shuts down after it, and it answers
     * requests with the enqueued responses in order.
     */
    @Rule
    public final MockWebServer mServer = new MockWebServer();

    private final Gson mGson = new AppModule().provideGsonParser();
    /**
     * The only realtime source: the overridden getRealtimeData returns it for any station, so each
     * setValue acts as a pushed item.
     */
    private final MutableLiveData<Item> mRealtime = new MutableLiveData<>();
    private final Station mStation = new Station();
    private StreamRepository mRepository;

    @Before
    public void setUp() {
        // Cleared again in tearDown so a later test does not reach this test's server.
        System.setProperty("commotion.server", mServer.url("/").toString());
        AppModule module = new AppModule();
        CommotionExecutors executors = new CommotionExecutors();
        // Only getRealtimeData is overridden; the constructor arguments reach the real superclass
        // unchanged.
        RealtimeService realtime = new RealtimeService("sub-key", mGson) {
            @Override
            public LiveData<Item> getRealtimeData(Station station) {
                return mRealtime;
            }
        };
        CommotionApiService api = new CommotionApiService("app", "1", RuntimeEnvironment.getApplication(),
                module.provideCommotionService(mGson), executors, realtime, module.provideUploadService(mGson));
        mRepository = new StreamRepository(realtime, api, executors);
        // The second test's 404 body repeats these values as abc_droid, so the error message can
        // be matched exactly.
        mStation.id = 1;
        mStation.publicApiKey = "abc";
        mStation.androidEndpoint = "droid";
    }

    @After
    public void tearDown() {
        System.clearProperty("commotion.server");
    }

    /**
     * The id goes into both streamuuid and message; ids() reads it back from instanceId, which the
     * app's Gson fills from streamuuid.
     */
    private static String item(String id) {
        return "{\"streamuuid\":\"" + id + "\",\"timestamp\":1,\"streamtypeid\":1,\"detail\":{\"message\":\"" + id + "\"}}";
    }

    /**
     * For example stream("b", "a") gives {"items":[itemB,itemA]}, keeping the order the assertions
     * check.
     */
    private static MockResponse stream(String... ids) {
        List<String> items = new ArrayList<>();
        for (String id : ids) {
            items.add(item(id));
        }
        return new MockResponse().setBody("{\"items\":[" + String.join(",", items) + "]}");
    }

    private static List<String> ids(List<Item> items) {
        List<String> ids = new ArrayList<>();
        for (Item item : items) {
            ids.add(item.instanceId);
        }
        return ids;
    }

    /**
     * The empty observer makes the LiveData active so it delivers values, and it is never removed;
     * idleUntil fails after 20 seconds if no non-null value passes the condition.
     */
    private static <T> T await(LiveData<T> data, Predicate<T> condition) {
        data.observeForever(value -> { });
        StandInRule.idleUntil(() -> data.getValue() != null && condition.test(data.getValue()));
        return data.getValue();
    }

    @Test
    public void streamGoesFromLoadingToItsItemsAndAReloadKeepsThemWhileLoading() {
        mServer.enqueue(stream("a"));
        LiveData<Resource<List<Item>>> stream = mRepository.getStream(mStation);
        // LOADING is already set when getStream returns, before the response is processed.
        assertEquals(ResourceStatus.LOADING, stream.getValue().status);
        List<Item> items = await(stream, r -> r.status == ResourceStatus.SUCCESS).data;
        assertEquals(Arrays.asList("a"), ids(items));

        mServer.enqueue(stream("b", "a"));
        mRepository.refreshStationStream(mStation);
        // A refresh goes back to LOADING but keeps the earlier list, and assertSame checks it is
        // the very same object, not an equal copy.
        assertEquals(ResourceStatus.LOADING, stream.getValue().status);
        assertSame(items, stream.getValue().data);
        assertEquals(Arrays.asList("b", "a"), ids(await(stream, r -> r.status == ResourceStatus.SUCCESS).data));
    }

    @Test
    public void anHttpErrorOrALostServerEndsInErrorWithItsMessage() throws Exception {
        // The response body, not the status line, becomes the Resource's message.
        mServer.enqueue(new MockResponse().setResponseCode(404).setBody("No station with API key abc_droid"));
        LiveData<Resource<List<Item>>> stream = mRepository.getStream(mStation);
        assertEquals("No station with API key abc_droid",
                await(stream, r -> r.status == ResourceStatus.ERROR).message);

        // With the server shut down the refresh fails to connect, and only a non-null message is
        // checked because its text comes from the network failure.
        mServer.shutdown();
        mRepository.refreshStationStream(mStation);
        assertNotNull(await(stream, r -> r.status == ResourceStatus.ERROR).message);
    }

    @Test
    public void realtimeItemsAreFoldedInAtTheTopAndADeleteTakesItsItemOut() {
        mServer.enqueue(stream("a", "b"));
        LiveData<Resource<List<Item>>> stream = mRepository.getStream(mStation);
        await(stream, r -> r.status == ResourceStatus.SUCCESS);

        // A pushed item lands before the loaded ones: a, b becomes c, a, b.
        mRealtime.setValue(mGson.fromJson(item("c"), Item.class));
        await(stream, r -> ids(r.data).equals(Arrays.asList("c", "a", "b")));
        // A deleteStream record names only the uuid to drop, leaving c, b.
        mRealtime.setValue(mGson.fromJson("{\"type\":\"deleteStream\",\"streamuuid\":\"a\"}", Item.class));
        await(stream, r -> ids(r.data).equals(Arrays.asList("c", "b")));
    }
}
