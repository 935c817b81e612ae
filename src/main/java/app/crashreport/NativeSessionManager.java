/*
 * Forwards native crash-session queries to an implementation that may arrive later, and answers
 * with EMPTY or false until one is stored in listenerRef. The constructor subscribes a callback on
 * the host channel. Opening a session does no work in place; it is wrapped as an event and handed
 * to the same channel.
 */
package app.crashreport;

import app.crashdata.SessionData;
import app.deferred.DeferredProvider;
import app.events.DeferredCallback;
import app.events.EventChannel;
import app.session.OpenSessionEvent;
import app.games.io.GameStateHelper;
import app.text.HashCombiner;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class NativeSessionManager implements NativeSessionApi {

    public static final GameStateHelper EMPTY = new GameStateHelper((Object) null);
    /**
     * Null until something sets it. Each query reads it once into a local, so a concurrent swap
     * cannot split the null check from the call.
     */
    public final AtomicReference<NativeSessionApi> listenerRef = new AtomicReference<>(null);

    public final DeferredProvider host;

    public NativeSessionManager(DeferredProvider host) {
        this.host = host;
        ((EventChannel) host).subscribe(new DeferredCallback(13, this));
    }

    public final GameStateHelper getSessionSettings(String sessionId) {
        NativeSessionApi impl = listenerRef.get();
        // With no implementation yet, callers get the shared EMPTY helper instead of null.
        return impl == null ? EMPTY : impl.getSessionSettings(sessionId);
    }

    public final boolean isNativeCrashAvailable() {
        NativeSessionApi impl = listenerRef.get();
        return impl != null && impl.isNativeCrashAvailable();
    }

    public final boolean hasNativeSession(String sessionId) {
        NativeSessionApi impl = listenerRef.get();
        return impl != null && impl.hasNativeSession(sessionId);
    }

    public final void openNativeSession(String sessionId, String generator, long timestamp, SessionData sessionData) {
        String msg = HashCombiner.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE. The message string is built even when verbose logging is off.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
        // All four arguments go into one event, which is passed to the host instead of opening
        // anything in this method.
        OpenSessionEvent event = new OpenSessionEvent(sessionId, generator, timestamp, sessionData);
        ((EventChannel) host).subscribe(event);
    }
}
