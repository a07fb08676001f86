package com.melvolin.commotion.model;

/**
 * The message being replied to: its stream id, its author and its text.
 */
public class ReplyContext {
    public String id;
    public String caption;
    public String message;
}
