package app.flow;

/** An element of a state flow wrapped with its value; ConsumerCollector kind 0 hands on the value. */
public final class StateTuple {
    public final Object value;

    public StateTuple(Object value) {
        this.value = value;
    }
}
