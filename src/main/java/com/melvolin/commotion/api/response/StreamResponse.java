package com.melvolin.commotion.api.response;

import com.melvolin.commotion.model.Item;

import java.util.List;

/**
 * JSON {"items": [item, ...]}: stream items, newest first; a single-item request holds one.
 */
public class StreamResponse {
    public List<Item> items;
}
