package app.nav;

/** Data-class hashCode/toString and string-template steps (see hashing.HashCombiner). */
public class StringBuilderHelper extends hashing.HashCombiner {
}
