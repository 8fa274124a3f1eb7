/*
 * Binds an equipment item with an image and a title, plus a check image that must be present but
 * is not kept. bind looks up img_check, img_equipment and tv_title in that order, and throws an
 * exception naming the first one missing. inflate adds the layout into a required parent and then
 * binds the parent, which becomes the root.
 */
package com.elnotor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import elnotor.workout.home.gym.abs.loseweight.R;

public final class ViewEquipmentBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView equipmentImage;

    @NonNull
    public final MaterialTextView title;

    /**
     * Only the image and the title are stored; the check image is not among the constructor
     * arguments.
     */
    public ViewEquipmentBinding(@NonNull View rootView, @NonNull ImageView equipmentImage,
            @NonNull MaterialTextView title) {
        this.rootView = rootView;
        this.equipmentImage = equipmentImage;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static @NonNull ViewEquipmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // img_check must exist for bind to succeed, yet no field holds it. Code that needs it
            // has to look it up again from getRoot.
            id = R.id.img_check;
            ImageView imgCheck = ViewBindings.findChildViewById(rootView, R.id.img_check);
            if (imgCheck == null) {
                break missingId;
            }

            // Reached only when the check image exists. If the check image is missing, the error
            // names img_check and this lookup never runs.
            id = R.id.img_equipment;
            ImageView equipmentImage = ViewBindings.findChildViewById(rootView, R.id.img_equipment);
            if (equipmentImage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (title == null) {
                break missingId;
            }

            // The returned binding exposes equipmentImage and title, and imgCheck goes out of
            // scope here.
            return new ViewEquipmentBinding(rootView, equipmentImage, title);
        }
        // Builds the message from the id of the failed lookup, for example a name ending in
        // id/img_equipment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static @NonNull ViewEquipmentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards the parent explicitly, because it becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // After this call parent contains the layout's views, and bind searches them there.
        inflater.inflate(R.layout.view_equipment, parent);
        return bind(parent);
    }
}
