package app.bridge;

/** ImportResult under the name ImportDeleteListener gives it: an error is any result that is not OK. */
public class ErrorHolder extends ImportResult {
    public boolean hasError() {
        return !isOk();
    }
}
