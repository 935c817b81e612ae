/*
 * Function1 whose behavior is picked by classId, with each constructor fixing one mode. Mode 1
 * sets the w flag on two holder objects and then calls the app-state object's p with the entry,
 * the nesting flag and the content. Mode 2 adds one interval of list.size() items to a lazy list
 * scope. That interval gets item content from LazyItemLambda and a content-type function built
 * over the same list. The Object fields hold different things in each mode.
 */
package app.cursor;

import java.util.List;

import app.bridge.ui.LazyItemLambda;
import app.bridge.ui.HelpLambdas;
import app.bridge.ui.HelpScreen;

public final class ListContentAction extends wa.i_2 implements kotlin.jvm.functions.Function1 {
    /**
     * Field meaning depends on classId. The names fit mode 1. In mode 2, $entry holds the list,
     * $retainedEntry the HelpScreen, $mainAppState the Modifier and $content the handler.
     */
    public final Object $content;
    public final Object $entry;
    public final boolean $isNestedNavigation;
    public final Object $mainAppState;
    public final int classId;
    public final Object $retainedEntry;

    /**
     * Sets classId 1. The entry and retainedEntry holders are marked on every invoke.
     */
    public ListContentAction(wa.o_2 entry, wa.o_2 retainedEntry, m4.u_2 mainAppState, boolean isNestedNavigation, ka.l_2 content) {
        super(1);
        this.classId = 1;
        this.$entry = entry;
        this.$retainedEntry = retainedEntry;
        this.$mainAppState = mainAppState;
        this.$isNestedNavigation = isNestedNavigation;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                long position = ((c1.c_2) obj).a;
                RoomListOwner roomListOwner = (RoomListOwner) this.$entry;
                b1.i_2 focusRequester = (b1.i_2) this.$retainedEntry;
                boolean notNested = !this.$isNestedNavigation;
                // An unfocused owner triggers a() on the object in $retainedEntry. isFocused is
                // then read again below, so that call can change which branch runs.
                if (!roomListOwner.isFocused()) {
                    focusRequester.a();
                } else if (notNested) {
                    roomListOwner.getClass();
                }
                if (roomListOwner.isFocused()) {
                    // A reason other than Selection takes the layout-state path. Selection sends
                    // the position, wrapped in a new c1.c_2, to g on the object in $mainAppState.
                    if (roomListOwner.getSelectionReason() != CardSelectionReason.Selection) {
                        LayoutState layoutState = roomListOwner.getLayoutState();
                        if (layoutState != null) {
                            ((f2.p) this.$content).a(layoutState.offsetAt(true, position));
                            roomListOwner.getClass();
                            throw null;
                        }
                    } else {
                        ((e0.h0) this.$mainAppState).g(new c1.c_2(position));
                    }
                }
                return ja.l_2.a;
            case 1:
                m4.o_2 entry = (m4.o_2) obj;
                x9.b_2.s("entry", entry);
                ((wa.o_2) this.$entry).w = true;
                ((wa.o_2) this.$retainedEntry).w = true;
                ((m4.u_2) this.$mainAppState).p(entry, this.$isNestedNavigation, (ka.l_2) this.$content);
                return ja.l_2.a;
            default:
                androidx.compose.foundation.lazy.LazyListScope lazyScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
                x9.b_2.s("$this$LazyColumn", lazyScope);
                List list = (List) this.$entry;
                HelpScreen helpScreen = (HelpScreen) this.$retainedEntry;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$mainAppState;
                h6.f_2 handler = (h6.f_2) this.$content;
                boolean isNested = this.$isNestedNavigation;
                HelpLambdas contentType = HelpLambdas.CONTENT_TYPE;
                // The count is fixed when this runs, because size is read once here and passed
                // with the interval.
                int size = list.size();
                m4.s_2 typeLambda = new m4.s_2(contentType, 3, list);
                LazyItemLambda itemContent = new LazyItemLambda(list, helpScreen, modifier, handler, isNested);
                t0.b_2 composable = new t0.b_2(-632812321, itemContent, true);
                w.g_2 scopeImpl = (w.g_2) lazyScope;
                w.f_2 interval = new w.f_2(null, typeLambda, composable);
                // The cast requires this specific scope implementation. Any other LazyListScope
                // throws ClassCastException.
                scopeImpl.u.a(size, interval);
                return ja.l_2.a;
        }
    }

    /**
     * Sets classId 2 and stores the values in the fields described above.
     */
    public ListContentAction(List list, HelpScreen helpScreen, androidx.compose.ui.Modifier modifier, h6.f_2 handler, boolean isNestedNavigation) {
        super(1);
        this.classId = 2;
        this.$entry = list;
        this.$retainedEntry = helpScreen;
        this.$mainAppState = modifier;
        this.$content = handler;
        this.$isNestedNavigation = isNestedNavigation;
    }
}
