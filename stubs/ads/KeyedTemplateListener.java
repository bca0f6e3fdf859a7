package ads;

import android.os.RemoteException;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): told of a native ad of a keyed template. */
public interface KeyedTemplateListener {
    void onKeyedTemplateLoaded(Object ad) throws RemoteException;
}
