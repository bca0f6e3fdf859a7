package com.google.android.gms.internal.ads;

import ads.StatusCode;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): told a status code. */
public interface l8_2 {
    void n(StatusCode status);
}
