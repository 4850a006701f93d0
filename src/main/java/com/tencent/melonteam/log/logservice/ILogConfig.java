/*
 * Configuration handed to `ILogService.logInit`, identified by a config id.
 */
package com.tencent.melonteam.log.logservice;

public interface ILogConfig {
    String getConfigId();
}
