package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Reply;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, treasures: a user hides a treasure (a "mine") at a place and pays for it; a
 * hunter who has confirmed a position gets a map of each paid treasure hidden by someone else
 * (or by a friend who named the hunter); the hunter finds it within 600 m and rates the mission,
 * the hider confirms the find and rates it back, and the map's value moves to the hunter. Maps
 * can be re-rolled (2^changeCount π), merged (the first map's value, less a tenth, joins the
 * second) and complained about. Mission templates: the user's own and the system's.
 *
 * Paying a treasure or a re-roll goes through the wallet's CONFIRM_PAYMENT, which calls
 * {@link #pay}; a re-roll waiting for payment and a find's value are lines of the hunter's log. A complaint (SUBMIT_MAP_POST with source 1) is kept by {@link #complain}.
 */
public final class TreasureArea implements StubServer.Area {

    /** Metres within which a hunter can dig a treasure up. */
    static final double FIND_RANGE = 600;

    /** The hunter's treasure log (TRANSACTION_LOG_LIST orderType 5): re-rolls paid (13), finds' value (14). */
    static final int TREASURE_LOG = 5;
    static final int CHANGE_SPENT = 13;
    static final int FOUND_INCOME = 14;

    /** A hidden treasure. paystate 1 unpaid, 2 paid. */
    public static final class Mine {
        public long id;
        public Store.User user;
        public double longitude;
        public double latitude;
        public double total;
        public String address;
        public String minetime;
        public String minedate;
        public String realAddress;
        public String task;
        public String imglist;
        public String expiryDate;
        /** Friends' addresses, comma-separated; empty: every hunter. */
        public String firstUser;
        public String payId;
        public int paystate = 1;
        public long givedate;
    }

    /**
     * A map of a treasure held by a hunter. status 2 unlocked, 3 finished; an unfinished map is
     * reported locked (1) while its treasure's hunt days and hours are closed. confirmStatus 0 not
     * found, 1 found and waiting for the hider.
     */
    public static final class TreasureMap {
        public long id;
        public Mine mine;
        public Store.User hunter;
        public double everytotal;
        public int status = 2;
        public int confirmStatus;
        public long confirmTime;
        public long changeCount;
        /** The hunter's rating of the mission and the hider's of the find, 0 until given. */
        public int wabaoScore;
        public int maibaoScore;
        /** The pending re-roll's payment id, or null, and its unpaid line in the hunter's log. */
        public String changePayId;
        public WalletArea.Record changeLine;
        public Map<String, Object> complaint;
    }

    /** A prop card a user holds. */
    public static final class Prop {
        public long id;
        public Store.User user;
        public String propsName;
        public String propsType;
        public boolean used;
        public long createAt;
        public long dueDate;
    }

    public final List<Prop> props = new ArrayList<>();
    /** The treasures each hunter has had a map of: one re-rolled away is not given back. */
    private final Map<Store.User, java.util.Set<Mine>> had = new java.util.HashMap<>();

    private Store store;
    public final List<Mine> mines = new ArrayList<>();
    public final List<TreasureMap> maps = new ArrayList<>();
    /** Mission templates: userid null for the system's. */
    public final List<Map<String, Object>> guides = new ArrayList<>();

    /** This area of the running server. */
    public static TreasureArea current() {
        return StubServer.area(TreasureArea.class);
    }

    /** Gives the user a prop card, valid for so many days, as a purchase or a reward would. */
    public Prop giveProp(Store.User user, String name, String type, int days) {
        synchronized (store) {
            Prop p = new Prop();
            p.id = store.nextId();
            p.user = user;
            p.propsName = name;
            p.propsType = type;
            p.createAt = System.currentTimeMillis();
            p.dueDate = p.createAt + days * 24L * 3600 * 1000;
            props.add(p);
            return p;
        }
    }

    /** A system mission template, as an operator would publish it. */
    public void addSystemGuide(String content) {
        synchronized (store) {
            guides.add(obj("id", String.valueOf(store.nextId()), "content", content, "userid", null,
                    "imglist", "", "type", 1));
        }
    }

    /**
     * Pays a treasure or a map's re-roll from the payer's π; false when the payment id is not
     * this area's. The wallet's CONFIRM_PAYMENT calls it once it has checked the pay password.
     */
    public boolean pay(String payId, Store.User payer) throws Fail {
        for (Mine m : mines) {
            if (payId.equals(m.payId) && m.user == payer && m.paystate == 1) {
                charge(payer, m.total);
                m.paystate = 2;
                return true;
            }
        }
        for (TreasureMap map : maps) {
            if (payId.equals(map.changePayId) && map.hunter == payer) {
                charge(payer, changeCost(map));
                reroll(map);
                return true;
            }
        }
        return false;
    }

    /** A complaint about a map (SUBMIT_MAP_POST with source 1). */
    public Object complain(Call call) throws Fail {
        complain(map(call.need("mineMapId"), call.user), call.need("content"), call.param("type"),
                nz(call.param("imglist")), call.param("phone"));
        return "";
    }

    /** The hunter's complaint about the map: its type (a row of the app's list), text, photos. */
    public void complain(TreasureMap map, String content, String type, String imgList, String phone) {
        map.complaint = obj("id", store.nextId(), "mapid", map.id, "content", content, "cause", type,
                "imglist", imgList, "phone", phone, "createtime", System.currentTimeMillis(), "status", 1,
                "userAddress", map.hunter.address, "userid", map.hunter.id, "username", map.hunter.username);
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        server.on("BURY_MINE", call -> {
            Mine m = new Mine();
            m.id = store.nextId();
            m.user = call.user;
            m.longitude = call.number("longitude");
            m.latitude = call.number("latitude");
            m.total = call.number("total");
            if (m.total < 1) {
                throw new Fail("A treasure holds at least 1 π", "PARAM_ERROR");
            }
            fill(m, call);
            m.payId = String.valueOf(store.nextId());
            m.givedate = System.currentTimeMillis();
            mines.add(m);
            return obj("payId", m.payId, "total", m.total, "showAllPai", m.total);
        });

        // Editing a treasure: the place stays, the rest is what was sent.
        server.on("ADD_MINE_RECORD", call -> {
            Mine m = mine(call.need("mineid"));
            double total = call.number("total");
            if (total < 1) {
                throw new Fail("A treasure holds at least 1 π", "PARAM_ERROR");
            }
            m.total = total;
            fill(m, call);
            return "";
        });

        server.on("MY_MINE_LIST", call -> {
            String payState = call.param("paystate");
            List<Object> rows = new ArrayList<>();
            double sum = 0;
            for (Mine m : mines) {
                if (m.user == call.user) {
                    sum += m.total;
                    if (payState == null || payState.isEmpty() || payState.equals(String.valueOf(m.paystate))) {
                        rows.add(0, mineRow(m));
                    }
                }
            }
            return Reply.ok(page(rows, call.intParam("page", 1), call.intParam("pagesize", 20)))
                    .with("mapData", obj("sumtotal", String.valueOf(sum)));
        });

        // With the hunters' average rating of the mission.
        server.on("MY_MINE_DETAILS", call -> {
            Mine m = mine(call.need("mineid"));
            int rated = 0;
            double sum = 0;
            for (TreasureMap map : maps) {
                if (map.mine == m && map.wabaoScore > 0) {
                    rated++;
                    sum += map.wabaoScore;
                }
            }
            Map<String, Object> row = mineRow(m);
            row.put("averageScore", rated == 0 ? 0 : sum / rated);
            row.put("scoreNum", String.valueOf(rated));
            return row;
        });

        // The finds of my treasures waiting for my confirmation, with how many finds I scored 4 and 5.
        server.on("MAP_LIST_PAGE", call -> {
            List<Object> rows = new ArrayList<>();
            int four = 0;
            int five = 0;
            for (TreasureMap map : maps) {
                if (map.mine.user == call.user) {
                    if (map.confirmStatus == 1) {
                        rows.add(0, mapRow(map));
                    }
                    four += map.maibaoScore == 4 ? 1 : 0;
                    five += map.maibaoScore == 5 ? 1 : 0;
                }
            }
            return Reply.ok(page(rows, call.intParam("page", 1), call.intParam("pagesize", 20)))
                    .with("mapData", obj("moreCount4", four, "moreCount5", five, "locksumtotal", "0", "isCue", false));
        });

        server.on("MY_MAP_LIST_BY_MINE_ID", call -> {
            Mine m = mine(call.need("mineid"));
            List<Object> rows = new ArrayList<>();
            for (TreasureMap map : maps) {
                if (map.mine == m) {
                    // The hider's list names the hunters.
                    Map<String, Object> row = mapRow(map);
                    row.put("username", map.hunter.username);
                    rows.add(row);
                }
            }
            return page(rows, call.intParam("page", 1), call.intParam("pagesize", 20));
        });

        // A hunter's maps by status; one who has confirmed a position first gets a map of each
        // paid treasure meant for them. isCue asks the app to confirm a position.
        server.on("MY_MAP_LIST", call -> {
            boolean located = call.user.latitude != null;
            if (located) {
                allocate(call.user);
            }
            int status = call.intParam("status", 2);
            boolean complained = call.intParam("isComplaint", 0) == 1;
            List<Object> rows = new ArrayList<>();
            double locked = 0;
            for (TreasureMap map : maps) {
                if (map.hunter != call.user) {
                    continue;
                }
                long opens = map.status == 3 ? 0 : opens(map.mine, System.currentTimeMillis());
                if (!complained && opens > 0 && map.hunter == call.user) {
                    locked += map.everytotal;
                }
                if (complained ? map.complaint != null : (opens > 0 ? 1 : map.status) == status) {
                    rows.add(0, mapRow(map));
                }
            }
            return Reply.ok(page(rows, call.intParam("page", 1), call.intParam("pagesize", 20)))
                    .with("mapData", obj("moreCount4", 0, "moreCount5", 0, "locksumtotal", String.valueOf(locked),
                            "isCue", !located));
        });

        server.on("TREASURE_MAP_DETAIL", call -> mapRow(map(call.need("minemapid"), null)));

        // type 1: the hunter found it here (within 600 m) and rates the mission (wabaoscore);
        // type 2: the hider confirms the find and rates it (maibaoscore): the map's value goes to
        // the hunter.
        server.on("CONFIRM_FINISH_TASK", call -> {
            TreasureMap map = map(call.need("mineMapId"), null);
            if (call.intParam("type", 0) == 1) {
                if (map.hunter != call.user) {
                    throw new Fail("Not your map", "PARAM_ERROR");
                }
                if (map.confirmStatus == 0) {
                    double d = distance(map.mine.latitude, map.mine.longitude, call.number("latitude"),
                            call.number("longitude"));
                    if (d > FIND_RANGE) {
                        throw new Fail("Move closer to the treasure", "TOO_FAR");
                    }
                    map.confirmStatus = 1;
                    map.confirmTime = System.currentTimeMillis();
                }
                map.wabaoScore = call.intParam("wabaoscore", map.wabaoScore);
            } else {
                if (map.mine.user != call.user) {
                    throw new Fail("Not your treasure", "PARAM_ERROR");
                }
                if (map.confirmStatus != 1) {
                    throw new Fail("The treasure has not been found yet", "NOT_FOUND");
                }
                map.maibaoScore = (int) call.number("maibaoscore");
                map.confirmStatus = 2;
                map.status = 3;
                map.hunter.piBalance += map.everytotal;
                // The find's value in the hunter's treasure log; state 2 as its list reads a line
                // with nothing left to pay.
                WalletArea.current().record(map.hunter, TREASURE_LOG, FOUND_INCOME, call.user, map.hunter, "PAI",
                        map.everytotal, String.valueOf(map.id)).state = 2;
            }
            return mapRow(map);
        });

        // A re-roll costs 2^changeCount π, paid through CONFIRM_PAYMENT with the payId given here.
        server.on("CHANGE_MAP", call -> {
            TreasureMap map = map(call.need("mineMapId"), call.user);
            if (map.confirmStatus != 0) {
                throw new Fail("A found map can't be changed", "PARAM_ERROR");
            }
            map.changePayId = String.valueOf(store.nextId());
            // The unpaid re-roll is a line of the hunter's treasure log (orderType 5, paymentType
            // 13), which the wallet pays by its id; a new request replaces an earlier unpaid one.
            WalletArea wallet = WalletArea.current();
            if (map.changeLine != null && map.changeLine.state == 0) {
                wallet.records.remove(map.changeLine);
            }
            map.changeLine = wallet.record(call.user, TREASURE_LOG, CHANGE_SPENT, call.user, null, "PAI",
                    changeCost(map), map.changePayId);
            map.changeLine.state = 0;
            Map<String, Object> row = mapRow(map);
            row.put("payId", map.changePayId);
            return row;
        });

        // Merging: the first map (the one the merge screen was opened from) joins the second,
        // less a tenth of its value, and is gone.
        server.on("LINK_USERS", call -> {
            TreasureMap first = map(call.need("firstId"), call.user);
            TreasureMap second = map(call.need("secondId"), call.user);
            if (first == second || first.confirmStatus != 0 || second.confirmStatus != 0) {
                throw new Fail("These maps can't be merged", "PARAM_ERROR");
            }
            second.everytotal += first.everytotal * 0.9;
            maps.remove(first);
            return "";
        });

        // proptype (and the row's stats as the app shows it): 1 valid (stats 0), 2 used (2), 3
        // expired unused (3).
        server.on("PROP_CARDS", call -> {
            int type = call.intParam("proptype", 1);
            long now = System.currentTimeMillis();
            List<Object> rows = new ArrayList<>();
            for (Prop p : props) {
                int stats = p.used ? 2 : p.dueDate <= now ? 3 : 0;
                if (p.user == call.user && stats == (type == 1 ? 0 : type)) {
                    rows.add(0, obj("id", String.valueOf(p.id), "propsName", p.propsName, "propsType", p.propsType,
                            "stats", stats, "createAt", p.createAt, "updateAt", p.createAt, "dueDate", p.dueDate,
                            "address", p.user.address, "source", 1));
                }
            }
            int size = call.intParam("pageSize", 20);
            List<Object> page = page(rows, call.intParam("page", 1), size);
            return obj("pageNo", call.intParam("page", 1), "pageSize", size, "totalRecord", rows.size(),
                    "totalPage", (rows.size() + size - 1) / Math.max(size, 1), "data", page);
        });

        server.on("GUIDE_LIST", call -> {
            List<Object> my = new ArrayList<>();
            List<Object> system = new ArrayList<>();
            for (Map<String, Object> g : guides) {
                if (g.get("userid") == null) {
                    system.add(g);
                } else if (g.get("userid").equals(String.valueOf(call.user.id))) {
                    my.add(g);
                }
            }
            return obj("my", my, "system", system);
        });

        server.on("ADD_GUIDE", call -> {
            guides.add(obj("id", String.valueOf(store.nextId()), "content", call.need("content"),
                    "userid", String.valueOf(call.user.id), "imglist", call.param("imglist") == null ? "" : call.param("imglist"),
                    "type", call.intParam("type", 1)));
            return "";
        });

        server.on("UPDATE_GUIDE", call -> {
            Map<String, Object> g = myGuide(call);
            g.put("content", call.need("content"));
            g.put("imglist", call.param("imglist") == null ? "" : call.param("imglist"));
            return "";
        });

        server.on("REMOVE_GUIDE", call -> {
            guides.remove(myGuide(call));
            return "";
        });
    }

    private void fill(Mine m, Call call) throws Fail {
        m.address = call.need("address");
        m.minetime = call.need("minetime");
        m.minedate = call.need("minedate");
        m.realAddress = nz(call.param("realAddress"));
        m.task = nz(call.param("task"));
        m.imglist = nz(call.param("imglist"));
        m.expiryDate = nz(call.param("expiryDate"));
        m.firstUser = nz(call.param("firstUser"));
    }

    /** A map of each paid treasure hidden by someone else, for everyone or naming the hunter. */
    private void allocate(Store.User hunter) {
        for (Mine m : mines) {
            if (m.paystate != 2 || m.user == hunter || had(hunter).contains(m) || (!m.firstUser.isEmpty()
                    && !(',' + m.firstUser + ',').contains(',' + hunter.address + ','))) {
                continue;
            }
            boolean held = false;
            for (TreasureMap map : maps) {
                held |= map.mine == m;
            }
            if (!held) {
                TreasureMap map = new TreasureMap();
                map.id = store.nextId();
                map.mine = m;
                map.hunter = hunter;
                map.everytotal = m.total;
                maps.add(map);
                had(hunter).add(m);
            }
        }
    }

    /** A paid re-roll: the map now leads to another paid treasure nobody holds, if there is one. */
    private void reroll(TreasureMap map) {
        map.changePayId = null;
        map.changeCount++;
        for (Mine m : mines) {
            boolean held = false;
            for (TreasureMap other : maps) {
                held |= other.mine == m;
            }
            if (!held && m.paystate == 2 && m.user != map.hunter && !had(map.hunter).contains(m)) {
                map.mine = m;
                map.everytotal = m.total;
                had(map.hunter).add(m);
                return;
            }
        }
    }

    private java.util.Set<Mine> had(Store.User hunter) {
        return had.computeIfAbsent(hunter, h -> new java.util.HashSet<>());
    }

    private static double changeCost(TreasureMap map) {
        return Math.pow(2, map.changeCount);
    }

    private static void charge(Store.User payer, double amount) throws Fail {
        if (payer.piBalance < amount) {
            throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
        }
        payer.piBalance -= amount;
    }

    private Mine mine(String id) throws Fail {
        for (Mine m : mines) {
            if (String.valueOf(m.id).equals(id)) {
                return m;
            }
        }
        throw new Fail("No such treasure", "PARAM_ERROR");
    }

    /** The map with this id (held by this hunter, when one is given). */
    private TreasureMap map(String id, Store.User hunter) throws Fail {
        for (TreasureMap map : maps) {
            if (String.valueOf(map.id).equals(id) && (hunter == null || map.hunter == hunter)) {
                return map;
            }
        }
        throw new Fail("No such map", "PARAM_ERROR");
    }

    private Map<String, Object> myGuide(Call call) throws Fail {
        for (Map<String, Object> g : guides) {
            if (g.get("id").equals(call.need("guideid")) && String.valueOf(call.user.id).equals(g.get("userid"))) {
                return g;
            }
        }
        throw new Fail("No such mission", "PARAM_ERROR");
    }

    private static Map<String, Object> mineRow(Mine m) {
        return obj("id", String.valueOf(m.id), "userid", m.user.id, "userAddress", m.user.address,
                "longitude", String.valueOf(m.longitude), "latitude", String.valueOf(m.latitude), "total", m.total,
                "address", m.address, "realAddress", m.realAddress, "minetime", m.minetime, "minedate", m.minedate,
                "task", m.task, "imglist", m.imglist, "expiryDate", m.expiryDate, "friendAddress", m.firstUser,
                "payId", Long.parseLong(m.payId), "paystate", m.paystate, "givedate", m.givedate, "num", 1, "status", 1);
    }

    /**
     * When the treasure's hunt next opens (its days, 1 Monday to 7 Sunday, and its "HH:MM-HH:MM"
     * hours): 0 while it is open, else the time of the next opening within a week.
     */
    static long opens(Mine m, long now) {
        String[] hours = m.minetime.replace(" ", "").split("-");
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(now);
        for (int i = 0; i <= 7; i++) {
            int weekday = (day.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            if ((',' + m.minedate + ',').contains(",".concat(String.valueOf(weekday)).concat(","))) {
                long start = at(day, hours[0]);
                long end = at(day, hours[1]) + 59999;
                if (now < start) {
                    return start;
                }
                if (now <= end) {
                    return 0;
                }
            }
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return 0;
    }

    private static long at(java.util.Calendar day, String hhmm) {
        java.util.Calendar c = (java.util.Calendar) day.clone();
        c.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(hhmm.substring(0, 2)));
        c.set(java.util.Calendar.MINUTE, Integer.parseInt(hhmm.substring(3, 5)));
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static Map<String, Object> mapRow(TreasureMap map) {
        Mine m = map.mine;
        long now = System.currentTimeMillis();
        long opens = map.status == 3 ? 0 : opens(m, now);
        return obj("showUnlockTime", opens, "unlocktime", opens, "surplusTime", opens > 0 ? now - opens : 0,
                "id", String.valueOf(map.id), "mineid", m.id, "userid", m.user.id, "userAddress", m.user.address,
                "getmapuserid", map.hunter.id, "getMapUserAddress", map.hunter.address, "username", m.user.username,
                "longitude", String.valueOf(m.longitude), "latitude", String.valueOf(m.latitude),
                "address", m.address, "realAddress", m.realAddress, "minetime", m.minetime, "minedate", m.minedate,
                "task", m.task, "imglist", m.imglist, "total", m.total, "everytotal", map.everytotal,
                "firstOutTotal", map.everytotal, "status", opens > 0 ? 1 : map.status, "active", 2, "confirmStatus", map.confirmStatus, "confirmTime", map.confirmTime,
                "updatetime", map.confirmTime,
                "changeCount", map.changeCount, "isCanChange", "1", "isNotNeedMoneyChangeMine", 0, "isCue", false,
                "wabaoScore", map.wabaoScore, "maibaoScore", map.maibaoScore, "complaint", map.complaint,
                "payState", 2, "paystate", "2", "source", 1);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Metres between two points (equirectangular, enough for "near"). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    private static List<Object> page(List<Object> rows, int index, int size) {
        int s = size <= 0 ? 20 : size;
        int from = Math.min((Math.max(index, 1) - 1) * s, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + s, rows.size())));
    }
}
