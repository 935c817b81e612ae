package app.billing;

import com.google.android.gms.internal.measurement.i3_2;

/**
 * value and label pair
 */
public final class Pair2
{
	/**
	 * value for the pair
	 */
	public final PointsRepository m_value;

	/**
	 * label for the pair
	 */
	public final String m_name;

	/**
	 * constructor copying a pair
	 */
	public Pair2(final i3_2 pair)
	{
		// Both casts fail at run time if the source pair holds other types.
		m_value = (PointsRepository) pair.x;
		m_name = (String) pair.y;
	}
}
