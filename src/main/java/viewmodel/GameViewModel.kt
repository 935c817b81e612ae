package viewmodel

import app.bidding.viewmodel.BridgeBiddingViewModel
import app.bridge.bidding.Vulnerability

/** The score view model's static helpers under the name the score base fragment uses. */
object GameViewModel {
    @JvmStatic
    fun isVulnerable(vulnerability: Vulnerability, northSouth: Boolean): Boolean =
        BridgeBiddingViewModel.isVulnerable(vulnerability, northSouth)
}
