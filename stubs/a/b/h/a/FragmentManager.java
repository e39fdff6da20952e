package a.b.h.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's FragmentManager: wraps the framework's fragment manager.
 */
public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Starts a new transaction. */
    public s a() {
        return new s(manager.beginTransaction());
    }

    /** The fragments added to this manager. */
    public List<f_2> b() {
        List<f_2> added = new ArrayList<>();
        for (android.app.Fragment fragment : manager.getFragments()) {
            if (fragment instanceof f_2) {
                added.add((f_2) fragment);
            }
        }
        return added;
    }
}
