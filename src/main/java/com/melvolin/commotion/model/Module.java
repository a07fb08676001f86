/*
 * Describes one station menu button: caption, image, module type and a type-specific config
 * object. Gson fills this through the nested Deserializer. It maps the "moduleType" string to a
 * Type and picks the config class from it: subscription, web (web view and video player) or
 * generic for everything else. It then copies the button fields onto the new Module by hand,
 * because the module is built around the config rather than read as a whole.
 */
package com.melvolin.commotion.model;

import com.melvolin.commotion.model.config.GenericModule;
import com.melvolin.commotion.model.config.SubscriptionModule;
import com.melvolin.commotion.model.config.WebModule;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Module<T> {
    @SerializedName("buttonCaption")
    public String name;

    @SerializedName("buttonImage")
    public String image;
    /**
     * Filled by the Deserializer with the same result that getImageResourceName computes.
     */
    public String imageResourceName;

    @SerializedName("moduleType")
    public Type type;

    @SerializedName("moduleData")
    public T config;

    @SerializedName("showStationTitle")
    public int showStationTitle;

    /**
     * Builds a resource name from the image file name. For example, "top-hits.png" becomes
     * "bid_top_hits": hyphens become underscores, a trailing ".png" is removed and "bid_" is
     * prepended.
     */
    public String getImageResourceName() {
        return "bid_" + image.replace("-", "_").replaceAll("\\.png$", "");
    }

    public enum Type {
        SUBSCRIPTION("Subscription"),
        VIDEO_PLAYER("VideoPlayer"),
        WEB_VIEW("WebView"),
        ALARM("Alarm"),
        FAVORITES("Favorites"),
        STREAM("Stream"),
        PLAYLIST("Playlist"),
        UNKNOWN("Unknown");

        private String value;

        /**
         * Keyed by each constant's JSON string, which is filled once when the enum class is
         * initialised.
         */
        private static final Map<String, Type> sTypeMap = new HashMap<>();

        static {
            for(Type t : Type.values()) {
                sTypeMap.put(t.value, t);
            }
        }

        /**
         * Lookup is exact and case-sensitive, so "webview" or any unlisted string maps to UNKNOWN
         * instead of null.
         */
        static Type get(String s) {
            Type t = sTypeMap.get(s);
            return t != null ? t : UNKNOWN;
        }

        Type(String v) { this.value = v; }
    }

    public static class Deserializer implements JsonDeserializer<Module> {

        @Override
        public Module deserialize(JsonElement json, java.lang.reflect.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Module module = null;
            // Returns null when the element is not an object or has no "moduleType".
            if(json.isJsonObject() && json.getAsJsonObject().get("moduleType") != null) {
                JsonObject object = json.getAsJsonObject();
                Module.Type type = Module.Type.get(object.get("moduleType").getAsString());
                JsonElement moduleData = object.get("moduleData");
                // UNKNOWN falls to the default case, so unrecognised modules still get a
                // GenericModule config.
                switch (type) {
                    case SUBSCRIPTION:
                        module = deserializeModule(moduleData, SubscriptionModule.class, context);
                        break;
                    case WEB_VIEW:
                    case VIDEO_PLAYER:
                        module = deserializeModule(moduleData, WebModule.class, context);
                        break;
                    case ALARM:
                    case FAVORITES:
                    case STREAM:
                    case PLAYLIST:
                    default:
                        module = deserializeModule(moduleData, GenericModule.class, context);
                        break;
                }

                module.type = type;
                // These keys are read directly from the object because deserializeModule only
                // fills config.
                module.name = object.get("buttonCaption").getAsString();
                module.image = object.get("buttonImage").getAsString();
                module.imageResourceName = "bid_" + module.image.replace("-", "_").replaceAll("\\.png$", "");
                module.showStationTitle = object.get("showStationTitle").getAsInt();
            }

            return module;
        }

        /**
         * Creates an otherwise empty Module whose config is moduleData deserialized as the given
         * class.
         */
        private <T> Module<T> deserializeModule(JsonElement json, Class<T> type, JsonDeserializationContext context) {
            Module<T> module = new Module<>();
            module.config = (T) context.deserialize(json, type);
            return module;
        }
    }
}
