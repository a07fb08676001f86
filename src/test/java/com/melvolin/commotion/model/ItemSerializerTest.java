/*
 * Parses hand-written stream JSON with the app's Gson and checks how each streamtypeid maps onto
 * an Item: its type, detail class, identifyingId, parentId, date and raw payload. read builds the
 * shared envelope around a detail, and the second test parses a delete record with no detail at
 * all.
 */
package com.melvolin.commotion.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.melvolin.commotion.di.AppModule;
import com.melvolin.commotion.model.stream.Ad;
import com.melvolin.commotion.model.stream.Message;
import com.melvolin.commotion.model.stream.Song;
import com.melvolin.commotion.model.stream.Vote;

import org.junit.Test;

import java.util.Date;

/** Stream items as the app's Gson (the one Retrofit and the realtime service use) reads them. */
public class ItemSerializerTest {
    private static final Gson GSON = new AppModule().provideGsonParser();

    /**
     * streamuuid is "u" plus the type, so an identifyingId of "u1" shows it came from the envelope
     * while "S1" or "AD1" shows it came from the detail.
     */
    private static Item read(int type, String detail) {
        return GSON.fromJson("{\"type\":\"stream\",\"streamuuid\":\"u" + type + "\",\"parentstreamuuid\":\"p\","
                + "\"timestamp\":1500000000,\"streamtypeid\":" + type + ",\"detail\":" + detail + "}", Item.class);
    }

    @Test
    public void eachStreamTypeReadsItsDetailAndTheIdThatNamesIt() {
        Item shout = read(1, "{\"userName\":\"Ann\",\"message\":\"hi\",\"network\":\"MOBILE\"}");
        assertEquals(ItemType.SHOUT, shout.type);
        assertEquals("hi", ((Message) shout.data).message);
        assertEquals("u1", shout.identifyingId);
        assertEquals("p", shout.parentId);
        // timestamp is in seconds: 1500000000 becomes a Date of 1500000000000 ms.
        assertEquals(new Date(1500000000000L), shout.date);
        // payload keeps the detail's JSON text exactly as sent.
        assertEquals("{\"userName\":\"Ann\",\"message\":\"hi\",\"network\":\"MOBILE\"}", shout.payload);

        // A detail sent as a JSON string is read as the structure it encodes.
        Item admin = read(2, "\"{\\\"message\\\":\\\"on air\\\",\\\"network\\\":\\\"ADMIN\\\"}\"");
        assertEquals(Message.Network.ADMIN, ((Message) admin.data).network);
        // The payload is the decoded JSON, not the quoted string it arrived as.
        assertEquals("{\"message\":\"on air\",\"network\":\"ADMIN\"}", admin.payload);

        Item song = read(3, "{\"songuuid\":\"S1\",\"songtitle\":\"Tune\"}");
        assertEquals("Tune", ((Song) song.data).title);
        // For a song the identifying id comes from songuuid in the detail.
        assertEquals("S1", song.identifyingId);

        Item ad = read(4, "{\"id\":\"AD1\",\"link\":\"http://ad\"}");
        assertEquals("http://ad", ((Ad) ad.data).link);
        assertEquals("AD1", ad.identifyingId);

        Item vote = read(5, "{\"user\":{\"name\":\"Bo\"},\"song\":{\"songuuid\":\"S1\"},\"value\":-1}");
        assertEquals(-1, ((Vote) vote.data).value);
        assertEquals("S1", ((Vote) vote.data).song.id);
        // For a vote it stays the item's streamuuid, although the detail also names a song.
        assertEquals("u5", vote.identifyingId);

        // Type 9 has no mapping: UNKNOWN with no data, but the payload is still kept.
        Item unknown = read(9, "{\"x\":1}");
        assertEquals(ItemType.UNKNOWN, unknown.type);
        assertNull(unknown.data);
        assertEquals("{\"x\":1}", unknown.payload);
    }

    @Test
    public void aDeleteRecordNamesOnlyTheItemToTakeOut() {
        Item delete = GSON.fromJson("{\"type\":\"deleteStream\",\"streamuuid\":\"u1\"}", Item.class);
        assertEquals(ItemType.DELETE, delete.type);
        assertEquals("u1", delete.instanceId);
        assertEquals("u1", delete.identifyingId);
        // With no timestamp or detail, date, data and payload all stay null.
        assertTrue(delete.date == null && delete.data == null && delete.payload == null);
    }
}
