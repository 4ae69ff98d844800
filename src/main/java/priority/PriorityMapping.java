/*
 * Two-way lookup between the three Priority values listed in the static block and their ints,
 * built once when the class loads. The HashMap is filled first, and the SparseArray reverse map is
 * derived from it. toValue and fromValue throw for anything outside this table.
 */
package priority;

import android.util.SparseArray;

import androidx.activity.b_2;

import app.transport.Priority;

import java.util.HashMap;
import java.util.Set;

/**
 * Maps each priority to the integer value used for it and back.
 */
public abstract class PriorityMapping {

  public static final SparseArray valueToPriority;
  public static final HashMap priorityToValue;

  static {
    valueToPriority = new SparseArray<>();
    priorityToValue = new HashMap<>();
    // Values must stay distinct, because the reverse map holds one priority per int and a
    // duplicate would keep whichever priority was appended last.
    priorityToValue.put(Priority.DEFAULT, 0);
    priorityToValue.put(Priority.VERY_LOW, 1);
    priorityToValue.put(Priority.HIGHEST, 2);

    for (Priority priority : (Set<Priority>) priorityToValue.keySet()) {
      valueToPriority.append((Integer) priorityToValue.get(priority), priority);
    }
  }

  public static int toValue(Priority priority) {
    Integer value =
        (Integer) priorityToValue.get(priority);
    // Null for any priority missing from the map, including a null argument.
    if (value == null) {
      throw new IllegalStateException(
          "PriorityMapping is missing known Priority value " + priority);
    }
    return value;
  }

  public static Priority fromValue(int value) {
    Priority priority =
        (Priority) valueToPriority.get(value);
    if (priority == null) {
      // For example, fromValue(2) returns HIGHEST, while fromValue(3) ends up here.
      throw new IllegalArgumentException(b_2.d("Unknown Priority for value ", value));
    }
    return priority;
  }
}
