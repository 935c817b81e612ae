package common;

/*
 * Stand-in for a library marker interface that jalberix.PlayEngine (merged library singletons)
 * implements. It declares nothing the app calls.
 */
public interface Marker {
}
