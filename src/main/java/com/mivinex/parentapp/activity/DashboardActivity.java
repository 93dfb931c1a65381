package com.mivinex.parentapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivinex.parentapp.Interface.RetryCallbackListener;
import com.mivinex.parentapp.LanguageConstants;
import com.mivinex.parentapp.R;
import com.mivinex.parentapp.utility.PreventScreenCapture;
import com.mivinex.parentapp.utility.Util;
import com.google.android.material.navigation.NavigationView;

/**
 * Home of a signed-in parent. The layout holds ParentDashboardFragment and the navigation drawer;
 * the fragment hands its toolbar to setupNavigationDrawer once its view exists. A push with
 * click_action "my_profile" (forwarded by SplashActivity) opens the profile on top.
 */
public class DashboardActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, RetryCallbackListener {

    private static final int NAV_HOME = 1;
    private static final int NAV_PROFILE = 2;

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.setOrientation(DashboardActivity.this);
        setContentView(R.layout.activity_dashboard);
        new PreventScreenCapture(DashboardActivity.this);
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        if (savedInstanceState == null && "my_profile".equalsIgnoreCase(getIntent().getStringExtra("click_action"))) {
            startActivity(new Intent(DashboardActivity.this, ProfileActivity.class));
        }
    }

    public void setupNavigationDrawer(Toolbar toolbar) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        Menu menu = navigationView.getMenu();
        menu.clear();
        menu.add(Menu.NONE, NAV_HOME, 0, LanguageConstants.nav_item_home);
        menu.add(Menu.NONE, NAV_PROFILE, 1, LanguageConstants.my_prof);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == NAV_PROFILE) {
            startActivity(new Intent(DashboardActivity.this, ProfileActivity.class));
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The dashboard's no-connection and server dialogs are given ParentDashboardFragment as their
     * listener (InternetConnectivityDialog does not take this activity's place for it), so there
     * is nothing to retry here.
     */
    @Override
    public void retryTheAPI(int API_Code) {

    }
}
