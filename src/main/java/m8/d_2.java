package m8;

import com.google.android.material.shape.CutCornerTreatment;

/** Material's cut corner treatment, under the name the shape builder uses. */
public class d_2 extends CutCornerTreatment implements m.f_2 {
}
