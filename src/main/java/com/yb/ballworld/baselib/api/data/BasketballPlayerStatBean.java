/*
 * Holds six leader entries for a basketball match, covering host and guest for each of the Scr,
 * Rbnd and Assist groups. Each entry is a Pic string, a Name string and an Integer value. The
 * fields can only be read through getters.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class BasketballPlayerStatBean implements Serializable {
    private String hostScrPic;
    private String hostScrName;
    /**
     * Integer rather than int, so a value can be null when absent, and unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer hostScr;
    private String guestScrPic;
    private String guestScrName;
    private Integer guestScr;
    private String hostRbndPic;
    private String hostRbndName;
    private Integer hostRbnd;
    private String guestRbndPic;
    private String guestRbndName;
    private Integer guestRbnd;
    private String hostAssistPic;
    private String hostAssistName;
    private Integer hostAssist;
    private String guestAssistPic;
    private String guestAssistName;
    private Integer guestAssist;

    /**
     * Only getters follow; no code in this class writes any field.
     */
    public String getHostScrPic() {
        return hostScrPic;
    }

    public String getHostScrName() {
        return hostScrName;
    }

    public Integer getHostScr() {
        return hostScr;
    }

    public String getGuestScrPic() {
        return guestScrPic;
    }

    public String getGuestScrName() {
        return guestScrName;
    }

    public Integer getGuestScr() {
        return guestScr;
    }

    public String getHostRbndPic() {
        return hostRbndPic;
    }

    public String getHostRbndName() {
        return hostRbndName;
    }

    public Integer getHostRbnd() {
        return hostRbnd;
    }

    public String getGuestRbndPic() {
        return guestRbndPic;
    }

    public String getGuestRbndName() {
        return guestRbndName;
    }

    public Integer getGuestRbnd() {
        return guestRbnd;
    }

    public String getHostAssistPic() {
        return hostAssistPic;
    }

    public String getHostAssistName() {
        return hostAssistName;
    }

    public Integer getHostAssist() {
        return hostAssist;
    }

    public String getGuestAssistPic() {
        return guestAssistPic;
    }

    public String getGuestAssistName() {
        return guestAssistName;
    }

    public Integer getGuestAssist() {
        return guestAssist;
    }
}
