package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the design library's TabItem: one tab of a TabLayout, showing its text.
 */
public class TabItem extends TextView {
    /**
     * Drawn itself here, unlike the library's TabItem, which only carries attributes for
     * TabLayout.
     */
    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
