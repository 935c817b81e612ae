/*
 * Renders a single-choice dialog in Jetpack Compose: a surface sized from the theme that holds a
 * title, one selectable row with a radio control per option, and a row with confirm and cancel
 * buttons. One class covers both layers. The constructor chosen sets `mode`, and `renderContent`
 * branches on it. The wrapper instance (mode 1) builds a new body instance (mode 0) from the same
 * field values and hands it to the surface as its content. Clicks are not handled here. Each row
 * passes its option string to `onItemClick`, and the confirm button is built from `onConfirm`, the
 * current `selectedOption` and `onDismiss`.
 */
package app.bridge.ui;

import androidx.compose.runtime.Composer;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as a two-argument Compose content function: the `super(2)` arity matches `invoke(composer,
 * changed)`. Every field is final, so a change of selection or callbacks needs a new instance from
 * the caller.
 */
public final class ChoiceGroupContent extends wa.i_2 implements kotlin.jvm.functions.Function2
{
	/**
	 * Supplies the raw sizes and text colours, each scaled or picked through `ThemeHelpers` with
	 * `dark`.
	 */
	public final app.theme.Dimensions theme;
	// 0 renders the dialog body, 1 wraps that body in a surface
	public final int mode;
	public final boolean dark;
	public final String title;
	/**
	 * Each element is cast to `String` as it is iterated, so any other element type fails with a
	 * `ClassCastException` during composition.
	 */
	public final List options;
	/**
	 * Compared with each option to mark the selected row and radio. It is also captured into the
	 * confirm action, so confirming reports whatever was selected at the last recomposition.
	 */
	public final String selectedOption;
	public final kotlin.jvm.functions.Function1 onItemClick;
	public final kotlin.jvm.functions.Function1 onConfirm;
	public final kotlin.jvm.functions.Function0 onDismiss;
	public final String confirmLabel;
	public final String cancelLabel;

	/**
	 * With theme first, this overload sets mode 1, the surface wrapper. Only the parameter order
	 * tells it apart from the title-first overload below.
	 */
	public ChoiceGroupContent(app.theme.Dimensions theme, boolean dark, String title, List options, String selectedOption, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, String confirmLabel, String cancelLabel)
	{
		super(2);
		this.mode = 1;
		this.theme = theme;
		this.dark = dark;
		this.title = title;
		this.options = options;
		this.selectedOption = selectedOption;
		this.onItemClick = onItemClick;
		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.confirmLabel = confirmLabel;
		this.cancelLabel = cancelLabel;
	}

	/**
	 * With title first, this overload sets mode 0, the dialog body. The wrapper branch of
	 * `renderContent` uses it to build its content.
	 */
	public ChoiceGroupContent(String title, app.theme.Dimensions theme, boolean dark, List options, String selectedOption, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, String confirmLabel, String cancelLabel)
	{
		super(2);
		this.mode = 0;
		this.title = title;
		this.theme = theme;
		this.dark = dark;
		this.options = options;
		this.selectedOption = selectedOption;
		this.onItemClick = onItemClick;
		this.onConfirm = onConfirm;
		this.onDismiss = onDismiss;
		this.confirmLabel = confirmLabel;
		this.cancelLabel = cancelLabel;
	}

	/**
	 * Both branches call the same method, and `renderContent` then dispatches on `mode`. The
	 * second argument arrives boxed, and its int value is the Compose changed-flags bitmask.
	 */
	@Override
	public final Object invoke(Object arg1, Object arg2)
	{
		Object unit = ja.l_2.a;
		switch (this.mode)
		{
			default:
				this.renderContent((Composer)arg1, ((Number)arg2).intValue());
				return unit;
			case 0:
				this.renderContent((Composer)arg1, ((Number)arg2).intValue());
				return unit;
		}
	}

