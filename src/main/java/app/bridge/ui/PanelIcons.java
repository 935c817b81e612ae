package app.bridge.ui;

import t0.ComposableLambda;
import z1.IconSet;

public abstract class PanelIcons {

   /**
    * Built once at class load and shared by every reader.
    */
   public static final ComposableLambda iconStyle;

   static {
       iconStyle = new ComposableLambda(-56286213, IconSet.ICON, false);
   }
}
