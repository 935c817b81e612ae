package m8;

import com.google.android.material.shape.RoundedCornerTreatment;

/** Material's rounded corner treatment, under the name the shape builder uses. */
public class i_2 extends RoundedCornerTreatment implements m.f_2 {
}
