// Compile-level stand-in for the merged measurement SDK's UdpPackageMessage (as the notes guess it); reached by no job.
package com.obrazo.sdk.trafficprofile.udp.messages;

import com.obrazo.sdk.trafficprofile.udp.UdpMessageType;

public class UdpPackageMessage {
    public UdpMessageType a;
    public long b_3;
    public int c;
    public long d;
    public int e;
    public int f;
    public int g;
    public String h;
}
