/*
 * Continuation for shouldShowPrompt. Resuming it stores the result, sets the sign bit of state,
 * and calls shouldShowPrompt again with false and this object. Only result and state are written
 * here; the other fields are left for shouldShowPrompt.
 */
package app.settings2;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   // Coroutine label; the sign bit marks a resumed call
   public int state;
   public PromptPolicy source;
   public String tag;
   public long timestamp;
   public int index;
   public boolean args;
   public final PromptPolicy owner;

   public SuspendContinuation(PromptPolicy owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.shouldShowPrompt(false, this);
   }
}