	/**
	 * Emits the UI into `composer` following Compose's group protocol. Every
	 * `startReplaceableGroup` or node start must be balanced before the method returns, except on
	 * the early skip path.
	 */
	public final void renderContent(Composer composer, int changed)
	{
		androidx.compose.ui.Modifier emptyModifier = androidx.compose.ui.Modifier.Companion;
		boolean dark = this.dark;
		app.theme.Dimensions theme = this.theme;
		switch (this.mode)
		{
			case 0:
			{
				// When the changed bits show no input changed and the composer allows skipping,
				// the whole group is reused. For example, changed = 2 gives 2 & 0xb = 2, so it may
				// skip, while changed = 3 gives 3 and it recomposes.
				if ((changed & 0xb) == 2)
				{
					Composer impl = (Composer)composer;
					if (impl.getSkipping())
					{
						impl.skipToGroupEnd();
						return;
					}
				}
				// The outer column gets a padding of 10 on every side, and its children are laid
				// out vertically.
				androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 10);
				String title = this.title;
				Composer impl = (Composer)composer;
				impl.startReplaceableGroup(-483455358);
				androidx.compose.ui.layout.MeasurePolicy columnPolicy = v.q_2.a(v.g_2.c, u1.a_2.E, impl);
				impl.startReplaceableGroup(-1323940314);
				int columnHash = impl.getCompoundKeyHash();
				androidx.compose.runtime.CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
				s1.g_2.t.getClass();
				kotlin.jvm.functions.Function0 columnFactory = s1.f_2.b;
				kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.a_2.j(paddedModifier);
				// Checked once here and reused for the option rows and the button row, since all
				// of them go through the same applier.
				boolean validApplier = impl.getApplier() instanceof androidx.compose.runtime.Applier;
				if (!validApplier)
				{
					androidx.compose.runtime.ComposablesKt.invalidApplier();
					throw null;
				}
				// On first composition a new layout node is created. Later passes reuse the
				// existing node, and only its measure policy and locals are reapplied.
				impl.startReusableNode();
				if (impl.getInserting())
				{
					impl.createNode(columnFactory);
				}
				else
				{
					impl.useNode();
				}
				com.google.android.gms.internal.play_billing.h0.S0(impl, columnPolicy, s1.f_2.f);
				com.google.android.gms.internal.play_billing.h0.S0(impl, columnLocals, s1.f_2.e);
				kotlin.jvm.functions.Function2 setHash = s1.f_2.h;
				// Writes the compound key hash only when inserting or when the remembered value
				// differs, which avoids redundant node updates.
				if (impl.getInserting() || !x9.b_2.e(impl.rememberedValue(), columnHash))
				{
					s.s1_2.v(columnHash, impl, columnHash, setHash);
				}
				s.s1_2.p(0, columnContent, new l0.l2_2(impl), impl, 2058660585);
				j0.s1_2.b(title, null, 0L, app.bridge.bidding.ThemeHelpers.colorFor(dark, theme.textColors), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131062);
				// The same scaled spacing is used above and below the option list, so the list is
				// spaced evenly from the title and the buttons.
				float spacing = theme.sectionSpacing;
				androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(emptyModifier, app.bridge.bidding.ThemeHelpers.scaleDp(spacing, dark)), impl);
				// Wraps the loop in its own replaceable group so that a change in the number of
				// options does not misalign the groups that follow.
				impl.startReplaceableGroup(1175407116);
				Iterator iterator = this.options.iterator();
				Object empty;
				String selected;
				// `empty` and `selected` are assigned before the exit test, so they still hold
				// valid values after the loop. The confirm button below depends on this, even when
				// `options` is empty.
				while (true)
				{
					boolean hasNext = iterator.hasNext();
					empty = androidx.compose.runtime.Composer.Companion.getEmpty();
					selected = this.selectedOption;
					if (!hasNext)
					{
						break;
					}
					String option = (String)iterator.next();
					androidx.compose.ui.Modifier rowSize = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.f(emptyModifier), app.bridge.bidding.ThemeHelpers.scaleRowHeight(theme.rowHeight, dark));
					boolean isSelected = x9.b_2.e(option, selected);
					impl.startReplaceableGroup(-1616792132);
					kotlin.jvm.functions.Function1 itemClick = this.onItemClick;
					// The row click action is rebuilt only when the callback instance or the
					// option string changes, or on first use, when the remembered slot holds the
					// empty sentinel. Otherwise the cached instance is reused across
					// recompositions.
					boolean changedRowClick = impl.changedInstance(itemClick) | impl.changed(option);
					Object rememberedRowClick = impl.rememberedValue();
					if (changedRowClick || rememberedRowClick == empty)
					{
						// The row and the radio each get their own `StringAction` in their own
						// remembered slot, with tags 0 and 1 here.
						rememberedRowClick = new StringAction(itemClick, option, 0);
						impl.updateRememberedValue(rememberedRowClick);
					}
					kotlin.jvm.functions.Function0 onRowClick = (kotlin.jvm.functions.Function0)rememberedRowClick;
					impl.endReplaceableGroup();
					// The row's modifier chain fills the width, takes the scaled row height and
					// applies the selection state, followed by scaled horizontal padding.
					androidx.compose.ui.Modifier selectableRow = wa.h_2.y(rowSize, new a0.a_2(isSelected, true, null, onRowClick));
					float horizontalPadding = theme.horizontalPadding;
					androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.m(selectableRow, app.bridge.bidding.ThemeHelpers.scaleDp(horizontalPadding, dark), 0.0F, 2);
					androidx.compose.ui.Alignment.Vertical rowAlignment = u1.a_2.C;
					impl.startReplaceableGroup(693286680);
					androidx.compose.ui.layout.MeasurePolicy rowPolicy = v.m0_2.a(v.g_2.a, rowAlignment, impl);
					impl.startReplaceableGroup(-1323940314);
					int rowHash = impl.getCompoundKeyHash();
					androidx.compose.runtime.CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
					s1.g_2.t.getClass();
					kotlin.jvm.functions.Function0 rowFactory = s1.f_2.b;
					kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.a_2.j(rowModifier);
					if (!validApplier)
					{
						androidx.compose.runtime.ComposablesKt.invalidApplier();
						throw null;
					}
					impl.startReusableNode();
					if (impl.getInserting())
					{
						impl.createNode(rowFactory);
					}
					else
					{
						impl.useNode();
					}
					com.google.android.gms.internal.play_billing.h0.S0(impl, rowPolicy, s1.f_2.f);
					com.google.android.gms.internal.play_billing.h0.S0(impl, rowLocals, s1.f_2.e);
					kotlin.jvm.functions.Function2 rowSetHash = s1.f_2.h;
					if (impl.getInserting() || !x9.b_2.e(impl.rememberedValue(), rowHash))
					{
						s.s1_2.v(rowHash, impl, rowHash, rowSetHash);
					}
					s.s1_2.p(0, rowContent, new l0.l2_2(impl), impl, 2058660585);
					boolean radioSelected = x9.b_2.e(option, selected);
					// The radio control gets a fixed padding of 8 and a square size from the
					// scaled `theme.radioSize`.
					androidx.compose.ui.Modifier radioModifier = androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.a_2.k(emptyModifier, 8.0F), app.bridge.bidding.ThemeHelpers.scaleDp(theme.radioSize, dark));
					impl.startReplaceableGroup(-330974879);
					boolean changedRadioClick = impl.changedInstance(itemClick) | impl.changed(option);
					Object rememberedRadioClick = impl.rememberedValue();
					if (changedRadioClick || rememberedRadioClick == empty)
					{
						rememberedRadioClick = new StringAction(itemClick, option, 1);
						impl.updateRememberedValue(rememberedRadioClick);
					}
					kotlin.jvm.functions.Function0 onRadioClick = (kotlin.jvm.functions.Function0)rememberedRadioClick;
					impl.endReplaceableGroup();
					j0.k1_2.a(radioSelected, onRadioClick, radioModifier, false, null, null, impl, 0, 56);
					j0.s1_2.b(option, androidx.compose.foundation.layout.a_2.o(emptyModifier, app.bridge.bidding.ThemeHelpers.scaleDp(horizontalPadding, dark), 0.0F, 0.0F, 0.0F, 14), 0L, app.bridge.bidding.ThemeHelpers.colorFor(dark, theme.textColors), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131060);
					s.s1_2.i(impl, false, true, false, false);
				}
				impl.endReplaceableGroup();
				// Matches the spacer above the list, using the same `spacing` value.
				androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(emptyModifier, app.bridge.bidding.ThemeHelpers.scaleDp(spacing, dark)), impl);
				// The button row fills the width and arranges its two buttons with the arrangement
				// chosen below.
				androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.foundation.layout.d_2.f(emptyModifier);
				androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical buttonArrangement = v.g_2.f;
				impl.startReplaceableGroup(693286680);
				androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = v.m0_2.a(buttonArrangement, u1.a_2.B, impl);
				impl.startReplaceableGroup(-1323940314);
				int buttonRowHash = impl.getCompoundKeyHash();
				androidx.compose.runtime.CompositionLocalMap buttonRowLocals = impl.getCurrentCompositionLocalMap();
				s1.g_2.t.getClass();
				kotlin.jvm.functions.Function0 buttonRowFactory = s1.f_2.b;
				kotlin.jvm.functions.Function3 buttonRowContent = androidx.compose.ui.layout.a_2.j(buttonRowModifier);
				if (!validApplier)
				{
					androidx.compose.runtime.ComposablesKt.invalidApplier();
					throw null;
				}
				impl.startReusableNode();
				if (impl.getInserting())
				{
					impl.createNode(buttonRowFactory);
				}
				else
				{
					impl.useNode();
				}
				com.google.android.gms.internal.play_billing.h0.S0(impl, buttonRowPolicy, s1.f_2.f);
				com.google.android.gms.internal.play_billing.h0.S0(impl, buttonRowLocals, s1.f_2.e);
				kotlin.jvm.functions.Function2 buttonRowSetHash = s1.f_2.h;
				if (impl.getInserting() || !x9.b_2.e(impl.rememberedValue(), buttonRowHash))
				{
					s.s1_2.v(buttonRowHash, impl, buttonRowHash, buttonRowSetHash);
				}
				s.ComposeNodes.materialize(buttonRowContent, impl);
				impl.startReplaceableGroup(2058660585);
				impl.startReplaceableGroup(-1616790003);
				kotlin.jvm.functions.Function1 confirm = this.onConfirm;
				// The confirm action is keyed on `onConfirm`, the current selection and
				// `onDismiss`. Changing the selection therefore rebuilds it, so a click never
				// reports a stale choice.
				boolean changedConfirm = impl.changedInstance(confirm) | impl.changed(selected);
				kotlin.jvm.functions.Function0 dismiss = this.onDismiss;
				boolean changedConfirmClick = changedConfirm | impl.changedInstance(dismiss);
				Object rememberedConfirmClick = impl.rememberedValue();
				if (changedConfirmClick || rememberedConfirmClick == empty)
				{
					rememberedConfirmClick = new w.p(confirm, selected, dismiss, 7);
					impl.updateRememberedValue(rememberedConfirmClick);
				}
				kotlin.jvm.functions.Function0 confirmClick = (kotlin.jvm.functions.Function0)rememberedConfirmClick;
				impl.endReplaceableGroup();
				// Both buttons take their corner shape from the Material theme's small shape, read
				// through this composition local.
				androidx.compose.runtime.ProvidableCompositionLocal materialLocal = j0.n1_2.a;
				// The button label is a composable lambda with a fixed key, so the same group is
				// kept between recompositions. Its content is built from `confirmLabel`, `theme`
				// and `dark`, and a tag of 0 here versus 1 for cancel.
				com.google.android.gms.internal.play_billing.h0.a(confirmClick, null, false, ((androidx.compose.material3.Shapes) impl.consume(materialLocal)).getSmall(), null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(impl, -1463214576, true, new KeyEventHandler(this.confirmLabel, theme, dark, 0)), impl, 805306368, 502);
				impl.startReplaceableGroup(-1616789280);
				// The cancel action depends only on `onDismiss`, so it is rebuilt only when that
				// callback instance changes.
				boolean changedDismissClick = impl.changedInstance(dismiss);
				Object rememberedDismissClick = impl.rememberedValue();
				if (changedDismissClick || rememberedDismissClick == empty)
				{
					rememberedDismissClick = new s.c1_2(dismiss, 8);
					impl.updateRememberedValue(rememberedDismissClick);
				}
				kotlin.jvm.functions.Function0 dismissClick = (kotlin.jvm.functions.Function0)rememberedDismissClick;
				impl.endReplaceableGroup();
				com.google.android.gms.internal.play_billing.h0.a(dismissClick, null, false, ((androidx.compose.material3.Shapes) impl.consume(materialLocal)).getSmall(), null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(impl, 559681863, true, new KeyEventHandler(this.cancelLabel, theme, dark, 1)), impl, 805306368, 502);
				s.s1_2.i(impl, false, true, false, false);
				s.s1_2.i(impl, false, true, false, false);
				return;
			}
			default:
				// Applies the same skip check as the body branch, so an unchanged wrapper does not
				// re-create its surface content.
				if ((changed & 0xb) == 2)
				{
					Composer impl = (Composer)composer;
					if (impl.getSkipping())
					{
						impl.skipToGroupEnd();
						return;
					}
				}
				// The surface width is the scaled `theme.dialogWidth`, and its corners use
				// `RoundedCornerShape(10)`, meaning 10 percent of the size. Its content is a fresh
				// mode-0 instance with identical fields. The fixed lambda key keeps the same
				// composition group while the lambda it holds is updated.
				j0.p1_2.a(androidx.compose.foundation.layout.d_2.n(emptyModifier, app.bridge.bidding.ThemeHelpers.scaleDp(theme.dialogWidth, dark)), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(10), 0L, 0.0F, 0.0F, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1273163578, true, new ChoiceGroupContent(this.title, this.theme, this.dark, this.options, this.selectedOption, this.onItemClick, this.onConfirm, this.onDismiss, this.confirmLabel, this.cancelLabel)), composer, 12582912, 124);
				return;
		}
	}
}
