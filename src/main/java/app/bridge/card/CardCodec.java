package app.bridge.card;

/** Kotlin list copies (see app.bridge.sync.CardCodec). */
public class CardCodec extends app.bridge.sync.CardCodec {
}
