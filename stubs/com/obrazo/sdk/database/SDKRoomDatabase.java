// Compile-level stand-in for the merged measurement SDK's Room database; reached by no job.
package com.obrazo.sdk.database;

public abstract class SDKRoomDatabase extends androidx.room.x {
}
