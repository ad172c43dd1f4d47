package com.dalbelio.geo_india;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
