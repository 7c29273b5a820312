package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, appeals on share trading orders: a party of a deposit or withdrawal order
 * (ShareTradingArea) files an appeal with a reason, a remark and evidence photos; either party
 * adds evidence while it is open; the one who filed it may cancel it. Appeals are kept per order:
 * the detail's id is the order's id, as the appeal screens send it back.
 *
 * Deciding an appeal is the operator's part: tests do it through {@link #current()}.
 */
public final class AppealArea implements StubServer.Area {

    /** An appeal on one order. result: "" open, "ReqSuccess", "DesSuccess", "Cancel". */
    public static final class Appeal {
        public int orderId;
        public ShareTradingArea.Order order;
        public Store.User requester;
        public Store.User respondent;
        public String reqType;
        public String result = "";
        public long createAt;
        /** Steps in order: msg, colorMsg (the remark), imgList. */
        public final List<Map<String, Object>> steps = new ArrayList<>();

        boolean open() {
            return result.isEmpty();
        }
    }


    private Store store;
    public final List<Appeal> appeals = new ArrayList<>();

    /** This area of the running server. */
    public static AppealArea current() {
        return StubServer.area(AppealArea.class);
    }

    /** The operator decides the open appeal on an order: the requester wins or loses. */
    public void decide(int orderId, boolean requesterWins) throws Fail {
        synchronized (store) {
            Appeal a = openAppeal(orderId);
            a.result = requesterWins ? "ReqSuccess" : "DesSuccess";
            step(a, words(a), "", null);
        }
    }

    /**
     * What an order's detail offers its viewer (its canHelp): 1 file an appeal (a party, once the
     * offline payment is reported and while the order is open), 2 add evidence to the other
     * party's appeal, 3 follow one's own appeal; 0 nothing.
     */
    public static int canHelp(ShareTradingArea.Order o, Store.User viewer) {
        AppealArea area = current();
        for (Appeal a : area == null ? new ArrayList<Appeal>() : area.appeals) {
            if (a.order == o && a.open()) {
                return a.requester == viewer ? 3 : a.respondent == viewer ? 2 : 0;
            }
        }
        boolean party = o.user == viewer || (o.boss != null && o.boss.user == viewer);
        return party && o.orderState == 1 && o.confirmState >= 2 ? 1 : 0;
    }

    /** The order's open appeal as the order's detail carries it (its arbitration); null when none. */
    public static Map<String, Object> arbitration(ShareTradingArea.Order o) {
        AppealArea area = current();
        for (Appeal a : area == null ? new ArrayList<Appeal>() : area.appeals) {
            if (a.order == o && a.open()) {
                return obj("id", "" + a.orderId, "orderId", "" + a.orderId, "aType", o.withdraw ? "2" : "1",
                        "reqType", a.reqType, "createAt", a.createAt, "reqAddress", a.requester.address,
                        "desAddress", a.respondent == null ? "" : a.respondent.address);
            }
        }
        return null;
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        server.on("SUBMIT_APPEAL", call -> {
            ShareTradingArea.Order o = order(call.need("orderId"), call.user);
            for (Appeal a : appeals) {
                if (a.order == o && a.open()) {
                    throw new Fail("This order is already under appeal", "APPEAL_ERROR");
                }
            }
            List<String> images = images(call.param("reqImgList"));
            if (images.isEmpty()) {
                throw new Fail("Evidence is needed", "APPEAL_ERROR");
            }
            Appeal a = new Appeal();
            a.orderId = o.id;
            a.order = o;
            a.requester = call.user;
            a.respondent = call.user == o.user ? (o.boss == null ? null : o.boss.user) : o.user;
            a.reqType = call.param("reqType");
            a.createAt = System.currentTimeMillis();
            appeals.add(a);
            step(a, "Appeal filed by " + call.user.username, call.need("remark"), images);
            return null;
        });

        server.on("SUBMIT_APPEAL_REPLY", call -> {
            Appeal a = openAppeal(Integer.parseInt(call.need("orderId")));
            party(a, call.user);
            List<String> images = images(call.param("reqImgList"));
            if (images.isEmpty()) {
                throw new Fail("Evidence is needed", "APPEAL_ERROR");
            }
            step(a, "Evidence from " + call.user.username, call.need("remark"), images);
            return null;
        });

        server.on("APPEAL_ORDERS", call -> {
            boolean finished = call.intParam("isFinish", 2) == 1;
            int page = Math.max(1, call.intParam("pageIndex", 1));
            int size = Math.max(1, call.intParam("pageSize", 10));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = appeals.size() - 1; i >= 0; i--) {
                Appeal a = appeals.get(i);
                if ((a.requester == call.user || a.respondent == call.user) && a.open() != finished) {
                    rows.add(obj("id", "" + a.orderId, "orderId", "" + a.orderId,
                            "aType", a.order.withdraw ? 2 : 1, "createAt", a.createAt,
                            "orderTotal", a.order.amount, "orderCurreny", a.order.currency,
                            "reqAddress", a.requester.address, "reqUsername", a.requester.username,
                            "desUsername", a.respondent == null ? "" : a.respondent.username,
                            "result", a.result));
                }
            }
            int from = Math.min(rows.size(), (page - 1) * size);
            return obj("list", rows.subList(from, Math.min(rows.size(), from + size)));
        });

