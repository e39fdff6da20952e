package com.davemorrissey.labs.subscaleview;

import android.graphics.Bitmap;

/**
 * Stand-in for the subsampling scale image view's ImageSource: a bitmap to show.
 */
public class ImageSource {
    public final Bitmap bitmap;

    private ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Accepts null here, unlike the library, which throws.
     */
    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(bitmap);
    }
}
