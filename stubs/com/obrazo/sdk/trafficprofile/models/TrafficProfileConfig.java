// Compile-level stand-in for the merged measurement SDK's TrafficProfileConfig; reached by no job.
package com.obrazo.sdk.trafficprofile.models;

public abstract class TrafficProfileConfig {
}
