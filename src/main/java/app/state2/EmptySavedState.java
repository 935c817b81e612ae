package app.state2;

/** The shared state that stands for "no parent state" (androidx AbsSavedState.EMPTY_STATE). */
public final class EmptySavedState extends SavedStateBase {
}
