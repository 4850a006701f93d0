/*
 * Maps a RASysType to a file system; the local case and the default both return a new
 * LocalFileSystem on each call.
 */
package com.tencent.melonteam.filesystem;

import com.tencent.melonteam.idl.file.IRAFileSystem;
import com.tencent.melonteam.idl.file.RASysType;

/**
 * 对应不同的文件系统 ，暂时只实现了本地文件系统
 */
public class FileSystemFactory {


	public IRAFileSystem createFilesystem(RASysType type) {

		switch (type) {
			case SYS_TYPE_LOCAL:
				return new LocalFileSystem();
			default:
				return new LocalFileSystem();
		}
	}
}
