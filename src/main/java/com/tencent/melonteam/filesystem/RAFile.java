/*
 * Wraps one java.io.File and implements IRAFile on it, mostly by delegating to RAFileManager. copy
 * and move treat a target as a directory when it already exists as one, or when it is missing and
 * ends in "/"; the missing directory is then created. The source is placed inside that directory
 * under its own name. Path getters return null for a missing file, while size throws.
 * openFileStream builds an RAFileStream through its private constructor and returns null if that
 * fails.
 */
package com.tencent.melonteam.filesystem;

import com.tencent.melonteam.idl.file.IRAFile;
import com.tencent.melonteam.idl.file.IRAFileStream;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

public class RAFile implements IRAFile {
	private File mFile;

	public RAFile(String path) {
		mFile = new File(path);
	}


	@Override
	public boolean create() {
		return RAFileManager.createFileByDeleteOldFile(mFile);
	}

	@Override
	public boolean delete() {
		return RAFileManager.delete(mFile);
	}

	@Override
	public boolean exists() {
		return RAFileManager.isFileExists(mFile);
	}

	@Override
	public boolean makedir() {
		// mkdirs also creates missing parents, and returns false when the directory already
		// exists.
		return mFile != null && mFile.mkdirs();
	}

	@Override
	public boolean copy(String newPath) {
		File destinationFile = RAFileManager.getFileByPath(newPath);
		// A missing source or an unresolvable target gives false before any file is touched.
		if (mFile == null || !mFile.exists() || destinationFile == null) {
			return false;
		}

		if (destinationFile.exists()) {
			// An existing target with the same path string as the source counts as an already
			// finished copy.
			if (mFile.equals(destinationFile)) {
				return true;
			}
		} else {
			if (newPath.endsWith("/")) {
				// 需要创建文件夹才行
				if (!destinationFile.mkdirs()) {
					return false;
				}
			}
		}

		// newPath是文件夹，那么应该在文件夹下创建mFile
		if (destinationFile.isDirectory()) {
			String fileName = mFile.getName();
			String newFilePath = destinationFile.getAbsolutePath() + File.separator + fileName;
			destinationFile = new File(newFilePath);
			return RAFileManager.copyFile(mFile, destinationFile);
		} else {
			return RAFileManager.copyFile(mFile, destinationFile);
		}

	}

	@Override
	public boolean move(String newPath) {
		File destinationFile = RAFileManager.getFileByPath(newPath);
		if (mFile == null || !mFile.exists() || destinationFile == null) {
			return false;
		}

		if (destinationFile.exists()) {
			// Same path as the source means there is nothing to move, so this reports success.
			if (mFile.equals(destinationFile)) {
				return true;
			}
		}

		// 文件移动
		if (mFile.isFile()) {

			if (!destinationFile.exists()) {
				if (newPath.endsWith("/")) {
					// 需要创建文件夹才行
					if (!destinationFile.mkdirs()) {
						return false;
					}
				}
			}

			// A directory target, whether it existed or was just created above, receives the file
			// under its own name.
			if (destinationFile.isDirectory()) {
				String fileName = mFile.getName();
				String newFilePath = destinationFile.getAbsolutePath() + File.separator + fileName;
				destinationFile = new File(newFilePath);
			}

			return RAFileManager.moveFile(mFile, destinationFile);
		} else {
			// 文件夹移动

			String fileName = mFile.getName();

			// Directory moves always end up as a child named after the source. Example: moving
			// /a/d to a missing /b/e gives /b/d, with /b created if needed, and moving /a/d onto
			// the file /b/f.txt also gives /b/d.
			String destinationFilePath;
			if (destinationFile.exists()) {
				if (destinationFile.isDirectory()) {
					// 目的文件夹已经存在，在目的文件夹下创建一个子文件夹
					destinationFilePath = destinationFile.getAbsolutePath() + File.separator + fileName;
				} else {
					// 目的文件是一个文件，改成在目的文件的父文件夹下创建一个子文件夹
					destinationFilePath = destinationFile.getParentFile().getAbsolutePath() + File.separator + fileName;
				}
			} else {
				// 目的路径不存在，可能是一个文件，可能是一个文件夹
				if (newPath.endsWith("/")) {
					// 目的路径是一个不存在的文件夹
					if (!destinationFile.mkdirs()) {
						return false;
					}
					destinationFilePath = destinationFile.getAbsolutePath() + File.separator + fileName;
				} else {
					// 目的路径不以/结尾，要判断目的路径的父路径是否存在，不存在则创建目的路径的父路径
					File destinationFileParent = destinationFile.getParentFile();
					if (destinationFileParent.exists()) {
						destinationFilePath = destinationFileParent.getAbsolutePath() + File.separator + fileName;
					} else {
						if (!destinationFileParent.mkdirs()) {
							return false;
						}

						destinationFilePath = destinationFileParent.getAbsolutePath() + File.separator + fileName;
					}
				}
			}

			destinationFile = new File(destinationFilePath);

			return RAFileManager.moveDir(mFile, destinationFile);
		}
	}

