/*
 * Holds two helpers for the app's screens: one reads a bundled asset into an array of text lines,
 * and the other reports whether the device has a connected active network.
 */
package com.dalbelio.geo_india;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class common {

	// Returns the asset's lines split on "\n"; callers strip any "\r" themselves.
	public String[] GetCsvData(String file, AssetManager assets) {
		try {
			InputStream in = assets.open(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies the stream in 4096-byte chunks until read stops returning bytes, which is -1
			// at end of stream.
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			in.close();
			return out.toString("UTF-8").split("\n");
		} catch (IOException ex) {
			// Read failures, such as a missing asset, surface as unchecked exceptions, so callers
			// need no try block.
			throw new RuntimeException(ex);
		}
	}

	public boolean isNetAvailable(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network the info is null, which counts as offline.
		return info != null && info.isConnected();
	}
}
