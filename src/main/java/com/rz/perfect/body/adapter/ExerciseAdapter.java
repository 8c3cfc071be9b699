/*
 * Shows Session objects as numbered list rows in the shared exercise_list_item layout. The
 * superclass and the items field both get the constructor's list, so the count and the rows drawn
 * by getView come from that one argument.
 */
package com.rz.perfect.body.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rz.perfect.body.R;
import com.rz.perfect.body.model.Session;

import java.util.ArrayList;

public class ExerciseAdapter extends ArrayAdapter<Session> {

    Context context;
    LayoutInflater inflater;
    ArrayList<Session> items;

    public ExerciseAdapter(Context context, int resourceId,
                           ArrayList<Session> items) {
        super(context, resourceId, items);
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Session viewSummary = items.get(position);
        View view = convertView;
        // Recycled rows skip inflation and only have their text replaced.
        if (view == null) {
            view = inflater.inflate(R.layout.exercise_list_item, parent, false);
        }
        TextView txtName = view.findViewById(R.id.exerciseName);
        // Numbering is by position, not by the session's stored id: position 0 shows "1. "
        // followed by the title, so numbers stay consecutive whatever ids the sessions carry.
        txtName.setText(String.valueOf(position + 1).concat(". ").concat(viewSummary.getTitle()));
        return view;
    }
}
