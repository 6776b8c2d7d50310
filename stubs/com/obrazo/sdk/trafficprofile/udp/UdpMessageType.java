// Compile-level stand-in for the merged measurement SDK's UdpMessageType; reached by no job.
package com.obrazo.sdk.trafficprofile.udp;

public enum UdpMessageType {
    UPLINK
}
