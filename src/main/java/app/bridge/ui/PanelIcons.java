/*
 * Holds one b_2, built once at class load around IconSet.ICON.
 */
package app.bridge.ui;

import t0.b_2;
import z1.IconSet;

public abstract class PanelIcons {

   public static final b_2 iconStyle;

   static {
       iconStyle = new b_2(-56286213, IconSet.ICON, false);
   }
}
