package pbnjava;

import java.io.IOException;

/** Line source with one line of look-ahead for the game reader. */
public final class PbnLexer {
    public final PbnReader reader;
    private String next;
    private boolean hasNext;
    public int lineNumber;

    public PbnLexer(PbnReader reader) {
        this.reader = reader;
    }

    public String peekLine() throws IOException {
        if (!hasNext) {
            next = reader.readLine();
            hasNext = true;
        }
        return next;
    }

    public String nextLine() throws IOException {
        String line = peekLine();
        hasNext = false;
        if (line != null) lineNumber++;
        return line;
    }
}
