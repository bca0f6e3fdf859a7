package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): an action fired by a timer. */
public interface TimedAction {
    void fire();
}
