package app.crash;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Whether crash data may be sent: the token the send path commits before it continues. */
public final class CrashDataCollection {
    public final TokenHolder tokenHolder = new TokenHolder();

    public static final class TokenHolder {
        public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

        public void commit(Object value) {
            source.trySetResult(value);
        }
    }
}
