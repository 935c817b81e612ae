package l0;

/** The snapshot int state as the screens name it (see c1_2). */
public class u2_2 extends c1_2 {
    public u2_2(int value) {
        super(value);
    }
}
