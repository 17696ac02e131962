/*
 * Gson model pairing a name with a string header map read from JSON key headMap.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class HeadersBody {

    public String name;

    @SerializedName("headMap")
    public Map<String,String> headers = new HashMap<>();
}
