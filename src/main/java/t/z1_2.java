package t;

import kotlin.jvm.functions.Function1;

/** rememberScrollableState's delta callback (kind 0): hands each delta to the latest consumer held in the state. */
public final class z1_2 implements Function1<Float, Float> {
    private final l0.e1_2 consumer;
    private final int kind;

    public z1_2(l0.e1_2 consumer, int kind) {
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Float invoke(Float delta) {
        return ((Function1<Float, Float>) consumer.getValue()).invoke(delta);
    }
}
