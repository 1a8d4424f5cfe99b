/*
 * Writes a bitmap to the DCIM Creations folder as a PNG of the requested size and reports success
 * as a boolean, so callers never see the exception.
 */
package photo.collage.photo.maker.com.pcpe.free.filter;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import photo.collage.photo.maker.com.pcpe.free.PCPE_FileUtils;
import photo.collage.photo.maker.com.pcpe.free.PCPE_ACT_5;
import photo.collage.photo.maker.com.pcpe.free.PCPE_Constants;

public class Utils {

	/**
	 * Writes the bitmap, scaled to width by height, as a PNG named name + PCPE_FILE_EXTENSION in the
	 * Creations folder (DCIM/PCPE_FOLDER_NAME). Returns true when the file was written.
	 */
	public static boolean saveImage(Bitmap bitmap, int width, int height, String name) {
		File pcpe_file = PCPE_FileUtils.getExtStorageDCIMFile(PCPE_Constants.PCPE_FOLDER_NAME,
				name + PCPE_ACT_5.PCPE_FILE_EXTENSION);
		try {
			FileOutputStream pcpe_out = new FileOutputStream(pcpe_file);
			// createScaledBitmap with filtering on makes a new bitmap of exactly width by height,
			// so the file takes those dimensions whatever the source size; PNG is lossless, so 100
			// only fills the quality slot.
			Bitmap.createScaledBitmap(bitmap, width, height, true)
					.compress(Bitmap.CompressFormat.PNG, 100, pcpe_out);
			pcpe_out.close();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
