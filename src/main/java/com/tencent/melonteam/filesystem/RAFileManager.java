package com.tencent.melonteam.filesystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Static file helpers behind RAFile, RAFileStream and the file systems. Failures are reported as
 * false (or null, 0), never thrown.
 */
public class RAFileManager {

	public static File getFileByPath(String filePath) {
		return isSpace(filePath) ? null : new File(filePath);
	}

	public static boolean isFileExists(String filePath) {
		return isFileExists(getFileByPath(filePath));
	}

	public static boolean isFileExists(File file) {
		return file != null && file.exists();
	}

	public static boolean isDir(String dirPath) {
		return isDir(getFileByPath(dirPath));
	}

	public static boolean isDir(File file) {
		return file != null && file.exists() && file.isDirectory();
	}

	/**
	 * The name after the last separator; "" for null.
	 */
	public static String getFileName(File file) {
		return file == null ? "" : file.getName();
	}

	public static long getFileLastModified(File file) {
		return file == null ? -1 : file.lastModified();
	}

	/**
	 * Deletes the old file, if any, then creates an empty one together with its missing parents.
	 */
	public static boolean createFileByDeleteOldFile(File file) {
		if (file == null) return false;
		if (file.exists() && !delete(file)) return false;
		File parent = file.getParentFile();
		if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
		try {
			return file.createNewFile();
		} catch (IOException e) {
			return false;
		}
	}

	public static boolean delete(String path) {
		return delete(getFileByPath(path));
	}

	/**
	 * Deletes a file, or a directory with everything in it. A missing file counts as deleted.
	 */
	public static boolean delete(File file) {
		if (file == null) return false;
		if (!file.exists()) return true;
		if (file.isDirectory()) {
			File[] children = file.listFiles();
			if (children != null) {
				for (File child : children) {
					if (!delete(child)) return false;
				}
			}
		}
		return file.delete();
	}

	/**
	 * The total size of the files under a directory; -1 when it is not one.
	 */
	public static long getDirLength(File dir) {
		if (!isDir(dir)) return -1;
		long len = 0;
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				len += child.isDirectory() ? getDirLength(child) : child.length();
			}
		}
		return len;
	}

	/**
	 * Copies a file, or a directory with its content, over the destination (parents are created).
	 */
	public static boolean copyFile(File src, File dest) {
		if (src == null || dest == null || !src.exists()) return false;
		if (src.equals(dest)) return true;
		if (src.isDirectory()) {
			if (!dest.exists() && !dest.mkdirs()) return false;
			File[] children = src.listFiles();
			if (children != null) {
				for (File child : children) {
					if (!copyFile(child, new File(dest, child.getName()))) return false;
				}
			}
			return true;
		}
		File parent = dest.getParentFile();
		if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
		InputStream in = null;
		try {
			in = new FileInputStream(src);
			return writeStream(in, dest);
		} catch (IOException e) {
			return false;
		} finally {
			closeQuietly(in);
		}
	}

	public static boolean moveFile(File src, File dest) {
		return move(src, dest);
	}

	public static boolean moveDir(File src, File dest) {
		return move(src, dest);
	}

	/**
	 * Renames when it can, else copies and deletes the source.
	 */
	private static boolean move(File src, File dest) {
		if (src == null || dest == null || !src.exists()) return false;
		if (src.equals(dest)) return true;
		if (dest.exists() && !delete(dest)) return false;
		File parent = dest.getParentFile();
		if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
		if (src.renameTo(dest)) return true;
		return copyFile(src, dest) && delete(src);
	}

	/**
	 * The whole content of a file; null when it cannot be read.
	 */
	public static byte[] readFileToBytes(File file) {
		if (file == null || !file.isFile()) return null;
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			byte[] bytes = new byte[(int) file.length()];
			int off = 0;
			int n;
			while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
				off += n;
			}
			return bytes;
		} catch (IOException e) {
			return null;
		} finally {
			closeQuietly(in);
		}
	}

	/**
	 * Replaces the content of the file at filePath with bytes, creating it and its parents.
	 */
	public static boolean writerFile(byte[] bytes, String filePath) {
		File file = getFileByPath(filePath);
		if (bytes == null || file == null) return false;
		File parent = file.getParentFile();
		if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(bytes);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			closeQuietly(out);
		}
	}

	private static boolean writeStream(InputStream in, File dest) throws IOException {
		OutputStream out = new FileOutputStream(dest);
		try {
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
			return true;
		} finally {
			closeQuietly(out);
		}
	}

	private static void closeQuietly(java.io.Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
			}
		}
	}

	private static boolean isSpace(String s) {
		return s == null || s.trim().isEmpty();
	}
}
