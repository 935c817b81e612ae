/*
 * Receives the pause, play, seek, start and stop commands that the actions in this package
 * forward.
 */
package app.cursor;

public interface ActionSink {
    void onPause();

    void onPlay();

    void onSeek(long position);

    void onSeekTo(long position);

    void onStart();

    void onStop();
}
