package pbnjava;

import java.io.IOException;
import java.io.InputStream;

/** Reads PBN text line by line (ISO-8859-1, LF or CRLF), keeping the byte position. */
public final class PbnReader {
    public final InputStream stream;
    public long position;
    private int pending = -2;

    public PbnReader(InputStream stream) {
        this.stream = stream;
    }

    private int read() throws IOException {
        int c;
        if (pending != -2) {
            c = pending;
            pending = -2;
        } else {
            c = stream.read();
        }
        if (c >= 0) position++;
        return c;
    }

    /** The next line without its line end, or null at the end of the input. */
    public String readLine() throws IOException {
        StringBuilder sb = new StringBuilder();
        int c = read();
        if (c < 0) return null;
        while (c >= 0 && c != '\n' && c != '\r') {
            sb.append((char) c);
            c = read();
        }
        if (c == '\r') {
            int next = stream.read();
            if (next == '\n') position++;
            else pending = next;
        }
        return sb.toString();
    }
}
