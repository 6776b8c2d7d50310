// Stand-in for Cloud Firestore's QueryDocumentSnapshot; no Firebase here.
package com.google.firebase.firestore;

import java.util.Map;

/** One document: its id and fields. */
public final class QueryDocumentSnapshot {
    private final String id;
    private final Map<String, Object> fields;

    QueryDocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /** The field's value, null when the document has no such field. */
    public Object get(String field) {
        // Dots are not followed into nested maps, unlike the real get.
        return fields.get(field);
    }
}
