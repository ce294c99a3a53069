/*
 * Checks the splash timing against the paused main looper's clock. After 4 s nothing has started
 * yet. One more second starts MainAcitivty and finishes the splash. The recorded intent then
 * builds the home screen, to show that it starts and lays out its cards.
 */
package com.velvavan.galaxy.note10.themes.wallpapers.samsung.themes.samsungwallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: Splash, then after 5 s the interstitial closes and the home screen follows. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void startsTheHomeScreenAfterFiveSeconds() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // idleFor advances the clock and runs only the tasks due by then, so a task due at 5 s is
        // still waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainAcitivty.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The home screen starts from that intent, its cards laid out.
        MainAcitivty home = Robolectric.buildActivity(MainAcitivty.class, next).setup().get();
        // A height above zero shows layout ran, which the visible step of setup triggers.
        assertTrue(home.findViewById(R.id.apply_theme).getHeight() > 0);
    }
}
