/*
 * Subclasses WebView with only the three standard View constructors, so the class can be named in
 * a layout. Inflation from a layout uses the Context-and-AttributeSet constructor.
 */
package com.melvolin.commotion.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView class declared in web_layout.
 */
public class CommotionWebView extends WebView {

    public CommotionWebView(Context context) {
        super(context);
    }

    public CommotionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommotionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
