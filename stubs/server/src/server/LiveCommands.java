/*
 * Server stand-in (see WnsServer), part "live": each account's wallet (balances and bills), the
 * gift catalogue and sending gifts (GetBeautyVideoBalance, GetBillRecords, TestMidasPresent,
 * GetGiftInfoList, SendGift, DoGetNewUserGiftPackage, once the account has bound a phone). Each
 * gift's animation package (a zip with its default.pag) is stored on the file server stand-in
 * when the catalogue is first asked for; the gift carries its address and md5. A sent gift earns
 * its receiver its price (a fish gift as income in canned fish, counted in hundredths; a shrimp
 * gift as reward in shrimp), and the receiver is told with a push (app id PUSH_GIFT, a
 * SendGiftPushMsg in its busibuff).
 */
package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import hms.protocol.BalanceType;
import hms.protocol.BeautyVideoGift;
import hms.protocol.GetBeautyVideoBalanceRsp;
import hms.protocol.GetBillRecordsReq;
import hms.protocol.GetBillRecordsRsp;
import hms.protocol.GetGiftInfoListRsp;
import hms.protocol.NewUserGiftPackageRsp;
import hms.protocol.PageInfo;
import hms.protocol.Price;
import hms.protocol.PushPayload;
import hms.protocol.SendGiftPushMsg;
import hms.protocol.SendGiftReq;
import hms.protocol.SendGiftRsp;
import hms.protocol.TestMidasPresentReq;
import hms.protocol.TestMidasPresentRsp;
import hms.protocol.UserBillRecord;

public class LiveCommands implements WnsServer.CommandSet {

    /** Business error of a gift that the balance cannot pay for. */
    public static final int ERROR_BALANCE_NOT_ENOUGH = -13110;
    public static final int ERROR_NO_SUCH_GIFT = -13111;
    public static final int ERROR_PACKAGE_TAKEN = -13112;
    public static final int ERROR_PHONE_NOT_BOUND = -13113;
    static final int BILL_PAGE_SIZE = 20;
    /** What the newbie package holds: shrimp, to spend on the free-shrimp gifts. */
    static final int NEWBIE_SHRIMP = 10;
    static final String PUSH_GIFT = "1000592011";

    /** Balances and bills of each account. */
    public static class Wallets {
        public final Map<String, Map<Integer, Integer>> balances = new HashMap<>();
        public final Map<String, List<UserBillRecord>> bills = new HashMap<>();
        public final Map<String, Boolean> newbieTaken = new HashMap<>();
        long billNo = 1000;

        public synchronized Map<Integer, Integer> balance(String uid) {
            return balances.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        }

