/*
 * Checks the main screen's two exits: the privacy button opens PrivacyPolicy, and Back opens the
 * exit prompt and finishes this screen.
 */
package com.mirelio.pip.photo.effect.adactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.mirelio.pip.photo.effect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyMainActivityTest {
    @Test
    public void theButtonOpensThePrivacyPolicyAndBackTheExitPrompt() {
        MyMainActivity main = Robolectric.buildActivity(MyMainActivity.class).setup().get();
        main.findViewById(R.id.privacyPolicy).performClick();
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // one that Back started.
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
