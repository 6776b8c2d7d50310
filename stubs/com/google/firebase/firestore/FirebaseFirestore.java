// Stand-in for Cloud Firestore's FirebaseFirestore; no Firebase here.
package com.google.firebase.firestore;

/** Reads collections from the "firestore" part of {@link com.google.firebase.StandInData}. */
public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collection) {
        // Any string is taken; the real one rejects document paths.
        return new CollectionReference(collection);
    }
}
