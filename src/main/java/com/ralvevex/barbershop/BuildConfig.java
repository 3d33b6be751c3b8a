package com.ralvevex.barbershop;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ralvevex.qrpreview";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "preview";
    public static final int VERSION_CODE = 42600;
    public static final String VERSION_NAME = "4.26.00";
    public static final String GEEKAPPS_API_ENDPOINT = System.getProperty("backend.url", "https://api.shopbackend.example/");
}
