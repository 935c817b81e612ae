package app.bridge.async;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is status.w and status.x joined by ": ", with "" used for a null x.
        super(String.valueOf(status.w) + ": " + (status.x == null ? "" : status.x));
        this.status = status;
    }
}
