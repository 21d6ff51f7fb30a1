/*
 * Holds one process-wide mutable list of integers in a public static field.
 */
package app.ui.state;

import java.util.ArrayList;
import java.util.List;

public class IntegerListHolder {
    public static List<Integer> items = new ArrayList<>();
}
