package ru.elrovan.photoaidroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void assertHandsOn(Intent start, String link) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        Intent handed = Shadows.shadowOf(activity).getNextStartedActivity();
        assertTrue(handed.filterEquals(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "text/html")
                .addCategory(Intent.CATEGORY_BROWSABLE)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchOrOtherActionHandsOnDefaultSite() {
        assertHandsOn(new Intent(Intent.ACTION_MAIN), "https://webapp.example");
        assertHandsOn(new Intent(Intent.ACTION_SEND, Uri.parse("https://webapp.example/p")), "https://webapp.example");
    }

    @Test
    public void viewLinkReachesActivityAndIsHandedOn() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/p"));
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(view, 0).get(0).activityInfo.name);
        assertHandsOn(view, "https://webapp.example/p");
    }
}
