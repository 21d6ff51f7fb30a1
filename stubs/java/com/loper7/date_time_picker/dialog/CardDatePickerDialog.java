// Stand-in for the date-time picker library's card dialog (outside code); see the class comment.
package com.loper7.date_time_picker.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the date-time picker library's card dialog (outside code), with the builder calls
 * the home page makes: a plain dialog holding a DatePicker, the focused date as text above it, and
 * the choose and cancel buttons. Choosing hands the picked day's local midnight in milliseconds to
 * the choose callback. The looks of the card (background and choose models, wheel wrapping, the
 * set of wheels shown) have no DatePicker counterpart: they are kept and not drawn.
 */
public class CardDatePickerDialog {

    public final AlertDialog dialog;
    public final DatePicker datePicker;
    public final TextView focusText;

    private CardDatePickerDialog(final Builder builder) {
        Context context = builder.context;
        datePicker = new DatePicker(context);
        focusText = new TextView(context);
        focusText.setGravity(Gravity.CENTER);
        focusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        focusText.setTextColor(builder.themeColor);
        if (builder.maxTime > 0L) {
            datePicker.setMaxDate(builder.maxTime);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        if (builder.showFocusDateInfo) {
            content.addView(focusText);
        }
        content.addView(datePicker);
        Calendar now = Calendar.getInstance();
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> showFocus(builder));
        showFocus(builder);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context).setTitle(builder.title).setView(content);
        dialogBuilder.setPositiveButton(builder.chooseText, (dialogInterface, which) -> {
            if (builder.onChoose != null) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                // The real card dialog hands on the time its wheels show, with hour and minute
                // included when those wheels are displayed. This stub's DatePicker has only year,
                // month and day, so the chosen value has no time of day whatever the display type.
                builder.onChoose.invoke(chosen.getTimeInMillis());
            }
        });
        dialogBuilder.setNegativeButton(builder.cancelText, (dialogInterface, which) -> {
            if (builder.onCancel != null) {
                builder.onCancel.invoke();
            }
        });
        if (builder.showBackNow) {
            dialogBuilder.setNeutralButton("回到现在", null);
        }
        dialog = dialogBuilder.create();
        dialog.setCanceledOnTouchOutside(builder.touchHideable);
        dialog.setOnShowListener(shown -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.themeColor);
            if (builder.showBackNow) {
                // "back to now" moves the wheels to today and keeps the dialog open
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> {
                    Calendar today = Calendar.getInstance();
                    datePicker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                            today.get(Calendar.DAY_OF_MONTH));
                });
            }
        });
    }

    private void showFocus(Builder builder) {
        String[] labels = builder.showDateLabel ? builder.labels : new String[]{"-", "-", ""};
        focusText.setText(datePicker.getYear() + labels[0] + (datePicker.getMonth() + 1) + labels[1]
                + datePicker.getDayOfMonth() + labels[2]);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        final Context context;
        String title = "";
        boolean showBackNow = true;
        int backGroundModel;
        int chooseDateModel;
        int themeColor = 0xFF000000;
        boolean showDateLabel = true;
        boolean showFocusDateInfo = true;
        boolean touchHideable = true;
        long maxTime;
        String[] labels = {"年", "月", "日"};
        boolean wrapSelectorWheel = true;
        int[] displayType = {0, 1, 2, 3, 4};
        String chooseText = "确定";
        String cancelText = "取消";
        Function1<? super Long, Unit> onChoose;
        Function0<Unit> onCancel;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder showBackNow(boolean show) {
            this.showBackNow = show;
            return this;
        }

        public Builder setBackGroundModel(int model) {
            this.backGroundModel = model;
            return this;
        }

        public Builder setChooseDateModel(int model) {
            this.chooseDateModel = model;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder showDateLabel(boolean show) {
            this.showDateLabel = show;
            return this;
        }

        public Builder showFocusDateInfo(boolean show) {
            this.showFocusDateInfo = show;
            return this;
        }

        public Builder setTouchHideable(boolean hideable) {
            this.touchHideable = hideable;
            return this;
        }

        public Builder setMaxTime(long time) {
            this.maxTime = time;
            return this;
        }

        public Builder setLabelText(String year, String month, String day) {
            this.labels = new String[]{year, month, day};
            return this;
        }

        public Builder setWrapSelectorWheel(boolean wrap) {
            this.wrapSelectorWheel = wrap;
            return this;
        }

        public Builder setDisplayType(int... types) {
            this.displayType = types;
            return this;
        }

        public Builder setOnChoose(String text, Function1<? super Long, Unit> listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public Builder setOnCancel(String text, Function0<Unit> listener) {
            this.cancelText = text;
            this.onCancel = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(this);
        }
    }
}
