/*
 * Wraps a purchase-screen action as a function object. Both the restore flow and the purchase flow
 * disable the purchase buttons first. Through finally, they always call onPurchaseFlowFinished and
 * re-enable the game controls, even when the flow throws.
 */
package app.navigation2

import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.MainApplication
import com.quamelio.bridgetutor.fragment.BTBundlePurchaseFragment

/**
 * Action 0 returns the billing manager of the app container; any other action runs [runAction].
 */
class BundlePurchaseAction(
    private val fragment: BTBundlePurchaseFragment,
    private val action: Int
) : () -> Any {

    /**
     * Action 1 restores purchases, and every other value starts the purchase flow for the selected
     * bundle. That includes 0 when runAction is called directly.
     */
    fun runAction() {
        when (action) {
            1 -> try {
                fragment.setPurchaseButtonsEnabled(false)
                fragment.billingManager.restorePurchases()
            } finally {
                // The cast requires the fragment to be attached to a MainActivity.
                fragment.onPurchaseFlowFinished()
                (fragment.context as MainActivity).setGameControlsEnabled(true)
            }

            else -> try {
                fragment.setPurchaseButtonsEnabled(false)
                val product = fragment.getSelectedBundle().value
                // When no bundle is selected, null is passed as the product id.
                fragment.startPurchaseFlow(product?.productId)
            } finally {
                fragment.onPurchaseFlowFinished()
                (fragment.context as MainActivity).setGameControlsEnabled(true)
            }
        }
    }

    /**
     * runAction returns Unit, so any non-zero action yields Unit as the Any result.
     */
    override fun invoke(): Any = when (action) {
        0 -> (fragment.requireActivity().application as MainApplication).appComponent.billingManager
        else -> runAction()
    }
}
