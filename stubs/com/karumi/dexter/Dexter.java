package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Dexter: checks runtime permissions with the activity and asks the system for the
 * missing ones.
 */
public class Dexter implements PermissionToken {
    private static Dexter pending;

    public final Activity activity;
    public String[] permissions;
    public MultiplePermissionsListener listener;

    public Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A no-op in this stub: every callback already runs on the caller's thread.
     */
    public Dexter onSameThread() {
        return this;
    }

    public void check() {
        List<PermissionRequest> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(new PermissionRequest(permission));
            }
        }
        if (missing.isEmpty()) {
            report();
        } else {
            // Every missing permission goes to the rationale callback, and nothing is asked until
            // the token continues; the library asks directly unless a rationale is due.
            listener.onPermissionRationaleShouldBeShown(missing, this);
        }
    }

    @Override
    public void continuePermissionRequest() {
        pending = this;
        activity.requestPermissions(permissions, 0);
    }

    /** The system answered the request of the activity: the listener gets the report. */
    public static void onRequestPermissionsResult(Activity activity) {
        // The activity must forward its result here, because this stub has no request activity of
        // its own as the library does.
        if (pending != null && pending.activity == activity) {
            Dexter answered = pending;
            pending = null;
            answered.report();
        }
    }

    private void report() {
        MultiplePermissionsReport report = new MultiplePermissionsReport();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                report.granted.add(permission);
            } else if (!activity.shouldShowRequestPermissionRationale(permission)) {
                report.permanentlyDenied.add(permission);
            }
        }
        report.requested = permissions.length;
        listener.onPermissionsChecked(report);
    }
}
