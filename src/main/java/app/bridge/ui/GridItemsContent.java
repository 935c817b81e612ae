package app.bridge.ui;

import app.alignment.Alignments;
import app.bridge.bidding.BidRules;
import app.composables.LayoutHelpers;
import app.composelambda.ComposableBlock;
import app.db.LambdaBase;
import app.functions.FourArgFunction;
import app.lang.UnitValue;
import app.material.KeyHashSetter;
import app.material.TextComposables;
import app.measure.MeasureBehavior;
import app.model.AnswerSet;
import app.node.NodeOps;
import app.nodefactory.NodeFactory;
import app.nodeutil.KeyHashHelper;
import app.runtime.ComposeContext;
import app.runtime.ComposeContextImpl;
import app.runtime.LocalsMap;
import app.runtime.NodeUpdater;
import app.runtime.TreeApplier;
import app.support.ComposeSupport;
import app.textutil.GroupHelpers;
import app.theme.AppTheme;
import app.theme.ColorPalette;
import app.typography.Weight;
import app.ui.AlignmentSpec;
import app.ui.ModifierRoot;
import app.ui.UiModifier;
import java.util.Objects;

/**
 * Content of one grid cell: a box with the spacing sizes and cell colour, holding the answer text
 * for the cell index.
 */
public final class GridItemsContent extends LambdaBase implements FourArgFunction {
    public final AnswerSet $answers;
    public final String[] $backgroundColors;
    public final boolean $correct;
    public final float $horizontalSpacing;
    public final float $verticalSpacing;
    public final String[] $weights;
    public final AppTheme $theme;

    public GridItemsContent(float horizontalSpacing, float verticalSpacing, AnswerSet answers, String[] backgroundColors, AppTheme theme, boolean correct, String[] weights) {
        super(4);
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        this.$answers = answers;
        this.$backgroundColors = backgroundColors;
        this.$theme = theme;
        this.$correct = correct;
        this.$weights = weights;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj2 is the cell index. It indexes answerTexts, backgroundColors and weights, so each
        // needs an entry for every item the grid registers.
        int intValue = ((Number) obj2).intValue();
        ComposeContext composer = (ComposeContext) obj3;
        int intValue2 = ((Number) obj4).intValue();
        ComposeContextImpl skipped;
        // If the caller passed no flags for the index, the composer is asked whether the index
        // changed and the matching bit is ORed in. The cell is skipped only when the masked flags
        // show no change and the composer is skipping.
        if ((((intValue2 & 0x70) == 0 ? intValue2 | (((ComposeContextImpl) composer).changedInt(intValue) ? 32 : 16) : intValue2) & 0x2d1) == 144
                && (skipped = (ComposeContextImpl) composer).isSkipping()) {
            skipped.skipToGroupEnd();
        } else {
            AlignmentSpec alignment = Alignments.boxContent;
            UiModifier modifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.n(androidx.compose.foundation.layout.d_2.g(ModifierRoot.EMPTY,
                    this.$horizontalSpacing), this.$verticalSpacing), ColorPalette.cellColor);
            ComposeContextImpl impl = (ComposeContextImpl) composer;
            MeasureBehavior measure = LayoutHelpers.boxMeasure(impl, 733328855, alignment, false, impl, -1323940314);
            int keyHash = impl.compoundKeyHash;
            LocalsMap locals = impl.currentLocals();
            NodeFactory factory = NodeOps.factory;
            ComposableBlock content = androidx.compose.ui.layout.a_2.j(modifier);
            // Creating the node needs a TreeApplier. Any other applier ends in invalidApplier, and
            // the throw covers the case where that call returns.
            if (!(impl.applier instanceof TreeApplier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            impl.startNode();
            // A fresh node is created only while inserting; otherwise the existing node is reused.
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            com.google.android.gms.internal.play_billing.h0.S0(impl, measure, NodeOps.setMeasure);
            com.google.android.gms.internal.play_billing.h0.S0(impl, locals, NodeOps.setLocals);
            KeyHashSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written on insert, or when it differs from the remembered value, so
            // unchanged nodes are not rewritten.
            if (impl.inserting || !Objects.equals(impl.rememberedValue(), keyHash)) {
                KeyHashHelper.update(keyHash, impl, keyHash, setKeyHash);
            }
            GroupHelpers.startContent(0, content, new NodeUpdater(impl), impl, 2058660585);
            String text = this.$answers.answerTexts[intValue];
            String colorCode = this.$backgroundColors[intValue];
            long color;
            // Codes "1" to "4" pick palette colours, and any other string falls back to baseColor.
            // A null code throws NullPointerException in the string switch.
            switch (colorCode) {
                case "1":
                    color = ColorPalette.baseColor;
                    break;
                case "2":
                    color = ColorPalette.accentColor;
                    break;
                case "3":
                    color = ColorPalette.highlightColor;
                    break;
                case "4":
                    color = ColorPalette.alertColor;
                    break;
                default:
                    color = ColorPalette.baseColor;
                    break;
            }
            long textSize = this.$theme.textSize;
            // Only the exact string "bold" gives bold. Objects.equals also accepts a null entry,
            // which gives normal weight.
            TextComposables.text(text, null, color, BidRules.scaledTextSize(this.$correct, textSize), null, Objects.equals(this.$weights[intValue], "bold") ? Weight.BOLD : Weight.NORMAL, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131026);
            LayoutHelpers.endLayout(impl, false, true, false, false);
        }
        return UnitValue.INSTANCE;
    }
}
