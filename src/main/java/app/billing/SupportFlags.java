/*
 * Two mutable booleans, supported and active, both set by the constructor and writable afterwards.
 */
package app.billing;

/**
 * pair of flags
 */
public final class SupportFlags
{
    public boolean isSupported;

    public boolean isActive;

    /**
     * constructor
     */
    public SupportFlags(boolean IsSupported, boolean IsActive)
    {
        isSupported = IsSupported;
        isActive = IsActive;
    }
}
