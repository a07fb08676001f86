package com.melvolin.commotion.ui.rating;

import android.view.View;

/**
 * Clicks from rate_dialog's two buttons.
 */
public interface RateDialogHandlers {
    void onClickCancel(View view);

    void onClickRate(View view);
}
