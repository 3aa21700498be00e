// Stand-in for CircleDialog (com.mylhyl.circledialog), not served by any registry here.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;

/**
 * A rounded dialog with a title, a message and up to two buttons (negative left, positive right).
 * A button runs its listener and closes the dialog.
 */
public final class CircleDialog {
    private CircleDialog() {
    }

    public static class Builder {
        float maxHeight;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        int radius = 30;
        TitleParams titleParams;
        TextParams textParams;
        ButtonParams positiveParams;
        ButtonParams negativeParams;

        /** The most of the screen's height the dialog may take, 0 to 1. */
        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** Corner radius in dp. */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setTitle(String title) {
            if (titleParams == null) {
                titleParams = new TitleParams();
            }
            titleParams.text = title;
            return this;
        }

        public Builder configTitle(ConfigTitle configTitle) {
            if (titleParams == null) {
                titleParams = new TitleParams();
            }
            configTitle.onConfig(titleParams);
            return this;
        }

        public Builder setText(String text) {
            if (textParams == null) {
                textParams = new TextParams();
            }
            textParams.text = text;
            return this;
        }

        public Builder configText(ConfigText configText) {
            if (textParams == null) {
                textParams = new TextParams();
            }
            configText.onConfig(textParams);
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            if (positiveParams == null) {
                positiveParams = new ButtonParams();
            }
            positiveParams.text = text;
            positiveParams.listener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton configButton) {
            if (positiveParams == null) {
                positiveParams = new ButtonParams();
            }
            configButton.onConfig(positiveParams);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            if (negativeParams == null) {
                negativeParams = new ButtonParams();
            }
            negativeParams.text = text;
            negativeParams.listener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton configButton) {
            if (negativeParams == null) {
                negativeParams = new ButtonParams();
            }
            configButton.onConfig(negativeParams);
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.builder = this;
            dialog.setCancelable(cancelable);
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }

    /** The dialog fragment that shows a Builder's content. */
    public static class BaseCircleDialog extends DialogFragment {
        Builder builder;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = new Dialog(requireContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (builder == null) {
                // recreated by the system without its builder: nothing to show
                dismissAllowingStateLoss();
                return dialog;
            }
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            dialog.setContentView(content());
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout((int) (metrics.widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }

        private View content() {
            final int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * builder.maxHeight);
            LinearLayout root = new LinearLayout(requireContext());
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFFFFFF);
            background.setCornerRadius(dp(builder.radius));
            root.setBackground(background);
            root.setClipToOutline(true);

            if (builder.titleParams != null && builder.titleParams.text != null) {
                TitleParams params = builder.titleParams;
                TextView title = text(params.text, params.textSize, params.textColor, params.gravity, params.padding);
                title.setTypeface(Typeface.defaultFromStyle(params.styleText));
                root.addView(title);
            }
            if (builder.textParams != null && builder.textParams.text != null) {
                TextParams params = builder.textParams;
                ScrollView scroll = new ScrollView(requireContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        if (maxHeight > 0) {
                            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
                        }
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                };
                scroll.addView(text(params.text, params.textSize, params.textColor, params.gravity, params.padding));
                root.addView(scroll);
            }
            if (builder.negativeParams != null || builder.positiveParams != null) {
                View divider = new View(requireContext());
                divider.setBackgroundColor(0xFFD6D6D6);
                root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                LinearLayout buttons = new LinearLayout(requireContext());
                addButton(buttons, builder.negativeParams);
                if (builder.negativeParams != null && builder.positiveParams != null) {
                    View line = new View(requireContext());
                    line.setBackgroundColor(0xFFD6D6D6);
                    buttons.addView(line, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                addButton(buttons, builder.positiveParams);
                root.addView(buttons);
            }
            return root;
        }

        private TextView text(String value, int textSize, int textColor, int gravity, int[] padding) {
            TextView view = new TextView(requireContext());
            view.setText(value);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            view.setTextColor(textColor);
            view.setGravity(gravity);
            if (padding != null && padding.length == 4) {
                view.setPadding(dp(padding[0]), dp(padding[1]), dp(padding[2]), dp(padding[3]));
            }
            return view;
        }

        private void addButton(LinearLayout buttons, final ButtonParams params) {
            if (params == null) {
                return;
            }
            TextView button = text(params.text, params.textSize, params.textColor,
                    android.view.Gravity.CENTER, new int[]{0, 12, 0, 12});
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(params.backgroundColorPress));
            background.addState(new int[]{}, new ColorDrawable(params.backgroundColor));
            button.setBackground(background);
            button.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (params.listener != null) {
                    params.listener.onClick(v);
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
