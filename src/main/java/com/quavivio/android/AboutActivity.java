/*
 * Shows a static about screen with no logic beyond inflating its layout.
 */
package com.quavivio.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cartoon.photo.pro.android.R;

/**
 * The about and privacy screen, opened from the main screen's privacy icon.
 */
public class AboutActivity extends AppCompatActivity {

    /**
     * Callers open the screen through this helper instead of building the intent themselves.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
