/*
 * Maps one station entry of the configuration JSON onto public fields through Gson key names. It
 * carries display settings (titles, colors, icons), contact and policy links, feature defaults,
 * menu modules and the keys used to build the API key. getApiKey joins the station key and the
 * Android key.
 */
package com.melvolin.commotion.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Station {
    @SerializedName("stationID")
    public int id;

    @SerializedName("stationTitle")
    public String title;

    @SerializedName("stationTagline")
    public String tagline;

    @SerializedName("toolbarTintHexColor")
    public String toolbarColor;

    @SerializedName("toolbarImageUrl")
    public String toolbarIcon;

    @SerializedName("androidStationIcon")
    public String stationIcon;

    /**
     * Each entry carries its own config type, so the element type is a wildcard.
     */
    @SerializedName("menuItems")
    public List<Module<?>> modules;

    @SerializedName("buttonTintHexColor")
    public String tintColor;

    @SerializedName("stationKey")
    public String publicApiKey;

    @SerializedName("iosKey")
    public String iOSEndpoint;

    @SerializedName("androidKey")
    public String androidEndpoint;

    @SerializedName("webKey")
    public String webEndpoint;

    @SerializedName("audioStreamUrl")
    public String streamUrl;

    @SerializedName("aboutUsWebsite")
    public String contactWebsite;

    @SerializedName("aboutUsPhone")
    public String contactPhone;

    @SerializedName("titleButtonHexColor")
    public String titleButtonHexColor;

    @SerializedName("privacyPolicyUrl")
    public String privacyPolicy;

    @SerializedName("termsOfServiceUrl")
    public String termsOfService;

    @SerializedName("colorHexStreamFacebook")
    public String facebookMessageColor;

    @SerializedName("colorHexStreamTwitter")
    public String twitterMessageColor;

    @SerializedName("colorHexStreamSms")
    public String smsMessageColor;

    @SerializedName("colorHexStreamShout")
    public String mobileMessageColor;

    @SerializedName("djChatBgHexColor")
    public String adminMessageColor;

    @SerializedName("shoutPlaceHolderText")
    public String defaultShoutMessage;

    /**
     * Boolean wrappers are used, so these stay null when the key is absent from the JSON.
     */
    @SerializedName("defaultPopupRadioEnabled")
    public Boolean enableNuggets;

    @SerializedName("defaultAutoPlay")
    public Boolean enableAutoPlay;

    // Station key joined with the Android endpoint key
    public String getApiKey() {
        // For example, station key "abc" with Android key "xyz" gives "abc_xyz".
        return publicApiKey + "_" + androidEndpoint;
    }
}
