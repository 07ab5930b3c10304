/*
 * Fills a grid with square cells, each showing a media object's thumbnail that the shared
 * ImageLoader loads asynchronously from the object's video URI. The constructor caches the
 * inflater, and each getView call inflates, sizes and fills one cell.
 */
package seton.remove.logo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.ArrayList;

import seton.remove.logo.R;
import seton.remove.logo.model.MediaObject;
import seton.remove.logo.util.FileUtils;

public class GridAdapter extends BaseAdapter {

	Context context;
	ArrayList<MediaObject> arrayList;
	ImageLoader imageLoader;
	final int THUMBSIZE = 128;
	LayoutInflater inflater = null;

	public GridAdapter(Context con, ArrayList<MediaObject> arrayList,
			ImageLoader imgloader) {

		this.context = con;
		this.arrayList = arrayList;
		this.imageLoader = imgloader;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return arrayList.size();
	}

	/**
	 * Returns the position itself, not the media object at that position.
	 */
	public Object getItem(int id) {
		return id;
	}

	public long getItemId(int id) {
		return id;
	}

	public View getView(int position, View rowView, ViewGroup parent) {
		final Holder holder = new Holder();
		// Each call inflates a fresh cell; the recycled view passed in is not used.
		View cell = inflater.inflate(R.layout.gridtem, null);

		holder.imageViewCategory = cell
				.findViewById(R.id.imageViewCategory);

		holder.linearlayout = cell
				.findViewById(R.id.linearlayout);

		// Width and height both use screen width / 3, making the cell square. For example, 1080 /
		// 3 = 360 px, and integer division drops any remainder, so 1081 also gives 360.
		holder.linearlayout.setLayoutParams(new RelativeLayout.LayoutParams(
				FileUtils.getScreenWidth() / 3,
				FileUtils.getScreenWidth() / 3));

		// Empty URIs show a transparent placeholder. IN_SAMPLE_POWER_OF_2 downsamples by powers of
		// two toward the view size, ARGB_8888 keeps full colour and alpha, and each load waits 100
		// ms before starting.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.trans).cacheInMemory(true)
				.cacheOnDisk(true).resetViewBeforeLoading(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.bitmapConfig(Bitmap.Config.ARGB_8888).delayBeforeLoading(100)
				.displayer(new SimpleBitmapDisplayer()).build();

		imageLoader.displayImage(arrayList.get(position).getvideouri(),
				holder.imageViewCategory, options);

		return cell;
	}

	public class Holder {
		LinearLayout linearlayout;
		ImageView imageViewCategory;
	}
}
