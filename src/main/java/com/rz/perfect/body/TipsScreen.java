/*
 * Lists body tips under a toolbar, opens a detail dialog for the tapped tip, and carries a banner
 * ad. The tips come from DataLoader as DietPlan items, the same model the supplements list uses.
 * They are held in the items field that both the adapter and openItemDetail read. The banner
 * request goes out last.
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

public class TipsScreen extends AppCompatActivity {

    ListView itemList;
    ItemListAdapter adapter;
    ArrayList<DietPlan> items;
    DataLoader dataSource;
    AdView adView;

    /**
     * The position indexes items directly, since the adapter wraps this same list with no header
     * rows.
     */
    private void openItemDetail(AdapterView<?> parent, View view, int position, long id) {
        DietPlan clickedItem = items.get(position);
        SimpleInfoDialog dialog=new SimpleInfoDialog(this,clickedItem);
        dialog.updateTitle();
        dialog.showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.str_tips_body);
        setSupportActionBar(toolbar);
        dataSource = new DataLoader(this);
        items = dataSource.getTips();
        adapter = new ItemListAdapter(this, R.layout.exercise_list_item, items);
        itemList = findViewById(R.id.itemList);
        itemList.setAdapter(adapter);
        itemList.setOnItemClickListener((adapterView, view, i, l) -> openItemDetail(adapterView, view, i, l));
        adView=findViewById(R.id.adView);
        adView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Hiding with GONE frees the banner's space when no ad loads, so no blank area is
                // left.
                adView.setVisibility(View.GONE);
            }
        });
        // Attaching the listener before loadAd makes sure a load failure is caught.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }


}
