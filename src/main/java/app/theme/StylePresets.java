/*
 * Holds the eight StyleSpec presets that ButtonConfigs uses, one per configuration letter. Values
 * follow the StyleSpec constructor order, ending with a y0_2.x value as the duration. presetA and
 * presetB pass identical values, and presetG differs from presetE only in its second value, 20
 * against 15.
 */
package app.theme;

import h9.y0_2;

public abstract class StylePresets {
    public static final StyleSpec presetA = new StyleSpec(225.0f, 5.0f, 150.0f, 60.0f, 80.0f, 50.0f, 5.0f, 90.0f, y0_2.x(14.0f));
    public static final StyleSpec presetB = new StyleSpec(225.0f, 5.0f, 150.0f, 60.0f, 80.0f, 50.0f, 5.0f, 90.0f, y0_2.x(14.0f));
    public static final StyleSpec presetC = new StyleSpec(275.0f, 10.0f, 200.0f, 75.0f, 100.0f, 60.0f, 5.0f, 90.0f, y0_2.x(14.0f));
    public static final StyleSpec presetD = new StyleSpec(175.0f, 10.0f, 250.0f, 90.0f, 80.0f, 50.0f, 5.0f, 90.0f, y0_2.x(14.0f));
    public static final StyleSpec presetE = new StyleSpec(400.0f, 15.0f, 400.0f, 150.0f, 150.0f, 115.0f, 8.0f, 140.0f, y0_2.x(21.0f));
    public static final StyleSpec presetF = new StyleSpec(250.0f, 15.0f, 250.0f, 100.0f, 80.0f, 50.0f, 5.0f, 90.0f, y0_2.x(14.0f));
    public static final StyleSpec presetG = new StyleSpec(400.0f, 20.0f, 400.0f, 150.0f, 150.0f, 115.0f, 8.0f, 140.0f, y0_2.x(21.0f));
    public static final StyleSpec presetH = new StyleSpec(400.0f, 20.0f, 500.0f, 200.0f, 150.0f, 115.0f, 8.0f, 140.0f, y0_2.x(21.0f));
}
