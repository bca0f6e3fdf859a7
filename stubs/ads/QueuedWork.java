package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): queued work to drain. */
public interface QueuedWork {
    void drain();
}
