package com.melvolin.commotion.ui.shared;

import android.text.TextWatcher;
import android.view.View;

/**
 * Clicks from chat_bar_layout. The TextWatcher methods receive the edits of its text input.
 */
public interface ChatBarHandler extends TextWatcher {
    void onClickAddAttachment(View view);

    void onClickRemoveAttachment(View view);

    void onClickSend(View view);
}
