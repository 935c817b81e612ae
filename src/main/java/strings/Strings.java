package strings;

/** String templates (see hashing.HashCombiner). */
public class Strings extends hashing.HashCombiner {
}
