package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

/**
 * Stand-in for the Firebase Realtime Database; no server is reached: the data lives in memory.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public final Repo repo = new Repo();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        // This stub does no path validation; the library checks the path first.
        return new DatabaseReference(repo, new Path(path));
    }
}
