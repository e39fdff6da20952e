package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: the child laid out at start is the drawer,
 * hidden until opened, over the content.
 */
public class DrawerLayout extends FrameLayout {
    public final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        drawer().setVisibility(GONE);
    }

    public View drawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                return child;
            }
        }
        return null;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /**
     * These three calls ignore gravity; the library picks the drawer by it.
     */
    public boolean isDrawerOpen(int gravity) {
        return drawer().getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        drawer().setVisibility(VISIBLE);
        for (DrawerListener listener : listeners) {
            // Fires at once, not after the slide animation as in the library.
            listener.onDrawerOpened(drawer());
        }
    }

    public void closeDrawer(int gravity) {
        drawer().setVisibility(GONE);
        for (DrawerListener listener : listeners) {
            listener.onDrawerClosed(drawer());
        }
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }
}
