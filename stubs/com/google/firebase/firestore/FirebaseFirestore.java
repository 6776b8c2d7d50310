// Stand-in for Cloud Firestore's FirebaseFirestore; no Firebase here.
package com.google.firebase.firestore;

/** Reads collections from the "firestore" part of {@link com.google.firebase.StandInData}. */
public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** getInstance(). */
    public static synchronized FirebaseFirestore b() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** collection(id). */
    public CollectionReference a(String collection) {
        return new CollectionReference(collection);
    }
}
