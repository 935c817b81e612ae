/*
 * Shows the preference screen built from the preferences XML resource. While its view exists, it
 * adds a menu provider to the host activity and puts a title and an up arrow on the action bar.
 */
package com.quamelio.bridgetutor.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.preference.PreferenceFragmentCompat

import com.quamelio.bridgetutor.R

import app.navigation2.FragmentMenuProvider

class SettingsFragment : PreferenceFragmentCompat() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuHost: MenuHost = requireActivity()
        // Passing viewLifecycleOwner ties the menu provider to the view's lifecycle, so the menu
        // entries go away when the view is destroyed, not when the fragment is.
        menuHost.addMenuProvider(FragmentMenuProvider(3, this), viewLifecycleOwner)
        val parentActivity = activity as AppCompatActivity
        val toolbar = parentActivity.supportActionBar
        toolbar?.let {
            // The title is written only when the action bar has a custom view, and that view must
            // be a TextView for the cast to succeed.
            if (it.customView != null) {
                (it.customView as TextView).text = getString(R.string.settings)
            }
            it.setDisplayHomeAsUpEnabled(true)
        }
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.paleGreen))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }

    companion object {

        const val DEFAULT_FLAG = 0

    }

}
