// Compile-level stand-in for firebase-database complete-child source, as its use suggests; reached by no job.
package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.snapshot.k;
import com.google.firebase.database.snapshot.p;

public interface a {
    p f(k key, p node, boolean toServerSerializable);
}
