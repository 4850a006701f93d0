/*
 * Keeps one root directory for a file system and resolves names under it. init normalizes and
 * stores the root and reports whether it exists. openFile builds an RAFile for root plus name.
 * uninit resets the root to "/". delete removes the whole root through RAFileManager.
 */
package com.tencent.melonteam.filesystem;

import android.text.TextUtils;

import com.tencent.melonteam.idl.file.IRAFile;
import com.tencent.melonteam.idl.file.IRAFileSystem;

import java.io.File;

/**
 * RA文件系统抽象类
 */
public abstract class AbstractFileSystem implements IRAFileSystem {

	private  String            basePath = "/";

	public AbstractFileSystem() {
	}

	@Override
	public boolean init(String path) {

		this.basePath = normalize(path);
		File f = new File(basePath);
		return f.exists();
	}

	@Override
	public void setExtraParam(String k, String v) {

	}

	@Override
	public void uninit() {
		this.basePath = "/";
	}

	@Override
	public void delete() {

		// The root is also the reset value, so delete before init or after uninit removes nothing.
		if (("/").equals(this.basePath)) return;

		RAFileManager.delete(this.basePath);
	}

	@Override
	public IRAFile openFile(String name) {

		if( TextUtils.isEmpty(name)) {
			throw new NullPointerException();
		}

		// An empty or null name throws above; otherwise doubled separators from the join are
		// merged by normalize.
		String path = basePath + File.separator + name;
		path = normalize(path);

		return new RAFile(path);
	}

	// 合并连续的'/'，并去掉末尾的'/'
	public String normalize(String src) {

		// Example: "a//b/" keeps a, /, b and / (the second slash is skipped), then drops the
		// trailing slash, giving "a/b"; a lone "/" stays unchanged.
		int l = src.length();
		char[] chars = src.toCharArray();
		int l2 = 0;
		char last = 0;

		int i = 0;
		while (i < l) {
			char c = chars[i];
			if ( c != '/' || last !='/') {
				chars[l2] = c;
				++l2;
			}

			++i;
			last = c;
		}

		if (last == '/' && l > 1) {
			--l2;
		}

		return l2 == l ? src : new String(chars,0, l2);
	}
}
