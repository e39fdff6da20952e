package c.d.b.a.g.a;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's initialiser; no ad service is reached.
 */
public class b0 {
    private static final b0 INSTANCE = new b0();

    public Context context;
    public String appId;

    public static b0 a() {
        return INSTANCE;
    }

    /** Initialises the ads with the app id. */
    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
    }
}
