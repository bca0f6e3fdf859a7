package ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): the flags' values. */
public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Map<Flag<Boolean>, Boolean> values = new HashMap<>();
}
