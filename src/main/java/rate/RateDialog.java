/*
 * Builds and drives a five-star rating dialog. showDialog inflates an LTR or RTL layout, keeps its
 * views in fields, wires all stars to one StarClickListener and the button to RateButtonClick, and
 * shows the dialog full-screen. StarClickListener changes rating and calls refreshState, which
 * updates emoji, texts and button and reports the choice to the FeatureGate saved by showDialog,
 * so showDialog must run first. isTargetLocale is a standalone locale check.
 */
package rate;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.StarCheckView1;

import action.ActionWrapper;


import feature.FeatureGate;

import listener.DialogClickListener;

import settings.RateConfig;

import java.util.Locale;

import ui.CompatDialog;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R;

public final class RateDialog {
    /**
     * Star views in layout order, set by showDialog; StarClickListener checks and unchecks them,
     * and in RTL star1 is the highest.
     */
    public StarCheckView1 star1;
    public StarCheckView1 star2;
    public StarCheckView1 star3;
    public StarCheckView1 star4;
    public StarCheckView1 star5;
    public TextView tipView;
    public TextView resultTitle;
    public TextView resultTip;
    public ImageView emojiView;
    public TextView actionButton;
    public LinearLayout buttonBg;
    public CompatDialog dialog;
    /**
     * FeatureGate from showDialog; refreshState reports every nonzero rating to it, so it must be
     * set before any star click.
     */
    public FeatureGate config;
    /**
     * Selected star count, 0 to 5 when set by StarClickListener; 0 means no choice and keeps the
     * button disabled.
     */
    public int rating;

    public final CompatDialog showDialog(Context context, RateConfig state, FeatureGate config, ActionWrapper listener) {
        CompatDialog dialog = new CompatDialog(context, 0);
        this.config = config;
        final View view;
        // The LTR layout is used unless rtl is set and useLtrLayout is off; an RTL state shown on
        // the LTR layout gets the hand and shining views mirrored with scaleX -1.
        if (!state.rtl || state.useLtrLayout) {
            view = LayoutInflater.from(context).inflate(R.layout.lib_rate_dialog, null);
            if (state.rtl) {
                ((ImageView) view.findViewById(R.id.rate_hand)).setScaleX(-1.0f);
                view.findViewById(R.id.lib_rate_shining_view).setScaleX(-1.0f);
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.lib_rate_dialog_rtl, null);
        }
        View mainLayout = view.findViewById(R.id.main_layout);
        if (state.cancelOnTouchOutside) {
            dialog.setCanceledOnTouchOutside(true);
            // With outside-cancel on, clicks on the full-screen root view go to
            // DialogClickListener with code 9.
            view.setOnClickListener(new DialogClickListener(dialog, 9));

            // 保持 main_layout 可以点击以拦截事件
            mainLayout.setClickable(true);
        }

        this.emojiView = (ImageView) view.findViewById(R.id.rate_emoji);
        this.tipView = (TextView) view.findViewById(R.id.rate_tip);
        this.buttonBg = (LinearLayout) view.findViewById(R.id.lib_rate_button_bg);
        this.actionButton = (TextView) view.findViewById(R.id.lib_rate_button);
        this.actionButton.setOnClickListener(new RateButtonClick(this, context, state, dialog));
        this.resultTitle = (TextView) view.findViewById(R.id.rate_result_title);
        this.resultTip = (TextView) view.findViewById(R.id.rate_result_tip);

        // Same starting look as refreshState's rating-0 case: empty emoji, hint shown, result
        // texts INVISIBLE so their space stays reserved, and the button disabled at half opacity.
        this.emojiView.setImageResource(R.drawable.lib_rate_emoji_star_0);
        this.tipView.setVisibility(0);
        this.resultTitle.setVisibility(4);
        this.resultTip.setVisibility(4);
        this.actionButton.setEnabled(false);
        this.actionButton.setAlpha(0.5f);
        this.buttonBg.setAlpha(0.5f);
        // Same text refreshState uses for ratings 1 to 4, but upper-cased only here.
        this.actionButton.setText(context.getString(2131952556).toUpperCase());

        this.star1 = (StarCheckView1) view.findViewById(R.id.rate_star_1);
        this.star2 = (StarCheckView1) view.findViewById(R.id.rate_star_2);
        this.star3 = (StarCheckView1) view.findViewById(R.id.rate_star_3);
        this.star4 = (StarCheckView1) view.findViewById(R.id.rate_star_4);
        this.star5 = (StarCheckView1) view.findViewById(R.id.rate_star_5);

        StarClickListener starClickListener = new StarClickListener(this, state, listener);
        this.star1.setOnClickListener(starClickListener);
        this.star2.setOnClickListener(starClickListener);
        this.star3.setOnClickListener(starClickListener);
        this.star4.setOnClickListener(starClickListener);
        this.star5.setOnClickListener(starClickListener);

        // Feature 1 is FEATURE_NO_TITLE, requested on both the AppCompat delegate and the window,
        // and before setContentView, after which window features can no longer be requested.
        dialog.getDelegate().requestWindowFeature(1); // 设置无标题
        Window window = dialog.getWindow();
        window.requestFeature(1);
        dialog.setContentView(view);
        dialog.show();
        // These run after show(); the full-screen window is what lets the root view receive the
        // outside taps wired above.
        window.setBackgroundDrawable(new ColorDrawable(0)); // 设置背景透明
        window.setLayout(-1, -1); // MATCH_PARENT

        // 延迟 1.2 秒执行
        if (state.delayedTaskEnabled) {
            final FeatureGate f = config;
            view.postDelayed(new StarHintTask(f), 1200L);
        }

        return dialog;
    }

