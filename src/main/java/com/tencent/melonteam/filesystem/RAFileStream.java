/*
 * Random-access read and write over an existing file, opened "rw" by a private constructor that
 * fails if the file is missing. read, write and seek share one file pointer, so each call
 * continues from where the last one stopped. Errors are printed and reported as -1, or as 0 from
 * size and tell. close releases the handle.
 */
package com.tencent.melonteam.filesystem;

import com.tencent.melonteam.idl.file.IRAFileStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RAFileStream implements IRAFileStream {
	private RandomAccessFile mRandomAccessFile;


	private RAFileStream(String path) throws FileNotFoundException {

		File file = RAFileManager.getFileByPath(path);
		// The existence check comes first because "rw" mode would otherwise create a missing file.
		if (file == null || !file.exists()) {
			throw new FileNotFoundException("file not find");
		}

		try {
			mRandomAccessFile = new RandomAccessFile(file, "rw");
		} catch (FileNotFoundException e) {

			throw e;
		}

	}

	/**
	 * 从文件中读取指定的字节数，读到缓冲区中。
	 * 如果读取成功，返回实际读取的字节数（即实际读了多少个字节，就返回多少），
	 * 如果文件为空则返回0，失败返回-1。
	 *
	 * @param buffer
	 * @param len
	 * @return 输出流结束的时候返回-1，否则返回实际读取的字节数
	 * <p>
	 * RandomAccessFile的read()方法的返回值，是返回成功读到buffer中的字节数，如果当前已经到文件的末尾，则返回-1
	 */
	@Override
	public long read(byte[] buffer, long len) {
		if (buffer == null || len <= 0) {
			return 0;
		}
		try {
			if (mRandomAccessFile != null) {

				// An empty file gives 0 instead of the -1 that end of file gives below.
				if (mRandomAccessFile.length() == 0) {
					return 0;
				}
				// Reads at most min(len, buffer.length) bytes into the start of buffer; with len
				// 100 and a 64-byte buffer, at most 64 bytes are read.
				return mRandomAccessFile.read(buffer, 0, (int) Math.min(len, buffer.length));
			} else {
				return -1;
			}
		} catch (IOException e) {

			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * 把指定的字节数的数据写入到文件当中
	 * 写成功返回写入的长度，失败返回-1
	 * <p>
	 * 在Java API中，OutputStream的write(byte[] b)方法的返回值为空，就是说，并未告诉你实际写了多少个字节。
	 * 在这里返回值len的作用只是验证了我们输入的参数的有效性，
	 * 而不是指示实际写出了多少个字节。
	 *
	 * @param buffer
	 * @param len
	 */
	@Override
	public long write(byte[] buffer, long len) {
		if (buffer == null || len <= 0 || buffer.length == 0) {
			return 0;
		}

		// Example: len 100 with a 40-byte buffer writes 40 bytes and returns 40.
		int writeLen = (int) len;
		if (buffer.length < len) {
			//写入的字节长度超过了缓冲区的最大长度，设置为缓冲区的长度
			writeLen = buffer.length;
		}
		try {
			if (mRandomAccessFile != null) {
				mRandomAccessFile.write(buffer, 0, writeLen);
				return writeLen;
			}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * * 指定seek 到文件的位置
	 *
	 * @param position
	 * @return 成功返回 移动后的位置 失败 返回-1
	 */
	@Override
	public long seek(long position) {
		try {
			if (mRandomAccessFile != null) {
				long fileLen = mRandomAccessFile.length();
				// Out-of-range positions are clamped: with a 10-byte file, seek(25) lands at 10
				// and seek(-3) at 0.
				if (position < 0) {
					position = 0;
				} else if (position > fileLen) {
					position = fileLen;
				}

				mRandomAccessFile.seek(position);

				return mRandomAccessFile.getFilePointer();
			} else {
				return -1;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return -1;
	}

	@Override
	public long size() {
		try {
			return mRandomAccessFile.length();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// An I/O failure gives 0, which looks the same as an empty file.
		return 0;
	}

	/**
	 * 返回 文件的当前指针位置.
	 */
	@Override
	public long tell() {
		try {
			if (mRandomAccessFile != null) {
				return mRandomAccessFile.getFilePointer();
			}
		} catch (IOException e) {

			e.printStackTrace();
		}

		// On failure this returns 0, which is the same value as the start of the file.
		return 0;
	}

	/**
	 * 关闭
	 */
	@Override
	public void close() {
		try {
			if (mRandomAccessFile != null) {

				mRandomAccessFile.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
