package app.bridge.ui;

import android.content.res.Configuration;

import java.util.List;

/**
 * Holds every argument of one choiceGroup call so that call can be run again with the same inputs.
 */
public final class ChoiceGroupLambda extends wa.i_2 implements va.e_2
{
	public final DealSettingsProvider owner;
	public final Configuration configuration;
	public final app.theme.ThemeSpec theme;
	public final x0.n_2 modifier;
	public final String title;
	public final List options;
	public final int selectedIndex;
	public final boolean dark;
	public final va.c_2 onItemClick;
	public final boolean enabled;
	public final va.a_2 onDismiss;
	public final int changedFlags;
	public final int changedFlags2;

	public ChoiceGroupLambda(DealSettingsProvider owner, Configuration configuration, app.theme.ThemeSpec theme, x0.n_2 modifier, String title, List options, int selectedIndex, boolean dark, va.c_2 onItemClick, boolean enabled, va.a_2 onDismiss, int changedFlags, int changedFlags2)
	{
		super(2);
		this.owner = owner;
		this.configuration = configuration;
		this.theme = theme;
		this.modifier = modifier;
		this.title = title;
		this.options = options;
		this.selectedIndex = selectedIndex;
		this.dark = dark;
		this.onItemClick = onItemClick;
		this.enabled = enabled;
		this.onDismiss = onDismiss;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
	}

	/**
	 * The int argument is read and then discarded.
	 */
	@Override
	public final Object j(Object arg1, Object arg2)
	{
		l0.k_2 composer = (l0.k_2)arg1;
		((Number)arg2).intValue();
		// Bit 0 is always set in the first flags word before forwarding, while the second word is
		// passed on as stored.
		this.owner.choiceGroup(this.configuration, this.theme, this.modifier, this.title, this.options, this.selectedIndex, this.dark, this.onItemClick, this.enabled, this.onDismiss, composer, ha.a_2.e0(this.changedFlags | 1), ha.a_2.e0(this.changedFlags2));
		return ja.l_2.a;
	}
}
