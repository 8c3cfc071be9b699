/*
 * Lists equipment items loaded through DataLoader and shows an info dialog for the tapped item.
 * equipmentList is passed to the adapter and also read by the click handler, so a row position is
 * the item's index in that list. Rows reuse the exercise list item layout. A bottom banner ad is
 * requested and collapsed if loading fails.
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
import com.rz.perfect.body.adapter.EquipmentListAdapter;
import com.rz.perfect.body.data.DataLoader;
import com.rz.perfect.body.dialog.EquipmentInfoDialog;
import com.rz.perfect.body.model.Equipment;

import java.util.ArrayList;

public class EquipmentScreen extends AppCompatActivity {

    DataLoader database;
    EquipmentListAdapter equipmentAdapter;

    ArrayList<Equipment> equipmentList;

    AdView adView;

    ListView listView;

    /**
     * Builds a new EquipmentInfoDialog for each tap and calls updateTitle, then showDialog, in
     * that order.
     */
    private void openEquipment(AdapterView parent, View view, int position, long id){
        Equipment equipment = equipmentList.get(position);
        EquipmentInfoDialog dialog = new EquipmentInfoDialog(this, equipment);
        dialog.updateTitle();
        dialog.showDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.str_equipment);
        setSupportActionBar(toolbar);

        database = new DataLoader(this);

        // The list must be loaded before the adapter is created, since the adapter and
        // openEquipment both read this same list.
        equipmentList = database.getEquipment();

        equipmentAdapter = new EquipmentListAdapter(this, R.layout.exercise_list_item, equipmentList);
        listView = findViewById(R.id.itemList);
        listView.setAdapter(equipmentAdapter);


        listView.setOnItemClickListener((parent, view, position, id) -> openEquipment(parent, view, position, id));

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
