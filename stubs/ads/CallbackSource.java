package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): calls its callback unless cancelled. */
public class CallbackSource {
    public boolean cancelled;
    public Callback callback;

    public interface Callback {
        void onReady(CallbackSource source);
    }
}
