/*
 * Places one hand's card image views on a constraint-based layout and keeps the hand's suit
 * grouping. updateCardViews reads the held cards, played cards and card in play from the
 * PlayerView if set, otherwise from the RestrictedPlayerView. Held cards then appear face up in
 * suit columns when hasDummyGoneDown is true, or face down in two rows otherwise, and the
 * remaining cards go to dealCard so that thirteen are accounted for. Each placed view is pinned by
 * constrainCard to guidelines whose resource names join the hand location code with a column or
 * row number. setHandCards must run before getMDummyHand is read.
 */
package app.bridge.tricks;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import com.quamelio.bridgetutor.CardImageView;
import com.quamelio.bridgetutor.deal.HandSpreadingLayout;

import app.auction.PlayerView;
import app.bridge.bidding.Card;
import bidding.CardHands;
import app.bridge2.BridgeHelper;
import codec.CardCodec;
import constraints.LayoutConstraints;
import app.lesson.RestrictedPlayerView;
import runtime.Checks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseHandLayout extends HandSpreadingLayout {
    /**
     * Suits of the complete hand as grouped by arrangeSuitsForBid; null until setHandCards or the
     * setter stores it.
     */
    public List[] mDummyHand;
    /**
     * Picks the layout in updateCardViews: true shows held cards face up by suit, false shows them
     * face down in rows.
     */
    public boolean hasDummyGoneDown;

    public BaseHandLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.checkParameter("context", context);
    }

    /**
     * Guideline ids are resolved by name at run time. For example, col 2 and row 3 look up
     * verticalGuideline plus the location code plus 2, and horizontalGuideline plus the code plus
     * 3. An unmatched name yields id 0 from getIdentifier. The layout's current constraints are
     * copied first, and the card's two connections are added before applyTo writes the set back.
     */
    public final void constrainCard(int cardId, int col, int row, Resources resources) {
        LayoutConstraints constraintSet = new LayoutConstraints();
        constraintSet.copyFrom(this);
        int colGuideline = resources.getIdentifier("verticalGuideline" + getMHandLocation$app_release().code + col, "id", getContext().getPackageName());
        int rowGuideline = resources.getIdentifier("horizontalGuideline" + getMHandLocation$app_release().code + row, "id", getContext().getPackageName());
        constraintSet.connect(cardId, 6, colGuideline, 6, 0);
        constraintSet.connect(cardId, 3, rowGuideline, 4, 0);
        constraintSet.applyTo(this);
    }

    public final boolean getHasDummyGoneDown$app_release() {
        return this.hasDummyGoneDown;
    }

    /**
     * Fails through Checks.throwUninitialized when nothing has been stored yet, instead of
     * returning null.
     */
    public final List<Card>[] getMDummyHand$app_release() {
        List[] listArr = this.mDummyHand;
        if (listArr == null) {
            Checks.throwUninitialized("mDummyHand");
            throw null;
        }
        return listArr;
    }

    public final void setHasDummyGoneDown$app_release(boolean hasDummyGoneDown) {
        this.hasDummyGoneDown = hasDummyGoneDown;
    }

    public final void setMDummyHand$app_release(List<Card>[] listArr) {
        Checks.checkParameter("<set-?>", listArr);
        this.mDummyHand = listArr;
    }

    @Override // com.quamelio.bridgetutor.deal.HandSpreadingLayout
    public final void updateCardViews() {
        // Every failure in the body, the checked Exception below included, leaves through
        // sneakyThrow unchanged.
        try {
            // Cleared first so the list holds only the views placed by this pass.
            getMCardViews$app_release().clear();
            List cardsInHand;
            // Each of the three values prefers the PlayerView and falls back to the
            // RestrictedPlayerView. With neither set, the hand is empty, no card is in play and
            // the final count stays 0, so the thirteen-card check throws.
            if (getPlayerView$app_release() != null) {
                PlayerView playerView = getPlayerView$app_release();
                Checks.checkNotNull(playerView);
                cardsInHand = playerView.cardsInHand;
            } else if (getRestrictedPlayerView$app_release() != null) {
                RestrictedPlayerView restrictedPlayerView = getRestrictedPlayerView$app_release();
                Checks.checkNotNull(restrictedPlayerView);
                cardsInHand = restrictedPlayerView.cardsInHand;
            } else {
                cardsInHand = new ArrayList<>();
            }
            int cardInPlay;
            if (getPlayerView$app_release() != null) {
                PlayerView playerView = getPlayerView$app_release();
                Checks.checkNotNull(playerView);
                cardInPlay = playerView.cardInPlay;
            } else if (getRestrictedPlayerView$app_release() != null) {
                RestrictedPlayerView restrictedPlayerView = getRestrictedPlayerView$app_release();
                Checks.checkNotNull(restrictedPlayerView);
                cardInPlay = restrictedPlayerView.cardInPlay;
            } else {
                cardInPlay = -1;
            }
            List cardsPlayed;
            if (getPlayerView$app_release() != null) {
                PlayerView playerView = getPlayerView$app_release();
                Checks.checkNotNull(playerView);
                cardsPlayed = playerView.cardsPlayed;
            } else if (getRestrictedPlayerView$app_release() != null) {
                RestrictedPlayerView restrictedPlayerView = getRestrictedPlayerView$app_release();
                Checks.checkNotNull(restrictedPlayerView);
                cardsPlayed = restrictedPlayerView.cardsPlayed;
            } else {
                cardsPlayed = new ArrayList<>();
            }
            int processed;
            // Face-up layout: the suit at index i starts in column 2i and fills downward, while
            // the view ids run on across suits.
            if (this.hasDummyGoneDown) {
                setMShowBacks$app_release(false);
                BridgeHelper bridgeHelper = CardHands.Companion;
                List[] suits = BridgeHelper.arrangeSuitsForBid(CardCodec.toIntArray(cardsInHand));
                processed = 0;
                int cardNumber = 0;
                int suitIndex = -1;
                for (List suit : suits) {
                    suitIndex++;
                    int indexInSuit = -1;
                    for (Card card : (List<Card>) suit) {
                        indexInSuit++;
                        // Rows stop at 6. From a suit's eighth card on, the card stays in row 6
                        // and moves to column indexInSuit - 6. Example: the suit at index 1 puts
                        // its first seven cards in column 2, rows 0 to 6, and its eighth card
                        // (indexInSuit 7) in row 6, column 1.
                        int row = Math.min(indexInSuit, 6);
                        int overflowCol;
                        if (indexInSuit < 7) {
                            overflowCol = 0;
                        } else {
                            overflowCol = indexInSuit - 6;
                        }
                        Resources resources = getResources();
                        Checks.checkExpression("getResources(...)", resources);
                        String location = getMHandLocation$app_release().code;
                        // Padding is chosen before the increment, so ids run card+code+01 through
                        // 09, then 10 to 13. For example, cardNumber 8 becomes 9 with padding "0",
                        // while cardNumber 9 becomes 10 with none.
                        String padding = cardNumber < 9 ? "0" : "";
                        cardNumber++;
                        int identifier = resources.getIdentifier("card" + location + padding + cardNumber, "id",
                                getContext().getPackageName());
                        CardImageView cardImageView = (CardImageView) findViewById(identifier);
                        processed++;
                        cardImageView.setShowBack(false);
                        cardImageView.setCard(card);
                        cardImageView.setVisibility(0);
                        int col = suitIndex * 2;
                        getMCardViews$app_release().add(cardImageView);
                        if (overflowCol > 0) {
                            col = overflowCol;
                        }
                        constrainCard(identifier, col, row, resources);
                    }
                }
            } else {
                // Face-down layout: held cards fill row 0, columns 0 to 6, then row 1 from column
                // 0, in the order of cardsInHand.
                setMShowBacks$app_release(true);
                Iterator iterator = cardsInHand.iterator();
                int index = 0;
                processed = 0;
                while (iterator.hasNext()) {
                    int cardNumber = index + 1;
                    int cardValue = ((Number) iterator.next()).intValue();
                    Resources resources = getResources();
                    Checks.checkExpression("getResources(...)", resources);
                    int identifier = resources.getIdentifier("card" + getMHandLocation$app_release().code
                            + (index < 9 ? "0" : "") + cardNumber, "id", getContext().getPackageName());
                    View view = findViewById(identifier);
                    Checks.checkExpression("findViewById(...)", view);
                    CardImageView cardImageView = (CardImageView) view;
                    processed++;
                    cardImageView.setShowBack(true);
                    cardImageView.setCard(Card.Companion.getCardByOrdinal(cardValue));
                    cardImageView.setVisibility(0);
                    getMCardViews$app_release().add(cardImageView);
                    // Example: the eighth card (index 7) goes to column 0, row 1, and the
                    // thirteenth (index 12) goes to column 5, row 1.
                    constrainCard(identifier, index < 7 ? index : index - 7, index < 7 ? 0 : 1, resources);
                    index = cardNumber;
                }
            }
            // Played cards and the card in play still take up the hand's thirteen slots, numbered
            // after the held cards. Example: 9 held, 3 played and 1 in play are numbered 1 to 9,
            // then 10 to 12, then 13. Any other total throws. When the held cards alone reach 13,
            // this step is skipped.
            if (processed < 13) {
                getDeletedViews$app_release().clear();
                for (Number number : (List<Number>) cardsPlayed) {
                    int cardValue = number.intValue();
                    processed++;
                    dealCard(cardValue, processed);
                }
                if (cardInPlay != -1) {
                    processed++;
                    dealCard(cardInPlay, processed);
                }
                if (processed != 13) {
                    throw new Exception("All cards should be processed");
                }
            }
        } catch (Throwable thrown) {
            // The call always throws the original throwable; the outer throw only lets the catch
            // block end here.
            throw sneakyThrow(thrown);
        }
    }

    @Override // com.quamelio.bridgetutor.deal.HandSpreadingLayout
    public final void setHandCards(int[] completeHand, int[] cardsInHand) {
        Checks.checkParameter("completeHand", completeHand);
        Checks.checkParameter("cardsInHand", cardsInHand);
        BridgeHelper bridgeHelper = CardHands.Companion;
        // The complete hand's suit grouping feeds mDummyHand. The hand field gets an array clone,
        // so later writes to the caller's array do not reach it.
        setMDummyHand$app_release(BridgeHelper.arrangeSuitsForBid(completeHand));
        setMHand$app_release((int[]) completeHand.clone());
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and cannot fail, so the throwable propagates as its own type.
        throw (T) thrown;
    }
}
