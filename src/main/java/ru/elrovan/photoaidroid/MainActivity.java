/*
 * Forwards the VIEW link it was started with, or a fixed default address, to a browsable activity,
 * shows a toast if none exists, then finishes.
 */
package ru.elrovan.photoaidroid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Hand the incoming link (or the default site) over to a browser
        Intent intent = getIntent();
        // Only a VIEW action uses the incoming URI, so a plain launcher start falls back to the
        // fixed address.
        Uri data = (intent != null && Intent.ACTION_VIEW.equals(intent.getAction()))
                ? intent.getData()
                : Uri.parse("https://webapp.example");

        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setDataAndType(data, "text/html");
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            startActivity(browserIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No browser found", Toast.LENGTH_LONG).show();
        }
        // Reached after both a successful launch and the caught failure, so this activity never
        // stays open.
        finish();
    }
}
