package pbnjava;

import app.bridge.ImportResult;

/** Outcome of reading or writing PBN: code 0 is success, otherwise the first error's code and message. */
public class PbnError extends ImportResult {
    public static final int OK = 0, SYNTAX = 1, TAG = 2, DEAL = 3, AUCTION = 4, PLAY = 5, IO = 6, END_OF_FILE = 7;

    public int count;

    public PbnError() {
        clear();
    }

    public PbnError(int code, String message) {
        setCode(code, message);
    }

    public boolean isOk() {
        return code == OK;
    }

    public void setCode(int code) {
        setCode(code, null);
    }

    /** Keeps the first error; later ones are only counted. */
    public void setCode(int code, String message) {
        if (code == OK) return;
        if (this.code == OK) {
            this.code = code;
            this.message = message;
        }
        count++;
    }

    public void clear() {
        code = OK;
        message = null;
        count = 0;
    }

    /** 0 for success, 1 for the end of the input, 2 for any error. */
    public int category() {
        return code == OK ? 0 : code == END_OF_FILE ? 1 : 2;
    }

    public void add(PbnError other) {
        if (other != null && !other.isOk()) {
            setCode(other.code, other.message);
            count += other.count - 1;
        }
    }

    @Override
    public String toString() {
        return isOk() ? "OK" : "PBN error " + code + (message != null ? ": " + message : "");
    }
}
