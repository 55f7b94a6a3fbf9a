/*
 * Loads area.json from the app assets as one UTF-8 string, copying it through an 8 KB buffer until
 * read returns -1; try-with-resources closes the stream either way. An IOException, such as a
 * missing file, is printed and becomes an empty string, which callers must expect before parsing.
 */
package com.cytalix.cloudclassroom.widget.addressselect.helper;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the province/city/area JSON that ships in the assets (the list AddressBean parses).
 */
public class AddressJsonHelper {
    private static final String AREA_FILE = "area.json";

    public static String getAreaJson(Context context) {
        try (InputStream in = context.getAssets().open(AREA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
