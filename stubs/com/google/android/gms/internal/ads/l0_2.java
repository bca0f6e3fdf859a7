package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import ads.CsiSample;

/** Stand-in for the ad SDK's CSI reporter (ad service, not rebuilt): queued samples, base params. */
public class l0_2 {
    public final BlockingQueue<p0_2> a = new LinkedBlockingQueue<>();
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();

    /** The base params with the sample's extras over them. */
    public Map<String, String> a(LinkedHashMap<String, String> base, Map<String, String> extras) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>(base);
        params.putAll(extras);
        return params;
    }

    /** Reports a sample; there is no report server here. */
    public void b(Map<String, String> params, CsiSample sample) {
    }
}
