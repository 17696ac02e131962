// Stand-in for the Gism SDK (see GismSDK): builds a report.
package com.gism.sdk;

public class GismEventBuilder {

    public static final class Event {
        private Event() {
        }
    }

    private GismEventBuilder() {
    }

    public static GismEventBuilder onRegisterEvent() {
        return new GismEventBuilder();
    }

    public GismEventBuilder isRegisterSuccess(boolean success) {
        return this;
    }

    public GismEventBuilder registerType(String type) {
        return this;
    }

    public Event build() {
        return new Event();
    }
}
