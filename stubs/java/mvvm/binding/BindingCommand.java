package mvvm.binding;

/**
 * Stand-in for the MVVM binding library's command (outside code): wraps an action, which
 * execute() runs. The *BindingImpl classes hand it to the click binding ViewAdapter.onClickCommand.
 */
public class BindingCommand<T> {
    public final Action action;

    public BindingCommand(Action action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
