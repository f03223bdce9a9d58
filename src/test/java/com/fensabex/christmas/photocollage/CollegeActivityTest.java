/*
 * Drives CollegeActivity under Robolectric with native graphics, so decoded frame pictures carry
 * real pixels. open starts the activity with a position extra, and shownColour reads the middle
 * pixel of the drawn bitmap. That pixel names the frame by the asset order in the class comment:
 * index 2 is blue and index 3 is yellow. The tests cover the starting frame, the round trip
 * through the chooser and the exit confirmation.
 */
package com.fensabex.christmas.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.fensabex.christmas.photocollage.grid.GridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The frames shipped in assets/college_frame are, in order: red, green, blue, yellow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollegeActivityTest
{
	/**
	 * Expected middle pixels, as ARGB ints, of frames 2 and 3.
	 */
	private static final int BLUE = 0xFF1976D2;
	private static final int YELLOW = 0xFFFBC02D;

	private CollegeActivity open(int position)
	{
		Intent intent = new Intent().putExtra("grid_item_no", position);
		// setup() runs create, start and resume, so onCreate has already drawn the frame.
		return Robolectric.buildActivity(CollegeActivity.class, intent).setup().get();
	}

	private int shownColour(CollegeActivity activity)
	{
		ImageView frame = (ImageView) activity.findViewById(R.id.frameImage);
		// The cast holds because setImageBitmap wraps the bitmap in a BitmapDrawable.
		Bitmap bitmap = ((BitmapDrawable) frame.getDrawable()).getBitmap();
		// Samples the middle pixel, for example (50, 50) in a 100 by 100 bitmap.
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	@Test
	public void showsFrameAtGivenPosition()
	{
		assertEquals(BLUE, shownColour(open(2)));
	}

	@Test
	public void tappingFrameChangesItThroughTheChooser()
	{
		CollegeActivity activity = open(2);
		activity.findViewById(R.id.frameImage).performClick();

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(GridActivity.class.getName(), chooser.getComponent().getClassName());
		assertTrue(chooser.getBooleanExtra("show_chooser_from_grid_click", false));

		// Feeds position 3 back into onActivityResult as if GridActivity had answered under
		// CHOOSE_FRAME.
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("grid_item_no", 3));
		assertEquals(YELLOW, shownColour(activity));
	}

	@Test
	public void backAsksOnExitPageAndLeavesOnlyOnOk()
	{
		CollegeActivity activity = open(2);
		activity.onBackPressed();
		Intent exit = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExitPage.class.getName(), exit.getComponent().getClassName());

		// RESULT_OK with "cancel" passes the first check but fails the "ok" match, so the activity
		// stays and the frame is still blue.
		shadowOf(activity).receiveResult(exit, Activity.RESULT_OK, new Intent().putExtra("result", "cancel"));
		assertFalse(activity.isFinishing());
		assertEquals(BLUE, shownColour(activity));

		shadowOf(activity).receiveResult(exit, Activity.RESULT_OK, new Intent().putExtra("result", "ok"));
		assertTrue(activity.isFinishing());
	}
}
