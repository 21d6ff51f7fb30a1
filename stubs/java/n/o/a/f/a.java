package n.o.a.f;

import android.view.View;

import n.y.a.c.b.b;

/**
 * Stand-in for the MVVM binding library's click binding adapter (outside code), as the
 * *BindingImpl classes call it: a click on the view executes the command. With throttle, a click
 * that follows the previous one within a second is dropped.
 */
public final class a {
    private a() {
    }

    public static void F1(View view, final b command, final boolean throttle) {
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
