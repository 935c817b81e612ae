/*
 * Declares six operations: connected ids, connection state and status code queries, disconnecting,
 * registering listeners with an account accessor, and sending a string.
 */
package app.bridge.async;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public interface TaskCallbacks {
    Set getConnectedIds();

    boolean isConnected();

    void disconnect();

    void registerListeners(IAccountAccessor listenerRegistration, Set set);

    void sendMessage(String str);

    int getStatusCode();
}
