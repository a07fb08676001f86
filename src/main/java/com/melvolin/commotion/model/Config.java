/*
 * Holds the top-level configuration: splash screens (JSON key "secondarySplash") and stations.
 */
package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Config {
    @SerializedName("secondarySplash")
    public List<SplashScreen> screens;
    public List<Station> stations;
}
