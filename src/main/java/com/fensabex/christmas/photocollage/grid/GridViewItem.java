/*
 * Immutable holder for one asset file name, filled in by listFiles.
 */
package com.fensabex.christmas.photocollage.grid;

public class GridViewItem
{
	public final String icon;

	public GridViewItem(String icon)
	{
		this.icon = icon;
	}
}
