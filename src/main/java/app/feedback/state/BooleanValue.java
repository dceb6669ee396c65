package app.feedback.state;

import com.bumptech.glide.ComposeScreens;
import com.bytedance.sdk.openadsdk.DK.rk.a_2;
import com.facebook.appevents.m_2;

public final class BooleanValue extends m_2 {
   public final boolean value;

   public BooleanValue(boolean value) {
      super(4);
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BooleanValue)) {
         return false;
      } else {
         return this.value == ((BooleanValue)other).value;
      }
   }

   @Override
   public int hashCode() {
      int hash;
      if (this.value) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ComposeScreens.decodeString("", ""));
      return a_2.m(builder, this.value, ')');
   }
}
