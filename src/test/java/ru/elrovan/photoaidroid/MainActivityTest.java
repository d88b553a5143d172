/*
 * Robolectric tests check that MainActivity hands its launch, or a VIEW link it receives, to a
 * browser and then finishes. They also check that it shows a toast when no browser can take the
 * link. Both tests rely on assertHandsOn, which builds the activity from a start intent and
 * compares the next started activity.
 */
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void assertHandsOn(Intent start, String link) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // filterEquals compares action, data, type and categories but ignores extras.
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity().filterEquals(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(link), "text/html").addCategory(Intent.CATEGORY_BROWSABLE)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchHandsOnDefaultSiteOrReportsNoBrowser() {
        assertHandsOn(new Intent(Intent.ACTION_MAIN), "https://webapp.example");
        // With checkActivities on, starting an unresolvable intent throws, so this launch must
        // show the toast.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowToast.showedToast("No browser found"));
    }

    @Test
    public void viewLinkReachesActivityAndIsHandedOn() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://webapp.example/p"));
        // The first resolved activity must be MainActivity, so the manifest routes these links to
        // it.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(view, 0).get(0).activityInfo.name);
        assertHandsOn(view, "https://webapp.example/p");
    }
}
