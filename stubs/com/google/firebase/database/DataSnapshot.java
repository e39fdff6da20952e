package com.google.firebase.database;

import com.google.firebase.database.core.Path;

/**
 * Stand-in for the Firebase Realtime Database's DataSnapshot: the value at a path.
 */
public class DataSnapshot {
    public final Path path;
    public final Object value;

    public DataSnapshot(Path path, Object value) {
        this.path = path;
        this.value = value;
    }
}
