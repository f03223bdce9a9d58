/*
 * Pins SplashActivity's timing by advancing Robolectric's paused main looper. At two seconds a
 * dialog is showing and nothing has started. At four the dialog is gone, the splash is finishing
 * and GridActivity has been started. Back at one second must finish the splash and stop the
 * pending steps, so the grid never starts and, once the activity is destroyed, no dialog appears.
 */
package com.fensabex.christmas.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.fensabex.christmas.photocollage.grid.GridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest
{
	@Test
	public void splashShowsDialogThenOpensGrid()
	{
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

		// Runs every task posted with a delay of up to two seconds from now.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// A null here means nothing has been started yet.
		assertNull(shadowOf(splash).getNextStartedActivity());

		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertFalse(dialog.isShowing());
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(GridActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void backDuringSplashOpensNothing()
	{
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		splash.onBackPressed();
		// Four more seconds passes both the two-second and four-second marks, so any step still
		// queued would have run by now.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void splashClosedBeforeDialogShowsNoDialog()
	{
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();

		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		controller.get().onBackPressed();
		// Destroys the activity before the remaining time runs; Robolectric resets shadow state
		// between tests, so a null latest dialog means this test created none.
		controller.pause().stop().destroy();
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

		assertNull(ShadowDialog.getLatestDialog());
	}
}
