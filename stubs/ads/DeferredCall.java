package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a deferred call. */
public interface DeferredCall {
    void invoke();
}
