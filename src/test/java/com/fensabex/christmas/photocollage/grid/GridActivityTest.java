/*
 * Checks GridActivity's two modes. Opened plainly, it shows one cell per .png in the college_frame
 * assets, and a tap starts CollegeActivity with the tapped position as "grid_item_no", then
 * finishes the grid. Opened with "show_chooser_from_grid_click" true, a tap instead returns that
 * position as an OK result and starts nothing. That second mode is the round trip CollegeActivity
 * relies on.
 */
package com.fensabex.christmas.photocollage.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.fensabex.christmas.photocollage.CollegeActivity;
import com.fensabex.christmas.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest
{
	private GridView grid(GridActivity activity)
	{
		return (GridView) activity.findViewById(R.id.gridView);
	}

	@Test
	public void gridShowsOneCellPerPngFrame() throws Exception
	{
		GridActivity activity = Robolectric.buildActivity(GridActivity.class).setup().get();
		int pngs = 0;
		// Counts only names ending in .png, so other files in the folder add no expected cells.
		for (String name : activity.getAssets().list("college_frame"))
		{
			pngs += name.endsWith(".png") ? 1 : 0;
		}

		GridView gridView = grid(activity);
		// This stops an empty folder from passing as 0 equals 0.
		assertTrue(pngs > 0);
		assertEquals(pngs, gridView.getAdapter().getCount());
		// A null convertView forces a new ImageView, so a non-null drawable shows the first asset
		// decoded.
		ImageView cell = (ImageView) gridView.getAdapter().getView(0, null, gridView);
		assertNotNull(cell.getDrawable());
	}

	@Test
	public void tapOpensCollageScreenWithPosition()
	{
		GridActivity activity = Robolectric.buildActivity(GridActivity.class).setup().get();
		// Calls the grid's item-click listener with position 2 and id 2, with no cell view.
		grid(activity).performItemClick(null, 2, 2);

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(CollegeActivity.class.getName(), started.getComponent().getClassName());
		// A default of -1 tells a missing extra apart from position 0.
		assertEquals(2, started.getIntExtra("grid_item_no", -1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void chooserReturnsTappedPosition()
	{
		Intent intent = new Intent().putExtra("show_chooser_from_grid_click", true);
		GridActivity activity = Robolectric.buildActivity(GridActivity.class, intent).setup().get();
		grid(activity).performItemClick(null, 1, 1);

		// null shows that chooser mode starts no activity.
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("grid_item_no", -1));
		assertTrue(activity.isFinishing());
	}
}
