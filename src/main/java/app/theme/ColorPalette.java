/*
 * Holds the app's colour constants as long values, each set from a literal through a_2.c in the
 * static block, followed by role names that read those colours.
 */
package app.theme;

import androidx.compose.ui.graphics.a_2;

public abstract class ColorPalette {
    public static final long amberColor;
    public static final long blackColor;
    public static final long blueColor;
    public static final long grayColor;
    public static final long greenColor;
    public static final long lightBlueColor;
    public static final long lightGrayColor;
    public static final long orangeColor;
    public static final long paleGrayColor;
    public static final long paleYellowColor;
    public static final long peachColor;
    public static final long pinkColor;
    public static final long purpleColor;
    public static final long redColor;
    public static final long tealColor;
    public static final long whiteColor;
    public static final long yellowColor;

    static {
        grayColor = a_2.c(4284612846L);
        a_2.c(4281794739L);
        a_2.c(4278442693L);
        blueColor = a_2.c(4280391411L);
        tealColor = a_2.c(4287081182L);
        yellowColor = a_2.c(4294950912L);
        redColor = a_2.c(4294901760L);
        greenColor = a_2.c(4278219264L);
        lightBlueColor = a_2.c(4290964735L);
        a_2.c(4292520129L);
        paleYellowColor = a_2.c(4294700927L);
        a_2.c(4289388328L);
        amberColor = a_2.c(4283814420L);
        orangeColor = a_2.c(4278241280L);
        pinkColor = a_2.c(4291150016L);
        lightGrayColor = a_2.c(4292664540L);
        purpleColor = a_2.c(4286611584L);
        paleGrayColor = a_2.c(4292472003L);
        blackColor = a_2.c(4278190080L);
        whiteColor = a_2.c(4294967295L);
        peachColor = a_2.c(4294946992L);
    }

    // Role colours the screens name, each one of the palette colours above.
    public static final long board = greenColor;
    /**
     * Roles share colours: defaultBid, itemBackground and cellColor all read whiteColor, and
     * selectedBid and accentColor both read blueColor, so changing one palette value changes every
     * role tied to it.
     */
    public static final long panel = paleGrayColor;
    public static final long infoBackground = paleYellowColor;
    public static final long infoForeground = blackColor;
    public static final long cardBorderColor = blackColor;
    public static final long itemBackground = whiteColor;
    public static final long defaultBid = whiteColor;
    public static final long conventionBid = lightBlueColor;
    public static final long tryBid = yellowColor;
    public static final long selectedBid = blueColor;
    public static final long accentColor = blueColor;
    public static final long cellColor = whiteColor;
    public static final long baseColor = blackColor;
    public static final long highlightColor = greenColor;
    public static final long alertColor = redColor;
}
