package app.workout;

public final class EmitContinuationA extends ku.c_2 {
    public Object result;
    public int label;
    public final b5.d_2 flow;

    public EmitContinuationA(b5.d_2 flow, iu.a_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this call as a resumption of emit()
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
