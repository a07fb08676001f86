package com.melvolin.commotion.model.config;

/**
 * Module data of a web page or video menu entry.
 */
public class WebModule {
    public String url;
}
