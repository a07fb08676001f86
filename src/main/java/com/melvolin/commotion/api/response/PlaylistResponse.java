package com.melvolin.commotion.api.response;

import com.melvolin.commotion.model.Item;

import java.util.List;

/**
 * JSON {"items": [item, ...]}: the songs a station has played, in the stream item format.
 */
public class PlaylistResponse {
    public List<Item> items;
}
