/*
 * Shows one bridge card as an image view. The drawable comes from a ButtonDrawables set and is
 * chosen by the face-up or face-down flag and by the rotation. setCard and bindCard look up the
 * set in the card view map from TableCache.DEFAULT_SPEC, keyed by card ordinal or by -1, and
 * reload the map when the set's language does not match the device locale; both finish by calling
 * updateImage. flipImage sets an image and then toggles the flag. getCard maps the set's ordinal
 * back to a Card.
 */
package com.quamelio.bridgetutor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

import app.bridge.bidding.ButtonDrawables;
import app.bridge.bidding.Card;
import app.bridge.bidding.TableCache;

import app.bridge.ui.BidRepository;

import app.bridge2.BridgeHelper;

import app.util.RuntimeHelpers;

import java.util.Locale;
import java.util.Map;

public final class CardImageView extends AppCompatImageView {
    /**
     * Only the face-up branch of updateImage applies this; the face-down branch always turns
     * clicks off.
     */
    public boolean canClick;
    public ButtonDrawables cardImageIdSet;
    /**
     * In degrees. 90 and 270 pick the landscape drawables, 180 picks the upside-down face, and any
     * other value picks the upright drawables.
     */
    public int cardRotation;
    public int indexInHand;
    /**
     * Starts true. bindCard clears it directly, and applyCardState clears it before setCard draws.
     */
    public boolean showBack = true;

    public CardImageView(Context context) {
        super(context);
    }

