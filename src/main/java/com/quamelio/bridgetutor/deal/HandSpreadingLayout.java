/*
 * A ConstraintLayout that builds and fills the thirteen card views of one hand. On inflation it
 * reads its comma-separated tag, adds guidelines and 13 CardImageViews constrained to them in the
 * arrangement the tag names, then gathers those views into cardViews. Cards reach the views either
 * as an int array through setCards, or from a PlayerView or RestrictedPlayerView through
 * updateCardViews, which shows the cards still held and keeps played cards as hidden views in
 * deletedViews. setCardPlayLayout must run before any method that reads deletedViews.
 * enableCardClicks and the listener helpers attach or remove play click handling on the current
 * cardViews.
 */
package com.quamelio.bridgetutor.deal;

import a3.e_2;

import app.bidding.viewmodel.BridgeBiddingViewModel;
import app.bidding.viewmodel.DealViewModel;

import app.bridge.bidding.BidRules;
import app.bridge.bidding.BoardDisplayConfig;
import app.bridge.bidding.ButtonDrawables;
import app.bridge.bidding.Card;
import app.bridge.bidding.DeviceSize;
import app.bridge.bidding.HandLayoutType;
import app.bridge.bidding.HandLocation;
import app.bridge.bidding.Seat;

import app.bridge.holder.CardIdHelper;

import app.bridge.sync.TrickPlayPresenter;

import app.bridge.tricks.PlayClickListener;

import app.auction.PlayerView;

import app.lesson.RestrictedPlayerView;

import app.navigation2.PlayBaseFragment;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quamelio.bridgetutor.CardImageView;
import com.quamelio.bridgetutor.play.CardPlayLayout;

import eb.j_2;

import ka.q_2;

