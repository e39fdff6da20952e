package com.karumi.dexter.listener;

/**
 * Stand-in for Dexter's PermissionRequest: the name of a permission to ask for.
 */
public class PermissionRequest {
    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }
}
