/*
 * Checks ExitPage's two jobs. Each of nine image views starts an ACTION_VIEW intent for its
 * matching url field. The exit and cancel buttons finish the page with RESULT_OK and a "result"
 * extra of "ok" or "cancel", which is what CollegeActivity reads.
 */
package com.fensabex.christmas.photocollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitPageTest
{
	@Test
	public void eachImageOpensItsOwnStoreLink()
	{
		ExitPage page = Robolectric.buildActivity(ExitPage.class).setup().get();
		// ids and urls are paired by index, so ids[i] must open urls[i]; image4 is not in the
		// list.
		int[] ids = {R.id.image1, R.id.image2, R.id.image3, R.id.image5, R.id.image6, R.id.image7,
				R.id.image8, R.id.image9, R.id.image10};
		String[] urls = {page.url1, page.url2, page.url3, page.url5, page.url6, page.url7, page.url8,
				page.url9, page.url10};

		for (int i = 0; i < ids.length; i++)
		{
			page.findViewById(ids[i]).performClick();
			// getNextStartedActivity takes the intent off the queue, so each pass sees only the
			// click it just made.
			Intent started = shadowOf(page).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(urls[i], started.getDataString());
		}
	}

	@Test
	public void exitAndCancelReportTheChoice()
	{
		assertResult(R.id.exit_button, "ok");
		assertResult(R.id.cancel_button, "cancel");
	}

	private void assertResult(int buttonId, String expected)
	{
		// A fresh page is built for each button because a click finishes the page.
		ExitPage page = Robolectric.buildActivity(ExitPage.class).setup().get();
		page.findViewById(buttonId).performClick();

		assertTrue(page.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
		assertEquals(expected, shadowOf(page).getResultIntent().getStringExtra("result"));
	}
}
