package com.cytalix.cloudclassroom.modify.listener;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crop step of PictureSelector: cuts the middle of the picked picture to the aspect ratio
 * aspectX:aspectY (1:1 for an avatar), writes it as JPEG to the file PictureSelector names, and
 * hands the result to the selector's onActivityResult the way a crop screen would (output Uri and
 * size, or RESULT_CROP_ERROR). The selector then sets LocalMedia.getCutPath() to that file.
 */
public class ImageFileCropEngine implements CropFileEngine {
    // The picture is decoded at a power-of-two scale whose longest side is at most this.
    private static final int MAX_SIDE = 1080;
    private final int aspectX;
    private final int aspectY;

    public ImageFileCropEngine(Context context, int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        ContentResolver resolver = fragment.requireContext().getContentResolver();
        Intent data = new Intent();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(srcUri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap source;
            try (InputStream in = resolver.openInputStream(srcUri)) {
                source = BitmapFactory.decodeStream(in, null, options);
            }
            if (source == null) {
                throw new IOException("cannot decode " + srcUri);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            int cropWidth = Math.min(width, height * aspectX / aspectY);
            int cropHeight = cropWidth * aspectY / aspectX;
            int offsetX = (width - cropWidth) / 2;
            int offsetY = (height - cropHeight) / 2;
            Bitmap cropped = Bitmap.createBitmap(source, offsetX, offsetY, cropWidth, cropHeight);
            // PictureSelector names the output as a file Uri (Uri.fromFile) and reads its path back.
            try (OutputStream out = new FileOutputStream(destinationUri.getPath())) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, cropWidth);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, cropHeight);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, offsetX);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, offsetY);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) aspectX / aspectY);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (IOException e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}
