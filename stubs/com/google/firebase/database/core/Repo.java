package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database's repo: the data in memory, by path, and the
 * listeners registered on it.
 */
public class Repo {
    public final Map<String, Object> values = new HashMap<>();
    public final List<ValueEventRegistration> registrations = new ArrayList<>();

    public void scheduleNow(Runnable task) {
        // Runs the task at once here; the library queues it on its run loop.
        task.run();
    }

    /** Registers the listener and calls it with the snapshot at its path. */
    public void addEventCallback(ValueEventRegistration registration) {
        registrations.add(registration);
        Path path = registration.spec.path;
        registration.listener.onDataChange(new DataSnapshot(path, values.get(path.toString())));
    }
}
