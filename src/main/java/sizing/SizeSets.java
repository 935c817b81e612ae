package sizing;

/**
 * A theme table ButtonConfigs takes one entry of per screen configuration (configA to configH). The code does not
 * show what the table holds, so each entry is only itself.
 */
public final class SizeSets {
    public static final Object configA = new Object(), configB = new Object(), configC = new Object(), configD = new Object(),
            configE = new Object(), configF = new Object(), configG = new Object(), configH = new Object();

    private SizeSets() {
    }
}
