package ads;

import android.content.Context;
import android.os.ConditionVariable;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): decides once whether the ad shield is on. */
public class AdShieldInitializer {
    public static final ConditionVariable ready = new ConditionVariable();
    public static AdShieldClient client;
    public Boolean enabled;
    public final Config config = new Config();

    public static class Config {
        public Context context;
    }
}
