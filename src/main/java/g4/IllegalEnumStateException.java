package g4;

/** kotlin.NoWhenBranchMatchedException (see errors.IllegalEnumStateException). */
public class IllegalEnumStateException extends errors.IllegalEnumStateException {
}
