package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Firebase Realtime Database's registration record.
 */
public class ZombieEventManager {
    private static final ZombieEventManager INSTANCE = new ZombieEventManager();

    public final List<ValueEventRegistration> recorded = new ArrayList<>();

    public static ZombieEventManager getInstance() {
        return INSTANCE;
    }

    /**
     * Plain unlocked list, unlike Firebase, which groups registrations by query spec.
     */
    public void recordEventRegistration(ValueEventRegistration registration) {
        recorded.add(registration);
    }
}
