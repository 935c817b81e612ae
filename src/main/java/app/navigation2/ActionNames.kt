package app.navigation2

import app.billing2.BillingManager
import app.billing2.QueryPurchasesLambda
import app.bridge.sync.BodyCall
import app.lesson.LessonBundle
import app.views.ButtonList
import app.views.TextViewList
import com.quamelio.bridgetutor.fragment.BTBundlePurchaseFragment
import kotlinx.coroutines.launch

/* Names the play screen's dialog listener (DialogClickListener) uses for PlayBaseFragment's views. */

/** The secondary action's label: claim, select or show all. */
fun TextViewList.getTitleView() = secondaryActionText()

/** The secondary action's button: claim, select or show all (the list's first button). */
fun ButtonList.getActionButton() = showAllButton()

/* Names the bundle purchase action (BundlePurchaseAction) uses for BTBundlePurchaseFragment. */

/** The fragment's billing manager. */
val BTBundlePurchaseFragment.billingManager: BillingManager get() = viewModel

/** The bundle picked in the purchase list; its value is null when none is picked. */
fun BTBundlePurchaseFragment.getSelectedBundle(): Lazy<LessonBundle?> =
    lazyOf(adapter?.let { it.bundles.getOrNull(it.selectedPosition) as LessonBundle? })

/** The purchase flow has handed over to the billing library: the purchase buttons are on again. */
fun BTBundlePurchaseFragment.onPurchaseFlowFinished() = setPurchaseButtonsEnabled(true)

/** Asks the store again for the purchases made, as a finished billing setup does (QueryPurchasesLambda). */
fun BillingManager.restorePurchases() {
    scope.launch { BodyCall(QueryPurchasesLambda(this@restorePurchases, null))() }
}
