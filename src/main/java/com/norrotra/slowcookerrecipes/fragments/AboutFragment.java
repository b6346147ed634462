/*
 * Builds the About screen: inflates its layout, fills in the version label and icon, and wires
 * three buttons to click listeners. Two of the buttons share the AboutClickListener class and are
 * told apart by an index: 0 for the policy button and 1 for the more-apps button. The
 * daily-notification switch starts from the boolean "ShowDailyNotification" in the private
 * "MyPref" preferences file. A listener holding both the preferences and an editor handles later
 * toggles.
 */
package com.norrotra.slowcookerrecipes.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norrotra.slowcookerrecipes.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.home.FragmentClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import app.recipes.nav.AboutClickListener;
import app.recipes.nav.DailyNotificationListener;

public final class AboutFragment extends Fragment {

    /**
     * Index handed to AboutClickListener for the policy button; the more-apps button passes 1
     * instead.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * View-id lookup map, emptied in onDestroyView so no view from a destroyed layout is kept.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        ((TextView) view.findViewById(R.id.appVersion)).setText("Version : " + "5.0.9");
        ((ImageView) view.findViewById(R.id.appIcon)).setImageResource(R.mipmap.ic_launcher);

        view.findViewById(R.id.policyBtn).setOnClickListener(new AboutClickListener(this, DEFAULT_INDEX));
        view.findViewById(R.id.reviewBtn).setOnClickListener(new FragmentClickListener(this));
        view.findViewById(R.id.moreAppsBtn).setOnClickListener(new AboutClickListener(this, 1));

        Activity activity = getActivity();
        // A detached fragment has no activity, so the preferences and their editor are both null
        // in that case.
        SharedPreferences preferences = activity == null ? null : activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences == null ? null : preferences.edit();

        // A key that has never been written reads as false.
        Boolean checked = preferences == null ? null : preferences.getBoolean("ShowDailyNotification", false);
        ((SwitchMaterial) view.findViewById(R.id.dailyNotificationSwitch)).setChecked(checked);
        ((SwitchMaterial) view.findViewById(R.id.dailyNotificationSwitch))
                .setOnCheckedChangeListener(new DailyNotificationListener(editor, this, preferences));
        return view;
    }

}
