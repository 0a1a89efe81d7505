// Stand-in for the ad SDK's click listener, handed in by the SDK that calls this code.
package d6;

import android.os.RemoteException;

import java.util.List;

public interface t20 {
    void N(String message) throws RemoteException;

    void C1(List uris) throws RemoteException;
}
