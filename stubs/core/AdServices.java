package core;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): the SDK's services; tracker.check() checks the calling thread. */
public class AdServices {
    public static final AdServices instance = new AdServices();
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public void check() {
        }
    }
}
