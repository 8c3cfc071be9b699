/*
 * Lists the diet plans returned by DataLoader and opens an info dialog for the tapped plan. The
 * same dietPlans list backs both the adapter and the click handler, so the click position indexes
 * directly into it. Each dialog gets updateTitle called before showDialog. A bottom banner ad is
 * requested and hidden when it fails to load.
 */
package com.rz.perfect.body;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.rz.perfect.body.adapter.ItemListAdapter;
import com.rz.perfect.body.data.DataLoader;
import com.rz.perfect.body.dialog.SimpleInfoDialog;
import com.rz.perfect.body.model.DietPlan;

import java.util.ArrayList;

public class DietPlansScreen extends AppCompatActivity {

    DataLoader database;
    ItemListAdapter dietAdapter;

    ArrayList<DietPlan> dietPlans;

    AdView adView;

    ListView listView;
    /**
     * Looks the plan up by list position, which matches the adapter row because both use
     * dietPlans; a fresh dialog is built for every tap.
     */
    private void openDietPlan(AdapterView parent, View view, int position, long id){
        DietPlan plan = dietPlans.get(position);
        SimpleInfoDialog dialog = new SimpleInfoDialog(this, plan);
        dialog.updateTitle();
        dialog.showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.str_diet);
        setSupportActionBar(toolbar);


        database = new DataLoader(this);

        dietPlans = database.getDietPlans();

        dietAdapter = new ItemListAdapter(this, R.layout.exercise_list_item, dietPlans);
        listView = findViewById(R.id.itemList);
        listView.setAdapter(dietAdapter);


        listView.setOnItemClickListener((parent, view, position, id) -> openDietPlan(parent, view, position, id));

        adView = findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Setting GONE removes the failed banner from the layout, so no empty ad space is
                // left under the list.
                adView.setVisibility(View.GONE);
            }
        });
        AdRequest adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

}
