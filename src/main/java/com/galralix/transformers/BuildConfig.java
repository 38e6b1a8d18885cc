package com.galralix.transformers;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
