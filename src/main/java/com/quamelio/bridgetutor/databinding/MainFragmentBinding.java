/*
 * Binds the main_fragment layout's three buttons, floating button and title text to final fields.
 * The single inflate overload builds the tree and calls bind. bind checks the children in nested
 * order and returns a binding only when all five are present.
 */
package com.quamelio.bridgetutor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quamelio.bridgetutor.R;

/** View binding of layout main_fragment. */
public final class MainFragmentBinding implements ViewBinding {
    /**
     * Kept as a plain View, and bind does no cast, so the root can be of any view type here.
     */
    private final View rootView;
    public final Button playButton;
    public final Button lessonsButton;
    public final Button settingsButton;
    public final FloatingActionButton infoButton;
    public final TextView textViewBridgeTutor;

    private MainFragmentBinding(View rootView, Button playButton, Button lessonsButton, Button settingsButton,
            FloatingActionButton infoButton, TextView textViewBridgeTutor) {
        this.rootView = rootView;
        this.playButton = playButton;
        this.lessonsButton = lessonsButton;
        this.settingsButton = settingsButton;
        this.infoButton = infoButton;
        this.textViewBridgeTutor = textViewBridgeTutor;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Only a three-argument overload exists here; with attachToParent true, parent must be
     * non-null or addView throws.
     */
    public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each nested check runs only if the one before found its view, so lookups stop at the first
     * null.
     */
    public static MainFragmentBinding bind(View root) {
        // id is overwritten before each lookup, so after a failure it still holds the id that was
        // not found.
        int id = R.id.playButton;
        Button playButton = ViewBindings.findChildViewById(root, id);
        if (playButton != null) {
            id = R.id.lessonsButton;
            Button lessonsButton = ViewBindings.findChildViewById(root, id);
            if (lessonsButton != null) {
                id = R.id.settingsButton;
                Button settingsButton = ViewBindings.findChildViewById(root, id);
                if (settingsButton != null) {
                    id = R.id.infoButton;
                    FloatingActionButton infoButton = ViewBindings.findChildViewById(root, id);
                    if (infoButton != null) {
                        id = R.id.textViewBridgeTutor;
                        TextView title = ViewBindings.findChildViewById(root, id);
                        if (title != null) {
                            return new MainFragmentBinding(root, playButton, lessonsButton, settingsButton, infoButton, title);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: playButton and lessonsButton are
        // found but settingsButton is absent, so id holds R.id.settingsButton and the message
        // names it.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
