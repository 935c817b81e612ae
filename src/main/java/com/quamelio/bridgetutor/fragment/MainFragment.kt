/*
 * Shows a screen whose buttons lead to play, lessons, settings and info. onCreate initializes the
 * shared repositories singleton and keeps its repository as learnViewModel, which is lateinit and
 * so must be set before onCreateView reads it. onCreateView then resets a lesson-store state,
 * wires the play, lessons and settings buttons to HelpNavigationAction with distinct codes and the
 * info button to LambdaFunction, and styles the title and buttons.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.quamelio.bridgetutor.R
import com.quamelio.bridgetutor.databinding.MainFragmentBinding
import common.LambdaFunction
import app.db.cursor.BridgeRepositories
import help.HelpAction
import app.navigation.HelpNavigationAction
import style.UiStyler
import app.navigation2.RepeatClickFragment
import app.bidding.viewmodel.DealViewModel as LearnViewModel

class MainFragment : RepeatClickFragment() {

    private lateinit var learnViewModel: LearnViewModel
    private var mainBinding: MainFragmentBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainBinding = MainFragmentBinding.inflate(inflater, container, false)


        if (context != null) {
            // Runs on every view creation, including when the fragment returns from the back
            // stack, before any button is wired.
            learnViewModel.repository.lessonStore.updateState(1, 0)

            val navController =
                (activity?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .navController

            val binding = mainBinding!!
            binding.playButton.setRepeatClickListener(HelpNavigationAction(navController, 10))
            binding.lessonsButton.setRepeatClickListener(HelpNavigationAction(navController, 11))
            binding.settingsButton.setRepeatClickListener(HelpNavigationAction(navController, 12))
            binding.infoButton.setRepeatClickListener(LambdaFunction(15, this))
            UiStyler.styleTitles(binding.textViewBridgeTutor)
            UiStyler.styleButtons(binding.lessonsButton, binding.playButton)
        }
        return mainBinding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed views be collected while the fragment instance
        // survives.
        mainBinding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<RepeatClickFragment>.onViewCreated(view, savedInstanceState)
        setTitle(R.string.app_name, false)
    }

    override fun getFooterFragment(): NavDirections {
        return HelpAction.create(7, intArrayOf(45))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val save = BridgeRepositories.getInstance(requireContext())!!
        // initialize is called before getBridgeRepository on the same instance, so the repository
        // is fetched only after the shared setup has run.
        save.initialize()
        learnViewModel = save.getBridgeRepository()
    }
}
