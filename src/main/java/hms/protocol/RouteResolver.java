/*
 * Maps a route string to a RouteInfo by trying three sources in a fixed order: the native activity
 * table, then the known flutter page paths, then a small set of named web and external routes. The
 * first match wins, so a route present in RouteTable never resolves to a flutter page. An unknown
 * route gives a RouteInfo with TYPE_NONE rather than null.
 */
package hms.protocol;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.tencent.rapidapp.route.processor.RARouteRoot;

@RARouteRoot
public class RouteResolver {

    static final String TAG = "RouteResolver";
    private static RouteResolver instance;

    private RouteResolver(){
    }
    /**
     * Creates the single resolver lazily on the first call, checking again inside the lock so that
     * concurrent first calls build only one.
     */
    public static RouteResolver getInstance(){
        if(instance == null){
            synchronized(RouteResolver.class){
                if(instance == null){
                    instance = new RouteResolver();
                }
            }
        }
        return instance;
    }

    @NonNull
    public RouteInfo resolve(String route) {
        RouteInfo routeInfo = new RouteInfo();
        Class<? extends Activity> clazz = RouteTable.getRoutes().get(route);
        if (clazz != null) {
            routeInfo.type = RouteInfo.RouteType.TYPE_NATIVE;
            routeInfo.nativeClass = clazz;
        } else {
            if (PagePaths.getPagePaths().contains(route)) {
                //pageRoute
                routeInfo.type = RouteInfo.RouteType.TYPE_FLUTTER;
                routeInfo.flutterRoute = route;
            } else {
                // A string switch on a null route throws NullPointerException, so callers must
                // pass a non-null route unless an earlier lookup matches it.
                switch (route) {
                    case "OfficialSite":
                        routeInfo.type = RouteInfo.RouteType.TYPE_WEB;
                        routeInfo.webUrl = "https://official.example/";
                        break;
                    case "selectPicture":
                        routeInfo.type = RouteInfo.RouteType.TYPE_EXTERNAL;
                        // This is the value of the Intent.ACTION_PICK constant, so consumers
                        // must compare against that constant.
                        routeInfo.externalAction = Intent.ACTION_PICK;
                        // Image MIME wildcard paired with the pick action.
                        routeInfo.externalType = "image/*";
                        break;
                    default:
                        routeInfo.type = RouteInfo.RouteType.TYPE_NONE;
                        break;
                }
            }
        }

        return routeInfo;
    }
}
