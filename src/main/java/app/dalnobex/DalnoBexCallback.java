/*
 * Receives numeric result codes with payloads, and a separate compressed-profile notice.
 */
package app.dalnobex;

public interface DalnoBexCallback {
    void onResult(int code, Object data);

    void onProfileCompressed();
}
