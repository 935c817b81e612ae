package app.bridge;

/** The tag-check result of appending a call to an auction (PBN import): an error code or ok. */
public class BidResult extends BackendConfig {
    public BidResult() {
        super();
    }

    public final void add(int code) {
        addError(code);
    }

    public final boolean canAppend() {
        return isOk();
    }
}