        server.on("APPEAL_DETAIL", this::detail);
        server.on("APPEAL_ORDER_DETAIL", this::detail);

        // the appeal screen's cancel: the id is the order's
        server.on("DELETE_RECORD", call -> {
            Appeal a = openAppeal(Integer.parseInt(call.need("id")));
            if (a.requester != call.user) {
                throw new Fail("Only who filed the appeal can cancel it", "APPEAL_ERROR");
            }
            a.result = "Cancel";
            step(a, words(a), "", null);
            return null;
        });
    }

    private Object detail(Call call) throws Fail {
        int orderId = Integer.parseInt(call.need("orderId"));
        Appeal a = null;
        for (Appeal x : appeals) {
            if (x.orderId == orderId) {
                a = x;
            }
        }
        if (a == null) {
            throw new Fail("No appeal on this order", "APPEAL_ERROR");
        }
        party(a, call.user);
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int i = 0; i < a.steps.size(); i++) {
            Map<String, Object> s = new java.util.LinkedHashMap<>(a.steps.get(i));
            s.put("status", i == a.steps.size() - 1 && a.open() ? 2 : 1);
            steps.add(s);
        }
        return obj("id", "" + a.orderId, "aType", a.order.withdraw ? 2 : 1, "reqType", a.reqType,
                "createAt", a.createAt, "orderTotal", a.order.amount, "orderCurreny", a.order.currency,
                "reqAddress", a.requester.address, "reqUsername", a.requester.username,
                "desAddress", a.respondent == null ? "" : a.respondent.address,
                "desUsername", a.respondent == null ? "" : a.respondent.username,
                "tipMsg", words(a), "helpTip", "",
                "isCancel", a.open() && a.requester == call.user ? 1 : 0,
                "isSubmit", a.open() ? 2 : 1, "stepList", steps);
    }

    private ShareTradingArea.Order order(String id, Store.User user) throws Fail {
        ShareTradingArea trading = ShareTradingArea.current();
        if (trading != null) {
            for (ShareTradingArea.Order o : trading.orders) {
                if (("" + o.id).equals(id)
                        && (o.user == user || (o.boss != null && o.boss.user == user))) {
                    return o;
                }
            }
        }
        throw new Fail("No such order", "ORDER_ERROR");
    }

    private Appeal openAppeal(int orderId) throws Fail {
        for (Appeal a : appeals) {
            if (a.orderId == orderId && a.open()) {
                return a;
            }
        }
        throw new Fail("No open appeal on this order", "APPEAL_ERROR");
    }

    private static void party(Appeal a, Store.User user) throws Fail {
        if (a.requester != user && a.respondent != user) {
            throw new Fail("Not your appeal", "APPEAL_ERROR");
        }
    }

    private static List<String> images(String joined) {
        List<String> list = new ArrayList<>();
        if (joined != null) {
            for (String s : Arrays.asList(joined.split(","))) {
                if (!s.trim().isEmpty()) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    /** The appeal's state in the words its detail shows. */
    private static String words(Appeal a) {
        return a.open() ? "Under appeal" : "Cancel".equals(a.result) ? "Appeal cancelled"
                : "ReqSuccess".equals(a.result) ? "Appeal upheld" : "Appeal rejected";
    }

    private static void step(Appeal a, String msg, String remark, List<String> images) {
        a.steps.add(obj("msg", msg, "colorMsg", remark, "imgList", images));
    }
}
