package com.google.android.gms.internal.play_billing;

/*
 * Stand-in for the billing library's internal marker interface that jalberix.PlayEngine (merged
 * library singletons) implements. It declares nothing the app calls.
 */
public interface p0_2 {
}