    /**
     * 根据当前 rating 值刷新 UI 和按钮样式
     */
    public final void refreshState(Context context, RateConfig state, ActionWrapper listener) {
        // Defaults serve ratings 1 to 3; 4 and 5 replace title and tip, 5 also replaces the button
        // text, and a value outside 0 to 5 keeps the empty emoji with its own tip.
        int iconRes = R.drawable.lib_rate_emoji_star_0;
        int titleRes = 2131952563;
        int tipRes = 2131953078;
        int buttonRes = 2131952556;
        // 记录所选星级（从 0 开始）
        switch (this.rating) {
            // Zero restores the opening look and returns early, so FeatureGate is not called and
            // texts are not rewritten.
            case 0: {
                if (this.emojiView != null) {
                    this.emojiView.setImageResource(R.drawable.lib_rate_emoji_star_0);
                }
                this.tipView.setVisibility(0);
                this.resultTitle.setVisibility(4);
                this.resultTip.setVisibility(4);
                this.actionButton.setEnabled(false);
                this.actionButton.setAlpha(0.5f);
                this.buttonBg.setAlpha(0.5f);
                return;
            }
            case 1: {
                // FeatureGate gets rating minus one, e.g. 3 stars report 2.
                this.config.onRatingSelected(0);
                iconRes = R.drawable.lib_rate_emoji_star_1;
                break;
            }
            case 2: {
                this.config.onRatingSelected(1);
                iconRes = R.drawable.lib_rate_emoji_star_2;
                break;
            }
            case 3: {
                this.config.onRatingSelected(2);
                iconRes = R.drawable.lib_rate_emoji_star_3;
                break;
            }
            case 4: {
                this.config.onRatingSelected(3);
                iconRes = R.drawable.lib_rate_emoji_star_4;
                titleRes = 2131952561;
                tipRes = 2131952566;
                break;
            }
            case 5: {
                this.config.onRatingSelected(4);
                iconRes = R.drawable.lib_rate_emoji_star_5;
                titleRes = 2131952561;
                tipRes = 2131953077;
                buttonRes = 2131952555;
                break;
            }
            // StarClickListener never sets a value outside 0 to 5, so this case is reached only if
            // rating is written elsewhere; it skips FeatureGate.
            default: {
                titleRes = 2131952561;
                tipRes = 2131952567;
            }
        }
        if (this.emojiView != null) {
            this.emojiView.setImageResource(iconRes);
        }
        this.tipView.setVisibility(4);
        this.resultTitle.setVisibility(0);
        this.resultTip.setVisibility(0);
        this.resultTitle.setText(titleRes);
        this.resultTip.setText(tipRes);
        this.actionButton.setText(buttonRes);
        this.actionButton.setEnabled(true);
        this.actionButton.setAlpha(1.0f);
        this.buttonBg.setAlpha(1.0f);
        // The only use of state here; getClass() throws if state is null, after the UI is already
        // updated.
        state.getClass();
    }

    /**
     * 判断地区/语言是否匹配指定的国家或语言
     */
    public static boolean isTargetLocale(Locale locale) {
        // Returns true when the country matches one fixed code ignoring case, or else when the
        // language, lowercased in the default locale, starts with one fixed string or equals
        // another ignoring case; a null locale, no country match with an empty language, or any
        // exception gives false.
        String country;
        if (locale != null) {
            try {
                country = locale.getCountry();
                String lang = locale.getLanguage();
                if (!TextUtils.isEmpty(country) &&
                        country.equalsIgnoreCase(com.bumptech.glide.c_2.o("", ""))) {
                    return true;
                }
                if (!TextUtils.isEmpty(lang)) {
                    return lang.toLowerCase().startsWith(com.bumptech.glide.c_2.o("", "")) ||
                            lang.equalsIgnoreCase(com.bumptech.glide.c_2.o("", ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
