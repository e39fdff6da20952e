package a.b.h.a;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment, built on the framework's android.app.Fragment.
 */
public class f_2 extends android.app.Fragment {
    /** The fragment manager this fragment was added to; set before a(...) runs. */
    public FragmentManager t;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        t = e().e();
        return a(inflater, container, savedInstanceState);
    }

    /** Builds the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** The hosting activity. */
    public a.b.i.a.n e() {
        return (a.b.i.a.n) getActivity();
    }

    public Context h() {
        return getContext();
    }

    public Resources o() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }
}
