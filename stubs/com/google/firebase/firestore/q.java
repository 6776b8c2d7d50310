// Stand-in for Cloud Firestore's QuerySnapshot (R8 name q); no Firebase here.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The documents a query returned. */
public final class q implements Iterable<o> {
    private final List<o> documents;

    q(List<o> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    @Override
    public Iterator<o> iterator() {
        return documents.iterator();
    }
}