	@Override
	public String getPath() {
		// The getters below return null when the file is missing, so callers must check for null
		// before using the result.
		if (mFile != null && mFile.exists()) {
			return mFile.getAbsolutePath();
		}
		return null;
	}

	@Override
	public String getParent() {
		if (mFile != null && mFile.exists()) {
			return mFile.getParent();
		}
		return null;
	}

	@Override
	public String getName() {
		if (mFile != null && mFile.exists()){
			return mFile.getName();
		}
		return null;
	}

	@Override
	public long size() {
		if (mFile == null || !mFile.exists()) {
			// Unlike the getters, size throws for a missing file instead of returning a sentinel.
			throw new NullPointerException("file not exist");
		}
		if (mFile.isFile()) {
			return mFile.length();
		} else {
			return RAFileManager.getDirLength(mFile);
		}
	}

	@Override
	public ArrayList<IRAFile> listFiles() {

		// A non-directory gives null, while a directory that is empty or cannot be listed gives an
		// empty list.
		if (!isDirectory()) {
			return null;
		}

		ArrayList<IRAFile> fileArrays = new ArrayList<>();
		File[] fileList = mFile.listFiles();
		if (fileList == null || fileList.length == 0) {
			return fileArrays;
		}
		for (File file : fileList) {
			// Each child becomes its own RAFile keyed by its absolute path.
			RAFile raFile = new RAFile(file.getAbsolutePath());
			fileArrays.add(raFile);
		}

		return fileArrays;
	}

	@Override
	public boolean isDirectory() {

		return  RAFileManager.isDir(mFile);
	}

	@Override
	public byte[] readAllBytes() {
		return RAFileManager.readFileToBytes(mFile);
	}

	@Override
	public boolean writeAllBytes(byte[] bytes) {
		return RAFileManager.writerFile(bytes, mFile.getAbsolutePath());
	}

	@Override
	public long getLastModifiedTime() {
		return RAFileManager.getFileLastModified(mFile);
	}

	@Override
	public long getCreateTime() {
		// Creation and access times are not tracked, so these two getters always return -1.
		return  -1;
	}

	@Override
	public long getLastAccessTime() {
		return -1;
	}

	@Override
	public IRAFileStream openFileStream() {

		return getRAFileStream(mFile.getAbsolutePath());
	}

	private RAFileStream getRAFileStream(String path) {
		Class personClz = null;
		RAFileStream klass = null;
		try {
			// The RAFileStream constructor is private, so it is reached by reflection. Any
			// failure, such as a missing file, is printed and leads to a null return.
			personClz = Class.forName("com.tencent.melonteam.filesystem.RAFileStream");

			Constructor declardcontrl = personClz.getDeclaredConstructor(String.class);
			declardcontrl.setAccessible(true);
			klass = (RAFileStream) declardcontrl.newInstance(path); //调用私有有参构造方法
		} catch (Exception e) {
			e.printStackTrace();
		}

		return klass;
	}
}
