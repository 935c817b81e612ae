/*
 * One static table of twelve attribute ids and nothing else; reordering or inserting entries
 * changes what every later index reaches.
 */
package app.theme2;

public abstract class ThemeAttrs {

    // Attribute ids of a styleable declaration.
    public static final int[] attrIds = {
        16842948,
        16842987,
        16842993,
        2130969078,
        2130969079,
        2130969080,
        2130969081,
        2130969082,
        2130969245,
        2130969576,
        2130969643,
        2130969662,
    };

}
