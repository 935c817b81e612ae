package s4;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * The LiveData a DAO hands out for one observed row: it follows the LiveData Room builds for the
 * query (androidx.room's RoomTrackingLiveData) while it is observed.
 */
public class a0_2<T> extends MediatorLiveData<T> {
    public a0_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
