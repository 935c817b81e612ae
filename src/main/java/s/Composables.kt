/*
 * Thin wrappers over Material3 Text, DropdownMenu, DropdownMenuItem and animateDpAsState, each a
 * static method under a fixed JVM name so Java code can call it and pass the composer and mask
 * arguments the Compose compiler adds. Several parameters are nullable although the library's are
 * not. A null from Java is replaced by a non-null value inside the body, usually the parameter's
 * own default. A caller can therefore pass null or set the default bit and get the same result.
 */
package s

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * Material3 and animation composables with the parameter lists the screens were compiled against (same order and
 * defaults, so the callers' $changed and $default masks keep their meaning), under JVM names Java can call.
 */
object Composables {
    /**
     * Null modifier, inlineContent, onTextLayout and style fall back to Modifier, an empty map, a
     * no-op callback and LocalTextStyle.current, and the style is read from the composition at
     * call time. Every argument goes to Text by position in Text's own order, so reordering either
     * list would shift the values into the wrong slots.
     */
    @JvmStatic
    @JvmName("annotatedText")
    @Composable
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier? = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Map<String, InlineTextContent>? = mapOf(),
        onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = LocalTextStyle.current,
    ) = Text(text, modifier ?: Modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, inlineContent ?: mapOf(), onTextLayout ?: {}, style ?: LocalTextStyle.current)

    /**
     * A null scrollState, which is also the declared default, becomes rememberScrollState(), so
     * the menu keeps a scroll position remembered at this call site. Null properties become a
     * focusable popup, and content is passed by name as the trailing lambda.
     */
    @JvmStatic
    @JvmName("dropdownMenu")
    @Composable
    fun dropdownMenu(
        expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier? = Modifier, offset: DpOffset = DpOffset(0.dp, 0.dp),
        scrollState: ScrollState? = null, properties: PopupProperties? = PopupProperties(focusable = true),
        content: @Composable ColumnScope.() -> Unit,
    ) = DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, offset, scrollState ?: rememberScrollState(),
        properties ?: PopupProperties(focusable = true), content = content)

    /**
     * Null colors and contentPadding become MenuDefaults.itemColors() and
     * MenuDefaults.DropdownMenuItemContentPadding. The icons and interactionSource are passed
     * through unchanged, null included.
     */
    @JvmStatic
    @JvmName("dropdownMenuItem")
    @Composable
    fun dropdownMenuItem(
        text: @Composable () -> Unit, onClick: () -> Unit, modifier: Modifier? = Modifier, leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null, enabled: Boolean = true, colors: MenuItemColors? = null,
        contentPadding: PaddingValues? = null, interactionSource: MutableInteractionSource? = null,
    ) = DropdownMenuItem(text, onClick, modifier ?: Modifier, leadingIcon, trailingIcon, enabled, colors ?: MenuDefaults.itemColors(),
        contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding, interactionSource)

    /**
     * Returns a State, so a caller that reads its value during composition recomposes as the
     * animation, a spring unless another spec is given, moves toward targetValue. The label only
     * names the animation for tooling.
     */
    @JvmStatic
    @JvmName("animateDp")
    @Composable
    fun animateDp(targetValue: Dp, animationSpec: AnimationSpec<Dp>? = spring(), label: String = "DpAnimation"): State<Dp> =
        animateDpAsState(targetValue, animationSpec ?: spring(), label)
}
