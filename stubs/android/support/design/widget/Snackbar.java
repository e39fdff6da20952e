package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the design library's Snackbar: shows its text as a toast.
 */
public class Snackbar {
    public static final int LENGTH_LONG = 0;

    public final View view;
    public final CharSequence text;
    public final int duration;

    public Snackbar(View view, CharSequence text, int duration) {
        this.view = view;
        this.text = text;
        this.duration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    /** A toast has no action button, so the action is not shown. */
    public Snackbar setAction(CharSequence actionText, View.OnClickListener listener) {
        return this;
    }

    /** Shows the text. */
    public void show() {
        // Any duration but LENGTH_LONG gives a short toast, while the library honours
        // LENGTH_INDEFINITE and custom times.
        Toast.makeText(view.getContext(), text, duration == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
