/*
 * Shows a profile screen whose four tabs (orders, favourites, support, settings) are pages of a
 * ViewPager2, with tab labels taken from the same list by TabLayoutMediator. It observes
 * MainActivity's shared user ViewModel to set MainActivity.theCurrentUser, and uses that user's id
 * to decide between a sign-in prompt and giving the option list to the adapter.
 */
package com.elnelin.sheikhsoukstore.Views;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elnelin.sheikhsoukstore.Adapters.AdapterViewPagerProfileRecyclerView;
import com.elnelin.sheikhsoukstore.Models.Entities.TheUser;
import com.elnelin.unitswebclient.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileActivity extends AppCompatActivity {

    private ViewPager2 vpProfileActivity;
    private TabLayout tlProfileActivityHeader;

    private AdapterViewPagerProfileRecyclerView adapterViewPagerProfileRecyclerView;

    /**
     * The order of this list sets both the page order and the tab labels, since position indexes
     * into it.
     */
    private List<String> profileOptionsList = new ArrayList<>(Arrays.asList("الطلبات", "المفضلة", "الدعم", "الإعدادات"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        vpProfileActivity = findViewById(R.id.vpProfileActivity);
        tlProfileActivityHeader = findViewById(R.id.tlProfileActivityHeader);

        adapterViewPagerProfileRecyclerView = new AdapterViewPagerProfileRecyclerView(this, profileOptionsList);

        vpProfileActivity.setAdapter(adapterViewPagerProfileRecyclerView);


        // attach() links the tabs and pages, so selecting a tab or swiping a page keeps the other
        // in step.
        new TabLayoutMediator(tlProfileActivityHeader, vpProfileActivity, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                tab.setText(profileOptionsList.get(position));
            }
        }).attach();


        MainActivity.viewModelTheUser.getTheUserList().observe(this, new Observer<List<TheUser>>() {
            @Override
            public void onChanged(List<TheUser> theUserList) {
                // The current user is replaced only when exactly one user row exists; zero or
                // several rows leave it unchanged.
                if (theUserList.size() == 1) {
                    MainActivity.theCurrentUser = theUserList.get(0);
                }

            }
        });

        // This reads theCurrentUser as it stands during onCreate, because the observer is first
        // called only after the activity starts; an id of -1 is treated as signed out and only
        // shows the toast.
        if (MainActivity.theCurrentUser.getUserId() == -1) {
            Toast.makeText(this, "يرجى تسجيل الدخول لمتابعة الطلبات!", Toast.LENGTH_SHORT).show();
        } else {
            adapterViewPagerProfileRecyclerView.setData(profileOptionsList);
        }
    }
}
