/*
 * Builds a tabbed pager of exercise categories whose tab labels come from the exercise_categories
 * string array. onCreate stores that array in the static AppConfig.entries, which configureTab
 * later reads by tab position, so the array must be set before the mediator is attached.
 * TabLayoutMediator links the tab strip to the ViewPager2 and calls configureTab for each page,
 * while a FlipPageTransformer animates page changes. A banner ad at the bottom is hidden if it
 * fails to load.
 */
package com.rz.perfect.body;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rz.perfect.body.adapter.CategoryPagerAdapter;
import com.rz.perfect.body.dialog.AppConfig;
import com.rz.perfect.body.dialog.FlipPageTransformer;

public class ExercisesScreen extends AppCompatActivity {

    CategoryPagerAdapter pagerAdapter;
    ViewPager2 viewPager;
    TabLayout tabLayout;
    AdView adView;

    /**
     * Runs once per page when the mediator builds the tabs. Because position indexes
     * AppConfig.entries, the array needs an entry for every page the adapter reports, or this
     * throws ArrayIndexOutOfBoundsException. For example, a category "legs" becomes a tab reading
     * "LEGS" in the fixed colour parsed below.
     */
    private void configureTab(TabLayout.Tab tab, int position){
        tab.removeBadge();

        TextView tabTextView=new TextView(this);
        String tabText = AppConfig.entries[position].toUpperCase();
        tabTextView.setText(tabText);
        int color = Color.parseColor("#1A4D05");
        tabTextView.setTextColor(color);

        tab.setCustomView(tabTextView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercises_screen);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.str_exercises);
        setSupportActionBar(toolbar);

        // This is shared static state, and the assignment must come before mediator.attach below,
        // because configureTab reads the same array.
        AppConfig.entries = getResources().getStringArray(R.array.exercise_categories);
        String TAG = "PerfectBody";
        // Logs only the number of categories loaded, under the "PerfectBody" tag.
        Log.d(TAG, "" + AppConfig.entries.length);

        pagerAdapter = new CategoryPagerAdapter(this);

        tabLayout = findViewById(R.id.tabLayout);

        LayoutInflater inf = getLayoutInflater();
        for (int i = 0; i < AppConfig.entries.length; i++) {
            View v = inf.inflate(R.layout.tab, null);
            TextView textView = v.findViewById(R.id.tabView);
            textView.setText(AppConfig.entries[i]);
            tabLayout.addTab(tabLayout.newTab().setCustomView(v));
        }

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new CategoryPagerAdapter(this));
        viewPager.setPageTransformer(new FlipPageTransformer());

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });

        // attach builds the tabs from the pager adapter and keeps tab selection and page position
        // in step in both directions.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> configureTab(tab, position));

        mediator.attach();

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
