package c.d.c.i.q;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database's registration record.
 */
public class r0 {
    public static final r0 b = new r0();

    public final List<o0> recorded = new ArrayList<>();

    /** Records the registration. */
    public void a(o0 registration) {
        recorded.add(registration);
    }
}
