package a.b.h.a;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's FragmentTransaction, on the framework's transaction.
 */
public class s {
    public final FragmentTransaction transaction;

    public s(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment in the container in place of what is there. */
    public s a(int containerId, f_2 fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Removes the fragment. */
    public s c(f_2 fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** Commits; the manager runs it on the main thread. */
    public int a() {
        return transaction.commitAllowingStateLoss();
    }
}
