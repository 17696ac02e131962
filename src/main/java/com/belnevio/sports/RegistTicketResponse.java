/*
 * Gson model that reads a single registTicket string from a response.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class RegistTicketResponse {
    @SerializedName("registTicket")
    private String registTicket;

    public String getRegistTicket() {
        return registTicket;
    }

}
