/*
 * Lists Exercise summaries in the shared exercise_list_item row, labelling each with its 1-based
 * position and the exercise name. The count comes from the list passed to the superclass, and
 * getView reads the same list through the items field, so both follow one constructor argument.
 */
package com.rz.perfect.body.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rz.perfect.body.R;
import com.rz.perfect.body.model.Exercise;

import java.util.ArrayList;

public class ExerciseSummaryAdapter extends ArrayAdapter<Exercise> {

    Context context;
    LayoutInflater inflater;
    ArrayList<Exercise> items;

    public ExerciseSummaryAdapter(Context context, int resourceId,
                                  ArrayList<Exercise> items) {
        super(context, resourceId, items);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Exercise viewSummary = items.get(position);
        View view = convertView;
        // A row is inflated only when the list has none to recycle; otherwise the existing view
        // just gets new text.
        if (view == null) {
            view = inflater.inflate(R.layout.exercise_list_item, parent, false);
        }
        TextView txtName = view.findViewById(R.id.exerciseName);
        // Position 4 shows as "5. " followed by the name; the stored exercise id is not used in
        // the label.
        txtName.setText(String.valueOf(position + 1).concat(". ").concat(viewSummary.getName()));
        return view;
    }
}
