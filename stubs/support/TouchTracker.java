package support;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): the ad view that keeps the touches it is shown. */
public class TouchTracker {
    public final Context context;
    public String unitId, adSize, rewardedReward;
    public final List<MotionEvent> touches = new ArrayList<>();

    public TouchTracker(Context context) {
        this.context = context;
    }

    public void record(MotionEvent event) {
        touches.add(MotionEvent.obtain(event));
    }
}
