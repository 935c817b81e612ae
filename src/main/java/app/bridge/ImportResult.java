package app.bridge;

/** Result of a PBN import: code 0 is success, otherwise an error code with its message. */
public class ImportResult {
    public int code;
    public String message;

    public boolean isSuccess() {
        return code == 0;
    }
}
