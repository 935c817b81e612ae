package app.bridge.ui;

import java.util.Iterator;
import java.util.List;

/**
 * Renders a single-choice dialog with a title, one row per option and confirm and cancel buttons.
 * The field comment on mode gives its two values. The constructors share a signature apart from
 * the order of title and theme, and that order alone picks the mode.
 */
public final class ChoiceGroupContent extends wa.i_2 implements va.e_2
{
	public final app.theme.ThemeSpec theme;
	// 0 renders the dialog body, 1 wraps that body in a surface
	public final int mode;
	public final boolean dark;
	public final String title;
	public final List options;
	public final String selectedOption;
	public final va.c_2 onItemClick;
	public final va.c_2 onConfirm;
	public final va.a_2 onDismiss;
	public final String confirmLabel;
	public final String cancelLabel;

	/**
	 * Theme comes before title here, which sets mode 1, the surface wrapper.
	 */
	public ChoiceGroupContent(app.theme.ThemeSpec theme, boolean dark, String title, List options, String selectedOption, va.c_2 onItemClick, va.c_2 onConfirm, va.a_2 onDismiss, String confirmLabel, String cancelLabel)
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
	 * Title comes before theme here, which sets mode 0, the dialog body. The wrapper uses this
	 * constructor for its inner content.
	 */
	public ChoiceGroupContent(String title, app.theme.ThemeSpec theme, boolean dark, List options, String selectedOption, va.c_2 onItemClick, va.c_2 onConfirm, va.a_2 onDismiss, String confirmLabel, String cancelLabel)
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

	@Override
	public final Object j(Object arg1, Object arg2)
	{
		ja.l_2 unit = ja.l_2.a;
		// Both branches render the same way because renderContent switches on mode itself.
		switch (this.mode)
		{
			default:
				this.renderContent((l0.k_2)arg1, ((Number)arg2).intValue());
				return unit;
			case 0:
				this.renderContent((l0.k_2)arg1, ((Number)arg2).intValue());
				return unit;
		}
	}

