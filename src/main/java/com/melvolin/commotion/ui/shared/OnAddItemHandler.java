package com.melvolin.commotion.ui.shared;

/**
 * Called when the "add" row of add_item_layout is tapped.
 */
public interface OnAddItemHandler {
    void onAddItem();
}
