package app.tts;

import s0.f2_2;

public interface SnapPositionProvider {
    Object snapTo(f2_2 scope, Float f, Float f2, FloatSubtractorAlt floatSubtractorAlt, SettleContinuation settleContinuation);
}
