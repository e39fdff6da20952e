package c.d.c.i;

import c.d.c.i.q.o0;

/**
 * Stand-in for the Firebase Realtime Database's task that adds a listener's registration to the
 * repo.
 */
public class i implements Runnable {
    public final j query;
    public final o0 registration;

    public i(j query, o0 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.add(registration);
    }
}
