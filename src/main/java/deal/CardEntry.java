package deal;

/**
 * One card of a seat's list on the deal editor: id runs on across the four lists, position is
 * 1..13 within the hand, value is the card code and name its display name.
 */
public final class CardEntry {
    public final int id;
    public final int position;
    public final int value;
    public final String name;

    public CardEntry(int id, int position, int value, String name) {
        this.id = id;
        this.position = position;
        this.value = value;
        this.name = name;
    }
}
