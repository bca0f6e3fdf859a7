package support;

import com.google.android.gms.internal.ads.k4_2;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): runs its loader's load off the calling thread. */
public final class BackgroundTask implements Runnable {
    private final k4_2 loader;

    public BackgroundTask(k4_2 loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.c4(5);
    }
}
