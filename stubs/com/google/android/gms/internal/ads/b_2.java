package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a task that k() runs. */
public interface b_2 {
    void k();
}
