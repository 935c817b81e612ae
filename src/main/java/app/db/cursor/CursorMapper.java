/*
 * Maps a Cursor through a delegate: k casts its Object argument to Cursor and calls mapCursor.
 * mapCursor casts delegate to c_2 and returns the result of calling k on it, whatever the kind.
 */
package app.db.cursor;

import android.database.Cursor;

import va.c_2;
import app.db.g_2;
import app.db.i_2;
import x9.b_2;

public final class CursorMapper extends i_2 implements c_2 {
    public final int kind;
    public final cb.c_2 delegate;

    public CursorMapper(g_2 source, int kind) {
        super(1);
        this.kind = kind;
        delegate = source;
    }

    public Object mapCursor(Cursor source) {
        switch (kind) {
        case 0: {
            b_2.s("it", source);
            try {
                return ((c_2) delegate).k(source);
            } finally {}
        }
        default: {
            b_2.s("it", source);
            try {
                return ((c_2) delegate).k(source);
            } finally {}
        }}
    }

    @Override
    public Object k(Object source) {
        return mapCursor((Cursor) source);
    }
}
