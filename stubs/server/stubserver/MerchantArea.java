package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, merchant pay and hero meeting: the merchants (an operator registers them, see
 * {@link #addMerchant}), those near a point, a merchant's pay codes and the offline orders paid
 * with them (ShopArea lists them among "my orders"), the buyers' evaluations of those orders, the
 * shopping cash-back they earn and its claims, complaints about a merchant, and the chain-pai and
 * reward-rule figures an operator sets.
 */
public final class MerchantArea implements StubServer.Area {

    /** A merchant as MERCHANT_LIST and NEAR_MERCHANTS list it. */
    public static final class Merchant {
        public long id;
        /** The wallet address of the merchant's account. */
        public String sourceUserAddress;
        public String merchantName;
        public String merchantAddress = "";
        public String detailedAddress = "";
        public String longitude = "0";
        public String latitude = "0";
        public String merType = "0";
        public String mobile = "";
        public String merDesc = "";
        public String merImgList = "";
        public String shopUrl = "";
        /** 1 = online shop, 2 = physical shop. */
        public int applyType = 2;
        public int isAuth = 1;
        public int status = 1;
        /** The share of each order given back to the buyer. */
        public double defaultProfitRate = 0.1;
        /** The delivery charge in π of an online order, unless freeMailFlag is 1 (free delivery). */
        public String courierFee = "0";
        public int freeMailFlag;
        public long createAt;
        public long updateAt;
    }

    /** An offline order: made by the merchant's pay code, paid by a buyer through CONFIRM_PAYMENT. */
    public static final class Order {
        public long id;
        public Merchant merchant;
        public String code;
        public String payId;
        public double amount;
        public Store.User buyer;
        /** 0 = waiting for payment, 1 = paid. */
        public int status;
        public long createAt;
        public long payDate;
        /** The cash-back this order earned its buyer, and whether it has been claimed. */
        public double present;
        public boolean presentClaimed;
        public Comment comment;
    }

    /** The buyer's evaluation of an order; it shares the order's id. */
    public static final class Comment {
        public int star;
        public String content;
        public String imgurls;
        public long createAt;
    }

    /** A complaint about a merchant (SUBMIT_MAP_POST with source 2; source 1 is a map, kept by TreasureArea). */
    public static final class Complaint {
        public Store.User user;
        public String merchantAddress;
        public String content;
        public String imgList;
        public long createAt;
    }


    private Store store;
    public final List<Merchant> merchants = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Complaint> complaints = new ArrayList<>();
    /** Claims of cash-back: {user, amount, createAt, id}. */
    private final List<Object[]> claims = new ArrayList<>();

    /** Chain-pai figures, as an operator sets them: ranking rows {userName, userAddress, sumCount}. */
    public final List<Map<String, Object>> chainPaiRanking = new ArrayList<>();
    public String chainPaiImageUrl = "";
    /** The chain-pai runs chainPaiMinutesLeft minutes from chainPaiStartDate; CHAIN_PAI answers the seconds left. */
    public long chainPaiStartDate;
    public int chainPaiMinutesLeft;
    /** Reward rule: free sets, π thresholds and the gift rows {s1, s2, s3}. */
    public int rewardCanNumber;
    public int rewardMorePai;
    public int rewardTopPai;
    public final List<Map<String, Object>> rewardGifts = new ArrayList<>();

    /** This area of the running server, for tests that register merchants or read what was sent. */
    public static MerchantArea current() {
        return StubServer.area(MerchantArea.class);
    }

    /** Registers a merchant for the account with this wallet address, at this point. */
    public Merchant addMerchant(String sourceUserAddress, String name, String merType,
                                double latitude, double longitude) {
        synchronized (store) {
            Merchant m = new Merchant();
            m.id = store.nextId();
            m.sourceUserAddress = sourceUserAddress;
            m.merchantName = name;
            m.merType = merType;
            m.latitude = String.valueOf(latitude);
            m.longitude = String.valueOf(longitude);
            m.createAt = m.updateAt = System.currentTimeMillis();
            merchants.add(m);
            return m;
        }
    }

    /** An order for an amount in π, waiting for payment: its code is what the merchant's QR shows. */
    public Order payCode(Merchant merchant, double amount) {
        synchronized (store) {
            Order o = new Order();
            o.id = store.nextId();
            o.merchant = merchant;
            o.amount = amount;
            o.code = "PIPAY" + store.digits(10);
            o.payId = String.valueOf(store.nextId());
            o.createAt = System.currentTimeMillis();
            orders.add(o);
            return o;
        }
    }

    /** The order a payment id names, or null. */
    public Order orderByPayId(String payId) {
        for (Order o : orders) {
            if (o.payId.equals(payId)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Pays the order named by the payment id from the buyer's π balance: the merchant's account gets
     * the amount, the buyer the cash-back. The wallet's CONFIRM_PAYMENT calls this once it has
     * checked the pay password.
     */
    public Order pay(String payId, Store.User buyer) throws Fail {
        Order o = orderByPayId(payId);
        if (o == null || o.status != 0) {
            throw new Fail("Order not found or already paid", "ORDER_ERROR");
        }
        if (buyer.piBalance < o.amount) {
            throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
        }
        buyer.piBalance -= o.amount;
        Store.User seller = store.user(o.merchant.sourceUserAddress);
        if (seller != null) {
            seller.piBalance += o.amount;
        }
        o.buyer = buyer;
        o.status = 1;
        o.payDate = System.currentTimeMillis();
        o.present = round2(o.amount * o.merchant.defaultProfitRate);
        return o;
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        // merType narrows to one type when positive; merchantName to names containing it.
        server.on("MERCHANT_LIST", call -> {
            int type = call.intParam("merType", 0);
            String name = call.param("merchantName");
            List<Object> rows = new ArrayList<>();
            for (Merchant m : merchants) {
                if ((type <= 0 || String.valueOf(type).equals(m.merType))
                        && (name == null || m.merchantName.contains(name))) {
                    rows.add(merchantRow(m));
                }
            }
            PageList p = page(rows, call.intParam("pageIndex", 1), call.intParam("pageSize", 20));
            return obj("pageData", obj("totalCount", p.total, "pageSize", p.size, "pageIndex", p.index, "list", p.list));
        });

        // Merchants within 5 km of the point, nearest first.
        server.on("NEAR_MERCHANTS", call -> {
            double lat = call.number("latitude");
            double lon = call.number("longitude");
            int type = call.intParam("merType", 0);
            List<Merchant> near = new ArrayList<>();
            for (Merchant m : merchants) {
                if ((type <= 0 || String.valueOf(type).equals(m.merType)) && distance(m, lat, lon) <= 5000) {
                    near.add(m);
                }
            }
            near.sort((a, b) -> Double.compare(distance(a, lat, lon), distance(b, lat, lon)));
            List<Object> rows = new ArrayList<>();
            for (Merchant m : near) {
                rows.add(merchantRow(m));
            }
            return obj("sellerList", page(rows, call.intParam("pageIndex", 1), call.intParam("pageSize", 20)).list);
        });

        // The buyer who scans the code first holds the order: it is among that buyer's offline orders.
        server.on("PAY_DOWN_LINE_ORDER", call -> {
            String code = call.need("code");
            for (Order o : orders) {
                if (code.equals(o.code) && o.status == 0 && (o.buyer == null || o.buyer == call.user)) {
                    o.buyer = call.user;
                    return orderRow(o);
                }
            }
            throw new Fail("Pay code not found", "ORDER_NOT_EXIST");
        });

        // type 1: paid orders still to evaluate; 2: evaluated ones; 3: those the merchant answered.
        server.on("MY_COMMENT_LIST", call -> {
            int type = call.intParam("type", 1);
            List<Object> rows = new ArrayList<>();
            for (Order o : orders) {
                if (o.buyer == call.user && o.status == 1
                        && (type == 1 ? o.comment == null : type == 2 && o.comment != null)) {
                    rows.add(orderRow(o));
                }
            }
            return page(rows, call.intParam("page", 1), call.intParam("pagesize", 10)).list;
        });

        server.on("SEND_COMMENT", call -> {
            Order o = order(call.need("orderId"));
            if (o.buyer != call.user || o.status != 1) {
                throw new Fail("This order can't be evaluated", "ORDER_ERROR");
            }
            if (o.comment != null) {
                throw new Fail("This order has been evaluated", "ALREADY_COMMENT");
            }
            int star = call.intParam("star", 0);
            if (star < 1 || star > 5) {
                throw new Fail("Please give stars", "PARAM_ERROR");
            }
            Comment c = new Comment();
            c.star = star;
            c.content = call.need("commentContent");
            c.imgurls = call.param("imgurls") == null ? "" : call.param("imgurls");
            c.createAt = System.currentTimeMillis();
            o.comment = c;
            return "";
        });

        server.on("QUERY_MERCHANT_COMMENT_LIST", call -> {
            String address = call.need("merchantAddress");
            List<Object> rows = new ArrayList<>();
            for (Order o : orders) {
                if (o.comment != null && address.equals(o.merchant.sourceUserAddress)) {
                    rows.add(commentRow(o));
                }
            }
            return page(rows, call.intParam("page", 1), call.intParam("pageSize", 10)).list;
        });

        server.on("QUERY_COMMENT_DETAIL", call -> {
            Order o = order(call.need("commentId"));
            if (o.comment == null) {
                throw new Fail("Comment not found", "COMMENT_NOT_EXIST");
            }
            return commentRow(o);
        });

        server.on("ORDER_PRESENT_TOTAL", call -> presentTotal(call.user));

        // The whole unclaimed cash-back, to two places, goes to the π balance.
        server.on("ASSIGN_ORDER_PRESENT", call -> {
            double amount = call.number("assignAmount");
            double unclaimed = unclaimed(call.user);
            if (amount <= 0 || amount > round2(unclaimed) + 0.0001) {
                throw new Fail("Amount exceeds the cash-back to claim", "AMOUNT_ERROR");
            }
            for (Order o : orders) {
                if (o.buyer == call.user && o.status == 1) {
                    o.presentClaimed = true;
                }
            }
            call.user.piBalance += amount;
            claims.add(new Object[]{call.user, amount, System.currentTimeMillis(), store.nextId()});
            return presentTotal(call.user);
        });

        server.on("ORDER_PRESENT_TOTAL_RECORD", call -> {
            List<Object> rows = new ArrayList<>();
            for (int i = claims.size() - 1; i >= 0; i--) {
                Object[] c = claims.get(i);
                if (c[0] == call.user) {
                    rows.add(obj("id", c[3], "userAddress", call.user.address, "assignAmount", String.valueOf(c[1]),
                            "createAt", c[2], "updateAt", c[2], "presentType", 2,
                            "assignType", call.intParam("assignType", 1)));
                }
            }
            return page(rows, call.intParam("page", 1), call.intParam("pageSize", 20)).list;
        });

        // profitUserType 1: the orders the user bought; 2: those sold by the user's merchant account.
        server.on("RETURN_TREASURE_MAP_LIST", call -> {
            int type = call.intParam("profitUserType", 1);
            List<Object> rows = new ArrayList<>();
            for (Order o : orders) {
                if (o.status == 1 && (type == 1 ? o.buyer == call.user
                        : call.user.address.equals(o.merchant.sourceUserAddress))) {
                    rows.add(orderRow(o));
                }
            }
            return page(rows, call.intParam("page", 1), call.intParam("pageSize", 20)).list;
        });

        // One cash-back record an order; status asked: 1 = not yet returned, 2 = returned.
        server.on("RETURN_TREASURE_MAP_DETAIL", call -> {
            Order o = order(call.need("orderId"));
            int status = call.intParam("status", 0);
            List<Object> rows = new ArrayList<>();
            if (o.status == 1 && (status <= 0 || status == (o.presentClaimed ? 2 : 1))) {
                rows.add(obj("id", o.id, "sumPresentCount", 1, "profitAmount", String.valueOf(o.present),
                        "orderId", o.id, "orderUserAddress", o.buyer.address, "orderAmount", String.valueOf(o.amount),
                        "mapPresentAt", o.payDate, "status", o.presentClaimed ? 1 : 2, "presentNo", String.valueOf(o.id)));
            }
            return page(rows, call.intParam("page", 1), call.intParam("pageSize", 20)).list;
        });

        // Source 2 is a complaint about the merchant at merchatUserAddress.
        server.on("SUBMIT_MAP_POST", call -> {
            if (call.intParam("source", 0) == 1) {
                return TreasureArea.current().complain(call);
            }
            if (call.intParam("source", 0) != 2) {
                throw new Fail("Unknown source", "PARAM_ERROR");
            }
            Complaint c = new Complaint();
            c.user = call.user;
            c.merchantAddress = call.need("merchatUserAddress");
            c.content = call.need("content");
            c.imgList = call.param("imglist") == null ? "" : call.param("imglist");
            c.createAt = System.currentTimeMillis();
            complaints.add(c);
            return "";
        });

        server.on("CHAIN_PAI", call -> obj("imageUrl", chainPaiImageUrl, "sumCount", chainPaiRanking.size(),
                "linkStartDate", chainPaiStartDate, "lastGiveTimes",
                Math.max(0, (chainPaiStartDate + chainPaiMinutesLeft * 60000L - System.currentTimeMillis()) / 1000),
                "lastMinutes", chainPaiMinutesLeft,
                "rankList", chainPaiRanking));

        server.on("REWARD_RULE", call -> obj("canNumber", rewardCanNumber, "morePai", rewardMorePai,
                "topPai", rewardTopPai, "giftInfJson", rewardGifts));
    }

    private Order order(String id) throws Fail {
        for (Order o : orders) {
            if (String.valueOf(o.id).equals(id)) {
                return o;
            }
        }
        throw new Fail("Order not found", "ORDER_NOT_EXIST");
    }

    private double unclaimed(Store.User user) {
        double sum = 0;
        for (Order o : orders) {
            if (o.buyer == user && o.status == 1 && !o.presentClaimed) {
                sum += o.present;
            }
        }
        return sum;
    }

    private Map<String, Object> presentTotal(Store.User user) {
        double total = 0;
        for (Order o : orders) {
            if (o.buyer == user && o.status == 1) {
                total += o.present;
            }
        }
        double unclaimed = round2(unclaimed(user));
        return obj("id", user.id, "userAddress", user.address, "username", user.username,
                "presentOrderTotalAmount", round2(total), "presentOrderAssignAmount", round2(total - unclaimed),
                "presentOrderNoAssignAmount", unclaimed, "createAt", user.createAt, "updateAt", System.currentTimeMillis());
    }

    private static Map<String, Object> merchantRow(Merchant m) {
        return obj("id", m.id, "sourceUserAddress", m.sourceUserAddress, "merchantName", m.merchantName,
                "merchantAddress", m.merchantAddress, "detailedAddress", m.detailedAddress,
                "longitude", m.longitude, "latitude", m.latitude, "merType", m.merType, "mobile", m.mobile,
                "merDesc", m.merDesc, "merImgList", m.merImgList, "shopUrl", m.shopUrl, "applyType", m.applyType,
                "isAuth", m.isAuth, "status", m.status, "defaultProfitRate", m.defaultProfitRate,
                "courierFee", m.courierFee, "freeMailFlag", m.freeMailFlag,
                "createAt", m.createAt, "updateAt", m.updateAt);
    }

    private static Map<String, Object> orderRow(Order o) {
        String buyerAddress = o.buyer == null ? "" : o.buyer.address;
        return obj("id", o.id, "code", o.code, "payId", o.payId, "status", o.status, "orderType", 2,
                "paitotal", String.valueOf(o.amount), "orderAmount", String.valueOf(o.amount), "currency", "PAI",
                "pairate", "1", "createAt", o.createAt, "updateAt", o.payDate == 0 ? o.createAt : o.payDate,
                "payDate", o.payDate, "saleUserAddress", o.merchant.sourceUserAddress,
                "saleUsername", o.merchant.merchantName, "merchantName", o.merchant.merchantName,
                "realname", o.merchant.merchantName, "buyUserAddress", buyerAddress,
                "productProfitRate", String.valueOf(o.merchant.defaultProfitRate),
                "productProfitAmount", String.valueOf(o.present), "presentCount", 1,
                "alreadyPresentCount", o.presentClaimed ? 1 : 0, "presentFlag", o.presentClaimed ? 1 : 0);
    }

    private static Map<String, Object> commentRow(Order o) {
        Comment c = o.comment;
        return obj("id", String.valueOf(o.id), "orderId", String.valueOf(o.id), "userName", o.buyer.username,
                "userAddress", o.buyer.address, "merchantAddress", o.merchant.sourceUserAddress,
                "star", String.valueOf(c.star), "commentContent", c.content, "imgurls", c.imgurls,
                "type", "1", "status", "1", "createAt", String.valueOf(c.createAt), "updateAt", String.valueOf(c.createAt));
    }

    /** One page of rows: pages count from 1. */
    static final class PageList {
        int total;
        int size;
        int index;
        List<Object> list;
    }

    private static PageList page(List<Object> rows, int index, int size) {
        PageList p = new PageList();
        p.total = rows.size();
        p.size = size <= 0 ? 20 : size;
        p.index = Math.max(index, 1);
        int from = Math.min((p.index - 1) * p.size, rows.size());
        p.list = new ArrayList<>(rows.subList(from, Math.min(from + p.size, rows.size())));
        return p;
    }

    /** Metres between the merchant and a point (equirectangular, enough for "near"). */
    private static double distance(Merchant m, double lat, double lon) {
        double mLat = Double.parseDouble(m.latitude);
        double mLon = Double.parseDouble(m.longitude);
        double x = Math.toRadians(mLon - lon) * Math.cos(Math.toRadians((mLat + lat) / 2));
        double y = Math.toRadians(mLat - lat);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
