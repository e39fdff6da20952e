package com.karumi.dexter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Dexter's MultiplePermissionsReport: which permissions are granted and which are
 * denied for good.
 */
public class MultiplePermissionsReport {
    public final List<String> granted = new ArrayList<>();
    public final List<String> permanentlyDenied = new ArrayList<>();
    public int requested;

    public boolean areAllPermissionsGranted() {
        return granted.size() == requested;
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return !permanentlyDenied.isEmpty();
    }
}
