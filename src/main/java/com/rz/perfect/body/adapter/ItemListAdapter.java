/*
 * Shows DietPlan records as list rows labelled with their own id and name. DataLoader builds
 * DietPlan objects for diet plans, supplements and tips, so this adapter can show any of those
 * lists. The count comes from the list passed to the superclass, and getView reads the same list
 * through the items field.
 */
package com.rz.perfect.body.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rz.perfect.body.R;
import com.rz.perfect.body.model.DietPlan;

import java.util.ArrayList;

public class ItemListAdapter extends ArrayAdapter<DietPlan> {

    Context context;
    LayoutInflater inflater;
    ArrayList<DietPlan> items;

    public ItemListAdapter(Context context, int resourceId, ArrayList<DietPlan> items) {
        super(context, resourceId, items);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Any position the list view asks for must exist in items, or get throws.
        DietPlan viewSummary = items.get(position);
        View view = convertView;
        if (view == null) {
            // Reuses the exercise row layout; the text view with id exerciseName must exist in it
            // or findViewById returns null and setText throws.
            view = inflater.inflate(R.layout.exercise_list_item, parent, false);
        }
        TextView txtName = view.findViewById(R.id.exerciseName);
        // The label uses the stored id, not the row position, so a plan with id 3 in the first row
        // shows as "3. " followed by its name, and gaps in ids show up as gaps in numbering.
        txtName.setText(String.valueOf(viewSummary.getId()).concat(". ").concat(viewSummary.getName()));
        return view;
    }
}
