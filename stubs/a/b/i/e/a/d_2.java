package a.b.i.e.a;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for the support library's DrawerArrowDrawable: a plain solid square.
 */
public class d_2 extends GradientDrawable {
    public d_2(Context context) {
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        setColor(0xFFFFFFFF);
        setSize(size, size);
    }
}
