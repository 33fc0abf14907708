/*
 * Shows images fetched over HTTP in ImageViews. DisplayImage shows a cached bitmap at once;
 * otherwise it clears the view and queues a download on a pool of three threads. The result is
 * cached and posted back to the main thread, where the view's tag decides whether the view still
 * wants it. The cache and the pool are static, so all loaders share them, while each loader owns
 * its own handler on the main looper.
 */
package com.garmelin.woodyweeds.androidtablet.model.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows remote images in image views. Each URL is fetched once off the UI thread and the decoded
 * bitmap is kept in a memory cache shared by all loaders.
 */
public class ImageLoader {

	/**
	 * Capped at an eighth of the heap limit and counted in bytes through sizeOf. With a 256 MB
	 * limit that is 32 MB, and the least recently used bitmaps are evicted once the total goes
	 * past it.
	 */
	private static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
			(int) (Runtime.getRuntime().maxMemory() / 8)) {
		@Override
		protected int sizeOf(String url, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};
	/**
	 * At most three downloads run at once; further requests wait in the pool's queue.
	 */
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final Handler handler;

	public ImageLoader(Context context) {
		// Bound to the main looper, so image views are only touched on the UI thread.
		handler = new Handler(context.getMainLooper());
	}

	/**
	 * A recycled view may be asked for another URL before its download ends, so the view's tag
	 * records the URL it wants and a late bitmap for an older URL is not shown.
	 */
	public void DisplayImage(final String url, final ImageView imageView) {
		imageView.setTag(url);
		// A null URL skips the lookup, since LruCache does not accept null keys.
		Bitmap cached = url == null ? null : memoryCache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		// Clears whatever a recycled view showed for its previous URL while the new image loads.
		imageView.setImageDrawable(null);
		if (url == null || url.length() == 0) {
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = download(url);
				if (bitmap == null) {
					return;
				}
				// Cached even if the view has since moved on, so the next request for this URL is
				// served at once.
				memoryCache.put(url, bitmap);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The tag may have been set to another URL meanwhile. url is not null
						// here, because null URLs returned earlier.
						if (url.equals(imageView.getTag())) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	/**
	 * Returns null instead of throwing on any failure: a malformed URL, a connection error or a
	 * read error. decodeStream also returns null for data it cannot decode, and the caller then
	 * shows and caches nothing.
	 */
	private static Bitmap download(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			InputStream in = connection.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
				connection.disconnect();
			}
		} catch (Exception e) {
			Log.d("ImageLoader", "Could not load " + url + ": " + e);
			return null;
		}
	}
}
