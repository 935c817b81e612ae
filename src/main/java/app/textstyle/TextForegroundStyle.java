/*
 * Common contract for text foregrounds: an alpha, a possibly null brush and a packed color.
 */
package app.textstyle;

import g5.a_2;

public interface TextForegroundStyle {
    float getAlpha();

    a_2 getBrush();

    long getColor();
}
