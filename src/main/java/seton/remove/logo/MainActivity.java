/*
 * Reads the id and bucket name of every external video from the media store, sorted by bucket
 * name, and turns each id into a content URI. Every URI goes into the grid list, and each run of
 * equal bucket names becomes one album entry in the side list. Both adapters share the image
 * loader, which is initialized before either adapter is built.
 */
package seton.remove.logo;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Video.Media;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import seton.remove.logo.adapter.GallarylistAdapter;
import seton.remove.logo.adapter.GridAdapter;
import seton.remove.logo.model.GalleryPhotoAlbum;
import seton.remove.logo.model.MediaObject;

/**
 * Launcher: lists the device's video albums and shows all its videos in a grid.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		ImageLoader imageLoader = ImageLoader.getInstance();
		// The loader singleton must be initialized before the adapters load any image through it.
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));

		ArrayList<GalleryPhotoAlbum> albums = new ArrayList<>();
		ArrayList<MediaObject> videos = new ArrayList<>();

		// Ordered by bucket: each new name starts an album, shown by its first video.
		String[] projection = { Media._ID, Media.BUCKET_DISPLAY_NAME };
		Cursor cursor = getContentResolver().query(Media.EXTERNAL_CONTENT_URI,
				projection, null, null, projection[1]);
		// A null cursor leaves both lists empty, so the list and the grid show no items.
		if (cursor != null) {
			GalleryPhotoAlbum album = null;
			while (cursor.moveToNext()) {
				String uri = ContentUris.withAppendedId(
						Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)).toString();
				String bucket = cursor.getString(1);
				videos.add(new MediaObject(uri));
				// Grouping works only because rows arrive sorted by bucket; TextUtils.equals also
				// treats two null names as equal. For example, Camera, Camera, Movies gives Camera
				// with a count of 2 and Movies with a count of 1, each using its first video as
				// thumbnail.
				if (album == null || !TextUtils.equals(album.getbucket(), bucket)) {
					album = new GalleryPhotoAlbum(bucket, uri);
					albums.add(album);
				}
				album.setTotalCount(album.getTotalCount() + 1);
			}
			cursor.close();
		}

		((ListView) findViewById(R.id.listView))
				.setAdapter(new GallarylistAdapter(this, albums, imageLoader));
		((GridView) findViewById(R.id.gridView))
				.setAdapter(new GridAdapter(this, videos, imageLoader));
	}
}
