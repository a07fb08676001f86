package com.melvolin.commotion.api.response;

import com.melvolin.commotion.model.Item;

import java.util.List;

/**
 * JSON {"replies": [item, ...]}: the replies to one message, each in the stream item format.
 */
public class MessageRepliesResponse {
    public List<Item> replies;
}
