/*
 * Binds a list of photo albums to the rows of a list view. Each row shows the album's bucket name,
 * its total count as text, and a thumbnail that the shared ImageLoader loads asynchronously from
 * the album's URI. The constructor loads the title typeface from assets and caches the layout
 * inflater, so getView only inflates and fills rows. Rows alternate between two backgrounds by
 * position parity.
 */
package seton.remove.logo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import seton.remove.logo.R;
import seton.remove.logo.model.GalleryPhotoAlbum;
import seton.remove.logo.util.FileUtils;

public class GallarylistAdapter extends BaseAdapter {

	Typeface typefaceTitle;
	Context context;
	ArrayList<GalleryPhotoAlbum> arrayList;
	ImageLoader imageLoader;
	final int THUMBSIZE = 128;
	LayoutInflater inflater = null;

	public GallarylistAdapter(Context con,
			ArrayList<GalleryPhotoAlbum> arrayList, ImageLoader imgloader) {

		this.context = con;
		this.arrayList = arrayList;
		this.imageLoader = imgloader;

		// The font is read from assets once here rather than per row; createFromAsset throws if
		// the asset at FileUtils.appFontTitle cannot be loaded.
		typefaceTitle = Typeface.createFromAsset(context.getAssets(),
				FileUtils.appFontTitle);

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return arrayList.size();
	}

	/**
	 * Returns the position itself, boxed as an Integer, not the album at that position.
	 */
	public Object getItem(int id) {
		return id;
	}

	public long getItemId(int id) {
		return id;
	}

	public View getView(int position, View rowView, ViewGroup parent) {
		final Holder holder = new Holder();
		// Every call inflates a new row and ignores rowView, so the Holder only groups this row's
		// views locally.
		View row = inflater.inflate(R.layout.listitem, null);

		holder.textViewTitle = row.findViewById(R.id.textViewList);

		holder.textViewTotal = row.findViewById(R.id.textViewTotal);

		holder.imageViewTitle = row
				.findViewById(R.id.imageViewTitle);

		holder.layList2 = row.findViewById(R.id.layList2);

		// Even positions (0, 2, 4) get album_bg and odd ones (1, 3) get album_bg2, which stripes
		// the rows.
		if (position % 2 == 0) {
			holder.layList2.setBackgroundResource(R.drawable.album_bg);
		}
		if (position % 2 != 0) {
			holder.layList2.setBackgroundResource(R.drawable.album_bg2);
		}

		holder.textViewTitle.setText(arrayList.get(position).getbucket());

		// Concatenating with an empty string turns the count into a String, so setText shows it as
		// text and never treats a number as a resource id.
		holder.textViewTotal.setText(""
				+ arrayList.get(position).getTotalCount());

		holder.textViewTitle.setTypeface(typefaceTitle);
		holder.textViewTotal.setTypeface(typefaceTitle);

		// The image is transparent while loading and shows the placeholder for an empty URI or a
		// failed load. It is cached in memory and on disk and decoded as RGB_565, which uses 2
		// bytes per pixel instead of 4 and drops alpha.
		DisplayImageOptions userimgoptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(android.R.color.transparent)
				.resetViewBeforeLoading(true)
				.showImageForEmptyUri(R.drawable.videothumb_images)
				.showImageOnFail(R.drawable.videothumb_images)
				.cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();

		imageLoader.displayImage(arrayList.get(position).getUri(),
				holder.imageViewTitle, userimgoptions);

		return row;
	}

	/**
	 * Compresses the bitmap as lossless PNG, where the quality value 100 has no effect, and
	 * returns the bytes as Base64; the DEFAULT flag inserts line breaks into the output.
	 */
	public String BitMapToString(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return Base64.encodeToString(baos.toByteArray(),
				Base64.DEFAULT);
	}

	public class Holder {
		TextView textViewTitle, textViewTotal;
		ImageView imageViewTitle;
		LinearLayout layList2;

	}
}
