package ads;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): holds the listener told of completion. */
public class CompletionHolder {
    public CompletionListener listener;
}
