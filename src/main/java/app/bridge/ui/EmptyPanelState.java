package app.bridge.ui;

public abstract class EmptyPanelState {
   /**
    * A single shared instance: the card faces and fan of the deal screen (CardStackLayout).
    */
   public static final CardStackLayout empty = new CardStackLayout();
}
