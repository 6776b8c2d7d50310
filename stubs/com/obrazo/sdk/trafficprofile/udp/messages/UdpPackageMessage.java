// Compile-level stand-in for the merged measurement SDK's UdpPackageMessage; reached by no job.
package com.obrazo.sdk.trafficprofile.udp.messages;

import com.obrazo.sdk.trafficprofile.udp.UdpMessageType;

public class UdpPackageMessage {
    public UdpMessageType type;
    public long clientTimestamp;
    public int packetId;
    public long serverTimestamp;
    public int profileId;
    public int flowId;
    public int segmentId;
    public String measurementSequenceId;
}
