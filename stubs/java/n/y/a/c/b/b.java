package n.y.a.c.b;

import mvvm.binding.Action;

/**
 * Stand-in for the MVVM binding library's command (outside code): wraps an action, which
 * execute() runs. The *BindingImpl classes hand it to the click binding n.o.a.f.a.F1.
 */
public class b<T> {
    public final Action action;

    public b(Action action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
