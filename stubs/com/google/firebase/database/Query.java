package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database's Query: a path of the in-memory database.
 */
public class Query {
    public final Repo repo;
    public final Path path;
    public final Map<String, Object> params = new HashMap<>();

    public Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }
}