        /** Adds amount (may be negative) to the balance of the type and writes a bill for it. */
        public synchronized String change(String uid, BalanceType type, int amount, String title) {
            balance(uid).merge(type.getValue(), amount, Integer::sum);
            bills.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, new UserBillRecord.Builder()
                    .setTitle(title)
                    .setCreateTime(System.currentTimeMillis() / 1000)
                    .setBalanceType(type)
                    .setCost((amount > 0 ? "+" : "") + amount)
                    .build());
            return "bill" + (++billNo);
        }
    }

    /** The gifts on offer. */
    public static class Gifts {
        public final Map<Integer, BeautyVideoGift> byId = new LinkedHashMap<>();

        public Gifts() {
            add(1, "Rose", BalanceType.BalanceShrimp, 1, true);
            add(2, "Heart", BalanceType.BalanceSmallFish, 10, false);
            add(3, "Rocket", BalanceType.BalanceSmallFish, 100, false);
        }

        void add(int id, String name, BalanceType type, int price, boolean free) {
            byId.put(id, (BeautyVideoGift) new BeautyVideoGift.Builder()
                    .giftId(id).name(name).isFree(free).isMultiple(true)
                    .price(new Price.Builder().setBalanceType(type).setValue(price).build())
                    .senderNobleIncr(price).receiverCharismaIncr(price)
                    .reportName(name.toLowerCase())
                    .buildMessage());
        }

        /** The gifts, each with its package stored on the file server (once). */
        synchronized List<BeautyVideoGift> stored() throws Fault {
            for (Map.Entry<Integer, BeautyVideoGift> entry : byId.entrySet()) {
                BeautyVideoGift gift = entry.getValue();
                if (gift.sourceUrl != null) {
                    continue;
                }
                try {
                    byte[] zipped = MaterialCommands.zip("default.pag", gift.name);
                    entry.setValue(gift.newBuilder()
                            .sourceUrl(MaterialCommands.upload("gift" + gift.giftId + ".zip", zipped))
                            .md5(MaterialCommands.md5(zipped)).buildMessage());
                } catch (IOException e) {
                    throw new Fault(MaterialCommands.UPLOAD_FAILED, "cannot store gift " + gift.giftId + ": " + e.getMessage());
                }
            }
            return new ArrayList<>(byId.values());
        }
    }

    @Override
    public void register(WnsServer server) {
        server.register("BeautyVideoService.GetBeautyVideoBalance", call -> {
            String uid = call.requireAccount().uid;
            Wallets wallets = call.state(Wallets.class);
            synchronized (wallets) {
                return GetBeautyVideoBalanceRsp.ADAPTER.encode(new GetBeautyVideoBalanceRsp.Builder()
                        .setIsNewUser(!wallets.newbieTaken.containsKey(uid))
                        .setBalanceInfo(new HashMap<>(wallets.balance(uid)))
                        .buildMessage());
            }
        });
        server.register("BeautyVideoService.GetBillRecords", call -> {
            String uid = call.requireAccount().uid;
            GetBillRecordsReq req = GetBillRecordsReq.ADAPTER.decode(call.body);
            Wallets wallets = call.state(Wallets.class);
            int from = 0;
            if (req.pageInfo != null && req.pageInfo.offset != null && !req.pageInfo.offset.isEmpty()) {
                from = Integer.parseInt(req.pageInfo.offset);
            }
            synchronized (wallets) {
                List<UserBillRecord> all = wallets.bills.getOrDefault(uid, Collections.emptyList());
                int to = Math.min(all.size(), from + BILL_PAGE_SIZE);
                List<UserBillRecord> page = new ArrayList<>(all.subList(Math.min(from, to), to));
                return GetBillRecordsRsp.ADAPTER.encode(new GetBillRecordsRsp.Builder()
                        .setPageInfo(new PageInfo.PageInfoBuilder().setTotalNum(all.size())
                                .setOffset(String.valueOf(to)).setHasMore(to < all.size()).buildPageInfo())
                        .setRecords(page)
                        .buildMessage());
            }
        });
        server.register("BeautyVideoService.TestMidasPresent", call -> {
            String uid = call.requireAccount().uid;
            TestMidasPresentReq req = TestMidasPresentReq.ADAPTER.decode(call.body);
            BalanceType type = req.balance_type == null ? BalanceType.BalanceSmallFish : req.balance_type;
            int amount = req.number == null ? 0 : req.number;
            Wallets wallets = call.state(Wallets.class);
            synchronized (wallets) {
                String billNo = wallets.change(uid, type, amount, "Present");
                return TestMidasPresentRsp.ADAPTER.encode(new TestMidasPresentRsp(billNo, new HashMap<>(wallets.balance(uid))));
            }
        });
        server.register("BeautyVideoService.DoGetNewUserGiftPackage", call -> {
            String uid = call.requireAccount().uid;
            if (call.requireAccount().phone == null) {
                throw new Fault(ERROR_PHONE_NOT_BOUND, "the newbie package goes to a bound phone");
            }
            Wallets wallets = call.state(Wallets.class);
            synchronized (wallets) {
                if (wallets.newbieTaken.containsKey(uid)) {
                    throw new Fault(ERROR_PACKAGE_TAKEN, "the newbie package was taken");
                }
                wallets.newbieTaken.put(uid, true);
                wallets.change(uid, BalanceType.BalanceShrimp, NEWBIE_SHRIMP, "Newbie package");
                return NewUserGiftPackageRsp.ADAPTER.encode(new NewUserGiftPackageRsp.Builder()
                        .setBalanceInfo(new HashMap<>(wallets.balance(uid))).build());
            }
        });
        server.register("BeautyVideoService.GetGiftInfoList", call -> {
            Gifts gifts = call.state(Gifts.class);
            return GetGiftInfoListRsp.ADAPTER.encode(new GetGiftInfoListRsp.Builder()
                    .setGiftInfoList(gifts.stored()).buildMessage());
        });
        server.register("BeautyVideoService.SendGift", call -> {
            String uid = call.requireAccount().uid;
            SendGiftReq req = SendGiftReq.ADAPTER.decode(call.body);
            BeautyVideoGift gift = req.giftId == null ? null : call.state(Gifts.class).byId.get(req.giftId);
            if (gift == null || req.receiver == null || req.receiver.isEmpty()) {
                throw new Fault(ERROR_NO_SUCH_GIFT, "no such gift or receiver");
            }
            int number = req.number == null || req.number < 1 ? 1 : req.number;
            int cost = gift.price.value * number;
            BalanceType type = gift.price.balanceType;
            Wallets wallets = call.state(Wallets.class);
            synchronized (wallets) {
                if (wallets.balance(uid).getOrDefault(type.getValue(), 0) < cost) {
                    throw new Fault(ERROR_BALANCE_NOT_ENOUGH, "balance not enough");
                }
                String billNo = wallets.change(uid, type, -cost, "Sent " + gift.name + " x" + number);
                boolean shrimp = type == BalanceType.BalanceShrimp;
                wallets.change(req.receiver, shrimp ? type : BalanceType.BalanceCannedFish, shrimp ? cost : cost * 100,
                        "Received " + gift.name + " x" + number);
                PushPayload push = new PushPayload();
                push.put("appid", PUSH_GIFT);
                push.put("busibuff", java.util.Base64.getEncoder().encodeToString(SendGiftPushMsg.ADAPTER.encode(
                        new SendGiftPushMsg(billNo, uid, req.receiver, gift, number, (float) cost, null,
                                gift.senderNobleIncr * number, null, null, gift.receiverCharismaIncr * number))));
                call.server.push(req.receiver, push.encode());
                Integer roomId = call.state(RoomCommands.Rooms.class).roomOf.get(uid);
                if (roomId != null) {
                    call.state(RoomCommands.CallGifts.class).add(roomId, uid, gift, req.receiver, number);
                }
                return SendGiftRsp.ADAPTER.encode(new SendGiftRsp.Builder()
                        .setBillno(billNo)
                        .setBalanceInfo(new HashMap<>(wallets.balance(uid)))
                        .setNobleValueIncr(gift.senderNobleIncr * number)
                        .setReceiverCharismaValueIncr(gift.receiverCharismaIncr * number)
                        .build());
            }
        });
    }
}
