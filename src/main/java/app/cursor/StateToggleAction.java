/*
 * Zero-argument action whose meaning depends on classId and three stored values: a target, an
 * argument and a flag. c() handles mode 0 itself, calling a() on the argument when the
 * RoomListOwner target is not focused, and returns Boolean.TRUE. It sends every other mode to
 * runAction and returns the unit value. Mode 1 acts only when the flag is set and a check on the
 * target passes. Mode 2 acts only when the flag is set, mode 3 acts regardless of the flag, and
 * the default mode chooses between two effects by the flag.
 */
package app.cursor;

import app.bridge.bidding.ResetMode;
import app.bidding.viewmodel.TableViewModel;

public final class StateToggleAction extends wa.i_2 implements va.a_2 {

    public final int classId;

    public final Object target;

    public final Object argument;

    public final boolean flag;

    public StateToggleAction(Object obj, Object obj2, boolean z, int i) {
        super(0);
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
        this.flag = z;
    }

    /**
     * The fields are cast per mode, so each mode needs the matching target and argument types or
     * the cast throws ClassCastException.
     */
    public final void runAction() {
        int i = this.classId;
        Object obj = this.argument;
        Object obj2 = this.target;
        boolean z = this.flag;
        switch (i) {
            case 1:
                // Both conditions must hold. A false flag means the target is never inspected.
                if (z && ((Boolean) ((f0.t0_2) obj2).a.d.k(f0.u0_2.Closed)).booleanValue()) {
                    g5.a_2.T((kotlinx.coroutines.CoroutineScope) obj, null, 0, new f0.o0_2((f0.t0_2) obj2, null), 3);
                    return;
                }
                return;
            case 2:
                // With the flag false mode 2 does nothing. With it true, the argument must be the
                // String key passed to the target's a.h.
                if (z) {
                    ((u4.e_2) obj2).getClass();
                    x9.b_2.s("key", (String) obj);
                    ((u4.e_2) obj2).a.h((String) obj);
                    return;
                }
                return;
            case 3:
                ((m4.q_2) obj2).f((m4.o_2) obj);
                return;
            default:
                // A true flag sets the state cell in target to TRUE. A false flag calls
                // setDoubled0(true) and then setVulnerability(ResetMode.AND_RESET) on the
                // TableViewModel in argument, in that order.
                if (z) {
                    ((l0.e1_2) obj2).setValue(Boolean.TRUE);
                    return;
                } else {
                    ((TableViewModel) obj).setDoubled0(true);
                    ((TableViewModel) obj).setVulnerability(ResetMode.AND_RESET);
                    return;
                }
        }
    }

    /**
     * Fills the same fields as the first constructor but takes the flag first. Callers must match
     * whichever parameter order they use.
     */
    public StateToggleAction(boolean z, Object obj, Object obj2, int i) {
        super(0);
        this.classId = i;
        this.flag = z;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object c() {
        ja.l_2 unit = ja.l_2.a;
        switch (this.classId) {
            case 0:
                RoomListOwner owner = (RoomListOwner) this.target;
                b1.i_2 focusRequester = (b1.i_2) this.argument;
                boolean notNested = !this.flag;
                if (!owner.isFocused()) {
                    focusRequester.a();
                } else if (notNested) {
                    owner.getClass();
                }
                // Mode 0 returns TRUE regardless of the owner's focus state.
                return Boolean.TRUE;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
