package pbnindex;

/** Position of each of the 78 PBN tags in a game, -1 where the tag is absent. */
public final class TagPositions {
    public final Object positions = new int[78];

    public TagPositions() {
        java.util.Arrays.fill((int[]) positions, -1);
    }
}
