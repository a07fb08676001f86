package com.melvolin.commotion.model.stream;

/**
 * An ad card in the stream; link is opened when the ad is clicked.
 */
public class Ad {
    public String id;
    public String link;
    public String title;
    public String image;
    public String content;
}