	public final void renderContent(l0.k_2 composer, int changed)
	{
		x0.k_2 emptyModifier = x0.k_2.b;
		boolean dark = this.dark;
		app.theme.ThemeSpec theme = this.theme;
		switch (this.mode)
		{
			case 0:
			{
				// When the change bits equal 2, the body may be skipped, and it is only skipped if
				// A() also agrees.
				if ((changed & 0xb) == 2)
				{
					l0.p impl = (l0.p)composer;
					if (impl.A())
					{
						impl.O();
						return;
					}
				}
				x0.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(emptyModifier, 10);
				String title = this.title;
				l0.p impl = (l0.p)composer;
				impl.T(-483455358);
				q1.g0 columnPolicy = v.q_2.a(v.g_2.c, u1.a_2.E, impl);
				impl.T(-1323940314);
				int columnHash = impl.P;
				l0.p1_2 columnLocals = impl.o();
				s1.g_2.t.getClass();
				w0.a_2 columnFactory = s1.f_2.b;
				t0.b_2 columnContent = androidx.compose.ui.layout.a_2.j(paddedModifier);
				// This check runs once and is reused for every row and for the button row.
				boolean validApplier = impl.a instanceof l0.d_2;
				if (!validApplier)
				{
					fb.x_2.A0();
					throw null;
				}
				impl.W();
				if (impl.O)
				{
					impl.n(columnFactory);
				}
				else
				{
					impl.i0();
				}
				com.google.android.gms.internal.play_billing.h0.S0(impl, columnPolicy, s1.f_2.f);
				com.google.android.gms.internal.play_billing.h0.S0(impl, columnLocals, s1.f_2.e);
				j0.b0_2 setHash = s1.f_2.h;
				if (impl.O || !x9.b_2.e(impl.J(), columnHash))
				{
					g4.p1_2.v(columnHash, impl, columnHash, setHash);
				}
				a2.g_2.p(0, columnContent, new l0.l2_2(impl), impl, 2058660585);
				j0.s1_2.b(title, null, 0L, app.bridge.bidding.ThemeHelpers.colorFor(dark, theme.textColors), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131062);
				float spacing = theme.sectionSpacing;
				androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(emptyModifier, app.bridge.bidding.ThemeHelpers.scaleDp(spacing, dark)), impl);
				impl.T(1175407116);
				Iterator iterator = this.options.iterator();
				// These are set on every pass before the exit test, so the confirm button below
				// has them even when options is empty.
				d0.f_2 empty;
				String selected;
				while (true)
				{
					boolean hasNext = iterator.hasNext();
					empty = RememberMarker.EMPTY;
					selected = this.selectedOption;
					if (!hasNext)
					{
						break;
					}
					String option = (String)iterator.next();
					// Each row is full width, with a height taken from theme.rowHeight.
					x0.n_2 rowSize = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.f(emptyModifier), app.bridge.bidding.ThemeHelpers.scaleRowHeight(theme.rowHeight, dark));
					// The row and the radio button both use this same comparison with
					// selectedOption, so they always agree.
					boolean isSelected = x9.b_2.e(option, selected);
					impl.T(-1616792132);
					va.c_2 itemClick = this.onItemClick;
					boolean changedRowClick = impl.i(itemClick) | impl.g(option);
					Object rememberedRowClick = impl.J();
					// The cached click action is rebuilt when the callback or the option changes,
					// or when nothing has been stored yet.
					if (changedRowClick || rememberedRowClick == empty)
					{
						// Row and radio clicks are built from the same callback and option, and
						// differ only in the last argument.
						rememberedRowClick = new StringAction(itemClick, option, 0);
						impl.f0(rememberedRowClick);
					}
					va.a_2 onRowClick = (va.a_2)rememberedRowClick;
					impl.s(false);
					x0.n_2 selectableRow = wa.h_2.y(rowSize, new a0.a_2(isSelected, true, null, onRowClick));
					float horizontalPadding = theme.horizontalPadding;
					x0.n_2 rowModifier = androidx.compose.foundation.layout.a_2.m(selectableRow, app.bridge.bidding.ThemeHelpers.scaleDp(horizontalPadding, dark), 0.0F, 2);
					x0.f_2 rowAlignment = u1.a_2.C;
					impl.T(693286680);
					q1.g0 rowPolicy = v.m0_2.a(v.g_2.a, rowAlignment, impl);
					impl.T(-1323940314);
					int rowHash = impl.P;
					l0.p1_2 rowLocals = impl.o();
					s1.g_2.t.getClass();
					w0.a_2 rowFactory = s1.f_2.b;
					t0.b_2 rowContent = androidx.compose.ui.layout.a_2.j(rowModifier);
					if (!validApplier)
					{
						fb.x_2.A0();
						throw null;
					}
					impl.W();
					if (impl.O)
					{
						impl.n(rowFactory);
					}
					else
					{
						impl.i0();
					}
					com.google.android.gms.internal.play_billing.h0.S0(impl, rowPolicy, s1.f_2.f);
					com.google.android.gms.internal.play_billing.h0.S0(impl, rowLocals, s1.f_2.e);
					j0.b0_2 rowSetHash = s1.f_2.h;
					if (impl.O || !x9.b_2.e(impl.J(), rowHash))
					{
						g4.p1_2.v(rowHash, impl, rowHash, rowSetHash);
					}
					a2.g_2.p(0, rowContent, new l0.l2_2(impl), impl, 2058660585);
					boolean radioSelected = x9.b_2.e(option, selected);
					x0.n_2 radioModifier = androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.a_2.k(emptyModifier, 8.0F), app.bridge.bidding.ThemeHelpers.scaleDp(theme.radioSize, dark));
					impl.T(-330974879);
					boolean changedRadioClick = impl.i(itemClick) | impl.g(option);
					Object rememberedRadioClick = impl.J();
					if (changedRadioClick || rememberedRadioClick == empty)
					{
						rememberedRadioClick = new StringAction(itemClick, option, 1);
						impl.f0(rememberedRadioClick);
					}
					va.a_2 onRadioClick = (va.a_2)rememberedRadioClick;
					impl.s(false);
					j0.k1_2.a(radioSelected, onRadioClick, radioModifier, false, null, null, impl, 0, 56);
					j0.s1_2.b(option, androidx.compose.foundation.layout.a_2.o(emptyModifier, app.bridge.bidding.ThemeHelpers.scaleDp(horizontalPadding, dark), 0.0F, 0.0F, 0.0F, 14), 0L, app.bridge.bidding.ThemeHelpers.colorFor(dark, theme.textColors), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131060);
					// This closes the row opened for this option, once per loop pass.
					s.s1_2.i(impl, false, true, false, false);
				}
				impl.s(false);
				// The same sectionSpacing gap appears above and below the option list.
				androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(emptyModifier, app.bridge.bidding.ThemeHelpers.scaleDp(spacing, dark)), impl);
				x0.n_2 buttonRowModifier = androidx.compose.foundation.layout.d_2.f(emptyModifier);
				v.b_2 buttonArrangement = v.g_2.f;
				impl.T(693286680);
				q1.g0 buttonRowPolicy = v.m0_2.a(buttonArrangement, u1.a_2.B, impl);
				impl.T(-1323940314);
				int buttonRowHash = impl.P;
				l0.p1_2 buttonRowLocals = impl.o();
				s1.g_2.t.getClass();
				w0.a_2 buttonRowFactory = s1.f_2.b;
				t0.b_2 buttonRowContent = androidx.compose.ui.layout.a_2.j(buttonRowModifier);
				if (!validApplier)
				{
					fb.x_2.A0();
					throw null;
				}
				impl.W();
				if (impl.O)
				{
					impl.n(buttonRowFactory);
				}
				else
				{
					impl.i0();
				}
				com.google.android.gms.internal.play_billing.h0.S0(impl, buttonRowPolicy, s1.f_2.f);
				com.google.android.gms.internal.play_billing.h0.S0(impl, buttonRowLocals, s1.f_2.e);
				j0.b0_2 buttonRowSetHash = s1.f_2.h;
				if (impl.O || !x9.b_2.e(impl.J(), buttonRowHash))
				{
					g4.p1_2.v(buttonRowHash, impl, buttonRowHash, buttonRowSetHash);
				}
				buttonRowContent.i(new l0.l2_2(impl), impl, 0);
				impl.T(2058660585);
				impl.T(-1616790003);
				va.c_2 confirm = this.onConfirm;
				// The confirm action is keyed on onConfirm, the current selection and onDismiss,
				// so changing any of them rebuilds it and it never reports an older selection.
				boolean changedConfirm = impl.i(confirm) | impl.g(selected);
				va.a_2 dismiss = this.onDismiss;
				boolean changedConfirmClick = changedConfirm | impl.i(dismiss);
				Object rememberedConfirmClick = impl.J();
				if (changedConfirmClick || rememberedConfirmClick == empty)
				{
					rememberedConfirmClick = new w.p(confirm, selected, dismiss, 7);
					impl.f0(rememberedConfirmClick);
				}
				va.a_2 confirmClick = (va.a_2)rememberedConfirmClick;
				impl.s(false);
				l0.l3_2 materialLocal = j0.n1_2.a;
				com.google.android.gms.internal.play_billing.h0.a(confirmClick, null, false, ((j0.m1_2)impl.l(materialLocal)).c, null, null, null, null, fb.x_2.L(impl, -1463214576, new KeyEventHandler(this.confirmLabel, theme, dark, 0)), impl, 805306368, 502);
				impl.T(-1616789280);
				// The cancel action depends only on onDismiss.
				boolean changedDismissClick = impl.i(dismiss);
				Object rememberedDismissClick = impl.J();
				if (changedDismissClick || rememberedDismissClick == empty)
				{
					rememberedDismissClick = new s.c1_2(dismiss, 8);
					impl.f0(rememberedDismissClick);
				}
				va.a_2 dismissClick = (va.a_2)rememberedDismissClick;
				impl.s(false);
				com.google.android.gms.internal.play_billing.h0.a(dismissClick, null, false, ((j0.m1_2)impl.l(materialLocal)).c, null, null, null, null, fb.x_2.L(impl, 559681863, new KeyEventHandler(this.cancelLabel, theme, dark, 1)), impl, 805306368, 502);
				// The first call closes the button row and the second closes the outer column.
				s.s1_2.i(impl, false, true, false, false);
				s.s1_2.i(impl, false, true, false, false);
				return;
			}
			default:
				if ((changed & 0xb) == 2)
				{
					l0.p impl = (l0.p)composer;
					if (impl.A())
					{
						impl.O();
						return;
					}
				}
				// The surface width comes from theme.dialogWidth scaled for dark, with corner
				// value 10. The inner content is a new mode 0 instance with the same fields, so
				// this branch does not recurse.
				j0.p1_2.a(androidx.compose.foundation.layout.d_2.n(emptyModifier, app.bridge.bidding.ThemeHelpers.scaleDp(theme.dialogWidth, dark)), b0.f_2.a(10), 0L, 0.0F, 0.0F, fb.x_2.L(composer, -1273163578, new ChoiceGroupContent(this.title, this.theme, this.dark, this.options, this.selectedOption, this.onItemClick, this.onConfirm, this.onDismiss, this.confirmLabel, this.cancelLabel)), composer, 12582912, 124);
				return;
		}
	}
}
