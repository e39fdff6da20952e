package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database's ValueEventListener.
 */
public interface ValueEventListener {
    /** The data at the listened path. */
    void onDataChange(DataSnapshot dataSnapshot);
}
