/*
 * Menu provider whose kind selects both the expected host type and the behavior: 0 is a
 * BaseGameFragment, 1 a RepeatClickFragment, 2 a GameTableFragment, and any other value a
 * SettingsFragment. onCreateMenu shows or hides the mainbt, mainbo and save items for that host.
 * onMenuItemSelected either delegates to the host's handleMenuItem or navigates itself. Each help
 * or main navigation is skipped when the first fragment in the nav host already has the target
 * type, and a host of the wrong type for its kind fails at the cast.
 */
package app.navigation2

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import app.bridge.holder.CardIdHelper
import com.quamelio.bridgetutor.MainActivity
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.fragment.BOMainFragment
import com.quamelio.bridgetutor.fragment.HelpFragment
import com.quamelio.bridgetutor.fragment.MainFragment
import com.quamelio.bridgetutor.fragment.SettingsFragment

class FragmentMenuProvider(
    val kind: Int,
    val host: Fragment
) : MenuProvider {

    /**
     * Each branch requires the menu to contain the items it looks up, since setVisible is called
     * directly on the findItem result.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        when (kind) {
            0 -> {
                // On a BOMainFragment only mainbt is shown; on any other BaseGameFragment only
                // mainbo is shown.
                val isMenduBo = (host as BaseGameFragment) is BOMainFragment
                menu.findItem(R.id.mainbt).setVisible(isMenduBo)
                menu.findItem(R.id.mainbo).setVisible(!isMenduBo)
            }
            1 -> {
                // mainbt is hidden only when the host is the MainFragment itself.
                menu.findItem(R.id.mainbt).setVisible((host as RepeatClickFragment) !is MainFragment)
                menu.findItem(R.id.mainbo).setVisible(false)
                menu.findItem(R.id.save).setVisible(false)
            }
            2 -> {
                // menu is left unchanged
            }
            else -> {
                menu.findItem(R.id.mainbo).setVisible(false)
                menu.findItem(R.id.save).setVisible(false)
            }
        }
    }

    /**
     * Returns true when the item was handled and false to let other providers see it.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (kind) {
            0 -> {
                return (host as BaseGameFragment).handleMenuItem(menuItem)
            }
            1 -> {
                // Help goes to the host's getFooterFragment destination and mainbt to its
                // getSidebarFragment destination. A null destination navigates nowhere but still
                // returns true.
                val parentFragment = host as RepeatClickFragment
                val id0 = menuItem.itemId
                if (id0 == android.R.id.home) {
                    val mainActivity3 = parentFragment.activity as MainActivity
                    mainActivity3.onBackPressedDispatcher.onBackPressed()
                } else if (id0 == com.quamelio.bridgetutor.R.id.help) {
                    val host2 = (parentFragment.activity as AppCompatActivity?)!!
                    val navHost = host2.supportFragmentManager
                        .findFragmentById(com.quamelio.bridgetutor.R.id.nav_host_fragment) as NavHostFragment
                    if (navHost.childFragmentManager.fragments[0] !is HelpFragment) {
                        val dest = parentFragment.getFooterFragment()
                        if (dest != null) {
                            CardIdHelper.navigate(navHost.navController, dest)
                        }
                    }
                } else if (id0 == com.quamelio.bridgetutor.R.id.mainbt) {
                    val host3 = (parentFragment.activity as AppCompatActivity?)!!
                    val navHost2 = host3.supportFragmentManager
                        .findFragmentById(com.quamelio.bridgetutor.R.id.nav_host_fragment) as NavHostFragment
                    if (navHost2.childFragmentManager.fragments[0] !is MainFragment) {
                        val dest = parentFragment.getSidebarFragment()
                        if (dest != null) {
                            CardIdHelper.navigate(navHost2.navController, dest)
                        }
                    }
                } else {
                    return false
                }
                return true
            }
            2 -> {
                val tableFragment = host as GameTableFragment
                // 0 is View.VISIBLE. While the panel is shown, every menu item is consumed and
                // ignored; otherwise the fragment's handleMenuItem decides.
                return if (GameTableFragment.getButtonBinding().panel.visibility != 0) {
                    tableFragment.handleMenuItem(menuItem)
                } else true
            }
            else -> {
                val settings = host as SettingsFragment
                val id1 = menuItem.itemId
                if (id1 == android.R.id.home) {
                    val mainActivity4 = settings.activity as MainActivity
                    mainActivity4.onBackPressedDispatcher.onBackPressed()
                } else if (id1 == com.quamelio.bridgetutor.R.id.help) {
                    val host4 = (settings.activity as AppCompatActivity?)!!
                    val navHost3 = host4.supportFragmentManager
                        .findFragmentById(com.quamelio.bridgetutor.R.id.nav_host_fragment) as NavHostFragment
                    if (navHost3.childFragmentManager.fragments[0] !is HelpFragment) {
                        val settingsTitle = settings.getString(R.string.settings)
                        // Settings help opens with fixed arguments and the localized settings
                        // title. mainbt uses the fixed action from the settings screen to the main
                        // screen.
                        val d = ActionBoSettingsFragmentToHelpFragment(
                            7, 4, settingsTitle, "Settings", null, false, intArrayOf(20)
                        )
                        CardIdHelper.navigate(navHost3.navController, d)
                    }
                } else if (id1 == com.quamelio.bridgetutor.R.id.mainbt) {
                    val host5 = (settings.activity as AppCompatActivity?)!!
                    val navHost4 = host5.supportFragmentManager
                        .findFragmentById(com.quamelio.bridgetutor.R.id.nav_host_fragment) as NavHostFragment
                    if (navHost4.childFragmentManager.fragments[0] !is MainFragment) {
                        val a = ActionOnlyNavDirections(R.id.action_boSettingsFragment_to_mainFragment)
                        CardIdHelper.navigate(navHost4.navController, a)
                    }
                } else {
                    return false
                }
                return true
            }
        }
    }

}
