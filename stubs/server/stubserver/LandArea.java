package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, land (world map): lands put up for auction, the bids users place with their
 * pay password, the deal when an auction ends (the top bid buys the land and pays for it), the
 * lands each user holds and the income paid out on them.
 *
 * Putting a land up, ending an auction early and paying out income are the operator's part:
 * tests do them through {@link #current()}. Times left are in seconds.
 */
public final class LandArea implements StubServer.Area {

    private static final long DAY = 24L * 3600 * 1000;

    /** A land; its corners are "longitude,latitude". */
    public static final class Land {
        public long id;
        public String address;
        public String leftUp;
        public String rightUp;
        public String rightDown;
        public String leftDown;
        public String mapArea;
        public String remarkDetail;
        public double startPrice;
        public double step;
        /** When the auction ends (ms). */
        public long endAt;
        public int validityDays = 365;
        public final List<Bid> bids = new ArrayList<>();
        /** Set when the auction ended with a bid. */
        public Buy buy;

        double currentBid() {
            return bids.isEmpty() ? startPrice : bids.get(bids.size() - 1).price;
        }

        Bid top() {
            return bids.isEmpty() ? null : bids.get(bids.size() - 1);
        }
    }

    public static final class Bid {
        public long id;
        public Store.User user;
        public double price;
        public long createAt;
    }

    /** A land bought: the winner of its auction holds it. */
    public static final class Buy {
        public long id;
        public Land land;
        public Store.User user;
        public double price;
        public long createAt;
        public long validUntil;
        public final List<Profit> profits = new ArrayList<>();

        double profitTotal() {
            double sum = 0;
            for (Profit p : profits) {
                sum += p.amount;
            }
            return sum;
        }

        /** The income paid out for days from..to (ms, to excluded). */
        double profitBetween(long from, long to) {
            double sum = 0;
            for (Profit p : profits) {
                if (p.day >= from && p.day < to) {
                    sum += p.amount;
                }
            }
            return sum;
        }
    }

    /** Income paid out on a held land for one day. */
    public static final class Profit {
        public long id;
        public double amount;
        /** The day's start (ms). */
        public long day;
    }


    private Store store;
    public final List<Land> lands = new ArrayList<>();
    public final List<Buy> buys = new ArrayList<>();

    /** This area of the running server, for tests that act as the operator. */
    public static LandArea current() {
        return StubServer.area(LandArea.class);
    }

    /** Puts up a land around a point for auction, ending in so many seconds. */
    public Land addLand(String address, double latitude, double longitude, double startPrice, double step,
                        long seconds) {
        synchronized (store) {
            Land land = new Land();
            land.id = store.nextId();
            land.address = address;
            double d = 0.005;
            land.leftUp = (longitude - d) + "," + (latitude + d);
            land.rightUp = (longitude + d) + "," + (latitude + d);
            land.rightDown = (longitude + d) + "," + (latitude - d);
            land.leftDown = (longitude - d) + "," + (latitude - d);
            land.mapArea = "1.2";
            land.remarkDetail = address;
            land.startPrice = startPrice;
            land.step = step;
            land.endAt = System.currentTimeMillis() + seconds * 1000;
            lands.add(land);
            return land;
        }
    }

    /** Ends the land's auction now: the top bid buys it. */
    public void endAuction(Land land) {
        synchronized (store) {
            land.endAt = System.currentTimeMillis();
            settle();
        }
    }

    /** Pays out income on the land bought: amount for the day daysAgo days before today. */
    public Profit payProfit(Buy buy, double amount, int daysAgo) {
        synchronized (store) {
            Profit p = new Profit();
            p.id = store.nextId();
            p.amount = amount;
            p.day = today() - daysAgo * DAY;
            buy.profits.add(p);
            return p;
        }
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        // The lands not sold yet, newest first.
        server.on("TRADE_LANDS", call -> {
            settle();
            List<Object> rows = new ArrayList<>();
            for (Land land : lands) {
                if (land.buy == null) {
                    rows.add(0, landRow(land));
                }
            }
            return obj("worldMapCount", rows.size(),
                    "worldMapList", page(rows, call.intParam("pageIndex", 1), call.intParam("pageSize", 10)));
        });

        server.on("WORLD_MAP_DETAIL", call -> {
            settle();
            Land land = land(call.need("worldMapId"));
            Map<String, Object> row = landRow(land);
            row.put("canBidFlag", land.buy != null ? 3 : remaining(land) > 0 ? 1 : 2);
            return row;
        });

        // Needs the pay password; a bid must beat the current one by the step and be covered by
        // the balance, which pays for the land when the auction ends on this bid.
        server.on("BUY_WORLD_MAP", call -> {
            settle();
            Land land = land(call.need("worldMapId"));
            AccountArea.checkPayPassword(call.user, call.param("tradePassword"));
            if (land.buy != null || remaining(land) <= 0) {
                throw new Fail("The auction has ended", "AUCTION_END");
            }
            double price = call.number("userBid");
            // The sum may carry a rounding error (0.1 + 0.2 is 0.30000000000000004).
            if (price < land.currentBid() + land.step - 0.000001) {
                throw new Fail("Your bid must be higher than the current price", "BID_TOO_LOW");
            }
            if (price > call.user.piBalance) {
                throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
            }
            Bid bid = new Bid();
            bid.id = store.nextId();
            bid.user = call.user;
            bid.price = price;
            bid.createAt = System.currentTimeMillis();
            land.bids.add(bid);
            return null;
        });

        // The lands the user bid on, each with the user's highest bid: 1 = still bidding,
        // 3 = won, 2 = lost.
        server.on("SNATCH_LANDS", call -> {
            settle();
            int wanted = call.intParam("bidStatus", 1);
            List<Object> rows = new ArrayList<>();
            for (Land land : lands) {
                Bid mine = null;
                for (Bid b : land.bids) {
                    if (b.user == call.user) {
                        mine = b;
                    }
                }
                if (mine == null) {
                    continue;
                }
                int state = land.buy == null ? 1 : land.buy.user == call.user ? 3 : 2;
                if (state != wanted) {
                    continue;
                }
                Map<String, Object> row = obj("id", String.valueOf(mine.id), "worldmapid", land.id,
                        "currentBid", land.currentBid(), "userbid", mine.price, "remainingTime", remaining(land),
                        "createat", mine.createAt, "useraddress", call.user.address, "worldMapRecord", landRow(land));
                // While bidding: 1 = the user's bid leads, 2 = outbid
                row.put("status", state == 1 ? (land.top() == mine ? 1 : 2) : state);
                if (land.buy != null) {
                    row.put("mapBuyId", land.buy.id);
                    row.put("tradeTime", land.buy.createAt);
                    row.put("tradeUserName", land.buy.user.username);
                }
                rows.add(0, row);
            }
            return page(rows, call.intParam("pageIndex", 1), call.intParam("pageSize", 10));
        });

        server.on("HOLD_LANDS", call -> {
            settle();
            List<Object> rows = new ArrayList<>();
            for (Buy buy : mine(call.user)) {
                Map<String, Object> row = buyRow(buy);
                row.put("profittotal", buy.profitTotal());
                rows.add(row);
            }
            return page(rows, call.intParam("pageIndex", 1), call.intParam("pageSize", 10));
        });

        server.on("BUY_RECORDS", call -> {
            settle();
            List<Object> rows = new ArrayList<>();
            for (Buy buy : mine(call.user)) {
                rows.add(buyRow(buy));
            }
            return page(rows, call.intParam("pageIndex", 1), call.intParam("pageSize", 10));
        });

        // The user's lands: how many, last week's and yesterday's income, yesterday's per land.
        server.on("MY_LAND", call -> {
            settle();
            long today = today();
            double week = 0;
            double yesterday = 0;
            List<Object> perLand = new ArrayList<>();
            for (Buy buy : mine(call.user)) {
                week += buy.profitBetween(today - 7 * DAY, today);
                double y = buy.profitBetween(today - DAY, today);
                yesterday += y;
                perLand.add(obj("id", buy.id, "worldmapid", buy.land.id, "profittotal", y,
                        "useraddress", call.user.address, "createat", buy.createAt));
            }
            return obj("lastWeekSumProfitTotal", week, "myWorldMapCount", perLand.size(),
                    "yesterdayDate", today - DAY, "yesterdaySumProfitTotal", yesterday, "profitList", perLand);
        });

        server.on("MY_WORLD_MAP_DETAIL", call -> {
            settle();
            long id = Long.parseLong(call.need("worldMapBuyId"));
            for (Buy buy : mine(call.user)) {
                if (buy.id == id) {
                    Map<String, Object> record = buyRow(buy);
                    record.put("profittotal", buy.profitTotal());
                    return obj("worldMapRecord", landRow(buy.land), "worldMapBuyRecord", record);
                }
            }
            throw new Fail("Land not found", "NOT_FOUND");
        });

        // The income paid out on one of the user's lands, newest first.
        server.on("WORLD_MAP_PROFIT_LIST", call -> {
            settle();
            long landId = Long.parseLong(call.need("worldMapId"));
            double sum = 0;
            List<Object> rows = new ArrayList<>();
            for (Buy buy : mine(call.user)) {
                if (buy.land.id != landId) {
                    continue;
                }
                for (Profit p : buy.profits) {
                    sum += p.amount;
                    rows.add(0, obj("id", p.id, "profittotal", String.valueOf(p.amount),
                            "worldmapid", String.valueOf(landId), "useraddress", call.user.address,
                            "username", call.user.username, "startDate", date(p.day),
                            "endDate", date(p.day + DAY - 1), "createat", p.day));
                }
            }
            return obj("sumProfitTotal", (long) Math.floor(sum),
                    "profitList", page(rows, call.intParam("page", 1), call.intParam("pageSize", 10)));
        });

        // Yesterday's income of each of the user's lands.
        server.on("WORLD_MAP_PROFIT_YESTERDAY", call -> {
            settle();
            long today = today();
            List<Object> rows = new ArrayList<>();
            for (Buy buy : mine(call.user)) {
                rows.add(obj("id", buy.id, "worldmapid", buy.land.id, "useraddress", call.user.address,
                        "userprice", String.valueOf(buy.price), "status", 1,
                        "yesterdayProfitTotal", String.valueOf(buy.profitBetween(today - DAY, today)),
                        "profittotal", String.valueOf(buy.profitTotal()),
                        "validitydate", String.valueOf(buy.validUntil), "createat", String.valueOf(buy.createAt)));
            }
            return page(rows, call.intParam("page", 1), call.intParam("pageSize", 10));
        });
    }

    /** Auctions that have ended with a bid: the top bid buys the land and pays for it. */
    private void settle() {
        long now = System.currentTimeMillis();
        for (Land land : lands) {
            Bid top = land.top();
            if (land.buy == null && top != null && land.endAt <= now) {
                Buy buy = new Buy();
                buy.id = store.nextId();
                buy.land = land;
                buy.user = top.user;
                buy.price = top.price;
                buy.createAt = now;
                buy.validUntil = now + land.validityDays * DAY;
                top.user.piBalance -= top.price;
                land.buy = buy;
                buys.add(buy);
            }
        }
    }

    private Land land(String id) throws Fail {
        for (Land land : lands) {
            if (String.valueOf(land.id).equals(id)) {
                return land;
            }
        }
        throw new Fail("Land not found", "NOT_FOUND");
    }

    /** The user's lands, newest first. */
    private List<Buy> mine(Store.User user) {
        List<Buy> list = new ArrayList<>();
        for (Buy buy : buys) {
            if (buy.user == user) {
                list.add(0, buy);
            }
        }
        return list;
    }

    private static long remaining(Land land) {
        return Math.max(0, (land.endAt - System.currentTimeMillis()) / 1000);
    }

    private static Map<String, Object> landRow(Land land) {
        return obj("id", land.id, "mapaddress", land.address, "mapleftupsite", land.leftUp,
                "maprightupsite", land.rightUp, "maprightdownsite", land.rightDown, "mapleftdownsite", land.leftDown,
                "currentBid", land.currentBid(), "bidCount", land.bids.size(), "everyminprice", land.step,
                "remainingTime", remaining(land), "status", land.buy == null ? 1 : 2,
                "mapArea", land.mapArea, "remarkDetail", land.remarkDetail, "validitynum", land.validityDays);
    }

    private static Map<String, Object> buyRow(Buy buy) {
        return obj("id", buy.id, "worldmapid", buy.land.id, "useraddress", buy.user.address,
                "userprice", buy.price, "createat", buy.createAt, "validitydate", buy.validUntil, "status", 1,
                "validitynum", buy.land.validityDays);
    }

    private static List<Object> page(List<Object> rows, int index, int size) {
        int s = size <= 0 ? 10 : size;
        int from = Math.min((Math.max(index, 1) - 1) * s, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + s, rows.size())));
    }

    private static long today() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String date(long ms) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(ms));
    }
}
