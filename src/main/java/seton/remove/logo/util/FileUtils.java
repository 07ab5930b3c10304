package seton.remove.logo.util;

import android.content.res.Resources;

public class FileUtils {

	/**
	 * Asset path of the font used for titles.
	 */
	public static final String appFontTitle = "fonts/title.ttf";

	/**
	 * Width of the screen in pixels.
	 */
	public static int getScreenWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

}