    public CardImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        RuntimeHelpers.checkNotNullParameter("context", context);
        RuntimeHelpers.checkNotNullParameter("attrs", attributeSet);
    }

    /** applyCardState for this view. */
    public final void applyCardState(Card card) {
        applyCardState(this, card);
    }

    /** bindCard: i becomes the index in the hand, clicks allowed per z. */
    public final void setCardIndex(int i, boolean z) {
        bindCard(i, z);
    }

    public static void applyCardState(CardImageView view, Card card) {
        // Clearing the flag before setCard makes updateImage take the face-up branch; clicks are
        // also turned off.
        if (view.showBack) {
            view.showBack = false;
        }
        view.canClick = false;
        view.setCard(card);
    }

    public final void updateImage() {
        // Face down there are only two drawables: buttonRes for upright and 180, and buttonLandRes
        // for 90 and 270. The view is never clickable in this state.
        if (showBack) {
            int rotation = cardRotation;
            int resId;
            if (rotation != 90) {
                if (rotation != 180) {
                    if (rotation != 270) {
                        ButtonDrawables drawables = cardImageIdSet;
                        RuntimeHelpers.checkNotNull(drawables);
                        resId = drawables.buttonRes;
                    } else {
                        ButtonDrawables drawables = cardImageIdSet;
                        RuntimeHelpers.checkNotNull(drawables);
                        resId = drawables.buttonLandRes;
                    }
                } else {
                    ButtonDrawables drawables = cardImageIdSet;
                    RuntimeHelpers.checkNotNull(drawables);
                    resId = drawables.buttonRes;
                }
            } else {
                ButtonDrawables drawables = cardImageIdSet;
                RuntimeHelpers.checkNotNull(drawables);
                resId = drawables.buttonLandRes;
            }
            setImageResource(resId);
            setClickable(false);
            return;
        }
        // Face up: 90 gives iconLandRes, 180 gives icon180Res, 270 gives icon270LandRes, and any
        // other value gives iconRes. Clickability follows canClick.
        int rotation = cardRotation;
        int resId;
        if (rotation != 90) {
            if (rotation != 180) {
                if (rotation != 270) {
                    ButtonDrawables drawables = cardImageIdSet;
                    RuntimeHelpers.checkNotNull(drawables);
                    resId = drawables.iconRes;
                } else {
                    ButtonDrawables drawables = cardImageIdSet;
                    RuntimeHelpers.checkNotNull(drawables);
                    resId = drawables.icon270LandRes;
                }
            } else {
                ButtonDrawables drawables = cardImageIdSet;
                RuntimeHelpers.checkNotNull(drawables);
                resId = drawables.icon180Res;
            }
        } else {
            ButtonDrawables drawables = cardImageIdSet;
            RuntimeHelpers.checkNotNull(drawables);
            resId = drawables.iconLandRes;
        }
        setImageResource(resId);
        setClickable(canClick);
    }

    public final void bindCard(int i, boolean z) {
        // Always looks up key -1. i is stored only as the hand index and does not choose the
        // drawable set.
        BridgeHelper helper = TableCache.DEFAULT_SPEC;
        Context context = getContext();
        RuntimeHelpers.checkNotNullExpressionValue("getContext(...)", context);
        Map<Integer, ButtonDrawables> cardViewMap = helper.getCardViewMap(context);
        Integer valueOf = -1;
        ButtonDrawables cardIdSet = cardViewMap.get(valueOf);
        this.cardImageIdSet = cardIdSet;
        if (cardIdSet != null) {
            Locale locale = Locale.getDefault();
            // Only two languages are told apart: a French device locale expects "fr" and every
            // other locale expects "en".
            boolean areEqual = RuntimeHelpers.areEqual(locale.getLanguage(), Locale.FRENCH.getLanguage());
            String str = "en";
            String str2 = areEqual ? "fr" : str;
            // On a mismatch, such as a set tagged "en" on a device now set to French,
            // TableCache.entries is cleared, getCardViewMap is called again, and the set is
            // fetched anew under the same key.
            if (!RuntimeHelpers.areEqual(cardIdSet.language, str2)) {
                Context context2 = getContext();
                RuntimeHelpers.checkNotNullExpressionValue("getContext(...)", context2);
                TableCache.entries = null;
                helper.getCardViewMap(context2);
                Context context3 = getContext();
                RuntimeHelpers.checkNotNullExpressionValue("getContext(...)", context3);
                this.cardImageIdSet = (ButtonDrawables) helper.getCardViewMap(context3).get(valueOf);
            }
        }
        // Set after the lookup. Because showBack is false, updateImage draws the face.
        this.indexInHand = i;
        this.showBack = false;
        this.canClick = z;
        updateImage();
    }

    @Keep
    public final void flipImage() {
        // Both branches use the same face-up selection by rotation, so the image set here does not
        // depend on the flag's old value.
        if (showBack) {
            int rotation = cardRotation;
            int resId;
            if (rotation != 90) {
                if (rotation != 180) {
                    if (rotation != 270) {
                        ButtonDrawables drawables = cardImageIdSet;
                        RuntimeHelpers.checkNotNull(drawables);
                        resId = drawables.iconRes;
                    } else {
                        ButtonDrawables drawables = cardImageIdSet;
                        RuntimeHelpers.checkNotNull(drawables);
                        resId = drawables.icon270LandRes;
                    }
                } else {
                    ButtonDrawables drawables = cardImageIdSet;
                    RuntimeHelpers.checkNotNull(drawables);
                    resId = drawables.icon180Res;
                }
            } else {
                ButtonDrawables drawables = cardImageIdSet;
                RuntimeHelpers.checkNotNull(drawables);
                resId = drawables.iconLandRes;
            }
            setImageResource(resId);
        } else {
            int rotation = cardRotation;
            int resId;
            if (rotation != 90) {
                if (rotation != 180) {
                    if (rotation != 270) {
                        ButtonDrawables drawables = cardImageIdSet;
                        RuntimeHelpers.checkNotNull(drawables);
                        resId = drawables.iconRes;
                    } else {
                        ButtonDrawables drawables = cardImageIdSet;
                        RuntimeHelpers.checkNotNull(drawables);
                        resId = drawables.icon270LandRes;
                    }
                } else {
                    ButtonDrawables drawables = cardImageIdSet;
                    RuntimeHelpers.checkNotNull(drawables);
                    resId = drawables.icon180Res;
                }
            } else {
                ButtonDrawables drawables = cardImageIdSet;
                RuntimeHelpers.checkNotNull(drawables);
                resId = drawables.iconLandRes;
            }
            setImageResource(resId);
        }
        // Toggled after the image is set.
        showBack ^= true;
    }

    public final Card getCard() {
        ButtonDrawables drawables = this.cardImageIdSet;
        RuntimeHelpers.checkNotNull(drawables);
        Card card;
        // A negative ordinal in the set gives null; otherwise Card.HELPER turns the ordinal into a
        // card.
        if (drawables.ordinal >= 0) {
            Card.Lookup helper = Card.HELPER;
            ButtonDrawables drawables1 = cardImageIdSet;
            RuntimeHelpers.checkNotNull(drawables1);
            card = helper.getCardByOrdinal(drawables1.ordinal);
        } else {
            card = null;
        }
        return card;
    }

    public final ButtonDrawables getCardImageIdSet() {
        return cardImageIdSet;
    }

    public final int getIndexInHand() {
        return indexInHand;
    }

    public final void setCanClick(boolean z) {
        canClick = z;
    }

    public final void setCard(Card card) {
        // The key looked up when card is null.
        Integer num = -1;
        ButtonDrawables cardIdSet;
        ButtonDrawables cardDrawables;
        if (card != null) {
            BridgeHelper helper = TableCache.DEFAULT_SPEC;
            Context context = getContext();
            RuntimeHelpers.checkNotNullExpressionValue("getContext(...)", context);
            // Keyed by card.ordinal(), the same number used as code_id in the description query
            // below.
            cardDrawables = (ButtonDrawables) helper.getCardViewMap(context).get(Integer.valueOf(card.ordinal()));
        } else {
            BridgeHelper helper = TableCache.DEFAULT_SPEC;
            Context context = getContext();
            RuntimeHelpers.checkNotNullExpressionValue("getContext(...)", context);
            cardDrawables = (ButtonDrawables) helper.getCardViewMap(context).get(num);
        }
        this.cardImageIdSet = cardDrawables;
        if (cardDrawables != null) {
            Locale locale = Locale.getDefault();
            boolean areEqual = RuntimeHelpers.areEqual(locale.getLanguage(), Locale.FRENCH.getLanguage());
            String str = "en";
            String str2 = areEqual ? "fr" : str;
            // The same language check as bindCard: after the cache is cleared, the set is fetched
            // again under the same key as the first lookup.
            if (!RuntimeHelpers.areEqual(cardDrawables.language, str2)) {
                BridgeHelper helper = TableCache.DEFAULT_SPEC;
                Context context = getContext();
                RuntimeHelpers.checkNotNullExpressionValue("getContext(...)", context);
                TableCache.entries = null;
                helper.getCardViewMap(context);
                if (card != null) {
                    Context context2 = getContext();
                    RuntimeHelpers.checkNotNullExpressionValue("getContext(...)", context2);
                    cardIdSet = (ButtonDrawables) helper.getCardViewMap(context2).get(card.ordinal());
                } else {
                    Context context2 = getContext();
                    RuntimeHelpers.checkNotNullExpressionValue("getContext(...)", context2);
                    cardIdSet = (ButtonDrawables) helper.getCardViewMap(context2).get(num);
                }
                this.cardImageIdSet = cardIdSet;
            }
        }
        if (card != null) {
            // Loads the card's accessibility text in the current language by matching
            // bs_card.code_id to the ordinal. A missing row gives an empty description. A null
            // card keeps its previous description.
            String query = "SELECT cnl.content_description FROM bs_card c INNER JOIN bs_card_name_loc cnl ON c.id = cnl.card_id AND cnl.lang = ? WHERE c.code_id = ?";
            String str = BidRepository.queryString(query,
                    new String[]{BidRepository.getLanguageCode(), String.valueOf(card.ordinal())});
            setContentDescription(str != null ? str : "");
        }
        // Draws using whatever showBack holds at this point. applyCardState clears the flag first;
        // a direct call does not.
        updateImage();
    }

    public final void setCardImageIdSet(ButtonDrawables cardIdSet) {
        cardImageIdSet = cardIdSet;
    }

    public final void setCardRotation(int i) {
        // Stored only; the new rotation shows on the next updateImage or flipImage.
        cardRotation = i;
    }

    public final void setIndexInHand(int i) {
        indexInHand = i;
    }

    public final void setShowBack(boolean z) {
        // Stored only; no redraw happens until updateImage or flipImage runs.
        showBack = z;
    }
}
