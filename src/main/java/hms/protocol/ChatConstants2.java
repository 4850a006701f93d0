package hms.protocol;

/**
 * 会话类型常量定义
 */
public interface ChatConstants2
{
    /**
     * 群消息类型前缀
     */
    public static final String GROUP_KEY = "qun";

}
