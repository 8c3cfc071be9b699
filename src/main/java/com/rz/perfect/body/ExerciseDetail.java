/*
 * Shows one exercise chosen by the "exercise_id" intent extra: its title in the toolbar, an
 * optional description and tips, and a table with one row per step. The exercise is loaded through
 * DataLoader, and its steps list drives the table rows in order. A text view whose text is null or
 * empty is hidden rather than left blank. A banner ad is requested last and hidden if it fails.
 */
package com.rz.perfect.body;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.rz.perfect.body.data.DataLoader;
import com.rz.perfect.body.model.ExerciseStep;
import com.rz.perfect.body.model.Session;

import java.util.ArrayList;

public class ExerciseDetail extends AppCompatActivity {

    DataLoader database;

    Session exercise;
    int exerciseId;

    ArrayList<ExerciseStep> steps;

    Toolbar toolbar;
    TextView descriptionView;
    TextView tipsView;

    TableLayout stepsLayout;

    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_detail);

        database = new DataLoader(this);

        Intent i = getIntent();
        // A missing extra falls back to id 0, which is then passed to getExerciseById like any
        // other id.
        exerciseId = i.getIntExtra("exercise_id", 0);

        exercise = database.getExerciseById(exerciseId);
        steps = exercise.getSteps();


        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(exercise.getTitle());
        setSupportActionBar(toolbar);

        descriptionView = findViewById(R.id.txtExerciseDesc);
        // Uses GONE rather than empty text so an absent description takes no space; the tips view
        // below follows the same rule.
        if(exercise.getSubtitle() != null && exercise.getSubtitle().length() > 0)
            descriptionView.setText(exercise.getSubtitle());
        else descriptionView.setVisibility(View.GONE);

        tipsView = findViewById(R.id.txtExerciseTips);
        if(exercise.getNotes() != null && exercise.getNotes().length() > 0)
            tipsView.setText(exercise.getNotes());
        else tipsView.setVisibility(View.GONE);

        stepsLayout = findViewById(R.id.stepsLayout);

        LayoutInflater inf = getLayoutInflater();

        // Rows are appended in list order, and the first cell shows the step's own number rather
        // than the loop index.
        for (int j = 0; j < steps.size(); j++) {

            ExerciseStep step = steps.get(j);

            // Each row is inflated fresh from table_row without a parent and is attached to
            // stepsLayout only after its three views are filled.
            TableRow tr = (TableRow) inf.inflate(R.layout.table_row, null);

            TextView txtStepNumber = tr.findViewById(R.id.txtStepNumber);
            txtStepNumber.setText(String.valueOf(step.getNumber()));

            TextView txtStep = tr.findViewById(R.id.txtStep);
            txtStep.setText(step.getText());

            ImageView stepImg = tr.findViewById(R.id.stepImg);
            stepImg.setImageResource(step.getImageRes());

            stepsLayout.addView(tr);
        }

        adView = findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adView.setVisibility(View.GONE);
            }
        });
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

}
