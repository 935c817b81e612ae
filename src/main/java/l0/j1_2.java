package l0;

/** The snapshot int state as the view models name it (see c1_2). */
public class j1_2 extends u2_2 {
    public j1_2(int value) {
        super(value);
    }
}
