/*
 * Builds two b_2 values once at class load, one around ContentLambda.LIGHT_CONTENT and one around
 * DARK_CONTENT, each with its own int constant.
 */
package app.bridge.ui;

import app.nav.ContentLambda;
import t0.b_2;

public abstract class PanelColors {

   public static final b_2 lightColors;
   public static final b_2 darkColors;

   static {
       lightColors = new b_2(494423544, ContentLambda.LIGHT_CONTENT, false);
       darkColors = new b_2(-874037066, ContentLambda.DARK_CONTENT, false);
   }

}
