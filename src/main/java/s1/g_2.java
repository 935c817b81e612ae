package s1;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion, read by the inline Layout body. */
public final class g_2 {
    public static final ComposeUiNode.Companion t = ComposeUiNode.Companion;
}
