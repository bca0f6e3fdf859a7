/*
 * A RelativeLayout that shows every touch it intercepts to its TouchTracker, unless inputBlocked
 * is set, and never takes the touch itself.
 */
package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class OverlayAdLayout extends RelativeLayout {
    public final support.TouchTracker adView;
    public boolean inputBlocked;

    public OverlayAdLayout(Context context, String unitId, String adSize, String rewardedReward) {
        super(context);
        adView = new support.TouchTracker(context);
        adView.unitId = unitId;
        adView.adSize = adSize;
        adView.rewardedReward = rewardedReward;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!inputBlocked) {
            adView.record(event);
        }
        // Returning false lets each event continue to the child views, so recording touches never
        // changes how the ad responds to them.
        return false;
    }
}