import x9.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HandSpreadingLayout extends ConstraintLayout {
    public HandLayoutType handLayoutType;

    public boolean areCardsClickable;

    /**
     * Ordered live card views. onFinishInflate fills it with slots 1 to 13, updateCardViews
     * rebuilds it, and dealCard appends hidden views to it too. refreshCardImages matches its
     * indexes to the indexes of mHand.
     */
    public final ArrayList<CardImageView> cardViews = new ArrayList<>();
    public int[] hand;
    public HandLocation handLocation;
    public String handOwner;
    /**
     * Whole-number rotation that updateCardViews passes to each card view. It is separate from the
     * float cardRotation set in the constructor.
     */
    public int rotation;
    public PlayerView playerView;
    public RestrictedPlayerView restrictedPlayerView;
    public CardPlayLayout linkedCardPlayLayout;
    /**
     * Views that are hidden after being dealt as played cards. The field stays null until
     * setCardPlayLayout installs an empty list.
     */
    public List<CardImageView> deletedViews;
    public boolean visible = true;
    public float cardRotation;
    public float spreadFactor;
    public float guidelineGap;
    public int playLevel = 1;
    public boolean showBacks;

    /**
     * Sorts the screen into three size classes by smallest width: below 350dp, below 600dp, or
     * larger. Only the smallest class in portrait gets flat cards (rotation 0) and the wider
     * guideline gap of 0.05. Every other case gets rotation 8 and a gap of 0.025.
     */
    public HandSpreadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources resources = getResources();
        int orientation = resources.getConfiguration().orientation;
        int smallestWidthDp = resources.getConfiguration().smallestScreenWidthDp;

        DeviceSize deviceSize;
        if (smallestWidthDp < 350) {
            deviceSize = DeviceSize.DS_SMALL;
        } else if (smallestWidthDp < 600) {
            deviceSize = DeviceSize.DS_MOBILE;
        } else {
            deviceSize = DeviceSize.DS_TABLET;
        }

        if((smallestWidthDp < 350) && (orientation == Configuration.ORIENTATION_PORTRAIT)){
            cardRotation = 0;
        } else {
            cardRotation = 8;
        }
        float screenDensity = resources.getDisplayMetrics().density;
        int delta = 300;
        // Selects by the enum's ordinal, not its name. Ordinal 1 gives 100, ordinal 2 gives 200,
        // and any other ordinal keeps 300. The second switch below follows the same pattern with
        // 150, 300 and 450.
        switch (deviceSize.ordinal()) {
            case 1:
                delta = 100;
                break;
            case 2:
                delta = 200;
                break;
        }

        float width = BoardDisplayConfig.defaultScale;

        BidRules.scaleSize(delta);

        int size = 450;
        switch (deviceSize.ordinal()) {
            case 1:
                size = 150;
                break;
            case 2:
                size = 300;
                break;
        }
        BidRules.scaleSize(size);

        spreadFactor = 0.175f;

        guidelineGap = (smallestWidthDp < 350) && (orientation == Configuration.ORIENTATION_PORTRAIT) ?
                        0.05f : 0.025f;
    }

    /**
     * Picks one entry through q_2.j1, removes it from deletedViews and makes it visible again.
     * When the list is empty, nothing happens.
     */
    public final void restoreDeletedView() {
        List<CardImageView> deletedViews = this.getDeletedViews$app_release();
        if (!deletedViews.isEmpty()) {
            View cardView = (CardImageView) q_2.j1(this.getDeletedViews$app_release());
            this.getDeletedViews$app_release().remove(cardView);
            cardView.setVisibility(View.VISIBLE);
        }
    }

    public final boolean getAreCardsClickable() {
        return this.areCardsClickable;
    }

    /**
     * When the field is null, b_2.h0 receives the field's name before the value is returned. The
     * other lazily set getters below follow the same pattern.
     */
    public final List<CardImageView> getDeletedViews$app_release() {
        List<CardImageView> views = this.deletedViews;
        if (views == null) {
            b_2.h0("deletedViews");
        }
        return views;
    }

    public final HandLayoutType getHandLayoutType() {
        HandLayoutType layoutType = this.handLayoutType;
        if (layoutType == null) {
            b_2.h0("mHandLayoutType");
        }
        return layoutType;
    }

    public final String getHandOwner() {
        return this.getMHandOwner();
    }

    public final CardPlayLayout getLinkedCardPlayLayout$app_release() {
        CardPlayLayout layout = this.linkedCardPlayLayout;
        if (layout == null) {
            b_2.h0("linkedCardPlayLayout");
        }
        return layout;
    }

    public final List<CardImageView> getMCardViews$app_release() {
        return this.cardViews;
    }

    public final int[] getMHand$app_release() {
        int[] cards = this.hand;
        if (cards == null) {
            b_2.h0("mHand");
        }
        return cards;
    }

    public final HandLocation getMHandLocation$app_release() {
        HandLocation location = this.handLocation;
        if (location == null) {
            b_2.h0("mHandLocation");
        }
        return location;
    }

    public final String getMHandOwner() {
        String owner = this.handOwner;
        if (owner == null) {
            b_2.h0("mHandOwner");
        }
        return owner;
    }

    public final boolean getMShowBacks$app_release() {
        return this.showBacks;
    }

    // mShowBacks, mHandLocation and findCardView as the play screens' Kotlin code reads them.
    public final boolean getMShowBacks() {
        return getMShowBacks$app_release();
    }

    public final void setMShowBacks(boolean showBacks) {
        setMShowBacks$app_release(showBacks);
    }

    public final HandLocation getMHandLocation() {
        return getMHandLocation$app_release();
    }

    public final CardImageView findCardView(Card card) {
        return findCardViewFor(card);
    }

    public final boolean getMVisible$app_release() {
        return this.visible;
    }

    public final int getPlayLevel() {
        return this.playLevel;
    }

    public final PlayerView getPlayerView$app_release() {
        return this.playerView;
    }

    public final RestrictedPlayerView getRestrictedPlayerView$app_release() {
        return this.restrictedPlayerView;
    }

    /**
     * Runs in three passes that each split the tag again. The first pass adds guidelines, the
     * second adds 13 card views constrained to them, and the third collects those views. The
     * optional third tag field is a suffix. It goes into every guideline id and card id, so card
     * constraints and later findViewById lookups resolve only when they use the same suffix.
     */
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // The tag holds the layout type, the card size and an optional id suffix, separated by commas.
        List<String> attrs = j_2.J0(this.getTag().toString(), new String[]{","});

        String suffix = "";

        switch (attrs.get(0)) {
            case "HLT_SAVE_LOAD_fan":
            case "HLT_AUCTION_fan":
                if (attrs.size() == 3) {
                    suffix = attrs.get(2);
                }
                // Fan layout uses seven horizontal guidelines at 0.90 down to 0.84 and thirteen
                // vertical guidelines at 0.25 up to 0.55, in steps of 0.025.
                for (int j = 0; j < 7; j++) {
                    Guideline guideline = this.createGuideline(j, 0, suffix);
                    this.addView(guideline);
                    guideline.setGuidelinePercent(0.9F - j * 0.01F);
                }
                for (int j = 0; j < 13; j++) {
                    Guideline guideline = this.createGuideline(j, 1, suffix);
                    this.addView(guideline);
                    guideline.setGuidelinePercent(j * 0.025F + 0.25F);
                }
                break;
            case "HLT_PLAY_dummy":
                if (attrs.size() == 3) {
                    suffix = attrs.get(2);
                }
                // Dummy layout uses vertical guidelines 0 to 7 at 0.0 to 0.7 and horizontal
                // guidelines 0 to 6 at steps of 0.13. Only horizontals 1 (0.13) and 2 (0.26)
                // anchor the two rows of cards.
                for (int j = 0; j < 8; j++) {
                    Guideline guideline = this.createGuideline(j, 1, suffix);
                    this.addView(guideline);
                    guideline.setGuidelinePercent(j * 0.1F + 0.0F);
                }
                for (int j = 0; j < 7; j++) {
                    Guideline guideline = this.createGuideline(j, 0, suffix);
                    this.addView(guideline);
                    guideline.setGuidelinePercent(j * 0.13F + 0.0F);
                }
                break;
            case "HLT_PLAY_invisible":
                // An invisible hand gets no guidelines.
                break;
            case "HLT_PLAY_two_rows": {
                if (attrs.size() == 3) {
                    suffix = attrs.get(2);
                }
                // Verticals start at index 1 here, so index j sits at (j - 1) tenths: index 1 at
                // 0.0 and index 7 at 0.6. Horizontals 1 and 2 sit at 0.05 and 0.5 and mark the two
                // rows.
                for (int j = 1; j < 8; j++) {
                    Guideline guideline = this.createGuideline(j, 1, suffix);
                    this.addView(guideline);
                    guideline.setGuidelinePercent(j * 0.1F + -0.1F);
                }
                Guideline guideline = this.createGuideline(1, 0, suffix);
                this.addView(guideline);
                guideline.setGuidelinePercent(0.05F);
                guideline = this.createGuideline(2, 0, suffix);
                this.addView(guideline);
                guideline.setGuidelinePercent(0.5F);
                break;
            }
            case "HLT_PLAY_two_columns": {
                // Unlike the other layouts, this one reads the suffix without checking the field
                // count, so its tag needs all three fields. Verticals 1 and 2 at 0.05 and 0.5 mark
                // the two columns.
                suffix = attrs.get(2);
                Guideline guideline = this.createGuideline(1, 1, suffix);
                this.addView(guideline);
                guideline.setGuidelinePercent(0.05F);
                guideline = this.createGuideline(2, 1, suffix);
                this.addView(guideline);
                guideline.setGuidelinePercent(0.5F);
                for (int j = 0; j < 7; j++) {
                    guideline = this.createGuideline(j, 0, suffix);
                    this.addView(guideline);
                    guideline.setGuidelinePercent(j * 0.13F + 0.0F);
                }
                break;
            }
            case "HLT_AUCTION_straight":
                // Thirteen vertical guidelines run from 0.1 to 0.7 in steps of 0.05. This layout
                // never uses a suffix.
                for (int j = 0; j < 13; j++) {
                    Guideline guideline = this.createGuideline(j, 1, "");
                    this.addView(guideline);
                    guideline.setGuidelinePercent(j * 0.05F + 0.1F);
                }
                break;
            case "HLT_DEAL_vertical":
                // Thirteen horizontal guidelines run from 0.95 down to 0.35 in steps of 0.05, so
                // card 1 sits lowest.
                for (int j = 0; j < 13; j++) {
                    Guideline guideline = this.createGuideline(j, 0, "");
                    this.addView(guideline);
                    guideline.setGuidelinePercent(0.95F - j * 0.05F);
                }
                break;
            default:
                break;
        }

        // Second field of the tag is the card size code passed to createLayoutParams.
        attrs = j_2.J0(this.getTag().toString(), new String[]{","});
        switch (attrs.get(0)) {
            case "HLT_SAVE_LOAD_fan":
            case "HLT_AUCTION_fan":
                suffix = attrs.size() == 3 ? attrs.get(2) : "";
                for (int i = 1; i < 14; i++) {
                    CardImageView cardView = this.createCardView(suffix, i);
                    e_2 params = this.createLayoutParams(attrs.get(1));
                    // Bottom anchors rise and then fall across the fan. Cards 1 to 7 use
                    // horizontals 0 to 6, and cards 8 to 13 use 5 down to 0, so card 7 is highest.
                    // Each card starts at vertical i - 1.
                    params.bottomToBottom = CardIdHelper.horizontalGuidelineId(suffix, i <= 7 ? i - 1 : 13 - i);
                    params.startToEnd = CardIdHelper.verticalGuidelineId(suffix, i - 1);
                    cardView.setLayoutParams(params);
                    float angle;
                    // Angles run 312, 320 and so on up to 352 for cards 1 to 6, then 0, 8 and so
                    // on up to 48 for cards 7 to 13. That is a symmetric spread from -48 to +48
                    // degrees around card 7.
                    if (i <= 6) {
                        angle = i * 8.0F + 304.0F;
                    } else {
                        angle = (i - 7) * 8.0F;
                    }
                    cardView.setRotation(angle);
                    this.addView(cardView);
                }
                break;
            case "HLT_PLAY_dummy":
            case "HLT_PLAY_two_rows":
                suffix = attrs.size() == 3 ? attrs.get(2) : "";
                for (int i = 1; i < 14; i++) {
                    CardImageView cardView = this.createCardView(suffix, i);
                    e_2 params = this.createLayoutParams(attrs.get(1));
                    // Cards 1 to 7 sit under horizontal 1 at verticals 1 to 7. Cards 8 to 13 sit
                    // under horizontal 2 at verticals 1 to 6.
                    params.topToBottom = CardIdHelper.horizontalGuidelineId(suffix, i <= 7 ? 1 : 2);
                    params.startToStart = CardIdHelper.verticalGuidelineId(suffix, i <= 7 ? i : i - 7);
                    cardView.setLayoutParams(params);
                    this.addView(cardView);
                }
                break;
            case "HLT_PLAY_invisible":
                suffix = attrs.size() == 3 ? attrs.get(2) : "";
                for (int i = 1; i < 14; i++) {
                    CardImageView cardView = this.createCardView(suffix, i);
                    // Zero-size views still get the ids that later card lookups need, even though
                    // nothing is drawn.
                    cardView.setLayoutParams(new e_2(0, 0));
                    this.addView(cardView);
                }
                break;
            case "HLT_PLAY_two_columns":
                suffix = attrs.get(2);
                for (int i = 1; i < 14; i++) {
                    CardImageView cardView = this.createCardView(suffix, i);
                    e_2 params = this.createLayoutParams(attrs.get(1));
                    // Cards 1 to 7 stack under horizontals 0 to 6 beside vertical 1. Cards 8 to 13
                    // stack under horizontals 0 to 5 beside vertical 2.
                    params.topToBottom = CardIdHelper.horizontalGuidelineId(suffix, i <= 7 ? i - 1 : i - 8);
                    params.startToEnd = CardIdHelper.verticalGuidelineId(suffix, i <= 7 ? 1 : 2);
                    cardView.setLayoutParams(params);
                    this.addView(cardView);
                }
                break;
            case "HLT_AUCTION_straight":
                for (int i = 1; i < 14; i++) {
                    CardImageView cardView = this.createCardView("", i);
                    e_2 params = this.createLayoutParams("1");
                    // Always uses size code "1". Each card is centred vertically by tying its top
                    // and bottom to this layout's own id.
                    params.topToTop = this.getId();
                    params.bottomToBottom = this.getId();
                    params.startToEnd = CardIdHelper.verticalGuidelineId("", i - 1);
                    cardView.setLayoutParams(params);
                    this.addView(cardView);
                }
                break;
            case "HLT_DEAL_vertical":
                for (int i = 1; i < 14; i++) {
                    CardImageView cardView = this.createCardView("", i);
                    e_2 params = this.createLayoutParams(attrs.get(1));
                    // Each card's bottom meets guideline i - 1 and is centred horizontally. The
                    // 270-degree rotation turns the cards sideways.
                    params.bottomToTop = CardIdHelper.horizontalGuidelineId("", i - 1);
                    params.startToStart = this.getId();
                    params.endToEnd = this.getId();
                    cardView.setLayoutParams(params);
                    cardView.setRotation(270.0F);
                    this.addView(cardView);
                }
                break;
            default:
                break;
        }

        // Resets per-hand state after the views exist: location returns to default, backs are
        // hidden and any earlier cardViews entries are dropped.
        this.resetHandLocation();
        this.showBacks = false;
        this.cardViews.clear();
        attrs = j_2.J0(this.getTag().toString(), new String[]{","});
        if (attrs.size() >= 3) {
            suffix = attrs.get(2);
        } else {
            suffix = "";
        }

        // Looks up slots 1 to 13 by the same suffix used when creating them and binds each to its
        // zero-based position, face up.
        for (int position = 0; position < 13; position++) {
            CardImageView cardView = (CardImageView) this.findViewById(CardIdHelper.cardViewId(suffix, position + 1));
            cardView.bindCard(position, false);
            this.cardViews.add(cardView);
        }
    }

    public final CardImageView createCardView(String prefix, int cardNumber) {
        Context context = this.getContext();
        CardImageView cardView = new CardImageView(context);
        cardView.setId(CardIdHelper.cardViewId(prefix, cardNumber));
        return cardView;
    }

    /**
     * layoutSpecType 0 chooses a horizontal-guideline id, and any other value chooses a vertical
     * one. The same value is stored as the params' orientation, so the id family and the
     * orientation always agree.
     */
    public final Guideline createGuideline(int position, int layoutSpecType, String idPrefix) {
        Context context = this.getContext();
        Guideline guideline = new Guideline(context);
        int id = layoutSpecType == 0 ? CardIdHelper.horizontalGuidelineId(idPrefix, position) : CardIdHelper.verticalGuidelineId(idPrefix, position);
        guideline.setId(id);
        e_2 constraintParams = new e_2( /* width= */ -2,  /* height= */ -2);
        constraintParams.orientation = layoutSpecType;
        guideline.setLayoutParams(constraintParams);
        return guideline;
    }

    /**
     * Size code "1" gives 60 by 90, "2" gives 80 by 120, and anything else gives 120 by 180, all
     * in dp scaled by density. For example, code "2" at density 2.0 yields 160 by 240 pixels.
     */
    public final e_2 createLayoutParams(String size) {
        float density = this.getContext().getResources().getDisplayMetrics().density;

        int width = b_2.e(size, "1") ? 60 : (b_2.e(size, "2") ? 80 : 120);
        int height = b_2.e(size, "1") ? 90 : (b_2.e(size, "2") ? 120 : 180);
        return new e_2((int)((float)width * density),
            (int)((float)height * density));
    }

    /**
     * Tries three lookups in order. First it checks cardViews for exactly one view showing this
     * card, then deletedViews for exactly one. Otherwise it takes the first live view whose
     * ordinal is -1 and assigns the card to it. No match, or more than one match, in the first two
     * lists falls through to the next step. The method returns null when no slot is free.
     */
    public final CardImageView findCardViewFor(Card card) {
        ArrayList<CardImageView> filtered = new ArrayList<>();
        for (CardImageView cardView : this.cardViews) {
            ButtonDrawables idSet = cardView.getCardImageIdSet();
            if (idSet != null && idSet.ordinal == card.ordinal()) {
                filtered.add(cardView);
            }
        }
        CardImageView cardImageView = null;
        if (filtered.size() == 1) {
            cardImageView = filtered.get(0);
        } else {
            filtered = new ArrayList<>();
            for (CardImageView cardView : this.getDeletedViews$app_release()) {
                ButtonDrawables idSet = cardView.getCardImageIdSet();
                if (idSet != null && idSet.ordinal == card.ordinal()) {
                    filtered.add(cardView);
                }
            }

            if (filtered.size() == 1) {
                cardImageView = filtered.get(0);
            } else {
                // Fall back to a view that has no card assigned yet.
                filtered = new ArrayList<>();
                for (CardImageView cardView : this.cardViews) {
                    ButtonDrawables idSet = cardView.getCardImageIdSet();
                    if (idSet != null && idSet.ordinal == -1) {
                        filtered.add(cardView);
                    }
                }

                if (!filtered.isEmpty()) {
                    cardImageView = filtered.get(0);
                    cardImageView.setCard(card);
                }
            }
        }

        return cardImageView;
    }

    public final void setAreCardsClickable(boolean areCardsClickable) {
        this.areCardsClickable = areCardsClickable;
    }

    /**
     * Gives the hand a fresh empty deletedViews list. That list is needed by dealCard,
     * restoreDeletedView, updateCardViews and the second step of findCardViewFor.
     */
    public final void setCardPlayLayout(CardPlayLayout cardPlayLayout) {
        this.setLinkedCardPlayLayout$app_release(cardPlayLayout);
        this.setDeletedViews$app_release(new ArrayList<>());
    }

    public final void setCardRotation(float cardRotation) {
        this.cardRotation = cardRotation;
    }

    /**
     * Cards are assigned by index to cardViews, so the array must not be longer than cardViews.
     */
    public final void setCards(int[] cards) {
        this.setHandCards(cards, cards);
        this.refreshCardImages();
    }

    public final void setDeletedViews$app_release(List<CardImageView> deletedViews) {
        this.deletedViews = deletedViews;
    }

    public final void setGuidelineGap(float guidelineGap) {
        this.guidelineGap = guidelineGap;
    }

    public final void setHandLayoutType(HandLayoutType handLayoutType) {
        this.handLayoutType = handLayoutType;
    }

    public final void setHandOwner(String handOwner) {
        this.setMHandOwner(handOwner);
    }

    public final void setLinkedCardPlayLayout$app_release(CardPlayLayout linkedCardPlayLayout) {
        this.linkedCardPlayLayout = linkedCardPlayLayout;
    }

    public final void setMHand$app_release(int[] hand) {
        this.hand = hand;
    }

    public final void setMHandLocation$app_release(HandLocation handLocation) {
        this.handLocation = handLocation;
    }

    public final void setMHandOwner(String handOwner) {
        this.handOwner = handOwner;
    }

    public final void setMShowBacks$app_release(boolean showBacks) {
        this.showBacks = showBacks;
    }

    public final void setMVisible$app_release(boolean visible) {
        this.visible = visible;
    }

    public final void setOnClickListeners(PlayBaseFragment playBOFragment) {
        if (this.areCardsClickable) {
            Iterator<CardImageView> iterator = this.cardViews.iterator();

            while(iterator.hasNext()) {
                CardImageView cardView = iterator.next();
                cardView.setOnClickListener(new PlayClickListener(playBOFragment));
            }
        }
    }

    public final void setPlayLevel(int playLevel) {
        this.playLevel = playLevel;
    }

    /**
     * Hand owner must be set first, since it is turned into the Seat. Only the first PlayerView in
     * the list is kept. An empty list raises an Exception, which sneakyThrow passes up unchecked.
     */
    public final void setPlayerView(BridgeBiddingViewModel playViewModel) {
        Seat seat = Seat.Companion.fromString(this.getMHandOwner());

        TrickPlayPresenter presenter = playViewModel.getPlayerView(1);
        List playerToPlayView = presenter.getPlayerViewCards(seat);
        if (playerToPlayView.isEmpty()) {
            throw sneakyThrow(new Exception("Empty player view list - should not happen"));
        } else {
            this.playerView = (PlayerView) playerToPlayView.get(0);
        }
    }

    public final void setPlayerView$app_release(PlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * Uses the hand owner's Seat to fetch the view from the model's play source, so setHandOwner
     * must run before this call.
     */
    public final void setRestrictedPlayerView(DealViewModel lessonBundleViewModel) {
        Seat seat = Seat.Companion.fromString(this.getMHandOwner());
        this.setRestrictedPlayerView$app_release(lessonBundleViewModel.repository.playSource.getCardView(seat));
    }

    public final void setRestrictedPlayerView$app_release(RestrictedPlayerView restrictedPlayerView) {
        this.restrictedPlayerView = restrictedPlayerView;
    }

    /**
     * The int parameter makes this an overload of View.setRotation(float). It only stores the
     * value for updateCardViews and does not rotate this layout.
     */
    public final void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Puts the card face down in slot position and hides it. The view is added both to cardViews
     * and to deletedViews. The view name is built only for the error message; for example, suffix
     * "N" and position 5 give "cardN05".
     */
    public final void dealCard(int card, int position) throws Exception {
        List<String> attrs = j_2.J0(this.getTag().toString(), new String[]{","});
        String suffix;
        if (attrs.size() >= 3) {
            suffix = attrs.get(2);
        } else {
            suffix = "";
        }

        String viewName = "card" + suffix + (position < 10 ? "0" : "") + position;
        CardImageView cardView = (CardImageView) this.findViewById(CardIdHelper.cardViewId(suffix, position));
        if (cardView == null) {
            throw new Exception("CardView for id returned null: " +
                    viewName);
        } else {
            cardView.setCard(Card.Companion.fromInt(card));
            cardView.setShowBack(true);
            this.cardViews.add(cardView);
            this.getDeletedViews$app_release().add(cardView);
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads from the PlayerView when one is set, otherwise from the RestrictedPlayerView. With
     * neither set, it uses empty lists and no card in play.
     */
    public void updateCardViews() {
        try {
            this.cardViews.clear();
            PlayerView currentPlayerView = this.playerView;
            List cardsInHand;
            if (currentPlayerView != null) {
                cardsInHand = currentPlayerView.cardsInHand;
            } else {
                RestrictedPlayerView restricted = this.restrictedPlayerView;
                cardsInHand = restricted != null ? restricted.cardsInHand : new ArrayList<>();
            }

            int cardInPlay;
            if (currentPlayerView != null) {
                cardInPlay = currentPlayerView.cardInPlay;
            } else {
                RestrictedPlayerView restricted = this.restrictedPlayerView;
                if (restricted != null) {
                    cardInPlay = restricted.cardInPlay;
                } else {
                    cardInPlay = -1;
                }
            }

            List cardsPlayed;
            if (currentPlayerView != null) {
                cardsPlayed = currentPlayerView.cardsPlayed;
            } else {
                RestrictedPlayerView restricted = this.restrictedPlayerView;
                cardsPlayed = restricted != null ? restricted.cardsPlayed : new ArrayList<>();
            }

            List<String> attrs = j_2.J0(this.getTag().toString(), new String[]{","});
            String suffix = attrs.size() >= 3 ? attrs.get(2) : "";

            int len = 0;
            // Slots are filled from 1 upward in list order. Each held card is shown face up and
            // fully opaque, using the current rotation.
            for (Object element : cardsInHand) {
                int card = ((Number) element).intValue();
                ++len;
                CardImageView cardView = (CardImageView) this.findViewById(CardIdHelper.cardViewId(suffix, len));
                cardView.setCardRotation(rotation);
                cardView.setShowBack(false);
                cardView.setAlpha(1.0F);
                cardView.setCard(Card.Companion.fromInt(card));
                cardView.setVisibility(View.VISIBLE);
                this.cardViews.add(cardView);
            }

            // Cards no longer in the hand are kept as hidden views so the hand stays at 13 cards.
            if (len < 13) {
                // Played cards go into the next slots, then the card in play if a slot is left.
                // For example, 9 held cards, 3 played cards and 1 card in play fill slots 10 to 12
                // and then 13. With 10 held and 3 played, the card in play is skipped. Any total
                // other than 13 raises an exception.
                this.getDeletedViews$app_release().clear();
                for (Object element : cardsPlayed) {
                    int card = ((Number) element).intValue();
                    ++len;
                    this.dealCard(card, len);
                }

                if (len < 13 && cardInPlay != -1) {
                    ++len;
                    this.dealCard(cardInPlay, len);
                }

                if (len != 13) {
                    throw new Exception("All cards should be processed");
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from dealCard, and the count check, leave this method unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each hand entry is turned into a Card and set on the view at the same index. A hand longer
     * than cardViews would run past the end of the list.
     */
    public final void refreshCardImages() {
        int[] cards = this.getMHand$app_release();
        int numberOfCards = cards.length;

        for (int c = 0; c < numberOfCards; ++c) {
            int card = cards[c];
            CardImageView cardView = this.cardViews.get(c);
            cardView.setCard(Card.Companion.fromInt(card));
        }
    }

    /**
     * Sets the flag and each view's clickable state together. It attaches a fresh
     * PlayClickListener to each view or clears its listener, covering whatever cardViews holds at
     * the time of the call.
     */
    public final void enableCardClicks(PlayBaseFragment playBOFragment, boolean areCardsClickable) {
        this.areCardsClickable = areCardsClickable;
        Iterator<CardImageView> iterator = this.cardViews.iterator();

        while(iterator.hasNext()) {
            CardImageView cardView = iterator.next();

            cardView.setCanClick(this.areCardsClickable);
            if (this.areCardsClickable) {
                cardView.setOnClickListener(new PlayClickListener(playBOFragment));
            } else {
                cardView.setOnClickListener(null);
            }
        }
    }

    /**
     * Stores a copy of completeHand, so later changes to the caller's array do not alter mHand.
     */
    public void setHandCards(int[] completeHand, int[] cardsInHand) {
        this.setMHand$app_release((int[])completeHand.clone());
    }

    public void resetHandLocation() {
        this.setMHandLocation$app_release(HandLocation.HL_DEFAULT);
    }

    /**
     * Clears listeners only. The areCardsClickable flag and each view's setCanClick state stay
     * unchanged.
     */
    public final void clearCardClickListeners() {
        Iterator<CardImageView> iterator = this.cardViews.iterator();

        CardImageView cardImageView;
        while(iterator.hasNext()) {
            cardImageView = iterator.next();
            cardImageView.setOnClickListener(null);
        }

    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the original throwable propagates
        // unwrapped. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
