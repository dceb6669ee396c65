/*
 * Maps a caseId to one fixed integer and, when invoked, makes a single call with the captured
 * scope, returning Unit. Case 0 launches a new DelayCoroutine. Cases 1 and 2 pass 500 and 10 to
 * b_2.v, and cases 3 to 18 plus the default pass a rising series from 1 to 10000000 to b_2.b0
 * along with the result of c_2.o. Each loadN or runN method only supplies its constant to a
 * matching delayAndX helper, which makes the one call.
 */
package app.debug;

import android.support.v4.media.session.b_2;
import kotlinx.coroutines.BuildersKt;
import com.bumptech.glide.c_2;
import fv.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedCall implements Function0 {
  /**
   * Fixed at construction; it alone decides which single call invoke makes.
   */
  public final int caseId;
  public final f_2 scope;

  public DelayedCall(int caseId, f_2 scope) {
    this.caseId = caseId;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    // The switch is a flat table from caseId to constant and target. For example, caseId 4 calls
    // load10, which calls delayAndLoad10(scope, 10), so b_2.b0 receives 10. Case 2 also uses 10
    // but sends it to b_2.v, so renumbering a case changes the call as well as the value.
    switch (this.caseId) {
      case 0: return launchDelayCoroutine(this.scope);
      case 1: return run500(this.scope);
      case 2: return run10(this.scope);
      case 3: return load1(this.scope);
      case 4: return load10(this.scope);
      case 5: return load100(this.scope);
      case 6: return load500(this.scope);
      case 7: return load1000(this.scope);
      case 8: return load2000(this.scope);
      case 9: return load3000(this.scope);
      case 10: return load5000(this.scope);
      case 11: return load10000(this.scope);
      case 12: return load50000(this.scope);
      case 13: return load100000(this.scope);
      case 14: return load300000(this.scope);
      case 15: return load500000(this.scope);
      case 16: return load1000000(this.scope);
      case 17: return load2000000(this.scope);
      case 18: return load5000000(this.scope);
      // Every caseId outside 0 to 18, negative values included, ends here and uses 10000000.
      default: return load10000000(this.scope);
    }
  }

  /**
   * Builds the coroutine object with the arguments 2 and null and passes it to i0_2.r with the
   * scope. A new object is made on each call, so repeated invocations never share one coroutine
   * instance.
   */
  public static final Object launchDelayCoroutine(f_2 scope) {
    DelayCoroutine coroutine = new DelayCoroutine(2, null);
    i0_2.r(scope, null, coroutine, 3);
    return Unit.INSTANCE;
  }

  public static final Object run500(f_2 scope) {
    delayAndRun500(scope, 500);
    return Unit.INSTANCE;
  }

  /**
   * The value is passed through unchanged. delayAndRun500 and delayAndRun10 have identical bodies,
   * so only their callers' constants tell them apart.
   */
  public static final void delayAndRun500(f_2 scope, int delayDurMillis) {
    b_2.v(delayDurMillis, scope);
  }

  public static final Object run10(f_2 scope) {
    delayAndRun10(scope, 10);
    return Unit.INSTANCE;
  }

  public static final void delayAndRun10(f_2 scope, int delayDurMillis) {
    b_2.v(delayDurMillis, scope);
  }

  public static final Object load1(f_2 scope) {
    delayAndLoad1(scope, 1);
    return Unit.INSTANCE;
  }

  /**
   * Every delayAndLoad helper has this same body, and only the integer it is handed differs. c_2.o
   * is called afresh on each invocation, and its result is the first argument to b_2.b0.
   */
  public static final void delayAndLoad1(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load10(f_2 scope) {
    delayAndLoad10(scope, 10);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad10(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load100(f_2 scope) {
    delayAndLoad100(scope, 100);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad100(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load500(f_2 scope) {
    delayAndLoad500(scope, 500);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad500(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load1000(f_2 scope) {
    delayAndLoad1000(scope, 1000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad1000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load2000(f_2 scope) {
    delayAndLoad2000(scope, 2000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad2000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load3000(f_2 scope) {
    delayAndLoad3000(scope, 3000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad3000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load5000(f_2 scope) {
    delayAndLoad5000(scope, 5000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad5000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load10000(f_2 scope) {
    delayAndLoad10000(scope, 10000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad10000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load50000(f_2 scope) {
    delayAndLoad50000(scope, 50000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad50000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load100000(f_2 scope) {
    delayAndLoad100000(scope, 100000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad100000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load300000(f_2 scope) {
    delayAndLoad300000(scope, 300000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad300000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load500000(f_2 scope) {
    delayAndLoad500000(scope, 500000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad500000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load1000000(f_2 scope) {
    delayAndLoad1000000(scope, 1000000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad1000000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load2000000(f_2 scope) {
    delayAndLoad2000000(scope, 2000000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad2000000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  public static final Object load5000000(f_2 scope) {
    delayAndLoad5000000(scope, 5000000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad5000000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }

  /**
   * The largest value in the table, 10000000, is far below the int limit of 2147483647, so the int
   * parameter cannot overflow.
   */
  public static final Object load10000000(f_2 scope) {
    delayAndLoad10000000(scope, 10000000);
    return Unit.INSTANCE;
  }

  public static final void delayAndLoad10000000(f_2 scope, int delayDurMillis) {
    b_2.b0(c_2.o("", ""), delayDurMillis, scope);
  }
}
