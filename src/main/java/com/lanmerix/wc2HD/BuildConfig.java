package com.lanmerix.wc2HD;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
