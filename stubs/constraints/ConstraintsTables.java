package constraints;

/*
 * Stand-in for the Compose layout constraints' table that jalberix.PlayEngine.packConstraints
 * reads: the bit offset of the minimum height for each of the four width/height splits.
 */
public final class ConstraintsTables {
    public static final int[] heightOffsets = {18, 20, 17, 15};

    private ConstraintsTables() {
    }
}
