/*
 * Shows a judge's detail page by GET. The Person in the "judge" extra supplies the title and the
 * URL, and the URL is null if that Person was built without one.
 */
package com.app.supremeCourtNepal.activities.sup_high;

import android.os.Bundle;

import com.app.supremeCourtNepal.datamodels.Person;

/**
 * A judge's detail page, titled with the judge's name.
 */
public class JudgeDetails extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Person judge = (Person) getIntent().getSerializableExtra("judge");
        showPage(judge.getFullName(), judge.getDetailUrl(), null);
    }
}
