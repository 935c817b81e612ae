package common;

/**
 * What the table screen does with the deal on its next composition: nothing, or (after a reset) deal again. Its ordinal
 * is what the view model's deal-action state holds (1 launches the deal task).
 */
public enum DealAction {
    AND_NONE,
    AND_RESET
}
