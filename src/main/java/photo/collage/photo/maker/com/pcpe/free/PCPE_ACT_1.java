/*
 * Lists the collages saved in the app's DCIM folder as a thumbnail grid, newest first, each titled
 * by its file name without the extension. When the shared PCPE_INT_FOR_SHARE_IMG flag shows that a
 * save just happened, the screen also opens a share chooser for the saved file. It then resets the
 * flag, so the file is offered only once. The name of the saved file is read from the static
 * fields of PCPE_ACT_5.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import photo.collage.photo.maker.com.pcpe.free.Objects.ImageItem;

/**
 * Creations: a grid of the saved collages, newest first. Opened by a save, it offers the new file
 * to the share chooser.
 */
public class PCPE_ACT_1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pcpe_file_photomaker_1);
		// The folder getter tries to create the folder if it is missing, so the list below may
		// still be null when that creation failed.
		File pcpe_folder = PCPE_FileUtils.getExtStorageDCIMFolder(PCPE_Constants.PCPE_FOLDER_NAME);

		ArrayList<ImageItem> pcpe_items = new ArrayList<ImageItem>();
		File[] pcpe_files = pcpe_folder.listFiles();
		// listFiles returns null for a missing or unreadable folder, and the grid is then just
		// empty.
		if (pcpe_files != null) {
			Arrays.sort(pcpe_files, new Comparator<File>() {
				@Override
				public int compare(File a, File b) {
					// Comparing b before a gives descending times, so a file modified at 2000 ms
					// sorts ahead of one modified at 1000 ms.
					return Long.compare(b.lastModified(), a.lastModified());
				}
			});
			for (File f : pcpe_files) {
				String name = f.getName();
				// endsWith is case-sensitive, so only names that end in exactly this extension are
				// listed. The title is the name with that suffix cut off.
				if (name.endsWith(PCPE_ACT_5.PCPE_FILE_EXTENSION)) {
					pcpe_items.add(new ImageItem(name.substring(0, name.length()
							- PCPE_ACT_5.PCPE_FILE_EXTENSION.length()), f.getAbsolutePath()));
				}
			}
		}
		((GridView) findViewById(R.id.pcpe_grid_creations)).setAdapter(new PCPE_CreationsAdapter(this,
				R.layout.pcpe_file_photomaker_27, pcpe_items));

		// 2 means a save opened this screen: offer the new file once, then set the flag back.
		if (PCPE_Constants.PCPE_INT_FOR_SHARE_IMG == 2) {
			PCPE_Constants.PCPE_INT_FOR_SHARE_IMG = 1;
			Intent pcpe_share = new Intent(Intent.ACTION_SEND);
			pcpe_share.setType("image/png");
			// The path is rebuilt from PCPE_ACT_5.pcpe_name_file, so that field must still hold
			// the name of the file that was just saved.
			pcpe_share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(pcpe_folder,
					PCPE_ACT_5.pcpe_name_file + PCPE_ACT_5.PCPE_FILE_EXTENSION)));
			startActivity(Intent.createChooser(pcpe_share, "Share"));
		}
	}
}
