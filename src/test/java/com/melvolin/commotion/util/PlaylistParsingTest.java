/*
 * Tests parsing of Playlist (PLS) and M3USource text, fed straight from strings. PLS entries are
 * looked up by their FileN number, and input without the "[playlist]" header is refused. M3U
 * entries get one index per non-blank line.
 */
package com.melvolin.commotion.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PLS and M3U parsing that the streaming service uses to find a station's stream. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistParsingTest {

    @Test
    public void plsEntriesAreKeyedByTheirFileIndexWhateverTheLineOrderAndBlankLinesAreSkipped() throws Exception {
        Playlist playlist = new Playlist();
        // Title2 comes before File1, and the text uses CRLF and blank lines, so entries must be
        // matched by their number rather than by position.
        playlist.loadFrom("[playlist]\r\nTitle2=Second\r\nFile1=http://host/one\r\n\r\nFile2=http://host/two?a=b\r\n"
                + "Length2=-1\r\nNumberOfEntries=2\r\nVersion=2\r\n\r\n");

        assertEquals(Uri.parse("http://host/one"), playlist.getPlaylistEntry(1).getStreamUrl());
        assertEquals(Uri.parse("http://host/two?a=b"), playlist.getPlaylistEntry(2).getStreamUrl());
        assertEquals("Second", playlist.getPlaylistEntry(2).getStreamTitle());
        // PLS numbering starts at 1 as written in the text; index 0 has no entry and gives null
        // instead of throwing.
        assertNull(playlist.getPlaylistEntry(0));
    }

    @Test
    public void inputWithoutThePlsHeaderIsRejected() {
        try {
            new Playlist().loadFrom("File1=http://host/one\n");
            fail("expected a parser exception");
        } catch (Playlist.PlsParser.PlsParserException expected) {
            assertEquals("Input not in pls format", expected.getMessage());
        }
    }

    @Test
    public void m3uGivesOneEntryPerLineSkippingBlankOnesAndRefusesAnIndexPastTheEnd() {
        M3USource source = new M3USource();
        source.loadFrom("http://host/a.mp3\r\n\r\nhttp://host/b.mp3\r\n");

        // The blank line gets no index, so a.mp3 is 0 and b.mp3 is 1.
        assertEquals(Uri.parse("http://host/b.mp3"), source.getEntry(1));
        try {
            // Index 2 is past the end, and M3USource throws here instead of returning null as
            // Playlist does.
            source.getEntry(2);
            fail("expected IllegalArgumentException");
        } catch (IllegalArgumentException expected) {
            // the playlist has two entries
        }
    }
}
