/*
 * Checks the exit prompt against a local catalog: the yes and no buttons, the app grid's layout,
 * backgrounds and links, and the cases where the catalog answers status 0 or the network is down.
 * The grid fills asynchronously, so the tests wait with idleUntil instead of asserting right after
 * setup.
 */
package com.mirelio.pip.photo.effect.adactivity;

import static com.mirelio.pip.photo.effect.Catalog.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.mirelio.pip.photo.effect.Catalog;
import com.mirelio.pip.photo.effect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    /** An app list of seven items, app0 to app6, each opening http://apps.example/ and its number. */
    private static String apps(String status) {
        String data = "";
        for (int i = 0; i < 7; i++) {
            data += ",{\"AppName\":\"app" + i + "\",\"IconLink\":\"/app" + i + ".png\",\"URL\":\"http://apps.example/" + i + "\"}";
        }
        // substring(1) drops the comma before the first entry, which keeps the array valid JSON;
        // Status goes out as a string, "1" or "0".
        return "{\"Status\":\"" + status + "\",\"Data\":[" + data.substring(1) + "]}";
    }

    @Test
    public void yesFinishesNoRestartsTheMainScreenAndBackStays() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Back is ignored: the prompt stays open and only yes or no leave it.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.no).performClick();
        Intent main = shadowOf(exit).getNextStartedActivity();
        assertEquals(MyMainActivity.class.getName(), main.getComponent().getClassName());
        // No opens the main screen in a fresh task and clears this one, so Back cannot return to
        // the prompt.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void theAppListShowsAsCardsThreeARow() throws Exception {
        int[] backgrounds = {R.drawable.splashbg1, R.drawable.splashbg2, R.drawable.splashbg3,
                R.drawable.splashbg4, R.drawable.splashbg5, R.drawable.splashbg6};
        try (Catalog catalog = new Catalog("/sliderlist.json", apps("1"))) {
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
            RecyclerView grid = exit.findViewById(R.id.recyclerView);
            // All seven cards must be laid out, which needs the Retrofit answer delivered through
            // the pumped main looper.
            assertTrue(idleUntil(() -> grid.getChildCount() == 7));
            // Three columns, so the seven apps fill two rows and put one card in the third.
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            for (int i = 0; i < 7; i++) {
                View card = grid.getChildAt(i);
                assertEquals("app" + i, ((TextView) card.findViewById(R.id.tvAppName)).getText().toString());
                // Backgrounds cycle through six drawables, so card 6 gets splashbg1 again: 6 % 6 =
                // 0.
                assertEquals(backgrounds[i % 6], shadowOf(card.findViewById(R.id.llbg).getBackground()).getCreatedFromResId());
                // Each click must start a view intent for that app's URL; getNextStartedActivity
                // takes it off the queue, so the next pass sees its own intent.
                card.performClick();
                Intent view = shadowOf(exit).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW + " http://apps.example/" + i, view.getAction() + " " + view.getDataString());
            }
        }
    }

    @Test
    public void statusZeroHidesTheGrid() throws Exception {
        try (Catalog catalog = new Catalog("/sliderlist.json", apps("0"))) {
            RecyclerView grid = Robolectric.buildActivity(ExitActivity.class).setup().get().findViewById(R.id.recyclerView);
            assertTrue(idleUntil(() -> grid.getVisibility() == View.GONE));
        }
    }

    @Test
    public void offlineAsksNothingAndTheGridStaysEmpty() throws Exception {
        Catalog.offline();
        try (Catalog catalog = new Catalog("/sliderlist.json", apps("1"))) {
            RecyclerView grid = Robolectric.buildActivity(ExitActivity.class).setup().get().findViewById(R.id.recyclerView);
            idleUntil(() -> false);
            // With no network the activity never calls the server and never sets an adapter.
            assertEquals(0, catalog.requests);
            assertNull(grid.getAdapter());
        }
    }
}
