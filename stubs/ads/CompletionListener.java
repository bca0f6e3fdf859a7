package ads;

import android.os.RemoteException;

import java.util.List;

/** Stand-in for an ad SDK internal (ad service, not rebuilt): a remote completion listener. */
public interface CompletionListener {
    void onComplete(List<?> results) throws RemoteException;
}
