/*
 * Mode 0 ignores its argument and returns a new r.i1_2 built from 3 and null. The manager passed
 * to the constructor is not kept.
 */
package app.cursor;

import r.i1_2;

public final class PlaceholderAction extends wa.i_2 implements va.c_2 {
    public final int classId;

    public PlaceholderAction(e0.h0 manager, int i) {
        super(1);
        this.classId = i;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.classId) {
            case 0:
                l0.m0_2 effectScope = (l0.m0_2) obj;
                return new i1_2(3, null);
            default:
                long position = ((c1.c_2) obj).a;
                throw null;
        }
    }
}
