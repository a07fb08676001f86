package com.melvolin.commotion.util;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A parsed PLS playlist. Entries are keyed by the index written in their File, Title and Length
 * keys.
 */
public class Playlist {

    private static final String TAG = "PlsPlaylist";
    private static final String PLS_PLAYLIST_HEADER_LINE = "[playlist]";
    private static final String PLS_PLAYLIST_FILE_LINE = "File";
    private static final String PLS_PLAYLIST_TITLE_LINE = "Title";
    private static final String PLS_PLAYLIST_LENGTH_LINE = "Length";
    private static final String PLS_PLAYLIST_ENTRIES_LINE = "NumberOfEntries";
    private static final String PLS_PLAYLIST_VERSION_LINE = "Version";

    /**
     * NumberOfEntries and Version as read from the file. They are not checked against the entries
     * actually parsed.
     */
    private Integer mNumberOfEntries = 0;
    private Integer mPlsVersion = -1;
    /**
     * Null until loadFrom completes, so getPlaylistEntry before that throws NullPointerException.
     */
    private HashMap<Integer, PlaylistEntry> mPlsEntries;

    /**
     * Construct a new Playlist object.
     */
    public Playlist() {
    }

    /**
     * Get an entry by index from the playlist
     * @param index The index of the playlist entry
     * @return      The playlist entry if exists, otherwise null
     */
    public PlaylistEntry getPlaylistEntry(Integer index) {
        // Keys are the file's own indexes, so File1 is key 1, not a list position.
        return mPlsEntries.get(index);
    }

    /**
     * Parse and load the string passed in as a playlist. The string is parsed and
     * any entries encountered are added to the playlist.
     */
    public void loadFrom(String playlistString) throws PlsParser.PlsParserException {
        // Entries are built in a local map and published only after the whole input is read, so
        // any exception leaves the previous entries in place.
        HashMap<Integer, PlaylistEntry> entries = new HashMap<>();
        PlsParser parser = new PlsParser();

        parser.setDataSource(playlistString);

        PlsParser.PlaylistLine kv;
        while ((kv = parser.nextPair()) != null) {

            String type = kv.getType();

            // File, Title and Length lines for one index may come in any order; each one merges
            // into the same entry.
            if (type.startsWith(PLS_PLAYLIST_FILE_LINE)) {
                Integer index = kv.getIndex();
                PlaylistEntry entry = entries.get(index);
                if (null == entry) {
                    entry = new PlaylistEntry();
                }
                entry.setStreamUrl(Uri.parse(kv.getValue()));
                entries.put(index, entry);
            } else if (type.startsWith(PLS_PLAYLIST_TITLE_LINE)) {
                Integer index = kv.getIndex();
                PlaylistEntry entry = entries.get(index);
                if (null == entry) {
                    entry = new PlaylistEntry();
                }
                entry.setStreamTitle(kv.getValue());
                entries.put(index, entry);
            } else if (type.startsWith(PLS_PLAYLIST_LENGTH_LINE)) {
                Integer index = kv.getIndex();
                PlaylistEntry entry = entries.get(index);
                if (null == entry) {
                    entry = new PlaylistEntry();
                }
                // A non-numeric length throws NumberFormatException, which is unchecked and aborts
                // the load.
                entry.setStreamLength(Integer.valueOf(kv.getValue()));
                entries.put(index, entry);
            } else if (type.startsWith(PLS_PLAYLIST_ENTRIES_LINE)) {
                // If the key appears more than once, the last value wins. Unrecognised keys are
                // skipped.
                mNumberOfEntries = Integer.valueOf(kv.getValue());
            } else if (type.startsWith(PLS_PLAYLIST_VERSION_LINE)) {
                mPlsVersion = Integer.valueOf(kv.getValue());
            }
        }
        mPlsEntries = entries;
    }


    /**
     * PlsParser
     *
     * Simple parser for PLS streaming files. This is not foolproof, and only
     * deals with valid PLS files that contain entries which have exactly 2 values
     * separated by an '='
     *
     * This class is not thread safe.
     */
    public class PlsParser {

        /**
         * Position of the next line nextPair returns; -1 until a data source is set.
         */
        private Integer mCurrentChunk = -1;
        private String mRawInput;
        private ArrayList<PlaylistLine> mPlaylistChunks;

        public PlsParser() {
        }

