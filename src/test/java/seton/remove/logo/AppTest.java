/*
 * Robolectric tests that start the activity against a fake video provider and also drive both
 * adapters directly. The nested provider returns a fixed cursor. The helpers render a fresh row,
 * then read either a TextView's text or the drawable resource an ImageView was built from. The
 * fields give each test a context, a parent view, an album list and an image loader.
 */
package seton.remove.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import seton.remove.logo.adapter.GallarylistAdapter;
import seton.remove.logo.adapter.GridAdapter;
import seton.remove.logo.model.GalleryPhotoAlbum;
import seton.remove.logo.model.MediaObject;
import seton.remove.logo.util.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	// Stands in for the device's media store: three videos in two buckets.
	public static class Videos extends ContentProvider {

		public boolean onCreate() {
			return true;
		}

		/**
		 * Builds the cursor with whatever columns were requested and ignores the selection and
		 * sort order. Ids come from the current row count, so they are 1, 2 and 3. The buckets are
		 * already in sorted order, which is the order the activity's grouping expects.
		 */
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String bucket : new String[] { "Camera", "Camera", "Movies" })
				cursor.addRow(new Object[] { cursor.getCount() + 1, bucket });
			return cursor;
		}

		public String getType(Uri uri) {
			return null;
		}

		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	Context context = RuntimeEnvironment.getApplication();
	ListView parent = new ListView(context);
	ArrayList<GalleryPhotoAlbum> albums = new ArrayList<>();

	ImageLoader imageLoader = ImageLoader.getInstance();

	{
		// JUnit creates a new test instance for each test method, so this block runs before every
		// test.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	}

	/**
	 * Passes no recycled view, so the adapter inflates a new row on every call.
	 */
	String text(Adapter adapter, int position, int id) {
		View row = adapter.getView(position, null, parent);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Reads the resource id that the ImageView's drawable was created from, using Robolectric's
	 * shadow of that drawable.
	 */
	int createdFrom(View view, int id) {
		return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startListsAlbumsAndGridsVideosOfTheMediaStore() {
		// No provider is registered yet, so the media query yields no rows and both adapters
		// report zero items.
		MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(0, ((ListView) empty.findViewById(R.id.listView)).getAdapter().getCount());
		assertEquals(0, ((GridView) empty.findViewById(R.id.gridView)).getAdapter().getCount());

		// Registers the fake provider under the media store authority, so the second activity
		// reads its three rows.
		Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Adapter list = ((ListView) activity.findViewById(R.id.listView)).getAdapter();
		// The three rows give two albums, Camera with 2 videos and Movies with 1, and three grid
		// cells.
		assertEquals(2, list.getCount());
		assertEquals("Camera", text(list, 0, R.id.textViewList));
		assertEquals("2", text(list, 0, R.id.textViewTotal));
		assertEquals("Movies", text(list, 1, R.id.textViewList));
		assertEquals("1", text(list, 1, R.id.textViewTotal));
		assertEquals(3, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
	}

	@Test
	public void albumRowsAlternateBackgroundsAndEmptyUriShowsVideothumb() {
		// Builds three albums with empty URIs and counts 5, 6 and 7.
		for (int i = 0; i < 3; i++) {
			albums.add(new GalleryPhotoAlbum("Album " + i, ""));
			albums.get(i).setTotalCount(i + 5);
		}
		GallarylistAdapter adapter = new GallarylistAdapter(context, albums, imageLoader);
		assertEquals(3, adapter.getCount());
		// Backgrounds alternate with position: positions 0 and 2 use album_bg and position 1 uses
		// album_bg2.
		int[] backgrounds = { R.drawable.album_bg, R.drawable.album_bg2, R.drawable.album_bg };
		for (int i = 0; i < 3; i++) {
			View row = adapter.getView(i, null, parent);
			assertEquals("Album " + i, text(adapter, i, R.id.textViewList));
			assertEquals("" + (i + 5), text(adapter, i, R.id.textViewTotal));
			assertEquals(backgrounds[i], shadowOf(row.findViewById(R.id.layList2).getBackground()).getCreatedFromResId());
			// An empty URI makes the row fall back to the videothumb_images placeholder.
			assertEquals(R.drawable.videothumb_images, createdFrom(row, R.id.imageViewTitle));
		}
	}

	@Test
	public void bitmapToStringDecodesToSamePixels() {
		// A 3 by 2 bitmap with two coloured pixels must decode from Base64 back to identical
		// pixels. The adapter is given a null loader here.
		Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		bitmap.setPixel(0, 0, Color.RED);
		bitmap.setPixel(2, 1, Color.BLUE);
		String text = new GallarylistAdapter(context, albums, null).BitMapToString(bitmap);
		byte[] bytes = Base64.decode(text, Base64.DEFAULT);
		assertTrue(bitmap.sameAs(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
	}

	@Test
	public void gridCellsAreSquareThirdsOfScreenAndEmptyUriShowsTrans() {
		ArrayList<MediaObject> items = new ArrayList<>();
		items.add(new MediaObject(""));
		items.add(new MediaObject(""));
		GridAdapter adapter = new GridAdapter(context, items, imageLoader);
		assertEquals(2, adapter.getCount());
		for (int i = 0; i < 2; i++) {
			View cell = adapter.getView(i, null, parent);
			View square = cell.findViewById(R.id.linearlayout);
			// Each cell is a square whose side is the screen width divided by three using integer
			// division, so a 320-pixel screen gives 106.
			assertEquals(FileUtils.getScreenWidth() / 3, square.getLayoutParams().width);
			assertEquals(FileUtils.getScreenWidth() / 3, square.getLayoutParams().height);
			// An empty URI leaves the trans placeholder in the cell's image.
			assertEquals(R.drawable.trans, createdFrom(cell, R.id.imageViewCategory));
		}
	}
}
