package tasks;

import com.google.android.gms.internal.ads.m2_2;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): does its source's work. */
public final class ExecutorTask implements Runnable {
    private final m2_2 source;

    public ExecutorTask(m2_2 source) {
        this.source = source;
    }

    @Override
    public void run() {
        source.work();
    }
}
