// Stand-in for Glide: loads an image file into an ImageView, decoded at a reduced size.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Decodes synchronously on the calling thread, unlike Glide, which loads in the background.
 */
public final class Glide {
    private static final int MAX_SIDE = 512;
    private String path;

    private Glide() {
    }

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String path) {
        this.path = path;
        return this;
    }

    /** Shows the file in the view; a file that does not decode leaves the view empty. */
    public void into(ImageView view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        view.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
