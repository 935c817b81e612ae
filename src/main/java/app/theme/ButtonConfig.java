package app.theme;

import androidx.compose.material3.Shapes;

/**
 * One screen configuration of the theme, as ButtonConfigs writes them (configA to configH); the screens take it as
 * their Dimensions. The arguments, in ButtonConfigs' order: the body text size (sp), the card's width and height, the
 * width of a label cell, the title text size (sp), the gap, the horizontal padding, the radio button's size, the item
 * padding, the slot origin's top offset, the item height, the button panel's size, the dialog's width, the section
 * spacing, the bar height, the slot origin's start offset and the hand row's height (dp); then the configuration's
 * tables, among them its StyleSpec (StylePresets), its shapes (ShapeSets) and its icon-button sizes (IconSizes). The
 * other tables are kept as given: the code does not show what they hold.
 */
public final class ButtonConfig extends Dimensions {
    public final float cardHeight;
    public final float originTop;
    public final float handRowHeight;
    public final Object[] tables;

    public ButtonConfig(long textSize, float cardWidth, float cardHeight, float cellWidth, long titleSize, float gap, float horizontalPadding,
            float radioSize, float itemPadding, float originTop, float itemHeight, float buttonPanel, float dialogWidth, float sectionSpacing,
            float barHeight, float origin, float handRowHeight, Object table1, Object table2, Object metrics, Object table4, Object table5,
            StyleSpec style, Object ranks, Shapes shapes, MatchScoreBinding icon, Object simulator, Object ids, Object table12, Object sizes) {
        super(textSize, cardWidth, titleSize, gap, horizontalPadding, radioSize, itemPadding, itemHeight, buttonPanel, dialogWidth,
                sectionSpacing, barHeight, origin, cellWidth, style, shapes, icon);
        this.cardHeight = cardHeight;
        this.originTop = originTop;
        this.handRowHeight = handRowHeight;
        this.tables = new Object[] {table1, table2, metrics, table4, table5, ranks, simulator, ids, table12, sizes};
    }
}
