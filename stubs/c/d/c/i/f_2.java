package c.d.c.i;

import c.d.c.i.q.Repo;

/**
 * Stand-in for the Firebase Realtime Database; no server is reached: the data lives in memory.
 */
public class f_2 {
    private static final f_2 INSTANCE = new f_2();

    public final Repo repo = new Repo();

    /** The database. */
    public static f_2 b() {
        return INSTANCE;
    }

    /** A reference to the path. */
    public d_2 a(String path) {
        return new d_2(repo, new c.d.c.i.q.j(path));
    }
}
