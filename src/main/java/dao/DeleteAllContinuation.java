/*
 * Carries the suspended state of MusicDataRepository.deleteAll: on resume, invokeSuspend saves the
 * incoming value, sets the sign bit of label and re-enters deleteAll with a null first argument
 * and itself.
 */
package dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MusicDataRepository repository;

    public DeleteAllContinuation(MusicDataRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteAll(null, this);
    }
}
