package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): scheduled work to perform. */
public interface ScheduledWork {
    void perform();
}
