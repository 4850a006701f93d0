/*
 * Result of route resolution: type says which kind of jump to make, and only the fields for that
 * kind are filled while the others stay null. toString prints every field for logging.
 */
package hms.protocol;

import android.app.Activity;

/**
 * 路由信息，包含路由结果信息以及 route, url 解析后的相关信息，做什么类型的跳转以及跳转信息在这里记录
 */
public class RouteInfo {

    /**
     * Integer constants for RouteInfo.type; RouteResolver sets TYPE_NONE when nothing matches.
     */
    public interface RouteType {
        /** 没有目标返回，也不做跳转 */
        public int TYPE_NONE = 0;
        public int TYPE_NATIVE = 1;
        public int TYPE_FLUTTER = 2;
        public int TYPE_RESERVED = 3;

        public int TYPE_WEB = 4;

        public int TYPE_EXTERNAL = 5;
    }

    /**
     * 路由结果类型
     */
    public int type;

    /** 如果存在的话，跳转到一个原生页面 */
    public Class<? extends Activity> nativeClass;

    /** 如果存在的话，跳转到一个 flutter 页面, 这里存储 flutter_page_name */
    public String flutterRoute;

    /** 跳转到 web 页面，打开相应网址 */
    public String webUrl;

    /**
     * Intent action and MIME type for an external jump; RouteResolver fills both for
     * TYPE_EXTERNAL.
     */
    public String externalAction;

    public String externalType;

    @Override
    public String toString() {
        return "RouteInfo{" +
                "type=" + type +
                ", nativeClass=" + nativeClass +
                ", flutterRoute='" + flutterRoute + '\'' +
                ", webUrl='" + webUrl + '\'' +
                ", externalAction='" + externalAction + '\'' +
                ", externalType='" + externalType + '\'' +
                '}';
    }
}
