/*
 * Puts three composable calls behind one two-argument function. Compose passes a Composer and an
 * Integer of changed flags, and classId routes them to RulerComposables.provideContent, to
 * IapScreen.IapContent, or to ConfigFlags.renderText with annotated text.
 */
package app.ruler.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.animation3.IapScreen;

import config.ConfigFlags;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Function;

import content.ContentLambda;

// Shared composable lambda; classId selects which call it makes.
public final class DispatchLambda implements Function2 {
   public final int classId;
   public final Object target;
   public final int intParam;

   public DispatchLambda(Function target, int intParam, int classId) {
      this.classId = classId;
      this.target = target;
      this.intParam = intParam;
   }

   /**
    * This constructor always sets classId to 2, which falls to the default branch and renders the
    * annotated text.
    */
   public DispatchLambda(int intParam, int unused, AnnotatedString target) {
      this.classId = 2;
      this.intParam = intParam;
      this.target = target;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result = Unit.INSTANCE;
      int id = this.classId;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      // target is cast according to classId, so a target of the wrong type for its id fails with
      // ClassCastException.
      switch (id) {
         case 0:
            // This only dereferences changed, so a null argument throws; the value itself is used
            // by no branch.
            changed.getClass();
            // The stored flags get bit 1 set before updateChangedFlags adapts them for the
            // restarted call.
            int contentFlags = RecomposeScopeImplKt.updateChangedFlags(this.intParam | 1);
            RulerComposables.provideContent((ContentLambda)this.target, composer, contentFlags);
            result = Unit.INSTANCE;
            break;
         case 1:
            changed.intValue();
            int iapFlags = RecomposeScopeImplKt.updateChangedFlags(this.intParam | 1);
            IapScreen.IapContent((Function1)this.target, composer, iapFlags);
            result = Unit.INSTANCE;
            break;
         default:
            changed.getClass();
            // Here intParam is a renderText argument rather than a set of flags, so the flags
            // passed are just 1.
            int textFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            ConfigFlags.renderText(this.intParam, (AnnotatedString)this.target, composer, textFlags);
            result = Unit.INSTANCE;
            break;
      }

      return result;
   }
}
