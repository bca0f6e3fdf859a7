package ads;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): tells the listener of a native ad's template. */
public class NativeAdNotifier {
    public NativeAd nativeAd;
    public final Listeners templateListeners = new Listeners();
    public Supplier<Object> template1Provider, template2Provider, template6Provider, template7Provider, keyedTemplateProvider;
    public String source;

    /** Notes which network served the ad. */
    public void markSource(String network, boolean served) {
        source = served ? network : null;
    }

    public interface NativeAd {
        int templateId() throws RemoteException;
        String templateKey() throws RemoteException;
        Object extraAsset() throws RemoteException;
    }

    public interface Template1Listener {
        void onTemplate1Loaded(Object ad) throws RemoteException;
    }

    public interface Template2Listener {
        void onTemplate2Loaded(Object ad) throws RemoteException;
    }

    public interface Template6Listener {
        void onTemplate6Loaded(Object ad) throws RemoteException;
    }

    public static class Listeners {
        public Template1Listener template1Listener;
        public Template2Listener template2Listener;
        public Template6Listener template6Listener;
        public Template7Listener template7Listener;
        public final Map<String, KeyedTemplateListener> keyedListeners = new HashMap<>();
    }
}
