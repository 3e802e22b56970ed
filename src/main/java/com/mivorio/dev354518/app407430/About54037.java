/*
 * Shows the about layout and fills its links container with one text view per entry of the
 * about_links array, in array order; each view's click listener receives this activity and its
 * URL, and openUrl sends that URL to the system as a view intent.
 */
package com.mivorio.dev354518.app407430;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The About screen: the app's about text, then its links, each opened by a tap.
 */
public class About54037 extends SherlockActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        LinearLayout links = (LinearLayout) findViewById(R.id.links);
        for (String url : getResources().getStringArray(R.array.about_links)) {
            TextView link = new TextView(this);
            link.setText(url);
            link.setOnClickListener(new AboutLinkClickListener(this, url));
            links.addView(link);
        }
    }

    final void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
