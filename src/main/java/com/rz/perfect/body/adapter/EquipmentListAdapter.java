/*
 * Turns a list of Equipment into list rows, each reusing the exercise_list_item layout and filling
 * only its exerciseName text view. The row count comes from the list given to the ArrayAdapter
 * superclass, and getView reads the same constructor argument through the items field.
 */
package com.rz.perfect.body.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rz.perfect.body.R;
import com.rz.perfect.body.model.Equipment;

import java.util.ArrayList;

public class EquipmentListAdapter extends ArrayAdapter<Equipment> {

    Context context;
    LayoutInflater inflater;
    ArrayList<Equipment> items;

    public EquipmentListAdapter(Context context, int resourceId, ArrayList<Equipment> items) {
        super(context, resourceId, items);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Equipment equipment = items.get(position);
        View view = convertView;
        // Only a null convertView inflates a new row; a recycled row is reused as is, and its text
        // is overwritten below.
        if (view == null) {
            view = inflater.inflate(R.layout.exercise_list_item, parent, false);
        }
        TextView txtName = view.findViewById(R.id.exerciseName);
        // The label uses the equipment's own id, not the row position, so an item with id 7 in the
        // first row shows as "7. " followed by its title.
        txtName.setText(String.valueOf(equipment.getId()).concat(". ").concat(equipment.getTitle()));
        return view;
    }
}
