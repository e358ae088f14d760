package com.ixvera.BoozBeauty;

import backend.BackendServer;

/** Starts the backend stand-in once per JVM and points the app at it (system property boozbeauty.server). */
public final class Backend {
    private static BackendServer server;

    public static synchronized BackendServer start(int port, String seed) {
        if (server == null) {
            server = BackendServer.start(port, seed);
            System.setProperty("boozbeauty.server", server.baseUrl());
        }
        return server;
    }

    /** A fresh server state from the default seed, for a test. */
    public static BackendServer fresh() {
        BackendServer s = start(0, null);
        s.reset();
        return s;
    }
}
