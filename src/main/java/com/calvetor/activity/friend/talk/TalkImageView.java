/*
 * A compound view that inflates the talkimage layout and shows a chat image in its inner
 * ImageView. The image can come from a resource id, a file, a URL string or a URI. Each setter
 * first computes thumbSize as 120 dp in pixels. It then stores a handler for that source in
 * loadHandler and starts a new thread that runs the matching loader for the same source.
 */
package com.calvetor.activity.friend.talk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvetor.R;
import com.squareup.picasso.Picasso;

import java.io.File;

public class TalkImageView extends LinearLayout {
	ImageView imageView;
	Context context;
	float density;
	int thumbSize;
	/**
	 * The handler is replaced on every setter call, so only the newest handler stays referenced
	 * here.
	 */
	Handler loadHandler;
	int heightHint, widthHint;

	public TalkImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.talkimage, this, true);
		imageView = (ImageView) layout.findViewById(R.id.iv);
		Picasso.with(context).load(R.drawable.iv_default);
	}

	public TalkImageView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.talkimage, this, true);
		imageView = (ImageView) layout.findViewById(R.id.iv);
		Picasso.with(context).load(R.drawable.iv_default);
	}

	public void setDrawbleId(int id) {
		density = this.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel. Density 2.0 gives 240 and
		// density 1.5 gives 180.
		thumbSize = (int) (120 * density + 0.5f);
		loadHandler = new ImageResourceHandler(this, id);
		new Thread(new ImageResourceLoader(this, id)).start();
	}

	public void setDrawbleFile(File file) {
		density = this.getResources().getDisplayMetrics().density;
		thumbSize = (int) (120 * density + 0.5f);
		loadHandler = new FileImageHandler(this, file);
		new Thread(new FileImageLoader(this, file)).start();
	}

	public void setDrawblePath(String url) {
		density = this.getResources().getDisplayMetrics().density;
		thumbSize = (int) (120 * density + 0.5f);
		loadHandler = new UrlImageHandler(this, url);
		new Thread(new UrlImageLoader(this, url)).start();
	}

	public void setDrawbleUri(Uri imageUri) {
		density = this.getResources().getDisplayMetrics().density;
		thumbSize = (int) (120 * density + 0.5f);
		loadHandler = new UriImageHandler(this, imageUri);
		new Thread(new UriImageLoader(this, imageUri)).start();
	}
}
