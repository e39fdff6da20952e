package com.google.firebase.database;

import com.google.firebase.database.core.ValueEventRegistration;

/**
 * Stand-in for the Firebase Realtime Database's task that adds a listener's registration to the
 * repo.
 */
public class AddEventRegistrationTask implements Runnable {
    public final Query query;
    public final ValueEventRegistration registration;

    public AddEventRegistrationTask(Query query, ValueEventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
