// Compile-level stand-in for a tracker-set type merged into a firebase-messaging name (R8, as the notes guess it); reached by no job.
package com.google.firebase.messaging;

public abstract class r {
}
