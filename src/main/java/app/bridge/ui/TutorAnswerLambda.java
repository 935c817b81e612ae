/*
 * Restart lambda for two answer composables of DealSettingsProvider. The constructor picks the
 * variant: the overload taking answer before isBidder sets kind 0 and redraws answerButton, while
 * the one taking isBidder before answer sets kind 1 and redraws answerToggle. Both variants
 * forward the same theme, answer, callback and flags, and replay the captured flag word.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import app.db.LambdaBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.lang.UnitValue;
import app.theme.Dimensions;

public final class TutorAnswerLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final String $answer;
    public final int $changed;
    public final boolean $correct;
    public final boolean $enabled;
    public final boolean $isBidder;
    public final Function0 $onAnswer;
    public final Dimensions $theme;
    public final DealSettingsProvider this$0;

    /**
     * Chosen by argument order: a String in the fourth position selects this kind 0 form.
     */
    public TutorAnswerLambda(DealSettingsProvider dealSettingsProvider, Dimensions theme, boolean enabled, String answer, boolean isBidder, boolean correct, Function0 onAnswer, int changed) {
        super(2);
        this.kind = 0;
        this.this$0 = dealSettingsProvider;
        this.$theme = theme;
        this.$enabled = enabled;
        this.$answer = answer;
        this.$isBidder = isBidder;
        this.$correct = correct;
        this.$onAnswer = onAnswer;
        this.$changed = changed;
    }

    /**
     * A boolean in the fourth position and a String in the fifth select this kind 1 form; it
     * stores the same fields as the other constructor.
     */
    public TutorAnswerLambda(DealSettingsProvider dealSettingsProvider, Dimensions theme, boolean enabled, boolean isBidder, String answer, boolean correct, Function0 onAnswer, int changed) {
        super(2);
        this.kind = 1;
        this.this$0 = dealSettingsProvider;
        this.$theme = theme;
        this.$enabled = enabled;
        this.$isBidder = isBidder;
        this.$answer = answer;
        this.$correct = correct;
        this.$onAnswer = onAnswer;
        this.$changed = changed;
    }

    /**
     * The changed argument is ignored. $changed with its low bit set is passed as the first
     * argument to either method, followed by the composer.
     */
    public final void invokeAnswer(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                this.this$0.answerButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$theme, this.$answer, this.$onAnswer, this.$enabled, this.$isBidder, this.$correct);
                return;
            default:
                this.this$0.answerToggle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$theme, this.$answer, this.$onAnswer, this.$enabled, this.$isBidder, this.$correct);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                invokeAnswer((Composer) obj, ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
            default:
                invokeAnswer((Composer) obj, ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
        }
    }
}
