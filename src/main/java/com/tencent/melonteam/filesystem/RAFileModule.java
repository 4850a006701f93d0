package com.tencent.melonteam.filesystem;

import com.tencent.melonteam.idl.file.IRAFileModule;
import com.tencent.melonteam.idl.file.IRAFileSystem;
import com.tencent.melonteam.idl.file.RASysType;

/**
 * 文件系统工厂生产类
 */
public class RAFileModule implements IRAFileModule {

	private FileSystemFactory fileSystemFactory = new FileSystemFactory();

	public RAFileModule() {
	}

	@Override
	public IRAFileSystem createFileSystem(RASysType type) {

		// The requested type is not used. The factory is always asked for SYS_TYPE_LOCAL, so every
		// call returns a new local file system.
		return fileSystemFactory != null ? fileSystemFactory.createFilesystem(RASysType.SYS_TYPE_LOCAL) : null;
	}
}
