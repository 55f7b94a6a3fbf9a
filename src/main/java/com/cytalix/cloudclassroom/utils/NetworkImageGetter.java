package com.cytalix.cloudclassroom.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Image getter for Html.fromHtml: downloads each <img> picture and scales it to the width of the
 * display, keeping its aspect ratio. It blocks while downloading, so Html.fromHtml must run off the
 * main thread (JieshaoFragment parses on a worker thread).
 */
public class NetworkImageGetter implements Html.ImageGetter {
    private final Display display;

    public NetworkImageGetter(Display display) {
        this.display = display;
    }

    /**
     * Null when the picture cannot be loaded; Html then shows its placeholder.
     */
    @Override
    public Drawable getDrawable(String source) {
        Bitmap bitmap;
        try (InputStream in = new URL(source).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = (int) ((long) bitmap.getHeight() * width / bitmap.getWidth());
        Drawable drawable = new BitmapDrawable(null, bitmap);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }
}
