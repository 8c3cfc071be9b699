/*
 * Shows a summary list of every exercise and pops up an info dialog for the tapped row.
 * onCreateView loads the summaries through DataLoader into the exercises field. Both the adapter
 * and the click handler read that field, so a row position maps straight to its Exercise.
 */
package com.rz.perfect.body;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.rz.perfect.body.adapter.ExerciseSummaryAdapter;
import com.rz.perfect.body.data.DataLoader;
import com.rz.perfect.body.dialog.ExerciseInfoDialog;
import com.rz.perfect.body.model.Exercise;

import java.util.ArrayList;

public class ExercisesFragment extends Fragment {


    ListView exerciseList;
    ExerciseSummaryAdapter adapter;
    ArrayList<Exercise> exercises;
    DataLoader dataSource;

    private void onExerciseClicked(AdapterView<?> parent, View view, int position, long id) {
        Exercise clickedExercise = exercises.get(position);
        // Each tap builds a new dialog for the tapped exercise and sets its title before showing
        // it.
        ExerciseInfoDialog exerciseInfoDialog=new ExerciseInfoDialog(getActivity(),clickedExercise);
        exerciseInfoDialog.updateTitle();
        exerciseInfoDialog.showDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dataSource= new DataLoader(getActivity());
        exercises=dataSource.getExerciseSummaries();
        View v= inflater.inflate(R.layout.fragment_layout,container,false);
        exerciseList=v.findViewById(R.id.exerciseList);
        adapter= new ExerciseSummaryAdapter(getActivity(),R.layout.exercise_list_item,exercises);
        exerciseList.setAdapter(adapter);
        exerciseList.scrollTo(0,0);
        // All four listener arguments are forwarded, though only the position picks the exercise.
        exerciseList.setOnItemClickListener((adapterView, view, i, l) -> onExerciseClicked(adapterView,view,i,l));
        return v;
    }

}
