package androidx.lifecycle;

/** The obfuscated name of MutableLiveData (the database's tracker value). */
public class e0_2<T> extends MutableLiveData<T> {
    public e0_2() {
        super();
    }
}
