package c.d.c.i;

/**
 * Stand-in for the Firebase Realtime Database's DataSnapshot: the value at a path.
 */
public class b_2 {
    public final c.d.c.i.q.j path;
    public final Object value;

    public b_2(c.d.c.i.q.j path, Object value) {
        this.path = path;
        this.value = value;
    }
}
