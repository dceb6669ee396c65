/*
 * Opens RateConfig.url with an intent whose action string comes from c_2.o. openStore first
 * targets state.packageName when it is non-empty, then retries once without it; every exception is
 * caught and printed, so the method never throws.
 */
package rate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import settings.RateConfig;

public final class RateIntentLauncher {
    public static final String TEXT = com.bumptech.glide.c_2.o("", "");
    public RateConfig config;
    public static final String ACTION_VIEW_URL = Intent.ACTION_VIEW;

    public static void openStore(Context context, RateConfig state) {
        try {
            Intent intent = new Intent(com.bumptech.glide.c_2.o("", ""), Uri.parse(state.url));
            if (!TextUtils.isEmpty(state.packageName)) {
                intent.setPackage(state.packageName);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 失败时不指定包名并以新任务启动
            try {
                Intent intent = new Intent(com.bumptech.glide.c_2.o("", ""), Uri.parse(state.url));
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity needs when context is
                // not an Activity.
                intent.setFlags(268435456);
                context.startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    static {
        // Six c_2.o calls run once at class load with their results discarded.
        com.bumptech.glide.c_2.o("", "");
        com.bumptech.glide.c_2.o("", "");
        com.bumptech.glide.c_2.o("", "");
        com.bumptech.glide.c_2.o("", "");
        com.bumptech.glide.c_2.o("", "");
        com.bumptech.glide.c_2.o("", "");
    }
}
