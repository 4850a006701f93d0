/*
 * Local-disk file system that uses AbstractFileSystem's path handling unchanged.
 */
package com.tencent.melonteam.filesystem;

/**
 * 本地文件系统
 */
public class LocalFileSystem extends AbstractFileSystem {

	public LocalFileSystem() {
		super();
	}


}
