/*
 * Fills a list view with TextPair items straight from BaseAdapter, so count, item lookup and ids
 * are all answered from the items list held here. Each row reuses the exercise_list_item layout
 * and shows its 1-based position followed by the pair's second string.
 */
package com.rz.perfect.body.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rz.perfect.body.R;
import com.rz.perfect.body.model.TextPair;

import java.util.ArrayList;

public class SimpleExerciseAdapter extends BaseAdapter {
    Context context;
    ArrayList<TextPair> items;

    public SimpleExerciseAdapter(Context context, ArrayList<TextPair> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so a row's id changes if items are inserted or removed
        // before it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TextPair exercise = items.get(i);

        if (view == null) {
            // Inflating against the parent with attachToRoot false gives the row the parent's
            // layout params without adding it; the list view adds the returned view itself.
            view = LayoutInflater.from(context).inflate(R.layout.exercise_list_item, viewGroup, false);
        }
        TextView txtName = view.findViewById(R.id.exerciseName);
        // Only the second string of the pair is shown; position 0 with second "Squat" displays "1.
        // Squat".
        txtName.setText(String.valueOf(i + 1).concat(". ").concat(exercise.getSecond()));

        return view;
    }
}
