package android.support.v7.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for the support library's DrawerArrowDrawable: a plain white shape with the word "Menu"
 * on it in the toolbar's colour.
 */
public class DrawerArrowDrawable extends GradientDrawable {
    private final Paint word = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawerArrowDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        setColor(0xFFFFFFFF);
        // The library's drawable takes its bar size and colour from the theme's drawerArrowStyle
        // attributes; this stub fixes them here.
        setSize((int) (48 * density), (int) (24 * density));
        word.setColor(0xFF00796B);
        word.setTextSize(13 * density);
        word.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        canvas.drawText("Menu", bounds.exactCenterX(),
                bounds.exactCenterY() - (word.ascent() + word.descent()) / 2, word);
    }
}
