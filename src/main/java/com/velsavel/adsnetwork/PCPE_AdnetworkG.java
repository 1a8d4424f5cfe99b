/*
 * Provides the exit screen's two network helpers. An instance method downloads one address and
 * parses it as a JSON object, returning null instead of throwing. A static method normalises a
 * base address so that page names can be appended to it.
 */
package com.velsavel.adsnetwork;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Fetches the ad service's JSON pages.
 */
public class PCPE_AdnetworkG {
	/**
	 * Reads the address with an HTTP GET and parses the UTF-8 body as a JSON object. Returns null
	 * on any failure: a status other than 200, an I/O error or a body that is not a JSON object.
	 */
	public JSONObject jsonpar_from(String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("GET");
			// Both values are in milliseconds, so connecting and reading each wait at most 10
			// seconds, and one call can block for about 20 seconds in total.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = conn.getInputStream();
			try {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				// Reads in 4 KB chunks until read returns -1 at end of stream, so the whole body
				// is held in memory before it is parsed.
				while ((n = in.read(buf)) != -1) {
					body.write(buf, 0, n);
				}
				return new JSONObject(new String(body.toByteArray(), "UTF-8"));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		} finally {
			// This runs on every path, including the early null returns, so the connection is
			// released even when the status or the parse fails.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Returns the base address ending in exactly one "/", so a page name can be appended:
	 * "http://127.0.0.1:8080" and "http://127.0.0.1:8080//" both give "http://127.0.0.1:8080/".
	 */
	public static String last_str(String base) {
		int end = base.length();
		// An empty base, or one made only of slashes, ends the loop at 0 and gives just "/".
		while (end > 0 && base.charAt(end - 1) == '/') {
			end--;
		}
		return base.substring(0, end) + "/";
	}
}
