package ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Stand-in for the ad service's native ad loader (not rebuilt): there is no ad here, so the container is hidden. */
public final class NativeAdLoader {
    public static void load(Context context, String adUnitId, ViewGroup container, NativeAdView adView) {
        container.setVisibility(View.GONE);
    }
}
