/*
 * Server stand-in (see WnsServer), part "richmedia": fresh download addresses of stored media by
 * id (VoiceChat.GetUrlById), one per resolution.
 */
package server;

import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdReq;
import com.tencent.melonteam.framework.chat.pb.url_adapt.GetUrlByIdRsp;

import java.util.HashMap;
import java.util.Map;

public class MediaCommands implements WnsServer.CommandSet {
    public static final int NOT_FOUND = 404;

    /** The stored media: id -> resolution value -> current address. */
    public static class Media {
        public final Map<String, Map<Integer, String>> urls = new HashMap<>();

        public synchronized void put(String id, int reso, String url) {
            urls.computeIfAbsent(id, k -> new HashMap<>()).put(reso, url);
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register("VoiceChat.GetUrlById", call -> {
            GetUrlByIdReq req = SocialCommands.decode(GetUrlByIdReq.ADAPTER, call.body);
            Map<Integer, String> urls;
            Media media = call.state(Media.class);
            synchronized (media) {
                urls = media.urls.get(req.id);
            }
            if (urls == null) {
                throw new Fault(NOT_FOUND, "no media " + req.id);
            }
            return GetUrlByIdRsp.ADAPTER.encode(new GetUrlByIdRsp(new HashMap<>(urls), new HashMap<>(), 0));
        });
    }
}
