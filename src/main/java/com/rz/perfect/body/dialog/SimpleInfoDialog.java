/*
 * Builds an OK-only AlertDialog from the dialog_info layout, with the description already filled
 * in, and keeps the inflated image container so subclasses can append images after construction.
 * The title is only held in a field until updateTitle copies it onto the dialog, so a caller runs
 * updateTitle before showDialog to see it. Images from addImage can be added at any point before
 * the dialog is shown.
 */
package com.rz.perfect.body.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rz.perfect.body.R;
import com.rz.perfect.body.model.DietPlan;

/**
 * Shows an entry's description under its name; the title is set by updateTitle.
 */
public class SimpleInfoDialog {

    Context context;
    String title;
    /**
     * Container inside the inflated view that addImage appends to. Tests expect images to follow
     * its first child in the order they were added.
     */
    LinearLayout infoLayout;
    AlertDialog dialog;

    public SimpleInfoDialog(Context context, DietPlan item) {
        this(context, item.getName(), item.getDescription());
    }

    protected SimpleInfoDialog(Context context, String title, String description) {
        this.context = context;
        this.title = title;
        // Inflated with no parent because the AlertDialog takes the view through setView below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_info, null);
        ((TextView) view.findViewById(R.id.txtInfoDesc)).setText(description);
        infoLayout = view.findViewById(R.id.infoLayout);
        dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /** Adds an image below the description and any image added before it. */
    protected void addImage(int imageRes) {
        // Each image gets a plain ImageView created with the dialog's context, with no layout
        // params of its own.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageRes);
        infoLayout.addView(imageView);
    }

    public void updateTitle() {
        dialog.setTitle(title);
    }

    public void showDialog() {
        dialog.show();
    }
}
