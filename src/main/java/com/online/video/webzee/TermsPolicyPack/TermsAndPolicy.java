/*
 * Two-tab screen. A pager adapter declared in MenuActivity receives the privacy policy and terms
 * fragments with their titles, the pager takes that adapter, and the tab strip is then tied to the
 * pager so tabs and pages move together.
 */
package com.online.video.webzee.TermsPolicyPack;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.online.video.webzee.HomePack.MenuActivity;
import com.online.video.webzee.R;

/**
 * Hosts the privacy policy and terms of use fragments as two tabs.
 */
public class TermsAndPolicy extends AppCompatActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_terms_and_policy);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The activity's support fragment manager owns the two fragments the adapter hands out.
        MenuActivity.ViewPagerAdapter adapter = new MenuActivity.ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PrivacyPolicyFragment(), "Privacy Policy");
        adapter.addFragment(new TermsOfUseFragment(), "Terms of Use");
        viewPager.setAdapter(adapter);
        // Linking happens after the adapter is set, so the tabs are built from its pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
