package text;

import app.bridge.PlaySender;

/**
 * The line of PBN text being read, as the importer sees it: the characters read so far on the
 * line (text), where the character being read starts (markPosition), where the token being read
 * starts (mark), the comment being collected (sent to the game's comments through a PlaySender)
 * and the places of the errors met on the line.
 */
public final class LineBuffer {
    public final Object text = new StringBuffer();
    public int markPosition;
    public int markerCount;
    private int tokenStart;
    private int commentStart;
    private int[] markers = new int[0];

    private StringBuffer line() {
        return (StringBuffer) text;
    }

    /** A new character is read: it starts at the end of the text so far. */
    public void startChar() {
        markPosition = line().length();
    }

    /** The token being read starts at the character being read. */
    public void mark() {
        tokenStart = markPosition;
    }

    /** A token was accepted: what follows starts a new one. */
    public void acceptToken() {
        mark();
    }

    public boolean isAtLineStart() {
        return markPosition == 0;
    }

    /** The character being read opens a comment. */
    public void beginComment(PlaySender comments) {
        commentStart = markPosition + 1;
    }

    /** The character being read ('}') closes a brace comment. */
    public void endBlockComment(PlaySender comments) {
        comments.send(line().substring(Math.min(commentStart, markPosition), markPosition));
    }

    /** The line ends a ';' comment. */
    public void endLineComment(PlaySender comments) {
        comments.send(line().substring(Math.min(commentStart, line().length())));
    }

    /** The line ends inside a brace comment: its part on this line is sent, the rest follows. */
    public void continueComment(PlaySender comments) {
        comments.send(line().substring(Math.min(commentStart, line().length())));
        commentStart = 0;
    }

    /** Marks an error at the token being read (or at the character being read). */
    public void setErrorMarker(boolean atToken) {
        int[] grown = new int[markers.length + 1];
        System.arraycopy(markers, 0, grown, 0, markers.length);
        grown[markers.length] = atToken ? tokenStart : markPosition;
        markers = grown;
        markerCount++;
    }

    /** A line with '^' under each error of the line. */
    public String markerLine() {
        StringBuilder sb = new StringBuilder();
        for (int place : markers) {
            while (sb.length() < place) {
                sb.append(' ');
            }
            if (sb.length() == place) {
                sb.append('^');
            }
        }
        return sb.toString();
    }

    public void resetMarkers() {
        markers = new int[0];
    }

    @Override
    public String toString() {
        return line().toString();
    }
}
