// Compile-level stand-in for a tracker-set type merged into a firebase-messaging name, as its use suggests; reached by no job.
package com.google.firebase.messaging;

public abstract class r {
}
