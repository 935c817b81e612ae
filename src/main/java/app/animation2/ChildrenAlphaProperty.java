/*
 * Lets an animator drive one float, "childrenAlpha", on a ViewGroup: set keeps the value in a view
 * tag and copies it to every current child's alpha, and get reads that tag back so an animation
 * can start from the last value.
 */
package app.animation2;

import android.util.Property;
import android.view.ViewGroup;

import com.quamelio.bridgetutor.R;

public final class ChildrenAlphaProperty extends Property {

    public static final ChildrenAlphaProperty CHILDREN_ALPHA = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public final Object get(Object object) {
        final ViewGroup viewGroup = (ViewGroup) object;
        final Float childrenAlphaTag = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // A group never set through this property reads as fully opaque, 1.0.
        return childrenAlphaTag != null ? childrenAlphaTag : Float.valueOf(1.0F);
    }

    @Override
    public final void set(Object object, Object value) {
        final ViewGroup viewGroup = (ViewGroup) object;
        final float alpha = (Float) value;
        // Children added after this call keep their own alpha until the next set.
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(alpha);
        }
    }
}
