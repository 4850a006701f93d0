/*
 * liveList opens the live tab with a showLiveProfile action and adds the uid query value only when
 * it is non-empty. It starts through MainActivity.start, which needs the context to be an
 * Activity. masquerade opens an openMasquerade action on the live tab: a running MainActivity
 * receives it through handleNewIntent, and any other context starts it as a new activity. A null
 * path returns false without reaching the parent.
 */
package hms.protocol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.videocall.main.view.MainActivity;
import com.tencent.videocall.main.viewmodel.ActivityIntentBuilder;
import com.tencent.videocall.main.viewmodel.MainTabs;

/**
 * The router lowercases hosts, so this handler's key is stranger, the same as
 * StrangerJumpHandler's: it takes the live list and masquerade paths and hands the others to
 * StrangerJumpHandler (the route table).
 */
public class StrangerMatchJumpHandler extends StrangerJumpHandler {

    public static final String TAG = "StrangerMatchJump";
    private static final String HOST = "Stranger";

    @Override
    protected boolean handle(Context context, Uri uri) {
        String path = uri.getPath();
        if (path == null) return false;
        // A switch on a String compares with equals, so matching is exact and case-sensitive;
        // /LiveList goes to the parent route instead.
        switch (path) {
            case "/liveList":
                Intent intent = new ActivityIntentBuilder(ProfileSource.PUSH)
                        .withTab(MainTabs.MainTab.TAB_LIVE).build()
                        .putExtra("action", "showLiveProfile");
                String data = uri.getQueryParameter("uid");
                if (!TextUtils.isEmpty(data)) {
                    intent.putExtra("uid", data);
                }
                MainActivity.start((Activity) context, intent);
                return true;
            case "/masquerade":
                Intent intentMasqurade = new ActivityIntentBuilder(ProfileSource.MASQUERADE)
                        .withTab(MainTabs.MainTab.TAB_LIVE).build()
                        .putExtra("action", "openMasquerade");

                if (context instanceof MainActivity) {
                    ((MainActivity) context).handleNewIntent(intentMasqurade);
                } else {
                    context.startActivity(intentMasqurade);
                }
                // Neither branch sets the login flag that the parent route adds.
                return true;
        }
        return super.handle(context, uri);
    }

    @Override
    protected String getHost() {
        return HOST;
    }
}
