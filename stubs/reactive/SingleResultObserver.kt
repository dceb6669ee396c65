package reactive

import io.reactivex.disposables.Disposable

/** Stands for RxJava's SingleObserver as the decompiled code implements it (nullable success value). */
interface SingleResultObserver<T> {
    fun onSubscribe(disposable: Disposable)
    fun onSuccess(value: T)
    fun onError(error: Throwable)
}
