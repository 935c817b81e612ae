/*
 * Wraps a board number; isPlayable is true only for numbers 1 through 12, so the default 0 is not
 * playable.
 */
package app.bridge;

public final class BoardId {
    public int number;

    public BoardId() {
        this.number = 0;
    }

    public BoardId(int i) {
        this.number = i;
    }

    public BoardId(BoardId boardId) {
        this.number = boardId.number;
    }

    public final boolean isPlayable() {
        int i = this.number;
        return (1 <= i && i <= 6) || (7 <= i && i <= 12);
    }
}
