package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database's Path: its keys.
 */
public class Path {
    public final List<String> keys = new ArrayList<>();

    public Path(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public Path child(Path child) {
        return new Path(this + "/" + child);
    }

    /**
     * Omits the leading slash, unlike Firebase's Path, which writes "/a/b".
     */
    @Override
    public String toString() {
        return String.join("/", keys);
    }
}
