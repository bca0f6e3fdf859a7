package com.google.android.gms.internal.ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): d_4.q is its ads.QueuedWork. */
public class h4_2 {
    public final Holder d_4 = new Holder();

    public static class Holder {
        public Object q;
    }
}
