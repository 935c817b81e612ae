package g4;

/** kotlin.NoWhenBranchMatchedException (see errors.IllegalEnumStateException). */
public class a0_2 extends errors.IllegalEnumStateException {
}
