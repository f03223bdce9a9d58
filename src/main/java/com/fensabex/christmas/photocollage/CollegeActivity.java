/*
 * Shows one frame picture chosen by its index, and lets the user swap the frame or leave. onCreate
 * reads the "grid_item_no" extra and passes it to showFrame. showFrame looks the index up in
 * GridActivity.listFiles for "college_frame" and draws that frame through
 * GridViewAdapter.showFrame. A tap starts GridActivity as a chooser under CHOOSE_FRAME, and back
 * starts ExitPage under EXIT_PAGE; onActivityResult tells the two answers apart by their request
 * code.
 */
package com.fensabex.christmas.photocollage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fensabex.christmas.photocollage.grid.GridActivity;
import com.fensabex.christmas.photocollage.grid.GridViewAdapter;

import java.io.IOException;

/**
 * Shows the frame picked in the grid. Tapping it opens the grid as a chooser to change the
 * frame; back asks on ExitPage before leaving.
 */
public class CollegeActivity extends Activity implements View.OnClickListener
{
	private final static int CHOOSE_FRAME = 1;
	private final static int EXIT_PAGE = 2;

	private ImageView frameImage;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.college_layout);

		frameImage = (ImageView) findViewById(R.id.frameImage);
		frameImage.setOnClickListener(this);
		// A launch without the extra gets 0, so the first frame in the list is shown.
		showFrame(getIntent().getIntExtra("grid_item_no", 0));
	}

	/**
	 * Shows the frame at position in the PNG-only list that GridActivity shows.
	 */
	private void showFrame(int position)
	{
		try
		{
			GridViewAdapter.showFrame(frameImage, GridActivity.listFiles(this, "college_frame").get(position));
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(this, GridActivity.class);
		intent.putExtra("show_chooser_from_grid_click", true);
		startActivityForResult(intent, CHOOSE_FRAME);
	}

	@Override
	public void onBackPressed()
	{
		// super is not called, so back alone never closes this screen; closing waits for
		// ExitPage's answer.
		startActivityForResult(new Intent(this, ExitPage.class), EXIT_PAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled child, or one that sends no data, leaves the frame and the activity as they
		// were.
		if (resultCode != RESULT_OK || data == null)
		{
			return;
		}
		if (requestCode == CHOOSE_FRAME)
		{
			showFrame(data.getIntExtra("grid_item_no", 0));
		}
		else if (requestCode == EXIT_PAGE && "ok".equals(data.getStringExtra("result")))
		{
			// Only the exact string "ok" gets here; a "cancel" answer keeps the screen open on the
			// same frame.
			finish();
		}
	}
}
