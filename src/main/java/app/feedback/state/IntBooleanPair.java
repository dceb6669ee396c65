package app.feedback.state;

import com.bumptech.glide.ComposeScreens;
import com.bytedance.sdk.openadsdk.DK.rk.a_2;
import com.facebook.appevents.m_2;

public final class IntBooleanPair extends m_2 {
   public final int count;
   public final boolean enabled;

   public IntBooleanPair(int count, boolean enabled) {
      super(4);
      this.count = count;
      this.enabled = enabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntBooleanPair)) {
         return false;
      } else {
         IntBooleanPair pair = (IntBooleanPair)other;
         if (this.count != pair.count) {
            return false;
         } else {
            return this.enabled == pair.enabled;
         }
      }
   }

   @Override
   public int hashCode() {
      int countHash = this.count;
      int enabledHash;
      if (this.enabled) {
         enabledHash = 1231;
      } else {
         enabledHash = 1237;
      }

      return countHash * 31 + enabledHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ComposeScreens.decodeString("", ""));
      a_2.t(this.count, "", "", builder);
      return a_2.m(builder, this.enabled, ')');
   }
}
