package ads;

import android.os.RemoteException;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): told of a template-7 native ad. */
public interface Template7Listener {
    void onTemplate7Loaded(Object ad) throws RemoteException;
}
