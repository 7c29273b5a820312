package com.calvetor.utils;

import java.util.UUID;

/**
 * The id of this run of the app, sent with the login request (RequestHelper) so the backend can
 * tell one app session from the next. The backend's own session is the login cookie.
 */
public class SessionManager {
    private static SessionManager instance;

    private final String session = UUID.randomUUID().toString();

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public String getSession() {
        return session;
    }
}
