/*
 * Holds the user's preferences: animation speed, display and play flags, play level, a bidding
 * system for each side, card size, and whether in-app updates are allowed, along with a settings
 * id and version. copyFrom overwrites every field from another Settings, so an existing instance
 * can be updated in place instead of replaced. equals and hashCode cover the same eleven fields.
 * All fields are public primitives, so two instances never share state.
 */
package app.auction;

import app.util.HashCombiner;

import app.nav.StringBuilderHelper;

import app.common.CompositeHelper;

/**
 * General purpose application settings.
 */
public final class Settings implements Copyable {
    /**
     * Unlike RubberScore's identity fields, sid and version are mutable here, and copyFrom
     * overwrites them along with the preferences.
     */
    public int sid;
    public int version;

    public int animationSpeed;
    public boolean showPerceived;
    public boolean autoPlayPref;
    public boolean playAllPref;
    public int playLevel;
    public int nsBiddingSystem;
    public int ewBiddingSystem;
    public int fannedCardSize;
    public boolean allowInAppUpdates;

    public Settings(int sid,
                    int version,
                    int animationSpeed,
                    boolean showPerceived,
                    boolean autoPlayPref,
                    boolean playAllPref,
                    int playLevel,
                    int nsBiddingSystem,
                    int ewBiddingSystem,
                    int fannedCardSize,
                    boolean allowInAppUpdates
    ) {
        this.sid = sid;
        this.version = version;

        this.animationSpeed = animationSpeed;
        this.showPerceived = showPerceived;
        this.autoPlayPref = autoPlayPref;
        this.playAllPref = playAllPref;
        this.playLevel = playLevel;
        this.nsBiddingSystem = nsBiddingSystem;
        this.ewBiddingSystem = ewBiddingSystem;
        this.fannedCardSize = fannedCardSize;
        this.allowInAppUpdates = allowInAppUpdates;
    }

    /**
     * Defaults are: sid and version 0, animationSpeed 5, showPerceived true, autoPlayPref and
     * playAllPref false, playLevel 5, both bidding systems 1, fannedCardSize 1 and
     * allowInAppUpdates false.
     */
    public Settings() {
        this(0, 0,
                5, true, false, false, 5,
                1, 1, 1,
                false
        );
    }


    @Override
    public boolean isCopyable() {
        // Always returns true, so a caller that checks this before copyFrom never skips a
        // Settings.
        return true;
    }

    @Override
    public void copyFrom(Copyable src) {
        var settings = (Settings) src;   // Throws ClassCastException if src is not a Settings
        // Identity is copied along with the preferences, so after the call this object reports the
        // source's sid and version. Because every field is a primitive, later changes to src do
        // not reach this object.
        sid = settings.sid;
        version = settings.version;

        animationSpeed = settings.animationSpeed;
        showPerceived = settings.showPerceived;
        autoPlayPref = settings.autoPlayPref;
        playAllPref = settings.playAllPref;
        playLevel = settings.playLevel;
        nsBiddingSystem = settings.nsBiddingSystem;
        ewBiddingSystem = settings.ewBiddingSystem;
        fannedCardSize = settings.fannedCardSize;
        allowInAppUpdates = settings.allowInAppUpdates;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Settings)) {
            return false;
        }
        Settings other = (Settings) o;
        // Equality covers all eleven fields, identity and version included. A null or non-Settings
        // argument has already returned false above.
        return sid == other.sid
                && version == other.version
                && animationSpeed == other.animationSpeed
                && showPerceived == other.showPerceived
                && autoPlayPref == other.autoPlayPref
                && playAllPref == other.playAllPref
                && playLevel == other.playLevel
                && nsBiddingSystem == other.nsBiddingSystem
                && ewBiddingSystem == other.ewBiddingSystem
                && fannedCardSize == other.fannedCardSize
                && allowInAppUpdates == other.allowInAppUpdates;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the order that equals checks them, passing booleans through their
        // own helper. A field mixed here must also be compared in equals, so that equal settings
        // always hash alike.
        int result = Integer.hashCode(sid) * 31;
        result = HashCombiner.mixInt(version, result, 31);
        result = HashCombiner.mixInt(animationSpeed, result, 31);
        result = CompositeHelper.mixBoolean(showPerceived, result, 31);
        result = CompositeHelper.mixBoolean(autoPlayPref, result, 31);
        result = CompositeHelper.mixBoolean(playAllPref, result, 31);
        result = HashCombiner.mixInt(playLevel, result, 31);
        result = HashCombiner.mixInt(nsBiddingSystem, result, 31);
        result = HashCombiner.mixInt(ewBiddingSystem, result, 31);
        result = HashCombiner.mixInt(fannedCardSize, result, 31);
        return Boolean.hashCode(allowInAppUpdates) + result;
    }

    @Override
    public String toString() {
        // The builder helpers chain labels and values: each call begins with the value for the
        // label that the previous step left open. Reordering the calls would print values under
        // the wrong labels.
        StringBuilder builder = StringBuilderHelper.newBuilder("Settings(sid=", sid, ", version=", version,
                ", animationSpeed=");
        builder.append(animationSpeed);
        builder.append(", showPerceived=");
        builder.append(showPerceived);
        builder.append(", autoPlayPref=");
        builder.append(autoPlayPref);
        builder.append(", playAllPref=");
        builder.append(playAllPref);
        builder.append(", playLevel=");
        StringBuilderHelper.appendPair(builder, playLevel, ", nsBiddingSystem=", nsBiddingSystem,
                ", ewBiddingSystem=");
        StringBuilderHelper.appendPair(builder, ewBiddingSystem, ", fannedCardSize=", fannedCardSize,
                ", allowInAppUpdates=");
        return builder.append(allowInAppUpdates).append(")").toString();
    }
}
