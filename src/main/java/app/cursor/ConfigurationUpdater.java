/*
 * Writes the incoming value into one state cell, and the mode decides how the value is converted.
 * Mode 0 stores it as a list, mode 1 stores a copy of a Configuration, and any other mode toggles
 * a boolean flag.
 */
package app.cursor;

import android.content.res.Configuration;

import java.util.List;

import app.bridge.bidding.BidRules;

public final class ConfigurationUpdater extends wa.i_2 implements va.c_2 {
    public final int classId;
    public final l0.e1_2 $state;

    public ConfigurationUpdater(l0.e1_2 state, int i) {
        super(1);
        this.classId = i;
        this.$state = state;
    }

    @Override
    public final Object k(Object obj) {
        l0.n0_2 local;
        switch (this.classId) {
            case 0:
                this.$state.setValue((List) obj);
                return ja.l_2.a;
            case 1:
                // Copying the Configuration keeps later changes to the caller's object out of the
                // stored value.
                Configuration configuration = new Configuration((Configuration) obj);
                local = t1.q0_2.a;
                this.$state.setValue(configuration);
                return ja.l_2.a;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The flag is read back from the same cell through BidRules.readFlag and stored
                // negated, so each call flips it.
                this.$state.setValue(!BidRules.readFlag(this.$state));
                return ja.l_2.a;
        }
    }
}
