/*
 * Base for tabbed screens. A subclass calls showTabs from onCreate with a title, its fragments and
 * their tab-title string ids, and a FragmentPagerAdapter over those arrays fills the ViewPager.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.app.supremeCourtNepal.R;

/**
 * A screen of two or more tabs, one fragment each, in a ViewPager.
 */
public abstract class TabsActivity extends AppCompatActivity {

    /**
     * Both arrays are read by position, so tabTitles needs an entry for every fragment.
     */
    protected void showTabs(int title, final Fragment[] fragments, final int[] tabTitles) {
        setContentView(R.layout.activity_tabs);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(title);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for an item only when the manager holds none for that
                // position, so after recreation the restored fragments are used instead of these
                // instances.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(tabTitles[position]);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
