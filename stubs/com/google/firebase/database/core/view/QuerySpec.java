package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database's QuerySpec: a path and its query parameters.
 */
public class QuerySpec {
    public final Path path;
    public final Map<String, Object> params;

    public QuerySpec(Path path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }
}
