package support;

/** kotlin.NoWhenBranchMatchedException (see errors.IllegalEnumStateException). */
public class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
