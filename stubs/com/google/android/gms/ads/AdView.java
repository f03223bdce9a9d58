// Stand-in for the ad SDK's banner view: it inflates from a layout and stays empty, as no ad loads here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Does nothing here, while the real AdView sends the request and shows the returned banner.
	 */
	public void loadAd(AdRequest request)
	{
	}
}
