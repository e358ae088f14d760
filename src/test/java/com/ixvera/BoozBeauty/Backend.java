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

    /** The back office publishes a new app version (the stand-in's version entry). */
    public static void publishVersion(String code) throws ReflectiveOperationException {
        java.lang.reflect.Field f = BackendServer.class.getDeclaredField("api");
        f.setAccessible(true);
        Object api = f.get(server);
        java.lang.reflect.Field v = api.getClass().getDeclaredField("version");
        v.setAccessible(true);
        ((com.google.gson.JsonObject) v.get(api)).addProperty("version_code", code);
    }

    private static Object workingApi;

    /** While failing, every API call gets the stand-in's server error (it has no api to answer with). */
    public static void failing(boolean on) throws ReflectiveOperationException {
        java.lang.reflect.Field f = BackendServer.class.getDeclaredField("api");
        f.setAccessible(true);
        if (on) workingApi = f.get(server);
        f.set(server, on ? null : workingApi);
    }

    /** A fresh server state from the default seed, for a test. */
    public static BackendServer fresh() {
        BackendServer s = start(0, null);
        s.reset();
        return s;
    }
}
