package com.calvetor.utils.voice;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpFileHelper {

	/**
	 * request http url and return its text content.
	 * 
	 * @param url
	 */
	public String fetchText(String url) {
		// readLine strips line breaks, so lines are joined without them. On failure, null is
		// returned.
		StringBuffer buffer = new StringBuffer();

		BufferedReader in = null;
		try {
			URL

			u = new URL(url);
			HttpURLConnection con = (HttpURLConnection)

			u.openConnection();

			in = new BufferedReader(new InputStreamReader(con.getInputStream()));
			for (;;) {
				String inputLine = in.readLine();
				if (inputLine != null) {
					buffer.append(inputLine);
				} else {
					break;
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return buffer.toString();

	}

	/**
	 * if the file is already downloaded, do nothing; otherwise download it.
	 * 
	 * @param dir
	 * @param fileName
	 * @return 0 if downloaded, 1 if already exists, -1 if failed
	 */
	public int downloadIfAbsent(String url, String dir, String fileName) {
		AudioFileStore store = new AudioFileStore();
		// Checks only that the file exists; a failed download leaves no file behind.
		if (store.fileExists(dir + fileName)) {
			return 1;
		} else {
			// openStream returns null on a malformed URL or I/O error.
			InputStream input = openStream(url);
			if (input == null) {
				return -1;
			}
			File f = (store.writeStreamToFile(dir, fileName, input));
			if (f == null) {
				return -1;
			}
		}
		return 0;
	}

	public InputStream openStream(String url) {
		try {
			URL u = new URL(url);
			HttpURLConnection con = (HttpURLConnection) u.openConnection();
			// Only the stream is returned. The reader closes it, as writeStreamToFile does.
			return con.getInputStream();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

}
