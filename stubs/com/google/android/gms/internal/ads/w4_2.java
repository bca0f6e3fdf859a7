package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): d_4.r() runs its work. */
public class w4_2 {
    public Work d_4;

    public interface Work {
        void r();
    }
}
