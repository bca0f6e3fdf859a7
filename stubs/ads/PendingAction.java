package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): an action to execute. */
public interface PendingAction {
    void execute();
}
