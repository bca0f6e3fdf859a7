package ads;

import android.os.Looper;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): says whether work may run on this thread. */
public class ThreadChecker {
    /** Work may run inline off the main thread only. */
    public static boolean canRunInline() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
