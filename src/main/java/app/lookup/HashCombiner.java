package app.lookup;

/** Data-class hashCode/toString and string-template steps (see hashing.HashCombiner). */
public class HashCombiner extends hashing.HashCombiner {
}
