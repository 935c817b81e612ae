package a2;

/** Data-class hashCode/toString and string-template steps (see hashing.HashCombiner). */
public class HashCombiner extends hashing.HashCombiner {
}
