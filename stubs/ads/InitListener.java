package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): told when the SDK is initialized. */
public interface InitListener {
    void onInitialized();
}
