/*
 * Follows the real start path and prints what it finds, asserting nothing. It prints the launcher
 * activity from the package manager, then the activity that one starts after the main looper runs
 * four seconds, then the icon of each frame in that screen's grid. start turns an intent's
 * component class name into a class by reflection and builds the activity with that intent.
 */
package com.fensabex.christmas.photocollage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.fensabex.christmas.photocollage.grid.GridViewItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a user does: the manifest's launcher activity, then the screen it lands on.
 * Left out of the default test run; README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp
{
	@Test
	public void launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest declares no launcher, and the
		// next line would then throw.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		System.out.println("Launcher activity: " + launch.getComponent().getClassName());
		Activity splash = start(launch);
		// Runs the splash's delayed tasks; SplashActivityTest shows the grid is started within
		// four seconds.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("Lands on: " + next.getComponent().getClassName());
		Activity screen = start(next);
		// This assumes the landing screen holds R.id.gridView with an adapter of GridViewItem; if
		// it doesn't, these casts throw.
		ListAdapter frames = ((GridView) screen.findViewById(R.id.gridView)).getAdapter();
		for (int i = 0; i < frames.getCount(); i++)
		{
			System.out.println("Frame " + i + ": " + ((GridViewItem) frames.getItem(i)).icon);
		}
	}

	@SuppressWarnings("unchecked")
	private Activity start(Intent intent) throws Exception
	{
		// Class.forName needs the full class name, which getComponent().getClassName() gives.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
