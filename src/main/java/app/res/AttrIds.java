/*
 * Holds fixed arrays of attribute ids that are passed to styled-attribute reads.
 */
package app.res;

/**
 * Attribute id arrays used to read styled attributes.
 */
public abstract class AttrIds {
	/**
	 * Entries are in ascending order, as in every array here. Values read with such an array come
	 * back by position, so inserting an id shifts the index of each later entry for its readers.
	 */
	public static final int[] ATTRS_GROUP_A = {
			16842960,
			2130968972,
			2130969036,
			2130969049,
			2130969241,
			2130969525,
			2130969526,
			2130969527,
			2130969528,
			2130969529,
			2130969575
	};

	public static final int[] ATTRS_GROUP_B = {
			16842755,
			16843245,
			2130968642,
			2130969478
	};

	public static final int[] ATTRS_GROUP_C = {
			16844014,
			2130968578,
			2130969407,
			2130969896
	};

	public static final int[] ATTRS_GROUP_D = {
			2130969664
	};

	public static final int[] ATTRS_GROUP_E = {
			16842753,
			16842960,
			2130969581
	};

}
