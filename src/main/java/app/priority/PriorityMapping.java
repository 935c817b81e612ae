/*
 * Converts between transport Priority values and small integer codes using two tables filled once
 * in the static initializer: a HashMap from Priority to code and a SparseArray from code to
 * Priority. Neither lookup has a default, so a missing Priority or code throws.
 */
package app.priority;

import android.util.SparseArray;

import common.CompositeHelper;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public abstract class PriorityMapping
{
	public static final SparseArray<Priority> priorityByValue;

	public static final HashMap<Priority, Integer> valueByPriority;

	public static int toValue(final Priority priority)
	{
		final Integer value = valueByPriority.get(priority);
		if (value == null)
		{
			throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
		} // end if
		
		return value;
	} // end method

	public static Priority fromValue(final int value)
	{
		final Priority priority = priorityByValue.get(value);
		if (priority == null)
		{
			throw new IllegalArgumentException( CompositeHelper.format("Unknown Priority for value ", value) );
		} // end if
		
		return priority;
	} // end method

	static {
		valueByPriority = new HashMap<>();
		valueByPriority.put(Priority.DEFAULT, 0);
		valueByPriority.put(Priority.VERY_LOW, 1);
		valueByPriority.put(Priority.HIGHEST, 2);

		priorityByValue = new SparseArray<>();
		// The reverse table is built from the forward one, so a pair added above works both ways,
		// e.g. 2 maps to HIGHEST and back. append still keeps keys sorted even though the key set
		// arrives unordered.
		for (final Priority priority : valueByPriority.keySet())
		{
			priorityByValue.append(valueByPriority.get(priority), priority);
		} // end for
		
	} // end - to populate static variable(s)

} // end class
