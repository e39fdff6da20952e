package com.google.firebase.database.core.utilities;

/**
 * Stand-in for the Firebase Realtime Database's path validation: a key may not hold '.', '#', '$',
 * '[' or ']'.
 */
public class Validation {
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    public static void validateRootPathString(String path) {
        // Rejects .info paths too, which the library lets through.
        validatePathString(path);
    }
}
