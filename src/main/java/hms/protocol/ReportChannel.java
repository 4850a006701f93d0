/*
 * Contract shared by both reporting channels: lifecycle, flushing, two ways to submit data, an
 * account-change notice and a debug switch.
 */
package hms.protocol;

/**
 * @description 上报通道接口，beacon、dc分别实现
 *
 *
 */
public interface ReportChannel<T> {

    void start();

    void stop();

    void flush();

    // 提供外部使用的接口，该接口是为那些非强实时上报的数据
    // 提供数据可达性保证
    void submit(T data);

    // 供用户侧一些强实时的场景使用，无法保证数据可达，如果需要可达请使用
    // submit(T data)接口
    void submitImmediate(T data);

    void onAccountChanged();

    void enableDebug();

}
