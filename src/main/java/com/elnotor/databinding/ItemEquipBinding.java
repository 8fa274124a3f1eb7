/*
 * Binds item_equip under a LinearLayout root, requiring iv_equip, iv_info and tv_name in that
 * order. iv_info must be present but is not stored, so the binding exposes only the icon, the name
 * text and the root. Both inflate overloads go through bind, so any absent child fails with a
 * NullPointerException that names it.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ItemEquipBinding implements ViewBinding {
    public final AppCompatImageView equipIcon;
    public final TextView nameText;
    public final LinearLayout rootLayout;

    public ItemEquipBinding(LinearLayout linearLayout, AppCompatImageView appCompatImageView, TextView textView) {
        this.rootLayout = linearLayout;
        this.equipIcon = appCompatImageView;
        this.nameText = textView;
    }

    @NonNull
    public static ItemEquipBinding bind(@NonNull View rootView) {
        // viewId is advanced before each lookup. If iv_info is absent, the message names iv_info
        // even though equipIcon was already found.
        int viewId = R.id.iv_equip;
        AppCompatImageView equipIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_equip);
        if (equipIcon != null) {
            viewId = R.id.iv_info;
            // Presence-only check: the iv_info view is discarded.
            if (((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_info)) != null) {
                viewId = R.id.tv_name;
                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                if (nameText != null) {
                    // The LinearLayout cast runs last, so a wrong root type surfaces as
                    // ClassCastException only after all three children are found.
                    return new ItemEquipBinding((LinearLayout) rootView, equipIcon, nameText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ItemEquipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEquipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached so that bind receives the layout root. attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.item_equip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
