package com.tencent.melonteam.idl.file;

/**
 \c 文件系统接口
 */
public interface IRAFileSystem {
    /**
    * 文件系统初始化，该方法会进行目录结构的初始化，如果出错，该方法返回 false
    * @param iabasepath 文件系统基础目录
    * @return 初始化结果，如果失败，事务无法继续执行，只能重新初始化文件系统
    */
    boolean init(String iabasepath);
    /**
    * 反初始化文件系统, 请不要在多线程情况下调用,这个动作会删除相关内存数据
    */
    void uninit();
    /**
    * 删除文件系统相关数据，会删除文件系统基础目录下所有文件
    */
    void delete();
    /**
    * 通过相对路径打开文件
    * @param iarelativepath 相对路径，相对于文件系统基础目录
    * @return 打开的文件
    */
    IRAFile openFile(String iarelativepath);
    /**
    * 设置额外的参数
    * @param iaextraid 额外参数 ID
    * @param iaextrainfo 额外参数信息
    */
    void setExtraParam(String iaextraid, String iaextrainfo);
}
