package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): sends an event with its arguments. */
public interface b2_2 {
    void c(String event, String[] args);
}
