/*
 * Plain holder for one video's URI, id, thumbnail bitmap, name, two paths, duration and size.
 */
package seton.remove.logo.model;

import android.graphics.Bitmap;
import android.net.Uri;

public class VideoData {

	public Uri videouri;
	public long videoId;
	public Bitmap bmp;
	public String videoName;
	public String videoPath;
	public long duration;
	public String thvideoPath;
	public String size;

}
