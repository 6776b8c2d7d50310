// Compile-level stand-in for OneSignal OSInfluenceType, as its use suggests; reached by no job.
package com.onesignal.influence.domain;

public enum c {
    UNATTRIBUTED
}
