package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, AR red packets: a user hides a red packet at a place (an amount for so many
 * finders, shared equally or at random) and pays it; uploads the pictures the AR app will
 * recognise; once an operator has passed them ({@link #review}) the packet is out, and a finder
 * near its place whose AR app recognised one of its pictures claims a share (with the hider's
 * red-packet password, when the hider set one). Abandoning refunds what was paid and not claimed.
 *
 * queryStatus as the app shows it: 1 waiting for review, 2 to pay, 3 pictures to upload,
 * 4 pictures refused, 5 out, 6 refunding, 7 refunded, 8 all claimed, 9 expired.
 * Paying goes through the wallet's CONFIRM_PAYMENT, which calls {@link #pay}.
 */
public final class ArArea implements StubServer.Area {

    /** Metres from its place within which a packet is found and claimed. */
    static final double RANGE = 1000;

    /** A hidden red packet. type 3: equal shares, 1: random shares. */
    public static final class Packet {
        public long id;
        public Store.User user;
        public double longitude;
        public double latitude;
        public String address;
        public String realAddress;
        public String message;
        public String currency;
        public double total;
        public int number;
        public int type;
        public String endTime;
        public String payId;
        public int queryStatus = 2;
        public String images = "";
        public String auditDesc;
        public final List<Claim> claims = new ArrayList<>();
        public long createAt;
        public long updateAt;
    }

    /** One finder's share of a packet. */
    public static final class Claim {
        public long id;
        public Packet packet;
        public Store.User user;
        public double amount;
        public String latitude;
        public String longitude;
        public long createAt;
    }

    private final Random random = new Random();
    private Store store;
    public final List<Packet> packets = new ArrayList<>();
    /** Each user's red-packet password. */
    public final Map<Store.User, String> keys = new WeakHashMap<>();

    /** This area of the running server. */
    public static ArArea current() {
        return StubServer.area(ArArea.class);
    }

    /**
     * Pays a packet from the payer's π; false when the payment id is not this area's. The
     * wallet's CONFIRM_PAYMENT calls it once it has checked the pay password.
     */
    public boolean pay(String payId, Store.User payer) throws Fail {
        for (Packet p : packets) {
            if (payId.equals(p.payId) && p.user == payer && p.queryStatus == 2) {
                if (payer.piBalance < p.total) {
                    throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
                }
                payer.piBalance -= p.total;
                p.queryStatus = 3;
                p.updateAt = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    /** The operator's review of a packet's pictures: passed puts it out, else the reason shows. */
    public void review(Packet p, boolean passed, String reason) {
        synchronized (store) {
            p.queryStatus = passed ? 5 : 4;
            p.auditDesc = passed ? null : reason;
            p.updateAt = System.currentTimeMillis();
        }
    }

    /** The code the AR app reports for a recognised picture of this packet. */
    public static String imageCode(Packet p) {
        return "AR" + p.id;
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        // total is the whole amount; for equal shares the app sends shares times finders.
        server.on("CREATE_AR_TREASURE", call -> {
            Packet p = new Packet();
            p.user = call.user;
            p.total = call.number("total");
            p.number = (int) call.number("peoplenum");
            if (p.total <= 0 || p.total > 100000 || p.number < 1) {
                throw new Fail("Wrong amount or number of finders", "PARAM_ERROR");
            }
            p.id = store.nextId();
            p.type = call.intParam("type", 3);
            p.currency = call.need("currency");
            p.longitude = call.number("longitude");
            p.latitude = call.number("latitude");
            p.address = call.need("address");
            p.realAddress = call.param("realAddress");
            p.message = call.param("message");
            p.endTime = call.param("endTime");
            p.payId = String.valueOf(store.nextId());
            p.createAt = p.updateAt = System.currentTimeMillis();
            packets.add(p);
            return row(p);
        });

        // status 1: the packets still going (review, payment, pictures, out, refunding); 2: the ended.
        server.on("AR_EXPLORE_LIST", call -> {
            boolean ended = call.intParam("status", 1) == 2;
            List<Object> rows = new ArrayList<>();
            for (Packet p : packets) {
                if (p.user == call.user && ended == (p.queryStatus >= 7)) {
                    rows.add(0, row(p));
                }
            }
            return page(rows, call.intParam("page", 1), call.intParam("pageSize", 10));
        });

        server.on("AR_TREASURE_DETAIL", call -> {
            Packet p = packet(call.need("giveRedEnvelopeId"));
            Map<String, Object> row = row(p);
            row.put("payState", p.queryStatus == 2 ? 1 : 2);
            row.put("auditDesc", p.auditDesc);
            return row;
        });

        server.on("UPLOAD_AR_PICTURE", call -> {
            Packet p = packet(call.need("giveRedPageId"));
            if (p.user != call.user || (p.queryStatus != 3 && p.queryStatus != 4)) {
                throw new Fail("This red packet takes no pictures now", "STATUS_ERROR");
            }
            p.images = call.need("imglist");
            p.auditDesc = null;
            p.queryStatus = 1;
            p.updateAt = System.currentTimeMillis();
            return "";
        });

        // Abandoning one to pay, with pictures to upload or refused; what was paid comes back.
        server.on("CANCEL_AR_RED_PAGE", call -> {
            Packet p = packet(call.need("giveRedPageId"));
            if (p.user != call.user || p.queryStatus < 2 || p.queryStatus > 4) {
                throw new Fail("This red packet can't be abandoned", "STATUS_ERROR");
            }
            if (p.queryStatus != 2) {
                p.user.piBalance += p.total;
            }
            p.queryStatus = 7;
            p.updateAt = System.currentTimeMillis();
            return "";
        });

        // The packets out near the place, but one's own and those one has claimed.
        server.on("AR_CAN_EXPLORE", call -> {
            double lng = call.number("longitude");
            double lat = call.number("latitude");
            List<Object> rows = new ArrayList<>();
            for (Packet p : packets) {
                if (p.queryStatus == 5 && p.user != call.user && claimOf(p, call.user) == null
                        && distance(lat, lng, p.latitude, p.longitude) <= RANGE) {
                    rows.add(row(p));
                }
            }
            return obj("willGetRedEnvelopeCount", String.valueOf(rows.size()), "willGetRedEnvelopeList", rows);
        });

        // A share of the packet whose picture the AR app recognised (imgCode), claimed near its place.
        server.on("PULL_RED_PAGE", call -> {
            String code = call.need("imgCode");
            Packet p = null;
            for (Packet q : packets) {
                if (code.equals(imageCode(q))) {
                    p = q;
                }
            }
            if (p == null || p.queryStatus != 5) {
                throw new Fail("No red packet here", "RED_PAGE_NOT_EXIST");
            }
            if (distance(call.number("latitude"), call.number("longitude"), p.latitude, p.longitude) > RANGE) {
                throw new Fail("Move closer to the red packet", "TOO_FAR");
            }
            if (p.user == call.user || claimOf(p, call.user) != null) {
                throw new Fail("You have already taken this red packet", "ALREADY_GET");
            }
            String key = keys.get(p.user);
            if (key != null && !key.equals(call.param("redpagekey"))) {
                throw new Fail("Wrong red packet password", "RED_PAGE_KEY_ERROR");
            }
            Claim c = new Claim();
            c.id = store.nextId();
            c.packet = p;
            c.user = call.user;
            c.amount = share(p);
            c.latitude = call.need("latitude");
            c.longitude = call.need("longitude");
            c.createAt = System.currentTimeMillis();
            p.claims.add(c);
            call.user.piBalance += c.amount;
            if (p.claims.size() == p.number) {
                p.queryStatus = 8;
            }
            Map<String, Object> row = claimRow(c);
            row.put("firstPreson", p.claims.size() == 1 ? "You are the first to find it" : "");
            return row;
        });

        server.on("AR_EXPLORE_RECORDS", call -> {
            List<Object> rows = new ArrayList<>();
            for (Packet p : packets) {
                for (Claim c : p.claims) {
                    if (c.user == call.user) {
                        rows.add(0, claimRow(c));
                    }
                }
            }
            return page(rows, call.intParam("page", 1), call.intParam("pageSize", 10));
        });

        server.on("AR_EXPLORE_RECORD_DETAIL", call -> {
            String id = call.need("getRedEnvelopeId");
            for (Packet p : packets) {
                for (Claim c : p.claims) {
                    if (id.equals(String.valueOf(c.id)) && c.user == call.user) {
                        return claimRow(c);
                    }
                }
            }
            throw new Fail("Record not found", "NOT_EXIST");
        });

        server.on("CHECK_ORDER", call -> obj("redpagekey", keys.get(call.user)));

        server.on("SET_RED_PAGE_KEY", call -> {
            String key = call.param("redpagekey");
            if (key != null && key.length() > 15) {
                throw new Fail("At most 15 characters", "PARAM_ERROR");
            }
            if (key == null || key.isEmpty()) {
                keys.remove(call.user);
            } else {
                keys.put(call.user, key);
            }
            return "";
        });
    }

    /** Equal: the total over the finders. Random: up to twice the mean of what is left; the last takes the rest. */
    private double share(Packet p) {
        double left = p.total;
        for (Claim c : p.claims) {
            left -= c.amount;
        }
        int finders = p.number - p.claims.size();
        if (finders == 1) {
            return Math.round(left * 100) / 100.0;
        }
        double mean = left / finders;
        double amount = p.type == 1 ? mean * 2 * random.nextDouble() : mean;
        return Math.max(0.01, Math.round(amount * 100) / 100.0);
    }

    private Packet packet(String id) throws Fail {
        for (Packet p : packets) {
            if (id.equals(String.valueOf(p.id))) {
                return p;
            }
        }
        throw new Fail("Red packet not found", "NOT_EXIST");
    }

    private static Claim claimOf(Packet p, Store.User user) {
        for (Claim c : p.claims) {
            if (c.user == user) {
                return c;
            }
        }
        return null;
    }

    private static Map<String, Object> row(Packet p) {
        double got = 0;
        for (Claim c : p.claims) {
            got += c.amount;
        }
        String[] images = p.images.isEmpty() ? new String[0] : p.images.split(",");
        return obj("id", p.id, "currency", p.currency, "address", p.address, "realAddress", p.realAddress,
                "userAddress", p.user.address, "userName", p.user.username, "message", p.message,
                "endTime", p.endTime == null ? 0 : endOf(p.endTime), "giveNumber", String.valueOf(p.number),
                "type", p.type, "giveAmount", p.total, "giveRange", (int) RANGE,
                "longitude", String.valueOf(p.longitude), "latitude", String.valueOf(p.latitude),
                "queryStatus", p.queryStatus, "status", p.queryStatus, "payId", p.payId,
                "payStatus", p.queryStatus == 2 ? 1 : 2, "alreadyGetAmount", got,
                "alreadyGetNumber", p.claims.size(), "giveImages", p.images,
                "imageUrl", images.length == 0 ? "" : images[0],
                "imageCode", p.images.isEmpty() ? "" : imageCode(p), "source", 1,
                "createAt", p.createAt, "updateAt", p.updateAt);
    }

    private static Map<String, Object> claimRow(Claim c) {
        Packet p = c.packet;
        return obj("id", c.id, "redEnvelopeId", p.id, "currency", p.currency,
                "userName", c.user.username, "userAddress", c.user.address,
                "getAmount", String.valueOf(c.amount), "giveUserName", p.user.username,
                "giveUserAddress", p.user.address, "latitude", c.latitude, "longitude", c.longitude,
                "address", p.address, "realAddress", p.realAddress, "payState", 2, "payFlag", 1,
                "createAt", c.createAt, "updateAt", c.createAt);
    }

    /** The app sends the last day as "2026-12-20": the packet lasts to that day's end. */
    private static long endOf(String day) {
        try {
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-M-d");
            return f.parse(day.trim()).getTime() + 24L * 3600 * 1000 - 1;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static List<Object> page(List<Object> rows, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    /** Metres between two points. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
