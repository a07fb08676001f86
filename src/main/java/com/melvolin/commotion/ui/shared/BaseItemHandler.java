package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * An ItemHandler that ignores every callback, so a screen overrides only the ones it handles.
 */
public class BaseItemHandler implements ItemHandler {

    public BaseItemHandler() {
    }

    @Override
    public void onDisplayStreamItem(View view, Item item) {
    }

    @Override
    public void onClickStreamAd(View view, Item item) {
    }

    @Override
    public void onClickStreamSong(View view, Item item) {
    }

    @Override
    public void onClickStreamMessage(View view, Item item) {
    }

    @Override
    public void onClickStreamAttachment(View view, Item item) {
    }
}
