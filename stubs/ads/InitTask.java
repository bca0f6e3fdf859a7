package ads;

import java.util.ArrayList;
import java.util.function.Consumer;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): the SDK's initialization, its reporter and listeners. */
public class InitTask {
    public InitReporter reporter;
    public final Listeners listeners = new Listeners();
    public boolean finished;

    public static class Listeners extends ArrayList<InitListener> {
        public void dispatch(Consumer<InitListener> call) {
            forEach(call);
        }
    }
}
