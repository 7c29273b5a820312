package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, exchange (π against USD): the orders users entrust, buy (eType 1) or sell
 * (eType 2) at a price, kept in an order book. A buy holds its USD and a sell its π until it is
 * dealt or cancelled; a new order deals with the opposite side's orders whose price meets it, at
 * their price (Store.tradePrices keeps each deal's price for the balance's high, low and close).
 * The book by price levels, the price a market order of an amount would take, my open and finished
 * orders, an order's deals and cancelling one. Each hold, deal and cancel leaves a line in the
 * user's transaction log. A locked account places and cancels orders only once unlocked.
 */
public final class ExchangeArea implements StubServer.Area {

    static final int BUY = 1;
    static final int SELL = 2;
    /** Order states: 1 open (ENTRUST_LIST state 1), 2 dealt, 3 cancelled (both state 2 there). */
    static final int OPEN = 1;
    static final int DEALT = 2;
    static final int CANCELLED = 3;

    /** An entrusted order. */
    public static final class Entrust {
        public String id;
        public transient Store.User user;
        public String address;
        public int etype;
        public int exchangeType;
        public double price;
        public double amount;
        public double tradeAmount;
        public int state = OPEN;
        public long createAt;
        public long updateAt;

        double left() {
            return amount - tradeAmount;
        }
    }

    /** A deal between a buy and a sell. */
    public static final class Deal {
        public int id;
        public transient Entrust buy;
        public transient Entrust sell;
        public double tradeAmount;
        public double tradePrice;
        public long createAt;
    }

    private static final double EPS = 1e-9;

    private Store store;
    public final List<Entrust> entrusts = new ArrayList<>();
    public final List<Deal> deals = new ArrayList<>();

    /** This area of the running server. */
    public static ExchangeArea current() {
        return StubServer.area(ExchangeArea.class);
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        // The book: the best `count` price levels of each side, highest price first.
        server.on("TRADE_PRICE", call -> {
            int count = call.intParam("count", 6);
            return obj("sell", levels(SELL, count), "buy", levels(BUY, count));
        });

        // The price at which a market order of this amount of π deals in full, and its USD.
        server.on("CHECK_ENTRUST", call -> {
            int type = call.intParam("type", BUY);
            double amount = call.number("amount");
            double left = amount;
            double price = 0;
            double cash = 0;
            for (Entrust e : book(type == BUY ? SELL : BUY)) {
                if (left <= EPS) {
                    break;
                }
                double q = Math.min(left, e.left());
                price = e.price;
                cash += q * e.price;
                left -= q;
            }
            if (amount <= 0 || left > EPS) {
                throw new Fail("Not enough orders to deal this amount", "ENTRUST_NOT_ENOUGH");
            }
            return obj("price", price, "cash", cash);
        });

        server.on("SUBMIT_TRADE", call -> {
            Store.User u = call.user;
            checkUnlocked(u);
            int type = call.intParam("eType", 0);
            double amount = call.number("amount");
            double price = call.number("price");
            if ((type != BUY && type != SELL) || amount <= 0 || price <= 0) {
                throw new Fail("Price and amount must be more than 0", "PARAM_ERROR");
            }
            if (type == BUY) {
                if (u.usdBalance < amount * price - EPS) {
                    throw new Fail("Insufficient USD balance", "BALANCE_NOT_ENOUGH");
                }
                u.usdBalance -= amount * price;
            } else {
                if (u.piBalance < amount - EPS) {
                    throw new Fail("Insufficient π balance", "BALANCE_NOT_ENOUGH");
                }
                u.piBalance -= amount;
            }
            Entrust e = new Entrust();
            e.id = String.valueOf(store.nextId());
            e.user = u;
            e.address = u.address;
            e.etype = type;
            e.exchangeType = type;
            e.price = price;
            e.amount = amount;
            e.createAt = e.updateAt = System.currentTimeMillis();
            entrusts.add(e);
            // The log: 40 USD held for a buy, 41 π held for a sale.
            log(u, type == BUY ? 40 : 41, type == BUY ? "USD" : "PAI", type == BUY ? amount * price : amount, e);
            deal(e);
            return null;
        });

        // My orders: state 1 the open ones, state 2 those dealt or cancelled; newest first.
        server.on("ENTRUST_LIST", call -> {
            boolean open = call.intParam("state", OPEN) == OPEN;
            List<Entrust> mine = new ArrayList<>();
            for (Entrust e : entrusts) {
                if (e.user == call.user && (e.state == OPEN) == open) {
                    mine.add(e);
                }
            }
            Collections.reverse(mine);
            return WalletArea.page(mine, call.intParam("page", 1), call.intParam("pageSize", 10));
        });

        // An order's deals.
        server.on("ENTRUST_ORDER_DETAIL", call -> {
            Entrust e = mine(call);
            List<Object> list = new ArrayList<>();
            for (Deal d : deals) {
                if (d.buy == e || d.sell == e) {
                    list.add(obj("id", d.id, "state", DEALT, "ttype", e.etype,
                            "buyId", d.buy.id, "saleId", d.sell.id,
                            "buyAddress", d.buy.address, "saleAddress", d.sell.address,
                            "buyPrice", d.buy.price, "salePrice", d.sell.price,
                            "tradeAmount", d.tradeAmount, "tradePrice", d.tradePrice,
                            "tradeTotalPrice", d.tradeAmount * d.tradePrice,
                            "createAt", d.createAt, "updateAt", d.createAt));
                }
            }
            return list;
        });

        // Cancelling an open order: what it still holds goes back.
        server.on("REMOVE_ORDER", call -> {
            checkUnlocked(call.user);
            Entrust e = mine(call);
            if (e.state != OPEN) {
                throw new Fail("The order is already finished", "ORDER_ERROR");
            }
            if (e.etype == BUY) {
                e.user.usdBalance += e.left() * e.price;
                log(e.user, 42, "USD", e.left() * e.price, e);
            } else {
                e.user.piBalance += e.left();
                log(e.user, 43, "PAI", e.left(), e);
            }
            e.state = CANCELLED;
            e.updateAt = System.currentTimeMillis();
            return null;
        });
    }

