package app.tts;

public final class SnapTarget {
    public final Float snapOffset;
    public final p0.m_2 scrollState;

    public SnapTarget(Float f, p0.m_2 state) {
        this.snapOffset = f;
        this.scrollState = state;
    }
}
