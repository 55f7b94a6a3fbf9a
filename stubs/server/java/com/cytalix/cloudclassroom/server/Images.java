/*
 * Images: part of BackendServer, the stand-in for the app's backend that can't be had here.
 * It decodes the base64 data URIs that the app uploads (avatars, feedback pictures), tells their
 * real format from the magic bytes, and draws the plain one-colour placeholder pictures that the
 * server hands out as course covers and teacher photos (media/*.png).
 */
package com.cytalix.cloudclassroom.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class Images {

    private Images() {
    }

    /** Decodes a data URI or plain base64 text; null when it is not base64 or not a known image. */
    static byte[] decode(String data) {
        if (data == null) {
            return null;
        }
        String s = data.replaceAll("[\\r\\n]", "").trim().replace(' ', '+');
        int i = s.indexOf("base64,");
        if (s.startsWith("data:") && i >= 0) {
            s = s.substring(i + 7);
        }
        if (s.isEmpty()) {
            return null;
        }
        try {
            byte[] b = Base64.getDecoder().decode(s);
            return type(b) == null ? null : b;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** {extension, mime type} told from the first bytes, or null. */
    static String[] type(byte[] b) {
        if (starts(b, 0x89, 'P', 'N', 'G')) {
            return new String[]{"png", "image/png"};
        }
        if (starts(b, 0xFF, 0xD8, 0xFF)) {
            return new String[]{"jpg", "image/jpeg"};
        }
        if (starts(b, 'G', 'I', 'F', '8')) {
            return new String[]{"gif", "image/gif"};
        }
        if (starts(b, 'R', 'I', 'F', 'F') && b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return new String[]{"webp", "image/webp"};
        }
        if (starts(b, 'B', 'M') && b.length > 26) {
            return new String[]{"bmp", "image/bmp"};
        }
        return null;
    }

    private static boolean starts(byte[] b, int... magic) {
        if (b.length < magic.length) {
            return false;
        }
        for (int i = 0; i < magic.length; i++) {
            if ((b[i] & 0xFF) != magic[i]) {
                return false;
            }
        }
        return true;
    }

    /** A 240x160 PNG in one colour; the colour follows the name, so each picture differs. */
    static byte[] placeholder(String name) {
        BufferedImage img = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        float hue = (name.hashCode() & 0xFFFF) / 65536f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