        /**
         * Prepare the parser to read from the data passed in.
         * This method will validate the string passed in is formatted similarly to a pls
         * playlist file, before it is parsed into lines.
         * These lines are stored in the parser an can be read using nextPair().
         */
        public void setDataSource(String rawInput) throws PlsParserException {
            mRawInput = rawInput;
            // All lines are split and parsed here, before the first nextPair call.
            mPlaylistChunks = parse(mRawInput);
            mCurrentChunk = 0;
        }

        /**
         * Parse a pls formatted string and return an array of each of the subsequent
         * lines contained in the string.
         * The string is first checked to ensure that it is a valid pls formatted input.
         */
        private ArrayList<PlaylistLine> parse(String input) throws PlsParserException {
            /* Ensure we have been passed a valid pls file with a header line */
            if (! isValid(input)) {
                throw new PlsParserException("Input not in pls format");
            }

            ArrayList<PlaylistLine> chunks = new ArrayList<>();
            // Every line except the header and blank ones becomes a PlaylistLine, so each one must
            // contain an '='.
            String[] lines = input.split("\n");

            for (String line : lines) {
                if (! line.trim().isEmpty() && ! line.startsWith(PLS_PLAYLIST_HEADER_LINE)) {
                    PlaylistLine kv = new PlaylistLine(line);
                    chunks.add(kv);
                }
            }
            return chunks;
        }

        /**
         * Validate the input string passed.
         * To consider the input to be valid it must start with PLS_PLAYLIST_HEADER_LINE.
         */
        private Boolean isValid(String input) {
            // Only the very start is checked, so anything before "[playlist]" makes the input
            // invalid.
            return input.startsWith(PLS_PLAYLIST_HEADER_LINE);
        }

        @Nullable
        public PlaylistLine nextPair() {
            // Returns null before setDataSource and after the last line.
            if ((null != mRawInput) && (null != mPlaylistChunks) && (mPlaylistChunks.size() > mCurrentChunk)) {
                return mPlaylistChunks.get(mCurrentChunk++);
            } else {
                return null;
            }
        }

        /**
         * Object to represent a line within the pls file.
         * Pls entries are modelled as simple key/value pairs, where the key is composed of of a label
         * with an optional trailing index value to handle multiple entries.
         * e.g;
         * File1=url
         * Title1=Animated Lines
         * Length1=-1
         */
        public class PlaylistLine {
            private Integer mLineIndex = -1;
            private String mLineType;
            private String mLineValue;

            public PlaylistLine(String line) {
                parse(line);
            }

            /**
             * Only these keys carry an index; others, such as NumberOfEntries, keep index -1.
             */
            private Boolean lineHasIndex(String key) {
                return key.startsWith(PLS_PLAYLIST_FILE_LINE)
                        || key.startsWith(PLS_PLAYLIST_LENGTH_LINE)
                        || key.startsWith(PLS_PLAYLIST_TITLE_LINE);
            }

            private void parse(String line) {
                String[] kvPair = line.trim().split("=", 2);
                String key = kvPair[0];
                mLineValue = kvPair[1];

                /* Parse key to see if it contains an index
                 * e.g.;
                 *      example key:
                 *              File1               =   value=name
                 *              Title2              =   foo=bar
                 *              NumberOfEntries     =   5
                 *      returns;
                 *      string 'File', index 1      =   value=name
                 *      string 'Title', index 2     =   foo=bar
                 *      String 'NumberOfEntries'    =   5
                 */
                Pattern pattern = Pattern.compile("[0-9]");
                if (lineHasIndex(key)) {
                    Matcher matcher = pattern.matcher(key);
                    // The index starts at the first digit, so "Title12" gives type "Title" and
                    // index 12. An indexed key with no digit makes start() throw
                    // IllegalStateException.
                    matcher.find();
                    mLineType = key.substring(0, matcher.start());
                    mLineIndex = Integer.valueOf(key.substring(matcher.start()));
                } else {
                    mLineType = key;
                }
            }

            public String getType() {
                return mLineType;
            }

            public String getValue() {
                return mLineValue;
            }

            public Integer getIndex() {
                return mLineIndex;
            }
        }

        /**
         * Inner, non-static class, so an instance needs an enclosing PlsParser.
         */
        public class PlsParserException extends Exception {
            public PlsParserException(String message) {
                super(message);
            }
        }
    }
}
