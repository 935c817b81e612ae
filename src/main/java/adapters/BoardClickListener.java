package adapters;

/** Receives row taps of the adapter (the hosting fragment; ClickHandler calls it back). */
public interface BoardClickListener {
}
