package com.elnolia;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elnolia";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 158;
    public static final String VERSION_NAME = "1.0.58";
    public static final String UTSVersion = "41353046374342";

    public static final String OAK = "YOUR_OAK";
}
