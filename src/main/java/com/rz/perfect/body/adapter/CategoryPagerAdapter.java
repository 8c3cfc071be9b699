package com.rz.perfect.body.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rz.perfect.body.CategoryFragment;
import com.rz.perfect.body.ExercisesFragment;
import com.rz.perfect.body.dialog.AppConfig;

/**
 * The page count comes from AppConfig.entries (R.array.exercise_categories), so adding or removing
 * a category entry changes how many pages exist.
 */
public class CategoryPagerAdapter extends FragmentStateAdapter {

    public CategoryPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return AppConfig.entries.length;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // The first ten pages are exercise categories, the last one lists all exercises
        if (position < 10) {
            fragment = new CategoryFragment();
            Bundle args = new Bundle();
            args.putInt("category", position + 1);
            fragment.setArguments(args);
        } else {
            fragment = new ExercisesFragment();
        }
        return fragment;
    }
}
