package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): b4 runs for the given reason. */
public interface m4_2 {
    void b4(int reason);
}
