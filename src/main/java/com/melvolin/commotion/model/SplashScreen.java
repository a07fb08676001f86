package com.melvolin.commotion.model;

/**
 * A secondary splash image, shown for displayTime seconds.
 */
public class SplashScreen {
    public String image;
    public Integer displayTime;
}
