// Stand-in for a Cloud Firestore CollectionReference; no Firebase here.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.StandInData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A collection of the stand-in data. */
public final class CollectionReference {
    private final String id;

    CollectionReference(String id) {
        this.id = id;
    }

    /**
     * The collection's documents ordered by id, on the main looper. A missing collection is
     * empty; an unreadable data file or a document that is not an object fails the task.
     */
    public Task<QuerySnapshot> get() {
        TaskCompletionSource<QuerySnapshot> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Object collection = StandInData.get("firestore/" + id);
                List<QueryDocumentSnapshot> documents = new ArrayList<>();
                if (collection instanceof Map) {
                    for (Map.Entry<?, ?> doc : new TreeMap<>((Map<?, ?>) collection).entrySet()) {
                        if (!(doc.getValue() instanceof Map)) {
                            throw new IllegalStateException("document " + id + "/" + doc.getKey() + " is not an object");
                        }
                        documents.add(new QueryDocumentSnapshot((String) doc.getKey(), (Map<String, Object>) doc.getValue()));
                    }
                } else if (collection != null) {
                    throw new IllegalStateException("collection " + id + " is not an object");
                }
                source.setResult(new QuerySnapshot(documents));
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
