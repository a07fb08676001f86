package com.melvolin.commotion.standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Media made by the stand-in server itself: a sine tone as a WAV file, one-colour PNG images and
 * the two playlist formats the app reads (.m3u, one URL a line; .pls, "[playlist]" then key=value).
 */
final class Media {
    private static final int SAMPLE_RATE = 8000;

    private Media() {
    }

    /** 16-bit mono PCM WAV holding a sine tone of the given frequency and length. */
    static byte[] toneWav(double frequency, int seconds) {
        int samples = SAMPLE_RATE * seconds;
        int dataSize = samples * 2;
        byte[] out = new byte[44 + dataSize];
        writeAscii(out, 0, "RIFF");
        writeIntLE(out, 4, 36 + dataSize);
        writeAscii(out, 8, "WAVE");
        writeAscii(out, 12, "fmt ");
        writeIntLE(out, 16, 16);
        writeShortLE(out, 20, 1);                  // PCM
        writeShortLE(out, 22, 1);                  // mono
        writeIntLE(out, 24, SAMPLE_RATE);
        writeIntLE(out, 28, SAMPLE_RATE * 2);      // byte rate
        writeShortLE(out, 32, 2);                  // block align
        writeShortLE(out, 34, 16);                 // bits per sample
        writeAscii(out, 36, "data");
        writeIntLE(out, 40, dataSize);
        for (int i = 0; i < samples; i++) {
            short v = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * 8000);
            writeShortLE(out, 44 + i * 2, v);
        }
        return out;
    }

    /** A width x height PNG filled with one RGB colour given as "rrggbb" (a leading '#' is allowed). */
    static byte[] png(String hex, int width, int height) {
        int rgb = Integer.parseInt(hex.startsWith("#") ? hex.substring(1) : hex, 16);
        byte r = (byte) (rgb >> 16), g = (byte) (rgb >> 8), b = (byte) rgb;
        byte[] raw = new byte[(width * 3 + 1) * height];
        int p = 0;
        for (int y = 0; y < height; y++) {
            raw[p++] = 0;                          // filter: none
            for (int x = 0; x < width; x++) {
                raw[p++] = r;
                raw[p++] = g;
                raw[p++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(ihdr);
            h.writeInt(width);
            h.writeInt(height);
            h.writeByte(8);                        // bit depth
            h.writeByte(2);                        // colour type: RGB
            h.writeByte(0);
            h.writeByte(0);
            h.writeByte(0);
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An .m3u holding only the stream URL (the app's M3USource takes every line as an entry). */
    static String m3u(String streamUrl) {
        return streamUrl + "\n";
    }

    /** A .pls with one entry, File1 being the stream URL (the app reads entry 1). */
    static String pls(String streamUrl, String title) {
        return "[playlist]\n"
                + "File1=" + streamUrl + "\n"
                + "Title1=" + title + "\n"
                + "Length1=-1\n"
                + "NumberOfEntries=1\n"
                + "Version=2\n";
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    private static void writeAscii(byte[] out, int at, String s) {
        byte[] b = s.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(b, 0, out, at, b.length);
    }

    private static void writeIntLE(byte[] out, int at, int v) {
        out[at] = (byte) v;
        out[at + 1] = (byte) (v >> 8);
        out[at + 2] = (byte) (v >> 16);
        out[at + 3] = (byte) (v >> 24);
    }

    private static void writeShortLE(byte[] out, int at, int v) {
        out[at] = (byte) v;
        out[at + 1] = (byte) (v >> 8);
    }
}
