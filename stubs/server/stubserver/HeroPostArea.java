package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, hero cards: a user sends a card for a place and a task, with a bonus for each
 * finder, either to friends named or open to anyone up to a number of finders, and pays the
 * bonuses (through the wallet's CONFIRM_PAYMENT, which calls {@link #pay}). A receiver goes to the
 * place and reports it found there; the sender confirms the find and the finder gets the bonus.
 * System cards an operator hands out ({@link #giveSystemCards}) are claimed, then sent (used) with
 * the pay password, already paid. Mission templates are the treasures' ones.
 *
 * A card: cardType 1 sent by a user, 2 a system card; payState 1 unpaid, 2 paid; activeStatus 2 a
 * system card claimed and not yet used, 1 in use. A receiver's confirmStatus: 0 not found, 1
 * found and waiting for the sender, 2 confirmed.
 */
public final class HeroPostArea implements StubServer.Area {

    /** Metres from the card's place within which it is found. */
    static final double RANGE = 1000;

    /** A hero card. */
    public static final class Card {
        public long id;
        public Store.User user;
        public int cardType = 1;
        public int payState = 1;
        public int activeStatus = 1;
        public String currency;
        public double total;
        public double longitude;
        public double latitude;
        public String address;
        public String realAddress;
        public String minetime;
        public String minedate;
        public String task;
        public String remark;
        public String imglist;
        /** Friends' addresses; empty for an open card. */
        public final List<String> friends = new ArrayList<>();
        /** The finders an open card takes. */
        public int maxnum;
        public String cutoffTime;
        public String payId;
        public final List<Receipt> receipts = new ArrayList<>();
        public long createtime;
        public long sendtime;
    }

    /** A receiver's state of a card. */
    public static final class Receipt {
        public Card card;
        public Store.User user;
        public int confirmStatus;
        public long confirmTime;
    }

    /** System cards waiting to be claimed. */
    private static final class Gift {
        Store.User user;
        String currency;
        double total;
    }

    private Store store;
    public final List<Card> cards = new ArrayList<>();
    private final List<Gift> gifts = new ArrayList<>();

    /** This area of the running server. */
    public static HeroPostArea current() {
        return StubServer.area(HeroPostArea.class);
    }

    /** An operator's gift: so many system cards of this value for the user to claim. */
    public void giveSystemCards(Store.User user, int count, String currency, double total) {
        synchronized (store) {
            for (int i = 0; i < count; i++) {
                Gift g = new Gift();
                g.user = user;
                g.currency = currency;
                g.total = total;
                gifts.add(g);
            }
        }
    }

    /**
     * Pays a card's bonuses from the payer's π; false when the payment id is not this area's. The
     * wallet's CONFIRM_PAYMENT calls it once it has checked the pay password.
     */
    public boolean pay(String payId, Store.User payer) throws Fail {
        for (Card c : cards) {
            if (payId.equals(c.payId) && c.user == payer && c.payState == 1) {
                double sum = value(c);
                if (payer.piBalance < sum) {
                    throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
                }
                payer.piBalance -= sum;
                c.payState = 2;
                c.sendtime = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    /** What the sender pays: a system card its value, else the bonus for each friend or finder. */
    private static double value(Card c) {
        return c.cardType == 2 ? c.total : c.total * (c.friends.isEmpty() ? c.maxnum : c.friends.size());
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        // total is each finder's bonus; the card goes to the friends named or, with none, to
        // maxnum finders.
        server.on("SEND_HERO_CARD", call -> {
            Card c = new Card();
            c.user = call.user;
            c.total = call.number("total");
            c.friends.addAll(addresses(call.param("friendAddress")));
            c.maxnum = c.friends.isEmpty() ? call.intParam("maxnum", 0) : 0;
            if (c.total <= 0 || (c.friends.isEmpty() && c.maxnum <= 0)) {
                throw new Fail("Give a bonus and who may find the card", "PARAM_ERROR");
            }
            c.id = store.nextId();
            c.currency = call.need("currency");
            fill(c, call);
            c.payId = String.valueOf(store.nextId());
            c.createtime = System.currentTimeMillis();
            cards.add(c);
            WalletArea.current().unpaid(c.user, 15, c.currency, value(c), c.payId);
            return obj("payId", c.payId);
        });

        // My cards, by the filters sent (paystate, activeStatus, cardType).
        server.on("HERO_POST_LIST_BY_FILTER", call -> {
            int payState = call.intParam("paystate", 0);
            int active = call.intParam("activeStatus", 0);
            int type = call.intParam("cardType", 0);
            List<Object> rows = new ArrayList<>();
            for (Card c : cards) {
                if (c.user == call.user && (payState == 0 || c.payState == payState)
                        && (active == 0 || c.activeStatus == active) && (type == 0 || c.cardType == type)) {
                    rows.add(0, row(c, null, true));
                }
            }
            return page(rows, call);
        });

        // Cards I received: confirmStatus 0 not found yet, 1 found (waiting or confirmed).
        server.on("HERO_POST_LIST_BY_STATUS", call -> {
            boolean found = call.intParam("confirmStatus", 0) == 1;
            List<Object> rows = new ArrayList<>();
            for (Card c : cards) {
                Receipt r = receipt(c, call.user);
                if (r != null && found == (r.confirmStatus > 0)) {
                    rows.add(0, row(c, r, false));
                }
            }
            return page(rows, call);
        });

        // Finds of my cards waiting for my confirmation, one row a finder.
        server.on("HERO_POST_LIST", call -> {
            List<Object> rows = new ArrayList<>();
            for (Card c : cards) {
                if (c.user == call.user) {
                    for (Receipt r : c.receipts) {
                        if (r.confirmStatus == 1) {
                            rows.add(0, row(c, r, true));
                        }
                    }
                }
            }
            return page(rows, call);
        });

        server.on("HERO_POST_COUNT", call -> {
            int count = 0;
            for (Card c : cards) {
                if (c.user == call.user) {
                    for (Receipt r : c.receipts) {
                        count += r.confirmStatus == 1 ? 1 : 0;
                    }
                }
            }
            return obj("count", count);
        });

        server.on("HERO_POST_DETAIL", call -> detail(call));
        server.on("HERO_POST_DETAIL_BY_ID", call -> detail(call));

        // type 1: a receiver found the card where it is; type 2: its sender confirms the first
        // find waiting, and the finder gets the bonus.
        server.on("REPORT_HERO_CARD_LOCATION", call -> {
            Card c = card(call.need("heroCardId"));
            if (call.intParam("type", 0) == 2) {
                if (c.user != call.user) {
                    throw new Fail("Only the sender confirms a find", "NOT_OWNER");
                }
                Receipt r = waiting(c);
                if (r == null) {
                    throw new Fail("No find to confirm", "STATUS_ERROR");
                }
                r.confirmStatus = 2;
                r.user.piBalance += c.total;
                return "";
            }
            Receipt r = receipt(c, call.user);
            if (r == null || r.confirmStatus > 0 || full(c)) {
                throw new Fail("This card can't be finished", "STATUS_ERROR");
            }
            if (distance(call.number("latitude"), call.number("longitude"), c.latitude, c.longitude) > RANGE) {
                throw new Fail("Move closer to the card's place", "TOO_FAR");
            }
            r.confirmStatus = 1;
            r.confirmTime = System.currentTimeMillis();
            return "";
        });

        server.on("HERO_POST_NUM", call -> {
            int num = 0;
            for (Gift g : gifts) {
                num += g.user == call.user ? 1 : 0;
            }
            return obj("num", num);
        });

        // Claims every system card waiting for the user.
        server.on("DELETE_HERO_POST", call -> {
            List<Gift> mine = new ArrayList<>();
            for (Gift g : gifts) {
                if (g.user == call.user) {
                    mine.add(g);
                }
            }
            if (mine.isEmpty()) {
                throw new Fail("No hero card to claim", "NO_CARD");
            }
            for (Gift g : mine) {
                Card c = new Card();
                c.id = store.nextId();
                c.user = call.user;
                c.cardType = 2;
                c.payState = 2;
                c.activeStatus = 2;
                c.currency = g.currency;
                c.total = g.total;
                c.createtime = System.currentTimeMillis();
                cards.add(c);
                gifts.remove(g);
            }
            return "";
        });

        // Sends a claimed system card to the friends named, with the pay password.
        server.on("PUBLISH_HERO_CARD", call -> {
            Card c = card(call.need("cardId"));
            if (c.user != call.user || c.activeStatus != 2) {
                throw new Fail("This card can't be used", "STATUS_ERROR");
            }
            if (!call.need("tradePassword").equals(call.user.payPassword)) {
                throw new Fail("Wrong pay password", "TRADE_PWD_ERROR");
            }
            List<String> friends = addresses(call.param("friendAddress"));
            if (friends.isEmpty()) {
                throw new Fail("Choose a friend", "PARAM_ERROR");
            }
            c.friends.addAll(friends);
            fill(c, call);
            c.activeStatus = 1;
            c.sendtime = System.currentTimeMillis();
            return "";
        });

        // The user's friends (the chat's accepted friendships), to send a system card to.
        server.on("HERO_POST_FRIENDS", call -> {
            List<Object> rows = new ArrayList<>();
            for (String address : ChatArea.current().friendsOf(call.user.address)) {
                for (Store.User u : store.users) {
                    if (address.equals(u.address)) {
                        rows.add(obj("id", u.id, "useraddress", call.user.address, "friendaddress", u.address,
                                "friendusername", u.username, "friendnickname", u.nickname));
                    }
                }
            }
            return rows;
        });

        // The user's own mission templates and the system's, from the treasures' list.
        server.on("MISSION_MODEL", call -> {
            List<Object> my = new ArrayList<>();
            List<Object> ref = new ArrayList<>();
            for (Map<String, Object> g : TreasureArea.current().guides) {
                Object owner = g.get("userid");
                if (owner == null) {
                    ref.add(g);
                } else if (String.valueOf(call.user.id).equals(String.valueOf(owner))) {
                    my.add(g);
                }
            }
            return obj("my", my, "ref", ref);
        });
    }

    /** The card as the viewer sees it: a receiver with their state, the sender with the first find waiting. */
    private Object detail(Call call) throws Fail {
        Card c = card(call.need("heroCardId"));
        Receipt r = c.user == call.user ? waiting(c) : receipt(c, call.user);
        if (c.user != call.user && r == null) {
            throw new Fail("Card not found", "NOT_EXIST");
        }
        return row(c, r, c.user == call.user);
    }

    /**
     * The receiver's state of a paid card in use: a friend named, or anyone but the sender on an
     * open card while it has room for more finders.
     */
    private Receipt receipt(Card c, Store.User user) {
        if (c.payState != 2 || c.activeStatus != 1 || c.user == user) {
            return null;
        }
        for (Receipt r : c.receipts) {
            if (r.user == user) {
                return r;
            }
        }
        boolean named = c.friends.contains(user.address);
        if (!named && (!c.friends.isEmpty() || full(c))) {
            return null;
        }
        Receipt r = new Receipt();
        r.card = c;
        r.user = user;
        c.receipts.add(r);
        return r;
    }

    /** An open card that has had its number of finds. */
    private static boolean full(Card c) {
        int found = 0;
        for (Receipt r : c.receipts) {
            found += r.confirmStatus > 0 ? 1 : 0;
        }
        return c.friends.isEmpty() && found >= c.maxnum;
    }

    private static Receipt waiting(Card c) {
        for (Receipt r : c.receipts) {
            if (r.confirmStatus == 1) {
                return r;
            }
        }
        return null;
    }

    private void fill(Card c, Call call) throws Fail {
        c.longitude = call.number("longitude");
        c.latitude = call.number("latitude");
        c.address = call.need("address");
        c.realAddress = text(call.param("realAddress"));
        c.minetime = text(call.param("minetime"));
        c.minedate = text(call.param("minedate"));
        c.task = text(call.param("task"));
        c.remark = text(call.param("remark"));
        c.imglist = text(call.param("imglist"));
        c.cutoffTime = text(call.param("cutoffTime"));
    }

    /** The app sends "null" for a field it had no value for. */
    private static String text(String s) {
        return s == null || "null".equals(s) ? "" : s;
    }

    private static List<String> addresses(String list) {
        List<String> out = new ArrayList<>();
        for (String a : Arrays.asList(text(list).split(","))) {
            if (!a.trim().isEmpty()) {
                out.add(a.trim());
            }
        }
        return out;
    }

    private Card card(String id) throws Fail {
        for (Card c : cards) {
            if (id.equals(String.valueOf(c.id))) {
                return c;
            }
        }
        throw new Fail("Card not found", "NOT_EXIST");
    }

    /** The card as its sender sees it (what the card is worth in all) or a receiver (the bonus). */
    private static Map<String, Object> row(Card c, Receipt r, boolean sender) {
        Map<String, Object> row = obj("id", c.id, "userid", c.user.id, "username", c.user.username,
                "userAddress", c.user.address, "cardType", c.cardType, "payState", c.payState,
                "active", c.activeStatus, "currency", c.currency, "total", sender ? value(c) : c.total,
                "longitude", String.valueOf(c.longitude), "latitude", String.valueOf(c.latitude),
                "address", c.address, "realAddress", c.realAddress, "minetime", c.minetime,
                "minedate", c.minedate, "task", c.task, "remark", c.remark, "imglist", c.imglist,
                "friendAddress", String.join(",", c.friends), "cutoffTime", endOf(c.cutoffTime),
                "payId", c.payId, "createtime", c.createtime, "updatetime", c.sendtime,
                "sendtime", c.sendtime, "confirmStatus", r == null ? 0 : r.confirmStatus,
                "confirmTime", r == null ? 0 : r.confirmTime);
        if (r != null) {
            row.put("getmapuserid", r.user.id);
            row.put("getMapUsername", r.user.username);
            row.put("getMapUserAddress", r.user.address);
        }
        return row;
    }

    /** The app sends the cut-off day as "2026-12-20": the card lasts to that day's end. */
    private static long endOf(String day) {
        try {
            return new java.text.SimpleDateFormat("yyyy-M-d").parse(day.trim()).getTime() + 24L * 3600 * 1000 - 1;
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static List<Object> page(List<Object> rows, Call call) {
        int size = call.intParam("pagesize", 20);
        int from = Math.max(0, (call.intParam("page", 1) - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        return ArArea.distance(lat1, lon1, lat2, lon2);
    }
}
