package ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): reports initialization events to its sink. */
public class InitReporter {
    public boolean reported;
    public final Map<String, String> base = new HashMap<>();
    public final List<Map<String, String>> pending = new ArrayList<>();
    public Sink sink;

    public Map<String, String> baseParams() {
        return new HashMap<>(base);
    }

    public interface Sink {
        void send(Map<String, String> params);
    }
}
