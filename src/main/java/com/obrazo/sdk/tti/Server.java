/*
 * A Gson-mapped server record whose host is used to build its https base URL.
 */
package com.obrazo.sdk.tti;

import com.google.gson.annotations.SerializedName;

public class Server {
    @SerializedName("id")
    public int id;

    @SerializedName("host")
    public String host;

    public final String getBaseUrl() {
        return "https://" + host;
    }
}
