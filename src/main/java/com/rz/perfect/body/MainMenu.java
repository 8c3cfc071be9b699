/*
 * Acts as the app's home screen. It shows a wait dialog that cannot be cancelled, loads a
 * full-screen interstitial ad, and inflates the menu layout only after the ad has loaded or
 * failed. The menu has a navigation drawer for rating, more apps, sharing and feedback, plus six
 * buttons that each start one content screen. AppConfig.version chooses which store or web page
 * the rate and more-apps items open. The views and drawerToggle stay null until setupViews runs
 * from an ad callback, which is why the lifecycle hooks check drawerToggle first.
 */
package com.rz.perfect.body;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.exit.back.handler.BackPressHandler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.rz.perfect.body.dialog.AppConfig;

public class MainMenu extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    Toolbar toolbar;

    DrawerLayout drawerLayout;
    ActionBarDrawerToggle drawerToggle;
    NavigationView navigationView;

    Button btnExercises;
    Button btnEquipment;
    Button btnDiet;
    Button btnSupplements;
    Button btnTips;
    Button btnNotes;

    AdView adView;

    /**
     * Set by showLoadingDialog and dismissed from both interstitial callbacks before the menu is
     * built.
     */
    Dialog loadingDialog;

    /**
     * Reused for every button tap, so it holds only the last intent started.
     */
    Intent nextIntent;
    BackPressHandler backHandler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the ad load begins; the same version value also drives the store choice
        // in the drawer.
        backHandler = new BackPressHandler(this, AppConfig.version);
        backHandler.init();
        // There is no setContentView here, because setupViews builds the layout later from the ad
        // callback.
        showInterstitialAd(this, this);
    }

    /**
     * Called from an interstitial callback. It inflates the layout, enables the home button so the
     * toolbar shows the drawer toggle, and routes every button click to onClick and drawer item
     * taps to onNavigationItemSelected.
     */
    private void setupViews(){
        setContentView(R.layout.activity_main_menu);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        ab.setDisplayUseLogoEnabled(false);
        ab.setHomeButtonEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowCustomEnabled(false);

        drawerLayout = findViewById(R.id.drawerLayout);
        // The two zeros fill the open and close content-description resource slots; registering
        // the toggle as a drawer listener lets it follow the drawer's state.
        drawerToggle = new ActionBarDrawerToggle(
                this,drawerLayout,toolbar,0,0);
        drawerLayout.addDrawerListener(drawerToggle);


        navigationView = findViewById(R.id.navigationView);
        navigationView.setNavigationItemSelectedListener(this);

        btnExercises = findViewById(R.id.btnExercises);
        btnExercises.setOnClickListener(this);

        btnEquipment = findViewById(R.id.btnEquipment);
        btnEquipment.setOnClickListener(this);

        btnDiet = findViewById(R.id.btnDiet);
        btnDiet.setOnClickListener(this);

        btnSupplements = findViewById(R.id.btnSupplements);
        btnSupplements.setOnClickListener(this);

        btnTips = findViewById(R.id.btnTips);
        btnTips.setOnClickListener(this);

        btnNotes = findViewById(R.id.btnNotes);
        btnNotes.setOnClickListener(this);

        adView = findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adView.setVisibility(View.GONE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * Back presses and outside taps cannot dismiss this dialog, so the user waits until an ad
     * callback closes it.
     */
    private void showLoadingDialog(Context context){
        loadingDialog = null;
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setCancelable(false);
        alert.setMessage(R.string.str_plz_wait);
        alert.setView(new ProgressBar(context));
        loadingDialog = alert.create();
        loadingDialog.show();
    }

    // The menu layout is only built once the interstitial has loaded or failed.
    public void showInterstitialAd(Context context, Activity activity){

        showLoadingDialog(context);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        InterstitialAd.load(context, AppConfig.adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Both callbacks end the same way, dismissing the wait dialog and then
                        // building the menu, so a failed ad still leads to a usable screen.
                        if(loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        setupViews();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        // The ad is shown over this activity while setupViews builds the menu
                        // underneath it.
                        interstitialAd.show(activity);

                        if(loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        setupViews();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Lets the toggle consume taps on the toolbar's home icon to open or close the drawer.
        if(drawerToggle.onOptionsItemSelected(item)) return true;

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        // The drawer closes for every item, including ids not handled below.
        drawerLayout.closeDrawer(Gravity.START);

        switch (menuItem.getItemId()){
            case R.id.menu_rate:
                intent = new Intent(Intent.ACTION_VIEW);

                try{
                    // Versions 1 and 2 put different store URIs, each built from the package name,
                    // on the ACTION_VIEW intent; version 3 replaces it with an explicit AppLink
                    // intent carrying a web page address.
                    switch (AppConfig.version){
                        case 1:
                            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                            break;
                        case 2:
                            intent.setData(Uri.parse("amzn://apps/android?p=" + getPackageName()));
                            break;
                        case 3:
                            intent = new Intent(this, AppLink.class);
                            intent.putExtra("web_link",
                                    "http://android.oms.apps.bemobi.com/en_us/perfect_body_building.html");
                            break;
                    }
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }

                return true;

            case R.id.menu_more_apps:
                intent = new Intent(Intent.ACTION_VIEW);

                try {
                    // Versions 1 and 3 open an AppConfig page inside AppLink, and version 2 opens
                    // an AppConfig store URI with ACTION_VIEW.
                    switch (AppConfig.version) {
                        case 1:
                            intent = new Intent(this, AppLink.class);
                            intent.putExtra("web_link", AppConfig.developerPageUrl);
                            break;
                        case 2:
                            intent.setData(Uri.parse(AppConfig.amazonStoreUrl));
                            break;
                        case 3:
                            intent = new Intent(this, AppLink.class);
                            intent.putExtra("web_link", AppConfig.partnerUrl);
                            break;
                    }
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent.setData(Uri.parse("http://play.google.com/store/search?q=examplestudio"));
                    startActivity(intent);
                }
                return true;

            case R.id.menu_share:
                shareApp();
                return true;
            case R.id.menu_feedback:
                // ACTION_SENDTO with a bare mailto: URI limits the handlers to email apps; the
                // recipient and subject go in as extras.
                intent = new Intent(Intent.ACTION_SENDTO);
                try {
                    String subject = getResources().getString(R.string.str_subject);
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@app.example" });
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                // With no email app installed, the exception is only logged and the item still
                // counts as handled.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
                return true;
        }

        // Unmatched ids go to the activity's options-item handling, and its result is returned.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This runs right after onCreate, while the ad is still loading, so drawerToggle can still
        // be null.
        if(drawerToggle != null)
            drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(drawerToggle != null)
            drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Opens a chooser for a plain-text share whose subject is the app name and whose body is the
     * store link from AppConfig; FLAG_ACTIVITY_NEW_DOCUMENT lets the target open as its own
     * recents entry.
     */
    public void shareApp(){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.playStoreUrl);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.str_share_app)));
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press, and only when the drawer is closed does the
        // press go on to backHandler.
        if(drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else backHandler.handleBackPress();

    }

    @Override
    public void onClick(View view) {
        // Each button id maps to exactly one screen, and btnNotes opens ArticlesScreen.
        switch (view.getId()){
            case R.id.btnExercises:
                nextIntent = new Intent(this, ExercisesScreen.class);
                startActivity(nextIntent);
                break;
            case R.id.btnEquipment:
                nextIntent = new Intent(this, EquipmentScreen.class);
                startActivity(nextIntent);
                break;
            case R.id.btnDiet:
                nextIntent = new Intent(this, DietPlansScreen.class);
                startActivity(nextIntent);
                break;
            case R.id.btnSupplements:
                nextIntent = new Intent(this, SupplementsScreen.class);
                startActivity(nextIntent);
                break;
            case R.id.btnTips:
                nextIntent = new Intent(this, TipsScreen.class);
                startActivity(nextIntent);
                break;
            case R.id.btnNotes:
                nextIntent = new Intent(this, ArticlesScreen.class);
                startActivity(nextIntent);
                break;
        }
    }
}
