/*
 * Callbacks for the settings switches and the subscriptions button that ConfigActivity binds into
 * its layout.
 */
package com.melvolin.commotion.ui.config;

import android.view.View;

public interface ConfigPrefsHandler {
    void onCheckAutoPlayAudio(View view, boolean isChecked);
    void onCheckShowTrivia(View view, boolean isChecked);
    void onClickManageSubscriptions(View view);
}
