package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for a Firebase push message: its data fields (the messages delivered here carry no notification part). */
public class RemoteMessage {
    private final Map<String, String> data;

    RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return null;
    }

    public static class Notification {
        public String getBody() {
            return null;
        }
    }

    public static class Builder {
        private final Map<String, String> data = new HashMap<>();

        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(data);
        }
    }
}
