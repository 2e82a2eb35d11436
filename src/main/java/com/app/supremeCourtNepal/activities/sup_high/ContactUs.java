/*
 * Shows the court's contact details from string resources and acts on taps on them: dialing one of
 * four phone numbers, opening the website or starting an email. Each tap handler takes a View, as
 * layout onClick handlers do. A phone tap goes through callPhone, which saves the tapped view in
 * the view field and asks for confirmation. The dialog's Yes button then runs callNumber, which
 * needs the CALL_PHONE permission and maps the saved view's id to the matching number. callNumber
 * therefore depends on callPhone having run first.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.app.supremeCourtNepal.R;

public class ContactUs extends AppCompatActivity {

    /**
     * The button last passed to callPhone, kept because the dialog callback that runs callNumber
     * does not receive it.
     */
    private View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.contact_us);

        // Display text comes from the contact_us_* resources, while dialing uses the separate
        // contact_us_standard_number* resources.
        TextView supremeCourt = (TextView) findViewById(R.id.supremeCourt);
        supremeCourt.setText(R.string.contact_us_supreme_court);

        TextView address = (TextView) findViewById(R.id.addressSupremeCourt);
        address.setText(R.string.contact_us_address);

        TextView number1 = (TextView) findViewById(R.id.contactNo1);
        number1.setText(R.string.contact_us_number1);

        TextView number2 = (TextView) findViewById(R.id.contactNo2);
        number2.setText(R.string.contact_us_number2);

        TextView number3 = (TextView) findViewById(R.id.contactNo3);
        number3.setText(R.string.contact_us_number3);

        TextView number4 = (TextView) findViewById(R.id.contactNo4);
        number4.setText(R.string.contact_us_number4);


        TextView email = (TextView) findViewById(R.id.email);
        email.setText(R.string.contact_us_email);

        TextView website = (TextView) findViewById(R.id.website);
        website.setText(R.string.contact_us_web);

    }

    public void callPhone(View view) {
        this.view = view;

        // No just dismisses the dialog; only Yes leads on to callNumber.
        new AlertDialog.Builder(ContactUs.this)
                // Set Icon
                .setIcon(android.R.drawable.ic_menu_call)
                // Set Title
                .setTitle("Confirmation")
                // Set Message
                .setMessage("Are you sure you want call this number?")
                // Set Yes Option
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callNumber();
                    }
                })
                // Set No Option
                .setNegativeButton("No", null)
                .show();

    }


    public void callNumber() {
        // Without the permission, this tap only raises the system request with code 1 and does not
        // dial; the number is dialed on a later confirmed tap once permission has been granted.
        if(ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            //asking permission
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        }else {
            // ACTION_CALL places the call directly rather than opening the dialer, which is what
            // requires CALL_PHONE.
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Any id other than the four call buttons matches no case, so nothing is started.
            switch (view.getId()) {
                case R.id.callPhoneFirst:
                    intent.setData(Uri.parse("tel:" + getApplicationContext().getString(R.string.contact_us_standard_number1)));
                    //make the call
                    startActivity(intent);
                    break;

                case R.id.callPhoneSecond:
                    intent.setData(Uri.parse("tel:" + getApplicationContext().getString(R.string.contact_us_standard_number2)));
                    startActivity(intent);
                    break;

                case R.id.callPhoneThird:
                    intent.setData(Uri.parse("tel:" + getApplicationContext().getString(R.string.contact_us_standard_number3)));
                    startActivity(intent);
                    break;

                case R.id.callPhoneFourth:
                    intent.setData(Uri.parse("tel:" + getApplicationContext().getString(R.string.contact_us_standard_number4)));
                    startActivity(intent);
                    break;
            }
        }
    }

    public void openWebSite(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + getString(R.string.contact_us_web))));
    }

    public void sendEmail(View view) {
        // ACTION_SENDTO with a mailto: URI limits the handlers to email apps, addressed to the
        // same text shown in the email field.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_us_email))));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        this.overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
