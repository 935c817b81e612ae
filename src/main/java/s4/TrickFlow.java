package s4;

import androidx.lifecycle.LiveData;

/** Another name the DAOs use for an observed row (see s4.a0_2). */
public class TrickFlow<T> extends s4.a0_2<T> {
    public TrickFlow(LiveData<T> source) {
        super(source);
    }
}
