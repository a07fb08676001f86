package com.melvolin.commotion.ui.shared;

import android.view.View;

import com.melvolin.commotion.model.Item;

/**
 * Callbacks for the rows of a stream list (ItemAdapter) and the item layouts bound to it.
 */
public interface ItemHandler {
    /**
     * Called by the adapter each time a row is bound, before the item's values reach the view.
     */
    void onDisplayStreamItem(View view, Item item);

    void onClickStreamAd(View view, Item item);

    void onClickStreamSong(View view, Item item);

    void onClickStreamMessage(View view, Item item);

    void onClickStreamAttachment(View view, Item item);
}
