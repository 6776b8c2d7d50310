// Compile-level stand-in for OneSignal OSInfluenceType (R8 name, as the notes guess it); reached by no job.
package com.onesignal.influence.domain;

public enum c {
    UNATTRIBUTED
}
