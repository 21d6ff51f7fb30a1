package mvvm.binding;

import android.view.View;

/**
 * Stand-in for the MVVM binding library's click binding adapter (outside code), as the
 * *BindingImpl classes call it: a click on the view executes the command. With throttle, a click
 * that follows the previous one within a second is dropped.
 */
public final class ViewAdapter {
    private ViewAdapter() {
    }

    public static void onClickCommand(View view, final BindingCommand<?> command, final boolean throttle) {
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (throttle && now - last < 1000L) {
                    return;
                }
                last = now;
                if (command != null) {
                    command.execute();
                }
            }
        });
    }
}
