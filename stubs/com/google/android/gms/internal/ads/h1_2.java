package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): holds an h4_2 or a w4_2 in r. */
public class h1_2 {
    public Object r;
}
