package com.melvolin.commotion.ui.config;

import android.view.View;

/**
 * Clicks from config_station_contact_layout, the station's contact and legal links.
 */
public interface AboutUsHandler {
    void onClickContactByPhone(View view);

    void onClickViewTOS(View view);

    void onClickViewPrivacyPolicy(View view);

    void onClickVisitWebsite(View view);
}
