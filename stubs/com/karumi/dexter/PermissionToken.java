package com.karumi.dexter;

/**
 * Stand-in for Dexter's PermissionToken: goes on to ask the system.
 */
public interface PermissionToken {
    void continuePermissionRequest();
}