    /** A locked account trades only once its pay password unlocks it (the app's unlock dialog). */
    private static void checkUnlocked(Store.User u) throws Fail {
        if (u.locked) {
            throw new Fail("The account is locked", "ACCOUNT_LOCK");
        }
    }

    private Entrust mine(Call call) throws Fail {
        String id = call.param("entrustId") != null ? call.param("entrustId") : call.param("id");
        for (Entrust e : entrusts) {
            if (e.user == call.user && e.id.equals(id)) {
                return e;
            }
        }
        throw new Fail("Order not found", "ORDER_ERROR");
    }

    /** A line of the user's transaction log about the order (the bill screens' payment types 40 to 45). */
    private static void log(Store.User u, int paymentType, String currency, double amount, Entrust e) {
        WalletArea.current().record(u, WalletArea.TRADES, paymentType, null, null, currency, amount, e.id);
    }

    /** The open orders of one side, best price first (lowest sell, highest buy), older first. */
    private List<Entrust> book(int side) {
        List<Entrust> list = new ArrayList<>();
        for (Entrust e : entrusts) {
            if (e.etype == side && e.state == OPEN) {
                list.add(e);
            }
        }
        Comparator<Entrust> byPrice = Comparator.comparingDouble(e -> e.price);
        list.sort(side == SELL ? byPrice : byPrice.reversed());
        return list;
    }

    /** Price levels {rate, price, amount, sumAmount, arrowType}, highest price first. */
    private List<Map<String, Object>> levels(int side, int count) {
        Map<Double, Double> byPrice = new LinkedHashMap<>();
        for (Entrust e : book(side)) {
            if (byPrice.size() == count && !byPrice.containsKey(e.price)) {
                break;
            }
            byPrice.merge(e.price, e.left(), Double::sum);
        }
        List<Map<String, Object>> levels = new ArrayList<>();
        double sum = 0;
        int rate = 1;
        for (Map.Entry<Double, Double> level : byPrice.entrySet()) {
            sum += level.getValue();
            levels.add(obj("rate", rate++, "price", String.valueOf(level.getKey()), "amount", level.getValue(),
                    "sumAmount", sum, "arrowType", 0));
        }
        if (side == SELL) {
            Collections.reverse(levels);
        }
        return levels;
    }

    /** Deals the new order with the opposite side while the prices meet, at the resting order's price. */
    private void deal(Entrust taker) {
        for (Entrust maker : book(taker.etype == BUY ? SELL : BUY)) {
            if (taker.left() <= EPS) {
                break;
            }
            if (taker.etype == BUY ? maker.price > taker.price : maker.price < taker.price) {
                break;
            }
            Entrust buy = taker.etype == BUY ? taker : maker;
            Entrust sell = taker.etype == BUY ? maker : taker;
            double q = Math.min(taker.left(), maker.left());
            double price = maker.price;
            buy.user.piBalance += q;
            // The buyer held its own price; what the deal didn't take goes back.
            buy.user.usdBalance += q * (buy.price - price);
            sell.user.usdBalance += q * price;
            for (Entrust e : new Entrust[]{buy, sell}) {
                e.tradeAmount += q;
                e.updateAt = System.currentTimeMillis();
                if (e.left() <= EPS) {
                    e.state = DEALT;
                }
            }
            Deal d = new Deal();
            d.id = store.nextId();
            d.buy = buy;
            d.sell = sell;
            d.tradeAmount = q;
            d.tradePrice = price;
            d.createAt = System.currentTimeMillis();
            deals.add(d);
            log(buy.user, 44, "PAI", q, buy);
            log(sell.user, 45, "USD", q * price, sell);
            store.tradePrices.add(price);
            store.soldTotal += q;
        }
    }
}
