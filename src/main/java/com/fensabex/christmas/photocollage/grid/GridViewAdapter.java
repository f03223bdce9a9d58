/*
 * Gives a GridView one ImageView per GridViewItem, and each cell is drawn by the static showFrame,
 * which CollegeActivity also calls for its single frame. showFrame opens "college_frame/" plus the
 * item's icon from the assets of the ImageView's own context, then decodes the stream into a
 * bitmap.
 */
package com.fensabex.christmas.photocollage.grid;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * One grid cell for each frame, showing its picture from the "college_frame" assets.
 */
public class GridViewAdapter extends BaseAdapter
{
	private Context context;
	private List<GridViewItem> items;

	public GridViewAdapter(Context context, List<GridViewItem> items)
	{
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The id is simply the position, so a click's id and position are the same number.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A recycled cell comes back as convertView and is reused; only a first-time cell builds a
		// new ImageView.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null)
		{
			imageView = new ImageView(context);
		}
		showFrame(imageView, items.get(position));
		return imageView;
	}

	/**
	 * Shows the frame's picture, read from the assets at "college_frame/" + icon, in imageView.
	 */
	public static void showFrame(ImageView imageView, GridViewItem item)
	{
		try
		{
			InputStream in = imageView.getContext().getAssets().open("college_frame/" + item.icon);
			imageView.setImageBitmap(BitmapFactory.decodeStream(in));
			// If open throws, the IOException is printed and the view keeps the bitmap it already
			// had, which for a recycled cell is the frame it showed before.
			in.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
