package references

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

/** Stands for an RxJava observer's upstream holder (decompiled name). */
class DisposableReference : AtomicReference<Disposable>()
