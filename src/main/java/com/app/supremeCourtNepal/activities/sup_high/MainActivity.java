/*
 * Main screen: it hosts the Home fragment in R.id.container. Its options menu inflates main_menu,
 * opens ContactUs for the contact item and leaves every other item to the superclass.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.app.supremeCourtNepal.R;
import com.app.supremeCourtNepal.fragments.Home;

/**
 * Shows the Home fragment; its options menu opens ContactUs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs only on first creation; after recreation the fragment manager has already restored
        // Home, and replacing it would throw away its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new Home()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.contact_us_menu) {
            // Returning true marks the item as handled.
            startActivity(new Intent(getApplicationContext(), ContactUs.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
