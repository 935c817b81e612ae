package z5;

/** The bundle list screen: receives bundle row taps and fills the list again from the lessons database. */
public interface BundleAdapterListener extends BundleClickListener {
    void refreshBundleList();
}
