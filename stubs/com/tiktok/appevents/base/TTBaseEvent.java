// Stand-in for com.tiktok.appevents.base.TTBaseEvent (TikTok Business SDK): a plain stand-in; only the members this app calls.
package com.tiktok.appevents.base;

public class TTBaseEvent {
    private final String eventName;

    private TTBaseEvent(String eventName) {
        this.eventName = eventName;
    }

    public static Builder newBuilder(String eventName) {
        return new Builder(eventName);
    }

    public String getEventName() {
        return eventName;
    }

    public static class Builder {
        private final String eventName;

        private Builder(String eventName) {
            this.eventName = eventName;
        }

        public TTBaseEvent build() {
            return new TTBaseEvent(eventName);
        }
    }
}
