package app.games.io;

/**
 * Stand-in for the library type one of GameStateHelper's merged constructors takes (R8 merged
 * several library classes into GameStateHelper); nothing in the app passes one.
 */
public interface Adapter {
}
