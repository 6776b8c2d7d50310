// Stand-in for Cloud Firestore's QueryDocumentSnapshot (R8 name o); no Firebase here.
package com.google.firebase.firestore;

import java.util.Map;

/** One document: its id and fields. */
public final class o {
    private final String id;
    private final Map<String, Object> fields;

    o(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    /** getId(). */
    public String c() {
        return id;
    }

    /** get(field): the field's value, null when the document has no such field. */
    public Object b(String field) {
        return fields.get(field);
    }
}
