package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

/** Stand-in for the ad SDK's ad web view (ad service, not rebuilt). */
public class e2_2 extends WebView {
    public boolean detached;

    public e2_2(Context context) {
        super(context);
    }

    /** Runs the view's pending work; nothing here. */
    public void P() {
    }

    public Context J() {
        return getContext();
    }

    public View H() {
        return this;
    }

    /** Marks the view as detached for an overlay. */
    public void P0(boolean detached) {
        this.detached = detached;
    }
}
