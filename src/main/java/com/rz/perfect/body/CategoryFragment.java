/*
 * Lists the workout sessions of one category and opens a detail screen for the tapped one.
 * onCreateView reads the category id from the fragment arguments, loads matching sessions through
 * DataLoader and binds them to the list. The click handler maps the tapped row back into that same
 * list and passes its id to ExerciseDetail.
 */
package com.rz.perfect.body;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.rz.perfect.body.adapter.ExerciseAdapter;
import com.rz.perfect.body.data.DataLoader;
import com.rz.perfect.body.model.Session;

import java.util.ArrayList;

public class CategoryFragment extends Fragment {


    ListView exerciseList;
    ExerciseAdapter adapter;
    ArrayList<Session> exercises;
    DataLoader dataSource;

    /**
     * The row position indexes exercises directly, which holds because the adapter is built over
     * this same list with no header rows.
     */
    private void onExerciseClicked(Activity activity, AdapterView<?> parent, View view, int position, long id) {
        Session clickedExercise = exercises.get(position);
        Intent intent= new Intent(activity,ExerciseDetail.class);
        intent.putExtra("exercise_id",clickedExercise.getId());
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Activity activity=getActivity();
        dataSource= new DataLoader(activity);
        // A "category" int argument is required; if no arguments bundle was set, this call fails.
        int catId=getArguments().getInt("category");
        exercises=dataSource.getExercisesByCategory(catId);
        View v=inflater.inflate(R.layout.fragment_layout,container,false);
        exerciseList=v.findViewById(R.id.exerciseList);
        exerciseList.scrollTo(0,0);
        adapter= new ExerciseAdapter(getActivity(),R.layout.exercise_list_item,exercises);
        exerciseList.setAdapter(adapter);
        exerciseList.setOnItemClickListener((adapterView, view, i, l) -> onExerciseClicked(activity,adapterView,view,i,l));
        return v;
    }
}
