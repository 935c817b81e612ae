/*
 * Keeps one shared instance, created with GameStateHelper(11) and the main looper, whose executor
 * field exposes the GameStateHelper it was given.
 */
package app.bridge.async;

import android.os.Looper;

import app.games.io.GameStateHelper;

public final class MainThreadDispatcher {

    public static final MainThreadDispatcher INSTANCE = new MainThreadDispatcher(new GameStateHelper(11), Looper.getMainLooper());
    public final GameStateHelper executor;

    public MainThreadDispatcher(GameStateHelper gameStateHelper, Looper looper) {
        this.executor = gameStateHelper;
    }
}
