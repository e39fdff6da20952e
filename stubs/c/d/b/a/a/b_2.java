package c.d.b.a.a;

/**
 * Stand-in for AdMob's AdListener.
 */
public interface b_2 {
    /** The ad was closed. */
    void a();

    /** Loading failed with the error code. */
    void a(int errorCode);
}
