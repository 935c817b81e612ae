package l0;

/** A snapshot state (mutableStateOf, structural equality) as the view models type their fields; made by fb.x_2.L0. It is an
 * e1_2, so the screens' casts of a remembered L0 state to e1_2 hold. */
public class l1_2 extends e1_2 {
    public l1_2(Object value) {
        super(value);
    }
}
