package com.google.android.gms.internal.ads;

import java.util.Map;

import ads.CsiSample;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a queued CSI sample and its extras. */
public class p0_2 {
    public final Map<String, String> b;
    public final Object c = new Object();
    private final CsiSample sample;

    public p0_2(CsiSample sample, Map<String, String> extras) {
        this.sample = sample;
        this.b = extras;
    }

    public CsiSample b() {
        return sample;
    }
}
