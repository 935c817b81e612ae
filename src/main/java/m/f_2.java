package m;

/** A corner treatment of a Material shape (the shape builder's corner types implement it). */
public interface f_2 {
}
