package app.bridge.ui;

import app.constraints.LayoutRef;
import common.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;

/**
 * Places a seat panel of the auction table against the table (tableKey): kind 0 North above it, 1 West to its left,
 * 2 East to its right, each centred on the table's side.
 */
public final class SeatConstraints extends BaseLambda implements Function1 {
    public final LayoutRef table;
    public final int kind;

    public SeatConstraints(LayoutRef table, int kind) {
        super(1);
        this.table = table;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        q2.c_2 scope = (q2.c_2) obj;
        q2.d_2 table = new q2.d_2(this.table.ref);
        switch (kind) {
            case 0:
                f9.e_2.F0(scope.f, table.b);
                f9.e_2.E0(scope.e, table.c);
                f9.e_2.E0(scope.g, table.e);
                break;
            case 1:
                f9.e_2.E0(scope.g, table.c);
                f9.e_2.F0(scope.d, table.b);
                f9.e_2.F0(scope.f, table.d);
                break;
            default:
                f9.e_2.E0(scope.e, table.e);
                f9.e_2.F0(scope.d, table.b);
                f9.e_2.F0(scope.f, table.d);
                break;
        }
        return Unit.INSTANCE;
    }
}
