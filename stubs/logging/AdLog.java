package logging;

import android.util.Log;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): the SDK's log. */
public final class AdLog {
    public static void warn(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void errorWithCause(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
