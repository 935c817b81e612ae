package app.bridge.ui;

import app.nav.ContentLambda;
import t0.ComposableLambda;

/**
 * Both lambdas are built once at class load and shared by all callers. Each wraps a different
 * ContentLambda content.
 */
public abstract class PanelColors {

   public static final ComposableLambda lightColors;
   public static final ComposableLambda darkColors;

   static {
       lightColors = new ComposableLambda(494423544, ContentLambda.LIGHT_CONTENT, false);
       darkColors = new ComposableLambda(-874037066, ContentLambda.DARK_CONTENT, false);
   }

}
