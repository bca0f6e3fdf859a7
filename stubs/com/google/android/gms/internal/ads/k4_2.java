package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a loader, c4 loads, o.f() its executor. */
public class k4_2 {
    public Executors o;

    /** Loads for the given reason; nothing here. */
    public void c4(int reason) {
    }

    public interface Executors {
        Executor f();
    }
}
