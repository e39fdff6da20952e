package c.d.b.a.a;

import android.os.Bundle;

/**
 * Stand-in for AdMob's AdRequest: its parameters, made by the builder a_2.
 */
public class d_2 {
    public final Bundle a;

    public d_2(Bundle parameters) {
        a = parameters;
    }

    /** Builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2(new Bundle());
        }
    }
}
