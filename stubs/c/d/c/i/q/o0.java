package c.d.c.i.q;

import c.d.c.i.m;
import c.d.c.i.q.v0.k;

/**
 * Stand-in for the Firebase Realtime Database's ValueEventRegistration: a listener on a query.
 */
public class o0 {
    public final Repo repo;
    public final m listener;
    public final k spec;

    public o0(Repo repo, m listener, k spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
