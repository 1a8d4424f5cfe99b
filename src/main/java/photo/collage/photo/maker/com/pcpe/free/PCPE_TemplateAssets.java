/*
 * Reads the bundled template files. listTemplateFiles turns the names under the "templates" asset
 * folder into full asset paths, and getTemplateData reads one such path into a string. Failures
 * are printed and become an empty list or a null rather than being thrown.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads the sticker template files shipped in the assets folder "templates".
 */
public class PCPE_TemplateAssets {
	private static final String PCPE_TEMPLATE_FOLDER = "templates";

	/**
	 * The asset paths of the template files, in listed order; empty when the folder can't be read.
	 */
	public static ArrayList<String> listTemplateFiles(Context context) {
		ArrayList<String> pcpe_files = new ArrayList<String>();
		try {
			for (String name : context.getAssets().list(PCPE_TEMPLATE_FOLDER)) {
				// AssetManager.list gives bare names, so the folder is prefixed to make a path
				// that open() and getTemplateData accept.
				pcpe_files.add(PCPE_TEMPLATE_FOLDER + "/" + name);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return pcpe_files;
	}

	/**
	 * The file's text as UTF-8, or null when it can't be read.
	 */
	public static String getTemplateData(Context context, String file) {
		try {
			InputStream pcpe_in = context.getAssets().open(file);
			ByteArrayOutputStream pcpe_out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies the asset in 4096-byte chunks until read returns -1 at its end.
			for (int n; (n = pcpe_in.read(buffer)) != -1; ) {
				pcpe_out.write(buffer, 0, n);
			}
			pcpe_in.close();
			return pcpe_out.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
