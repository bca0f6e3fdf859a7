package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): work run on its executor p. */
public class m2_2 {
    public Executor p;

    /** The work itself; nothing here. */
    public void work() {
    }
}
