/*
 * Converts Item objects to and from Gson JSON trees. Serializing writes the ids, the date as epoch
 * milliseconds, the type name and a "detail" element serialized with the class that the ItemType
 * reports. Deserializing branches on the "type" field: a "deleteStream" record yields a DELETE
 * item that carries only its stream uuid. Any other record gets full metadata, keeps the raw
 * detail text in payload and has the detail turned into the type's class. For ads and songs,
 * identifyingId is then taken from the content id rather than the stream uuid.
 */
package com.melvolin.commotion.model;

import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.util.Util;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ItemSerializer implements JsonSerializer<Item>, JsonDeserializer<Item> {

    @Override
    public JsonElement serialize(Item src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject out = new JsonObject();
        out.addProperty("streamuuid", src.instanceId);
        out.addProperty("parentstreamuuid", src.parentId);
        out.addProperty("timestamp", src.date.getTime());
        out.addProperty("streamtypeid", src.type.name());
        out.add("detail", context.serialize(src.data, src.type.getKlass()));

        return out;
    }

    @Override
    public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject in = json.getAsJsonObject();
        Item item = new Item();

        String type = Util.getJsonString(in, "type");
        // The match ignores case, so "DeleteStream" and "deletestream" also take this branch.
        if(type.equalsIgnoreCase("deleteStream")) {
            item.type = ItemType.DELETE;
            item.instanceId = Util.getJsonString(in, "streamuuid");
            item.identifyingId = item.instanceId;
        } else {
            item.instanceId = Util.getJsonString(in, "streamuuid");
            item.identifyingId = item.instanceId;
            item.parentId = Util.getJsonString(in, "parentstreamuuid");
            item.date = Util.getJsonDate(in, "timestamp");
            item.type = ItemType.get(Util.getJsonInteger(in, "streamtypeid"));
            JsonElement detail = in.get("detail");
            // The detail may arrive as a JSON string holding encoded JSON. It is parsed into a
            // tree so that the typed deserialize below receives structured data, and the original
            // text is kept as payload.
            if(detail.isJsonPrimitive()) {
                String payloadString = detail.getAsString();
                detail = new JsonParser().parse(payloadString);
                item.payload = payloadString;
            } else if(detail.isJsonObject()) {
                item.payload = detail.toString();
            }

            Type klass = item.type.getKlass();
            // A type with no class leaves data null, and identifyingId stays the stream uuid.
            if(klass != null) {
                Object data = context.deserialize(detail, klass);
                if(data instanceof Ad) {
                    item.identifyingId = ((Ad) data).id;
                } else if(data instanceof Song) {
                    item.identifyingId = ((Song) data).id;
                }

                item.data = data;
            }
        }

        return item;
    }
}
