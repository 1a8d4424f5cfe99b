/*
 * Wraps java.io.File and Android's public external storage folders. It offers recursive deletion
 * helpers that report success as a boolean, getters that build and create a named folder under
 * each standard public directory type, a .nomedia marker writer and two converters between spaces
 * and underscores. Every folder getter goes through getExtStoragePublicFolder, which creates the
 * public directory and then the named subfolder, one level at a time.
 */
package photo.collage.photo.maker.com.pcpe.free;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class PCPE_FileUtils
{
	/**
	 * A .nomedia file is written only when the folder already exists. The folder itself is never
	 * created, and an IOException is only printed.
	 */
	public static final void createNoMediaFile(String foldername) {
		File noMedia = new File(foldername);
		if(!noMedia.exists())
			return;
		noMedia = new File(noMedia, ".nomedia");
		// An existing .nomedia file is left as it is, so repeat calls do nothing more.
		if (!noMedia.exists())
			try {
				noMedia.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
	}

	/**
	 * Contents are removed first because File.delete() fails on a non-empty directory. Returns
	 * false if the path is not an existing directory.
	 */
	public static boolean deleteDirectory(String sPath) {
		if (!deleteFileInDirectory(sPath))
			return false;

		File dirFile = new File(sPath);
		// Returns the delete() result, which is false if the folder could not be removed even
		// though its contents were.
		return(dirFile.delete());
	}

	public static boolean deleteFile(String sPath) {
		boolean flag = false;
		File file = new File(sPath);
		// isFile already implies exists, so a directory or a missing path returns false.
		if (file.isFile() && file.exists())
		{
			// The delete() result is ignored, so this returns true for any existing regular file,
			// even one that was not removed.
			file.delete();
			flag = true;
		}
		return flag; 
	}

	public static boolean deleteFileInDirectory(String sPath) {
		// Appending the separator changes only the string: File drops a trailing separator, so
		// both forms name the same folder.
		if (!sPath.endsWith(File.separator))
			sPath = sPath + File.separator;

		File dirFile = new File(sPath);
		if (!dirFile.exists() || !dirFile.isDirectory())
			return false;

		boolean flag = true;
		File files[] = dirFile.listFiles();

		// Recurses into subfolders and stops at the first failure, so later entries stay on disk.
		// An empty folder yields true.
		for (int i = 0; i < files.length; i++)
		{
			// Anything that is not a regular file, such as a subfolder, goes to deleteDirectory,
			// which calls back into this method for its contents.
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag)
					break;
			}else{
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag)
					break;
			}
		}

		return flag;
	}

	public static boolean deleteFolder(String paramString)
	{
		boolean bool = false;
		File file = new File(paramString);
		// A missing path is reported as a failure rather than as already deleted.
		if (!file.exists()) {
			return false;
		}else {
			// A plain file goes to deleteFile and a folder to deleteDirectory; for a folder, the
			// result is true only if every entry and the folder itself were removed.
			if (file.isFile())
				bool = deleteFile(paramString);
			else
				bool = deleteDirectory(paramString);
		}

		return bool;
	}

	public static void delteFile(String filename) {
		File file=new File(filename);
		// Unlike deleteFile, this also removes an empty directory, and since it returns nothing,
		// the caller cannot see whether the delete worked.
		if(file.exists()){
			file.delete();
		}
	}

	public static final File getExtStorageAlarmsFile(String folderName, String fileName) {
		// Each File getter pairs one public directory constant with getExtStoragePublicFile, and
		// each Folder getter pairs one with getExtStoragePublicFolder.
		return getExtStoragePublicFile(Environment.DIRECTORY_ALARMS, folderName, fileName);
	}

	public static final File getExtStorageAlarmsFolder(String folderName) {
		return getExtStoragePublicFolder(Environment.DIRECTORY_ALARMS, folderName);
	}

	public static final File getExtStorageDCIMFile(String folderName, String fileName) {
		return getExtStoragePublicFile(Environment.DIRECTORY_DCIM, folderName, fileName);
	}

	/**
	 * The creations screen calls this with PCPE_Constants.PCPE_FOLDER_NAME to find the saved
	 * collages.
	 */
	public static final File getExtStorageDCIMFolder(String folderName) {
		return getExtStoragePublicFolder(Environment.DIRECTORY_DCIM, folderName);
	}

	public static final File getExtStorageDownloadsFile(String folderName, String fileName) {
		return getExtStoragePublicFile(Environment.DIRECTORY_DOWNLOADS, folderName, fileName);
	}

	public static final File getExtStorageDownloadsFolder(String folderName) {
		return getExtStoragePublicFolder(Environment.DIRECTORY_DOWNLOADS, folderName);
	}

	public static final File getExtStorageMovieFile(String folderName, String fileName) {
		return getExtStoragePublicFile(Environment.DIRECTORY_MOVIES, folderName, fileName);
	}

	public static final File getExtStorageMovieFolder(String folderName) {
		return getExtStoragePublicFolder(Environment.DIRECTORY_MOVIES, folderName);
	}

	public static final File getExtStorageMusicFile(String folderName, String fileName) {
		return getExtStoragePublicFile(Environment.DIRECTORY_MUSIC, folderName, fileName);
	}

	public static final File getExtStorageMusicFolder(String folderName) {
		return getExtStoragePublicFolder(Environment.DIRECTORY_MUSIC, folderName);
	}

	public static final File getExtStorageNotificationsFile(String folderName, String fileName) {
		return getExtStoragePublicFile(Environment.DIRECTORY_NOTIFICATIONS, folderName, fileName);
	}

	public static final File getExtStorageNotificationsFolder(String folderName) {
		return getExtStoragePublicFolder(Environment.DIRECTORY_NOTIFICATIONS, folderName);
	}

	public static final File getExtStoragePicturesFile(String folderName, String fileName) {
		return getExtStoragePublicFile(Environment.DIRECTORY_PICTURES, folderName, fileName);
	}

	public static final File getExtStoragePicturesFolder(String folderName) {
		return getExtStoragePublicFolder(Environment.DIRECTORY_PICTURES, folderName);
	}

	public static final File getExtStoragePodcastsFile(String folderName, String fileName) {
		return getExtStoragePublicFile(Environment.DIRECTORY_PODCASTS, folderName, fileName);
	}

	public static final File getExtStoragePodcastsFolder(String folderName) {
		return getExtStoragePublicFolder(Environment.DIRECTORY_PODCASTS, folderName);
	}

	/**
	 * Creates the folders but not the file itself.
	 */
	public static final File getExtStoragePublicFile(String folderType, String folderName, String fileName) {
		// For example, DIRECTORY_PICTURES with folder "A" and file "b.png" gives A/b.png inside
		// the public Pictures directory.
		return new File(getExtStoragePublicFolder(folderType, folderName), fileName);
	}

	/**
	 * mkdir() creates just the last path level and its result is ignored, so the returned folder
	 * may not exist.
	 */
	public static final File getExtStoragePublicFolder(String folderType) {
		// getExternalStoragePublicDirectory returns a path whether or not that folder exists, so
		// the check is needed before mkdir.
		File folder = Environment.getExternalStoragePublicDirectory(folderType);
		if (!folder.exists())
			folder.mkdir();
		return folder;
	}

	public static final File getExtStoragePublicFolder(String folderType, String folderName) {
		File folder = getExtStoragePublicFolder(folderType);
		File parentFolder = new File(folder, folderName);
		// mkdir makes only this one level, so a folderName containing a separator, such as "a/b",
		// is created only if "a" already exists.
		if (!parentFolder.exists())
			parentFolder.mkdir();
		return parentFolder;
	}

	public static final File getExtStorageRingtonesFile(String folderName, String fileName) {
		return getExtStoragePublicFile(Environment.DIRECTORY_RINGTONES, folderName, fileName);
	}

	public static final File getExtStorageRingtonesFolder(String folderName) {
		return getExtStoragePublicFolder(Environment.DIRECTORY_RINGTONES, folderName);
	}

	public static String putUnderscoreForSpace(String textValue) {
		// Every space is replaced, not just the first: "my photo 1" gives "my_photo_1".
		return textValue.replace(" ", "_");
	}

	/**
	 * Not an exact inverse of putUnderscoreForSpace. "a_b c" becomes "a_b_c" and then "a b c".
	 */
	public static String putSpaceForUnderscore(String textValue) {
		return textValue.replace("_", " ");
	}
}
