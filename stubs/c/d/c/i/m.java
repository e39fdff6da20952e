package c.d.c.i;

/**
 * Stand-in for the Firebase Realtime Database's ValueEventListener.
 */
public interface m {
    /** The data at the listened path. */
    void a(b_2 dataSnapshot);
}
