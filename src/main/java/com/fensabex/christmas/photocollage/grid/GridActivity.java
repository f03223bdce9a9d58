/*
 * Lists the PNG files in the college_frame assets folder as a grid of collage layouts. It handles
 * a pick in one of two ways, chosen by the show_chooser_from_grid_click extra. Opened normally, a
 * pick builds an intent for CollegeActivity carrying the position as grid_item_no. If an
 * interstitial is loaded, it is shown and that screen starts when the ad closes; otherwise the
 * screen starts at once. Opened as a chooser, the pick goes back to the caller as a RESULT_OK
 * result with the same extra. listFiles turns asset names into GridViewItem entries for
 * GridViewAdapter.
 */
package com.fensabex.christmas.photocollage.grid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fensabex.christmas.photocollage.CollegeActivity;
import com.fensabex.christmas.photocollage.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GridActivity extends Activity
{
	
	GridView gridView;
	Intent localIntent;

	private GridViewAdapter mAdapter;
	AdView mAdView;

	private AdRequest adRequest;
	private InterstitialAd interstitial;
	/**
	 * Defaults to false, so a missing intent or extra means normal mode.
	 */
	boolean choosedFromGridClickFlag = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.choose_collage_layout);
		adRequest = new AdRequest.Builder().build();
		
		interstitial = new InterstitialAd(GridActivity.this);
		
		interstitial.setAdUnitId(getResources().getString(R.string.full_screen_ad_unit_id));
		
		interstitial.loadAd(adRequest);

		
		mAdView = (AdView) findViewById(R.id.adView);
		
		// The banner and the interstitial are both loaded from the same AdRequest.
		mAdView.loadAd(adRequest);
		
		// The flag tells whether this screen was opened only to pick a layout
		// from a grid click, in which case the choice is returned as a result
		
		Intent intent = getIntent();
		
		if (intent != null)
		{
			choosedFromGridClickFlag = intent.getBooleanExtra("show_chooser_from_grid_click", false);
		}
		
		gridView = (GridView) findViewById(R.id.gridView);
		
		// If the asset listing throws, the error is only printed and the grid is left without an
		// adapter, so it shows nothing.
		try
		{
			mAdapter = new GridViewAdapter(this, listFiles(this, "college_frame"));
			gridView.setAdapter(mAdapter);
		} 
		catch (Exception e1)
		{
			e1.printStackTrace();
		}

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
			{
				// In case of a chooser opened from a grid click - return the
				// chosen item to the caller
				
				if (choosedFromGridClickFlag == false)
				{
					System.out.println("Call from start");
					
					localIntent = new Intent(GridActivity.this, CollegeActivity.class);
					// position is the index of the tapped cell; CollegeActivity receives it under
					// grid_item_no.
					localIntent.putExtra("grid_item_no", position);
					
					// If no ad is ready, the next screen starts at once instead of waiting for an
					// ad.
					if (interstitial.isLoaded())
					{
						interstitial.show();
						
						interstitial.setAdListener(new AdListener()
						{
							public void onAdClosed()
							{
								if (localIntent != null) 
								{
									startActivity(localIntent);
									localIntent = null;
									finish();
								}
							}
						});
					} 
					else
					{
						startActivity(localIntent);
						localIntent = null;
						finish();
					}
					
					finish();

				} 
				else
				{
					System.out.println("Call from ChoosedFromClickGrid");
					Intent intent = new Intent();
					intent.putExtra("grid_item_no", position);
					// The caller reads grid_item_no from the returned intent to learn which layout
					// was chosen.
					setResult(RESULT_OK, intent);
					finish();
				}

			}
		});

	}

	/**
	 * Keeps only names that contain ".png" anywhere, in listing order, and returns an empty list
	 * when the folder is empty or the listing is null. For example, "a.png" and "b.png.bak" are
	 * kept and "notes.txt" is dropped.
	 */
	public static List<GridViewItem> listFiles(Context context, String dirFrom) throws IOException
	{
		String fileList[] = context.getAssets().list(dirFrom);
		ArrayList<GridViewItem> gridViewItems = new ArrayList<GridViewItem>();
		if (fileList != null)
		{
			for (int i = 0; i < fileList.length; i++)
			{
				if (fileList[i].contains(".png"))
				{
					gridViewItems.add(new GridViewItem(fileList[i]));
				}
				// Every name is logged, including the ones that were skipped.
				Log.d("", fileList[i]);
			}
		}
		return gridViewItems;
	}

	/**
	 * Shows the interstitial if it is loaded and starts localIntent once the ad closes; otherwise
	 * starts localIntent straight away, and does nothing if it is null.
	 */
	public void ShowAd() 
	{
		if (interstitial.isLoaded())
		{
			interstitial.show();

			interstitial.setAdListener(new AdListener()
			{
				public void onAdClosed()
				{

					if (localIntent != null)
					{
						startActivity(localIntent);
						localIntent = null;
						finish();
					}
				}
			});
		}

		else
		{
			if (localIntent != null)
			{
				startActivity(localIntent);
				localIntent = null;
				finish();
			}
		}

	}

	/**
	 * Starts a fresh load and shows the ad as soon as onAdLoaded fires.
	 */
	private void displayFullScreenAds()
	{
		interstitial.loadAd(adRequest);
		
		interstitial.setAdListener(new AdListener()
		{
			public void onAdLoaded()
			{
				interstitial.show();
			}
		});
	}

}
