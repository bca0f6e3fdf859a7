/*
 * Records where a WebView sits in its parent and then detaches it. It keeps the parent, the child
 * index, the layout params and the context, so the view can be put elsewhere and its old slot
 * still found.
 */
package app.overlay;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.internal.ads.e2_2;

public final class WebViewPlaceholder {
     public final ViewGroup.LayoutParams layoutParams;
     public final Context context;
     public final int childIndex;
     public final ViewGroup parentView;

     public WebViewPlaceholder(e2_2 webView) throws OverlayException {
         this.layoutParams = webView.getLayoutParams();
         ViewParent parent = webView.getParent();
         this.context = webView.J();
         // Without a parent ViewGroup nothing is removed and OverlayException is thrown. No
         // placeholder exists in that case.
         if (parent != null && (parent instanceof ViewGroup)) {
             this.parentView = (ViewGroup) parent;
             // The index has to be read before removeView, because a removed child has no index in
             // its parent.
             this.childIndex = this.parentView.indexOfChild(webView.H());
             this.parentView.removeView(webView.H());
             webView.P0(true);
         } else {
             throw new OverlayException("Could not get the parent of the WebView for an overlay.");
         }
     }
 }
