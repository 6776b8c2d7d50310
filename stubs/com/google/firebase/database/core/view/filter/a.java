// Compile-level stand-in for firebase-database complete-child source (R8 name, as the notes guess it); reached by no job.
package com.google.firebase.database.core.view.filter;

import com.google.firebase.database.snapshot.k;
import com.google.firebase.database.snapshot.p;

public interface a {
    p f(k key, p node, boolean toServerSerializable);
}
