package c.d.c.i;

import java.util.HashMap;
import java.util.Map;

import c.d.c.i.q.Repo;

/**
 * Stand-in for the Firebase Realtime Database's Query: a path of the in-memory database.
 */
public class j {
    public final Repo a;
    public final c.d.c.i.q.j b;
    public final Map<String, Object> c_4 = new HashMap<>();

    public j(Repo repo, c.d.c.i.q.j path) {
        a = repo;
        b = path;
    }
}
