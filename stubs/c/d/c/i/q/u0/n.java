package c.d.c.i.q.u0;

/**
 * Stand-in for the Firebase Realtime Database's path validation: a key may not hold '.', '#', '$',
 * '[' or ']'.
 */
public class n {
    /** Validates a child path. */
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    /** Validates a path below the root. */
    public static void b(String path) {
        a(path);
    }
}
