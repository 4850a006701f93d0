/*
 * Server stand-in (see WnsServer), part "social": the red points of each account
 * (GetRedPoint, DoReportRedPoint, DoClearRedPoint).
 */
package server;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import hms.protocol.ClearFlag;
import hms.protocol.DoClearRedPointReq;
import hms.protocol.DoClearRedPointRsp;
import hms.protocol.DoReportRedPointReq;
import hms.protocol.DoReportRedPointRsp;
import hms.protocol.GetRedPointRsp;
import hms.protocol.RedPointContent;
import hms.protocol.RedPointInfo;
import hms.protocol.RedPointShow;
import hms.protocol.RedPointStatus;

public class RedPointCommands implements WnsServer.CommandSet {

    /** The red points of each account: uid -> type -> id -> count, and the badge each reported. */
    public static class RedPoints {
        public final Map<String, Map<String, Map<String, Integer>>> byUid = new HashMap<>();
        public final Map<String, Long> reportedBadge = new HashMap<>();
        long clock = 1000;

        /** Adds count red points of the type under the id for the account. */
        public synchronized void add(String uid, String type, String id, int count) {
            byUid.computeIfAbsent(uid, k -> new LinkedHashMap<>()).computeIfAbsent(type, k -> new LinkedHashMap<>())
                    .merge(id, count, Integer::sum);
        }

        /** Whether the account's red point of the type stands under the id (a message of that type is unread). */
        public synchronized boolean has(String uid, String type, String id) {
            return byUid.getOrDefault(uid, new HashMap<>()).getOrDefault(type, new HashMap<>()).containsKey(id);
        }

        /** Clears the account's red points of the type under the ids (all of the type for null); returns the count left. */
        public synchronized int clear(String uid, String type, Collection<String> ids) {
            Map<String, Integer> points = byUid.getOrDefault(uid, new HashMap<>()).getOrDefault(type, new HashMap<>());
            points.keySet().removeIf(id -> ids == null || ids.contains(id));
            int remain = 0;
            for (int c : points.values()) {
                remain += c;
            }
            return remain;
        }

        synchronized int total(String uid) {
            int sum = 0;
            for (Map<String, Integer> ids : byUid.getOrDefault(uid, new HashMap<>()).values()) {
                for (int c : ids.values()) {
                    sum += c;
                }
            }
            return sum;
        }

        synchronized long tick() {
            return ++clock;
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register("BeautyVideoService.GetRedPoint", call -> {
            String uid = call.requireAccount().uid;
            RedPoints points = call.state(RedPoints.class);
            Map<String, RedPointInfo> groups = new LinkedHashMap<>();
            synchronized (points) {
                for (Map.Entry<String, Map<String, Integer>> type : points.byUid.getOrDefault(uid, new HashMap<>()).entrySet()) {
                    Map<String, RedPointShow> infos = new LinkedHashMap<>();
                    for (Map.Entry<String, Integer> id : type.getValue().entrySet()) {
                        infos.put(id.getKey(), new RedPointShow(RedPointStatus.ShowCount, id.getValue(),
                                new RedPointContent(String.valueOf(id.getValue()), "")));
                    }
                    groups.put(type.getKey(), new RedPointInfo(infos));
                }
            }
            return GetRedPointRsp.ADAPTER.encode(new GetRedPointRsp(groups, (long) points.total(uid), points.tick()));
        });
        server.register("BeautyVideoService.DoReportRedPoint", call -> {
            String uid = call.requireAccount().uid;
            DoReportRedPointReq req = SocialCommands.decode(DoReportRedPointReq.ADAPTER, call.body);
            RedPoints points = call.state(RedPoints.class);
            points.reportedBadge.put(uid, req.redPointCount == null ? 0L : req.redPointCount);
            return DoReportRedPointRsp.ADAPTER.encode(new DoReportRedPointRsp(points.tick()));
        });
        // The app sends the type as busiId and the ids to clear as idList (all of the type with
        // flag All); the reply carries the count that remains for the type in ret.
        server.register("BeautyVideoService.DoClearRedPoint", call -> {
            String uid = call.requireAccount().uid;
            DoClearRedPointReq req = SocialCommands.decode(DoClearRedPointReq.ADAPTER, call.body);
            RedPoints points = call.state(RedPoints.class);
            int remain = points.clear(uid, req.busiId, req.flag == ClearFlag.All ? null : req.idList);
            return DoClearRedPointRsp.ADAPTER.encode(new DoClearRedPointRsp(remain, points.tick()));
        });
    }
}
