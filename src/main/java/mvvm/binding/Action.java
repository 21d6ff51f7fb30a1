/*
 * A single call with no arguments and no result, so implementations carry their own targets.
 */
package mvvm.binding;

/** The action that a binding command runs when its view is clicked. */
public interface Action {
    void call();
}
