package app.navigation2

import app.auction.TeamPair
import app.auction.TeamPlayer
import app.bidding.viewmodel.PlayViewModel
import app.bridge.bidding.BiddingConventions
import app.bridge.sync.TeamPairSyncRepository
import com.quamelio.bridgetutor.StopperConvention

/**
 * The names the teams screens (BidOptionsFragment) use for the team store: viewModel.dealRepository.teamDao
 * is the game's TeamPairSyncRepository, which answers getTeamPair/findTeamPair itself.
 */
class TeamOptionStore(@JvmField val teamDao: TeamPairSyncRepository)

val PlayViewModel.dealRepository: TeamOptionStore get() = TeamOptionStore(repository.dealRepo)

/** The stored stopper convention: the BiddingConventions ordinal OptionSpinnerListener writes (17 show, 18 ask). */
val TeamPair.conventionIndex: Int get() = stopperConvention

/** The stored feeling: the PlayerFlag ordinal SpinnerItemSelectedListener writes. */
val TeamPlayer.flagIndex: Int get() = feelingLevel

/** The player of team teamId at table position player among the players being edited (version 2), or null. */
fun TeamPairSyncRepository.findDistribution(teamId: Int, player: String): TeamPlayer? =
    teamPlayerDao.findFromTeam(teamId, 2).map { it as TeamPlayer }.firstOrNull { it.teamId == teamId && it.tablePosition == player }

/** The text of the matching BiddingConventions constant, which the stored pair is compared with. */
val StopperConvention.text: String
    get() = when (this) {
        StopperConvention.SC_SHOW_STOPPER -> BiddingConventions.CV_SHOW_STOPPER.text
        StopperConvention.SC_ASK_STOPPER -> BiddingConventions.CV_ASK_STOPPER.text
    }
