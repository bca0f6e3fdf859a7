package com.google.android.gms.ads.internal.util;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a task that s() runs. */
public interface f_2 {
    void s();
}
