/*
 * Hosts one WebView that loads the URL passed to create, with a progress bar tinted by the station
 * color. Arguments hold name, url and type, while the station is set by the caller before the view
 * is created. The WebViewClient resets and completes the progress bar around each load, the
 * WebChromeClient feeds it intermediate progress, and for WEB_VIDEO pages a script removes
 * autoplay from the first video once loading finishes. The WebView's resume, pause and destroy
 * follow the fragment's view lifecycle.
 */
package com.melvolin.commotion.ui.featured;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;

import com.melvolin.commotion.R;
import com.melvolin.commotion.model.Station;

public class WebFragment extends Fragment {
    private static final String TAG = "WebFragment";

    /**
     * Type codes passed to create and compared in onPageFinished.
     */
    public static final int WEB_PAGE = -1;
    public static final int WEB_VIDEO = -2;

    /**
     * Held in a field rather than the arguments, so only setStation supplies it and it is not
     * restored when the system recreates the fragment.
     */
    private Station mStation;

    private WebView mWebView;
    private ContentLoadingProgressBar mContentLoadingProgressBar;
    /**
     * Set false when a load starts and true when it finishes.
     */
    private boolean mPageLoaded;
    private boolean mShouldLoad;
    private WebViewClient mWebViewClient;
    private WebChromeClient mWebChromeClient;
    /**
     * Last percentage reported by the chrome client, from 0 to 100.
     */
    private int mPageLoadingProgress;

    public void setStation(Station station) {
        this.mStation = station;
    }

    public String getName() {
        // getArguments is non-null only for instances made through create, which these getters
        // rely on.
        return getArguments().getString("name");
    }

    public String getUrl() {
        return getArguments().getString("url");
    }

    public int getType() {
        return getArguments().getInt("type");
    }

    /**
     * Stores every value in the argument bundle so it survives fragment recreation.
     */
    public static WebFragment create(String name, String url, int type) {
        WebFragment fragment = new WebFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("url", url);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        mPageLoadingProgress = 0;
        mPageLoaded = false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.web_layout, container, false);
        mContentLoadingProgressBar = contentView.findViewById(R.id.progress_bar);
        // The tint applies only if setStation ran before the view was created; Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        if (mStation != null) {
            mContentLoadingProgressBar.setEnabled(true);
            // A single empty state set matches every state, so the bar has one tint in all states.
            mContentLoadingProgressBar.setProgressTintList(new ColorStateList(
                    new int[][]{ new int[0] },
                    new int[]{ Color.parseColor(mStation.tintColor)}
            ));
        }

        mWebView = contentView.findViewById(R.id.web_view);

        // Clients and settings are attached before loadUrl so the first load already reports
        // progress and uses these settings.
        if (mWebView != null) {
            mWebView.setWebChromeClient(getWebChromeClient());
            mWebView.setWebViewClient(getWebViewClient());
            configureWebSettings(mWebView.getSettings());
            mWebView.loadUrl(getUrl());
        }

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the work that onPause suspended in the WebView.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        // Pausing the WebView before the fragment stops page activity such as playing media while
        // the page is off screen.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stopping the load before destroy ends network work first; nulling the field drops the
        // reference together with the view.
        mWebView.stopLoading();
        // The WebView goes with its view; a recreated view inflates a new one.
        mWebView.destroy();
        mWebView = null;
        super.onDestroyView();
    }

    private void configureWebSettings(WebSettings settings) {
            // WebSettings' app cache calls are gone since API 33:
            // settings.setAppCacheEnabled(true);
            // settings.setAppCachePath(getContext().getCacheDir().toString());
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            // Compatibility mode lets an HTTPS page load some insecure content, such as images.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            settings.setSupportMultipleWindows(false);
            settings.setBuiltInZoomControls(false);
            settings.setLoadWithOverviewMode(true);
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // Media may start without a tap; on video pages the autoplay attribute is removed
            // afterwards by disableAutoplay.
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    private void disableAutoplay() {
        // Runs a script in the loaded page that takes the first video element and removes its
        // autoplay attribute.
        this.mWebView.loadUrl("javascript:(function() { " +
                "var element = document.getElementsByTagName('video')[0];" +
                "console.log(element);" +
                "element.removeAttribute('autoplay');" +
                "})()");
    }

    private WebViewClient getWebViewClient() {
        return new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A request equal to the fragment's starting URL returns true, so the WebView does
                // not load it; any other URL returns false and loads in place.
                Uri requestUri = request.getUrl();
                if (requestUri.equals(Uri.parse(getUrl()))) {
                    return true;
                }
                return false;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new load resets the bar to 0 and shows it; ContentLoadingProgressBar's show
                // and hide apply a minimum delay and display time, so a short load may never show
                // the bar.
                mPageLoaded = false;
                mContentLoadingProgressBar.setProgress(0);
                mContentLoadingProgressBar.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                mPageLoaded = true;
                mContentLoadingProgressBar.animate();
                mContentLoadingProgressBar.setProgress(100);
                mContentLoadingProgressBar.hide();

                // Only WEB_VIDEO pages strip autoplay, once the page content is available.
                if (getType() == WebFragment.WEB_VIDEO) {
                    disableAutoplay();
                }
            }
        };
    }

    private WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // newProgress runs from 0 to 100 and moves the bar between onPageStarted and
                // onPageFinished.
                mPageLoadingProgress = newProgress;
                mContentLoadingProgressBar.setProgress(mPageLoadingProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                // Returning true marks every console message as handled, so the WebView's default
                // logging of page console output does not happen.
                return true;
            }
        };
    }
}
