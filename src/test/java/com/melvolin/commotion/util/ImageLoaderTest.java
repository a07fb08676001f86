/*
 * Checks that ImageLoader.fetchImage, called with the application context and no view, hands the
 * loaded Drawable to its callback.
 */
package com.melvolin.commotion.util;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.melvolin.commotion.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An image loaded without a view reaches the caller of fetchImage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void aFetchedImageReachesItsCallback() {
        // A one-element array lets the lambda store the result, since a lambda can only capture
        // effectively final locals.
        Drawable[] fetched = new Drawable[1];
        ImageLoader.fetchImage(RuntimeEnvironment.getApplication(),
                standIn.server().baseUrl() + "/img/1e88e5/64x48/fetched.png", (ready, transition) -> fetched[0] = ready);
        StandInRule.idleUntil(() -> fetched[0] != null);
    }
}
