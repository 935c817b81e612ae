package app.helpers;

/** Data-class hashCode/toString and string-template steps (see hashing.HashCombiner). */
public class CompositeHelper extends hashing.HashCombiner {
}
