package ads;

import android.content.Context;

import java.util.Objects;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): the ad shield's client; it needs a context. */
public class AdShieldClient {
    public final Context context;
    public final String name;

    public AdShieldClient(Context context, String name, String options) {
        this.context = Objects.requireNonNull(context);
        this.name = name;
    }
}
