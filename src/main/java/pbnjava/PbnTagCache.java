package pbnjava;

/**
 * Where each of the 78 tags stands in the games read so far: a(tags) records b, the place of each
 * tag that has a value (-1 when absent), and e, the place of the last tag read; the int a counts
 * the games.
 */
public final class PbnTagCache {
    public int a;
    public Object b = new int[PbnTagId.COUNT];
    public Object e = new int[PbnTagId.COUNT];

    public void a(PbnTagTable tags) {
        int[] start = (int[]) b;
        int[] end = (int[]) e;
        int place = 0;
        for (int i = 0; i < PbnTagId.COUNT; i++) {
            if (tags.getSupplementalValue(new PbnTagId(i)) != null) {
                start[i] = place;
                end[i] = place;
                place++;
            } else {
                start[i] = -1;
                end[i] = -1;
            }
        }
    }
}
