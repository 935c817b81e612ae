package app.bridge.async;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is the status code and message joined by ": ", with "" for a null message.
        super(String.valueOf(status.getStatusCode()) + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }
}
