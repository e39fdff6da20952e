package c.d.b.a.a;

/**
 * Stand-in for an AdMob ad type that the app only declares.
 */
public class f_2 {
}
