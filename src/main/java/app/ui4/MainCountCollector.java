/*
 * Coroutine body for the main activity that reads a count from ActionDownloads and writes it,
 * boxed as an Integer, to a preference flow taken from PreferenceStore's delegated property 6.
 * create copies the activity into a new instance, and invoke starts that instance. invokeSuspend
 * does the read and the write at label 0 and returns Unit, or returns the suspended marker if the
 * write suspends.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;
import app.weight2.ActionDownloads;
import app.settings2.PreferenceStore;
import datastore.PreferenceFlow;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity;

public final class MainCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final MainActivity activity;

   public MainCountCollector(MainActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new MainCountCollector(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((MainCountCollector)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = this.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            // Only labels 0 and 1 are valid states; any other label throws.
            throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
         }

         ResultKt.throwOnFailure(result);
      } else {
         ResultKt.throwOnFailure(result);
         PreferenceStore store = PreferenceStore.INSTANCE;
         // getClass() is called only as a null check on the store singleton.
         store.getClass();
         KProperty property = PreferenceStore.delegatedProperties[6];
         PreferenceFlow preference = PreferenceStore.authToken.getValue(store, property);
         // The count is read synchronously, before any suspension, so the stored value reflects
         // the downloads at the moment this body first runs.
         int count = ActionDownloads.getCount(this.activity);
         Integer boxed = new Integer(count);
         // The label is set before write, so a suspended write resumes into the label 1 branch,
         // which only rethrows a failure.
         this.label = 1;
         if (preference.write(boxed, this) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }
}
