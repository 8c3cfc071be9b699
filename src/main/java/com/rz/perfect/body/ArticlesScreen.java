/*
 * Shows a list of videos built from two parallel string-array resources and opens the player
 * screen for the tapped entry. loadArticles fills the articles list, which is then handed to the
 * adapter, so a row's position is also its index in articles. A tap passes that entry's id and
 * title to PlayVideo as extras. A banner ad is requested at the bottom and hidden if it fails to
 * load.
 */
package com.rz.perfect.body;

import android.content.Intent;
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
import com.rz.perfect.body.adapter.SimpleExerciseAdapter;
import com.rz.perfect.body.data.DataLoader;
import com.rz.perfect.body.model.TextPair;

import java.util.ArrayList;

public class ArticlesScreen extends AppCompatActivity {

    DataLoader database;
    SimpleExerciseAdapter articleAdapter;

    ArrayList<TextPair> articles;

    AdView adView;

    ListView listView;

    /**
     * Pairs the id and name arrays by index, so video_names needs at least as many items as
     * video_ids, and any extra names are dropped. For example, three ids and three names give
     * three TextPair entries, each with the id first and the name second.
     */
    private void loadArticles(){
        articles = new ArrayList<>();
        String[] videoIds = getResources().getStringArray(R.array.video_ids);
        String[] videoNames = getResources().getStringArray(R.array.video_names);

        for (int i = 0; i < videoIds.length; i++) {
            TextPair article = new TextPair(videoIds[i], videoNames[i]);
            articles.add(article);
        }
    }

    private void openArticle(AdapterView parent, View view, int pos, long id){
        Intent intent = new Intent(this, PlayVideo.class);
        intent.putExtra("video_id", articles.get(pos).getFirst());
        intent.putExtra("video_title", articles.get(pos).getSecond());
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_layout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.str_articles);
        setSupportActionBar(toolbar);

        // Must run before the adapter is built, because the adapter receives this list.
        loadArticles();

        database = new DataLoader(this);
        articleAdapter = new SimpleExerciseAdapter(this, articles);
        listView = findViewById(R.id.itemList);
        listView.setAdapter(articleAdapter);

        listView.setOnItemClickListener((parent, view, position, id) -> openArticle(parent, view, position, id));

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
