/*
 * Builds and shows a two-button AlertDialog from the stored context on every show call. It returns
 * the dialog so that callers can dismiss it.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A title, a message, a confirm and a cancel button; only confirm calls the callback.
 */
public final class ConfirmDialog {
    public final Context context;

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * The callback is invoked without a null check, so it must be non-null whenever confirm can be
     * tapped.
     */
    public AlertDialog show(String title, String message, final Callback callback) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Implemented by callers. Cancel, back press and touching outside the dialog never reach it.
     */
    public interface Callback {
        void onConfirm();
    }
}
