// Compile-level stand-in for the merged measurement SDK's TimeToInteractionConfig; reached by no job.
package com.obrazo.sdk.tti;

public abstract class TimeToInteractionConfig {
    public int uploadSizeKb;
    public int downloadSizeKb;
}
