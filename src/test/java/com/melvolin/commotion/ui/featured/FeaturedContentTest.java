/*
 * Opens the featured tab of the first station and checks that the tab layout gets two tabs, "News"
 * and "Live video". Each tab is backed by a WebFragment whose WebView has loaded a page URL on the
 * rule's server. The fragments are reached through the navigation host's primary fragment and
 * mapped by name to their WebViews, so the later checks do not depend on child order. The test
 * then calls each WebViewClient by hand: finishing the video page must load a javascript: URL,
 * while finishing the news page must load nothing new. shouldOverrideUrlLoading is driven with
 * requests built by the request helper.
 */
package com.melvolin.commotion.ui.featured;

import static com.melvolin.commotion.StandInRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.melvolin.commotion.CommotionHost;
import com.melvolin.commotion.R;
import com.melvolin.commotion.Screens;
import com.melvolin.commotion.StandInRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.HashMap;
import java.util.Map;

/** The featured tab: one web page per web or video module of the station. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FeaturedContentTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    @Test
    public void eachWebAndVideoModuleGetsATabLoadingItsPage() throws Exception {
        FragmentActivity station = (FragmentActivity) Screens.openStation(new CommotionHost(), 0);
        station.findViewById(R.id.featured_content_fragment).performClick();
        // Both conditions are needed: the tab layout is null until the featured fragment is shown,
        // and its tabs arrive only after the modules load.
        idleUntil(() -> station.findViewById(R.id.tab_layout) != null
                && ((TabLayout) station.findViewById(R.id.tab_layout)).getTabCount() == 2);
        TabLayout tabs = station.findViewById(R.id.tab_layout);
        assertEquals("News", tabs.getTabAt(0).getText().toString());
        assertEquals("Live video", tabs.getTabAt(1).getText().toString());

        // The NavHost fragment is found by id, and its child manager's primary navigation fragment
        // is the featured screen that holds the WebFragments.
        Fragment featured = station.getSupportFragmentManager()
                .findFragmentById(R.id.commotion_navigation_controller)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Map<String, WebView> pages = new HashMap<>();
        for (Fragment f : featured.getChildFragmentManager().getFragments()) {
            // Each WebView is keyed by its fragment's getName, so the asserts below pick the right
            // page whatever the fragment order.
            pages.put(((WebFragment) f).getName(), f.getView().findViewById(R.id.web_view));
        }
        // The expected URLs are built from the server's base URL plus a per-page path under
        // /pages/1/.
        String news = standIn.server().baseUrl() + "/pages/1/news.html";
        String video = standIn.server().baseUrl() + "/pages/1/video.html";
        assertEquals(news, shadowOf(pages.get("News")).getLastLoadedUrl());
        assertEquals(video, shadowOf(pages.get("Live video")).getLastLoadedUrl());

        // Once loaded, a video page has its autoplay taken off by script; a web page is left alone.
        WebView videoView = pages.get("Live video");
        // Robolectric does not run real page loads, so onPageFinished is called directly to run
        // the client's code; the shadow's last loaded URL then reveals the injected script.
        shadowOf(videoView).getWebViewClient().onPageFinished(videoView, video);
        assertTrue(shadowOf(videoView).getLastLoadedUrl().startsWith("javascript:"));
        WebView newsView = pages.get("News");
        WebViewClient newsClient = shadowOf(newsView).getWebViewClient();
        newsClient.onPageFinished(newsView, news);
        // An unchanged last URL shows that no script was loaded into the web page.
        assertEquals(news, shadowOf(newsView).getLastLoadedUrl());

        // Links lead on inside the page's WebView; a link back to the page itself does not reload it.
        assertFalse(newsClient.shouldOverrideUrlLoading(newsView, request(standIn.server().baseUrl() + "/pages/1/other.html")));
        assertTrue(newsClient.shouldOverrideUrlLoading(newsView, request(news)));
    }

    private static WebResourceRequest request(String url) {
        // Every WebResourceRequest method is filled in: the URL comes from the argument, and the
        // rest describe a tapped main-frame GET with no redirect and no headers.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }
}
