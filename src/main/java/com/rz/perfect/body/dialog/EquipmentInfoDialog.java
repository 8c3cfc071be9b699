package com.rz.perfect.body.dialog;

import android.content.Context;

import com.rz.perfect.body.model.Equipment;

/**
 * Shows a piece of equipment: its description, then each of its images in order.
 */
public class EquipmentInfoDialog extends SimpleInfoDialog {

    public EquipmentInfoDialog(Context context, Equipment equipment) {
        super(context, equipment.getTitle(), equipment.getDescription());
        // Images are added in list order, so the first resource sits right below the description.
        // An empty list leaves the description alone.
        for (int imageRes : equipment.getImageResources()) {
            addImage(imageRes);
        }
    }
}
