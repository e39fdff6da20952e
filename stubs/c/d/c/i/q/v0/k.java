package c.d.c.i.q.v0;

import java.util.Map;

import c.d.c.i.q.j;

/**
 * Stand-in for the Firebase Realtime Database's QuerySpec: a path and its query parameters.
 */
public class k {
    public final j path;
    public final Map<String, Object> params;

    public k(j path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }
}
