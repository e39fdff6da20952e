package c.d.c.i.q;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import c.d.c.i.b_2;

/**
 * Stand-in for the Firebase Realtime Database's repo: the data in memory, by path, and the
 * listeners registered on it.
 */
public class Repo {
    public final Map<String, Object> values = new HashMap<>();
    public final List<o0> registrations = new ArrayList<>();

    /** Runs the task. */
    public void b(Runnable task) {
        task.run();
    }

    /** Registers the listener and calls it with the snapshot at its path. */
    public void add(o0 registration) {
        registrations.add(registration);
        c.d.c.i.q.j path = registration.spec.path;
        registration.listener.a(new b_2(path, values.get(path.toString())));
    }
}
