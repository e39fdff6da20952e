package c.b.a.a;

import android.graphics.Bitmap;

/**
 * Stand-in for the subsampling scale image view's ImageSource: a bitmap to show.
 */
public class ImageSource {
    public final Bitmap bitmap;
    public final boolean cached;

    public ImageSource(Bitmap bitmap, boolean cached) {
        this.bitmap = bitmap;
        this.cached = cached;
    }
}
