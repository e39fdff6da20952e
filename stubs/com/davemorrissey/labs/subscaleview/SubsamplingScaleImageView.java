package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the subsampling scale image view: an ImageView that shows the source's bitmap.
 */
public class SubsamplingScaleImageView extends ImageView {
    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource source) {
        // No zoom, pan or tiling, unlike the library.
        setImageBitmap(source.bitmap);
    }
}
