// Compile-level stand-in for FirebaseMessagingService, as its use suggests; reached by no job.
package com.google.firebase.messaging;

public abstract class g {
    public abstract void a(android.content.Intent intent);
}
