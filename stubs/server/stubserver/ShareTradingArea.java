package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, share trading and π deposit.
 *
 * A user applies to be a share trading merchant ("boss"): the application waits for its join fee
 * (paid through the wallet's CONFIRM_PAYMENT, which calls {@link #pay}; billing answers unpaid
 * until a test sets StubServer.setPaid(true)) and for the operator's review ({@link #approve},
 * {@link #reject}); the user's isboss goes 8 (none) → 2 (checking) → 1 (boss) or 3 (rejected).
 *
 * A deposit order buys π from a boss: the user hands it to a boss who takes deposits in that
 * currency, pays the boss offline (amount plus the boss's rate), says so, and the boss's
 * confirmation moves the π from the boss to the user. A withdrawal order sells π to a boss: the
 * user's π is held once its payment is made, the boss pays the user offline and says so, and the
 * user's confirmation hands the held π to the boss. A boss may refuse an order he has not acted
 * on; the user may cancel an order until its offline payment is reported.
 *
 * π deposit (depositType 6: to a deposit address; 7: buying π with the USD balance; 8/9: Alipay or
 * WeChat, answered with the QR text) and its records. The rate and limits are the operator's
 * settings ({@link #piRate}, {@link #singleOnceLargest}, {@link #singleDayLargest}).
 */
public final class ShareTradingArea implements StubServer.Area {

    private static final long DAY = 24L * 3600 * 1000;

    /** A merchant application and, once approved, the merchant. */
    public static final class Boss {
        public int id;
        public Store.User user;
        public String realname;
        public String phoneCode;
        public String phoneNumber;
        public String referenceUsername;
        public String contactAddress;
        public String depositRate;
        public String drawRate;
        public String supportCurrency;
        public String supportAccount;
        /** qq, wechat, … → comma-separated values. */
        public final Map<String, String> contacts = new LinkedHashMap<>();
        /** The join fee: 1 unpaid, 2 paid. */
        public int payState = 1;
        public String payId;
        public String feeOrderId;
        public int isTakeOrderDeposit = 1;
        public int isTakeOrderDraw = 1;
        public int supportBTC;
        public int supportDrwaBTC;
        public double btcRate;
        /** BTC addresses and their ids. */
        public final List<String> btcAddresses = new ArrayList<>();
        public final List<String> btcIds = new ArrayList<>();
        public long createAt;
    }

    /** A deposit or withdrawal order. */
    public static final class Order {
        public int id;
        public boolean withdraw;
        public Store.User user;
        public Boss boss;
        /** The boss's rate (%) when he was chosen: the order keeps it. */
        public String rate;
        public double amount;
        public String currency;
        public int payType;
        public String remark;
        public String bankAccountId;
        /** 1 in progress, 2 finished, 3 cancelled. */
        public int orderState = 1;
        /** 0 no boss, 1 boss chosen, 2 the offline payment reported, 3 confirmed. */
        public int confirmState;
        /** Withdrawal: 2 until the user's π is held, then 1. */
        public int payState = 1;
        public String payId;
        public long createAt;
        public long chooseBossAt;
        public final List<Map<String, Object>> steps = new ArrayList<>();
    }

    /** A π deposit. state 1 waiting, 2 done. */
    public static final class Deposit {
        public long id;
        public Store.User user;
        public int depositType;
        public String currency;
        public double amount;
        public String address;
        public int state;
        public long createAt;
    }


    private Store store;
    public final List<Boss> bosses = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Deposit> deposits = new ArrayList<>();
    /** The join fee a merchant pays, in USD. */
    public double joinFee = 100;
    /** The π deposit rate the app shows (depoistOfPIRate), and the USD limits of one deposit and a day. */
    public double piRate = 6.5;
    public double singleOnceLargest = 1000;
    public double singleDayLargest = 5000;

    /** This area of the running server. */
    public static ShareTradingArea current() {
        return StubServer.area(ShareTradingArea.class);
    }

    /** The operator approves the user's paid application: the user is a boss. */
    public void approve(String username) throws Fail {
        synchronized (store) {
            Boss b = application(store.user(username));
            if (b.payState != 2) {
                throw new Fail("The join fee is not paid", "UNPAID");
            }
            b.user.isboss = 1;
        }
    }

    /** The operator rejects the user's application. */
    public void reject(String username) throws Fail {
        synchronized (store) {
            application(store.user(username)).user.isboss = 3;
        }
    }

    /**
     * Pays a join fee or a withdrawal's held π; false when the payment id is not this area's. The
     * wallet's CONFIRM_PAYMENT calls it once it has checked the pay password.
     */
    public boolean pay(String payId, Store.User payer) throws Fail {
        for (Boss b : bosses) {
            if (payId.equals(b.payId) && b.user == payer && b.payState == 1) {
                if (!store.paid) {
                    throw new Fail("Payment not completed", "UNPAID");
                }
                b.payState = 2;
                return true;
            }
        }
        for (Order o : orders) {
            if (payId.equals(o.payId) && o.user == payer && o.payState == 2 && o.orderState == 1) {
                if (payer.piBalance < o.amount) {
                    throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
                }
                payer.piBalance -= o.amount;
                o.payState = 1;
                step(o, "user", "The π to sell is held", "");
                return true;
            }
        }
        return false;
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        // ---- becoming a boss ----

        server.on("JOIN_SHARE_TRANSACTION", call -> {
            Store.User u = call.user;
            if (u.isboss == 1 || u.isboss == 2) {
                throw new Fail("You have applied already", "ALREADY_APPLIED");
            }
            Boss b = find(u);
            if (b == null) {
                b = new Boss();
                b.id = store.nextId();
                b.user = u;
                bosses.add(b);
            }
            b.realname = call.need("realname");
            b.phoneCode = call.param("phoneCode");
            b.phoneNumber = call.need("phoneNumber");
            b.referenceUsername = call.param("referenceUsername");
            b.contactAddress = call.param("contactAddress");
            setRates(b, call);
            b.supportCurrency = call.need("supportCurrency");
            b.supportAccount = call.param("supportAccount");
            setContacts(b, call);
            b.createAt = System.currentTimeMillis();
            if (b.payState == 1) {
                b.payId = String.valueOf(store.nextId());
                b.feeOrderId = "JOIN" + b.id;
            }
            u.isboss = 2;
            return bossView(b);
        });

        // id 0: the caller's own application
        server.on("BOSS_DETAIL", call -> {
            int id = call.intParam("id", 0);
            Boss b = id == 0 ? find(call.user) : byId(id);
            if (b == null) {
                throw new Fail("No share trading application", "BOSS_NOT_EXIST");
            }
            return bossView(b);
        });

        // A merchant's details as his order's counterparty reaches him (the contact screen).
        server.on("CONTACT_INFORMATION", call -> {
            Boss b = find(store.user(call.need("address")));
            if (b == null) {
                throw new Fail("No share trading application", "BOSS_NOT_EXIST");
            }
            return bossView(b);
        });

        server.on("UPDATE_SHARE_TRANSACTION", call -> {
            Boss b = boss(call.user);
            setRates(b, call);
            b.supportAccount = call.param("supportAccount");
            b.supportCurrency = call.need("supportCurrency");
            b.contacts.clear();
            setContacts(b, call);
            return null;
        });

        server.on("UPDATE_BOSS_DEPOSIT", call -> {
            Boss b = boss(call.user);
            if (b.id != call.intParam("bossinfoid", 0)) {
                throw new Fail("Not your settings", "PARAM_ERROR");
            }
            b.isTakeOrderDeposit = call.intParam("takeOrderDeposit", b.isTakeOrderDeposit);
            b.isTakeOrderDraw = call.intParam("takeOrderDraw", b.isTakeOrderDraw);
            return null;
        });

        server.on("BTC_INFO", call -> {
            Boss b = boss(call.user);
            List<Object> accounts = new ArrayList<>();
            for (String a : b.btcAddresses) {
                accounts.add(obj("accountNumber", a));
            }
            return obj("bankAccount", accounts,
                    "bossInfo", obj("supportBTC", b.supportBTC, "supportDrwaBTC", b.supportDrwaBTC, "btcRate", b.btcRate));
        });

        server.on("BOSS_DEPOSIT_BTC", call -> {
            Boss b = boss(call.user);
            b.supportBTC = call.intParam("isOpenBTC", 0);
            b.supportDrwaBTC = call.intParam("isOpenBTCdraw", 0);
            b.btcRate = call.number("btcRate");
            b.btcAddresses.clear();
            b.btcIds.clear();
            List<Object> ids = new ArrayList<>();
            for (String a : call.need("btcAddresses").split(",")) {
                if (!a.trim().isEmpty()) {
                    String id = String.valueOf(store.nextId());
                    b.btcAddresses.add(a.trim());
                    b.btcIds.add(id);
                    ids.add(obj("id", id));
                }
            }
            return ids;
        });

        // ---- orders ----

        server.on("CREATE_DEPOSIT_ORDER", call -> {
            Order o = newOrder(call, false);
            o.payType = call.intParam("type", 0);
            step(o, "user", "Deposit order created", "");
            return detail(o, call.user);
        });

        server.on("CREATE_WITHDRAW_ORDER", call -> {
            Order o = newOrder(call, true);
            o.bankAccountId = call.need("bankAccountId");
            o.payState = 2;
            o.payId = String.valueOf(store.nextId());
            step(o, "user", "Withdrawal order created", "");
            return detail(o, call.user);
        });

        server.on("CHOOSE_SHARE_TRADING", call -> chooseList(call, false));
        server.on("CHOOSE_SHARE_TRADING_SECOND", call -> chooseList(call, true));

        server.on("CONFIRM_BOSS_TASK", call -> {
            Order o = order(call.need("id"));
            if (o.user != call.user || o.orderState != 1 || o.boss != null) {
                throw new Fail("This order can't take a merchant now", "ORDER_ERROR");
            }
            if (o.payState == 2) {
                throw new Fail("Pay the order first", "ORDER_UNPAID");
            }
            Boss b = byId(call.intParam("bossId", 0));
            if (b == null || !canTake(b, o)) {
                throw new Fail("This merchant can't take the order", "BOSS_ERROR");
            }
            o.boss = b;
            o.rate = o.withdraw ? b.drawRate : b.depositRate;
            o.confirmState = 1;
            o.chooseBossAt = System.currentTimeMillis();
            step(o, "user", "Merchant chosen: " + b.user.username,
                    o.withdraw ? "" : btcAddress(o));
            return null;
        });

        server.on("DEPOSIT_ORDERS", call -> orderList(call, false));
        server.on("WITHDRAW_ORDERS", call -> orderList(call, true));

        server.on("ORDER_DETAIL", call -> detail(visible(call.need("orderId"), call.user), call.user));
        server.on("ORDER_DETAIL_BY_ID", call -> detail(visible(call.need("orderId"), call.user), call.user));

        server.on("CANCEL_ORDER", call -> {
            Order o = order(call.need("id"));
            if (o.user != call.user || o.orderState != 1 || o.confirmState > 1) {
                throw new Fail("This order can't be cancelled now", "ORDER_ERROR");
            }
            if (o.withdraw && o.payState == 1) {
                o.user.piBalance += o.amount;
            }
            o.orderState = 3;
            step(o, "user", "Order cancelled", "");
            return null;
        });

        // deposit: the caller's next confirmation, as the detail gave it
        server.on("UPDATE_ORDER_CONFIRM_STATE", call -> {
            Order o = visible(call.need("orderId"), call.user);
            if (call.intParam("confirmState", -1) != nextConfirmState(o, call.user)) {
                throw new Fail("Not your turn to confirm", "ORDER_ERROR");
            }
            advance(o, call.user);
            return null;
        });

        // withdrawal: the caller's next confirmation
        server.on("CONFIRM_ORDER", call -> {
            Order o = visible(call.need("id"), call.user);
            if (nextConfirmState(o, call.user) == 0) {
                throw new Fail("Not your turn to confirm", "ORDER_ERROR");
            }
            advance(o, call.user);
            return null;
        });

        // confirmState 4: the boss refuses the order before acting on it; it waits for another
        server.on("CONFIRM_ORDER_STATE", call -> {
            Order o = visible(call.need("orderId"), call.user);
            if (call.intParam("confirmState", 0) != 4 || o.boss == null || o.boss.user != call.user
                    || o.confirmState != 1 || o.orderState != 1) {
                throw new Fail("This order can't be refused now", "ORDER_ERROR");
            }
            step(o, "boss", "Refused by " + o.boss.user.username, "");
            o.boss = null;
            o.confirmState = 0;
            return null;
        });

        // ---- π deposit ----

        server.on("DEPOSIT_RATE", call -> {
            double today = 0;
            long since = System.currentTimeMillis() - DAY;
            for (Deposit d : deposits) {
                if (d.user == call.user && d.createAt > since && "USD".equals(d.currency)) {
                    today += d.amount;
                }
            }
            return obj("depoistOfPIRate", piRate, "singleOnceLargest", singleOnceLargest,
                    "singleDayLargest", singleDayLargest, "allreadyDeposited", today);
        });

        server.on("CREATE_DEPOSIT", call -> {
            int type = call.intParam("depositType", 0);
            double amount = call.number("amount");
            if (amount <= 0) {
                throw new Fail("amount must be above 0", "PARAM_ERROR");
            }
            Deposit d = new Deposit();
            d.id = store.nextId();
            d.user = call.user;
            d.depositType = type;
            d.currency = call.param("currency") == null ? "" : call.param("currency");
            d.amount = amount;
            d.state = 1;
            d.createAt = System.currentTimeMillis();
            String answer;
            if (type == 6) {
                AccountArea.checkPayPassword(call.user, call.param("payPwd"));
                d.address = "P" + store.token(33);
                answer = d.address;
            } else if (type == 7) {
                AccountArea.checkPayPassword(call.user, call.param("payPwd"));
                double cost = amount * 500 / piRate;
                if (call.user.usdBalance < cost) {
                    throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
                }
                call.user.usdBalance -= cost;
                call.user.piBalance += amount;
                d.currency = "USD";
                d.state = 2;
                answer = "";
            } else if (type == 8 || type == 9) {
                if (amount > singleOnceLargest) {
                    throw new Fail("Above the limit of one deposit", "DEPOSIT_LIMIT");
                }
                answer = (type == 8 ? "alipay://pay/" : "weixin://wxpay/") + d.id + "?amount=" + amount + "&currency=" + d.currency;
                d.address = answer;
            } else {
                throw new Fail("depositType is 6, 7, 8 or 9", "PARAM_ERROR");
            }
            deposits.add(d);
            return answer;
        });

        server.on("DEPOSIT_LIST", call -> {
            List<Object> rows = new ArrayList<>();
            for (int i = deposits.size() - 1; i >= 0; i--) {
                Deposit d = deposits.get(i);
                if (d.user == call.user) {
                    rows.add(obj("id", d.id, "state", d.state, "depositType", d.depositType, "address", d.address,
                            "currency", d.currency, "createAt", d.createAt, "amount", String.valueOf(d.amount)));
                }
            }
            return slice(rows, call.intParam("page", 1), call.intParam("pageSize", 20));
        });
    }

    // ---- bosses ----

    private Boss find(Store.User u) {
        for (Boss b : bosses) {
            if (b.user == u) {
                return b;
            }
        }
        return null;
    }

    private Boss byId(int id) {
        for (Boss b : bosses) {
            if (b.id == id) {
                return b;
            }
        }
        return null;
    }

    private Boss application(Store.User u) throws Fail {
        Boss b = u == null ? null : find(u);
        if (b == null) {
            throw new Fail("No share trading application", "BOSS_NOT_EXIST");
        }
        return b;
    }

    /** The caller's boss record, once approved. */
    private Boss boss(Store.User u) throws Fail {
        Boss b = find(u);
        if (b == null || u.isboss != 1) {
            throw new Fail("You are not a share trading merchant", "NOT_BOSS");
        }
        return b;
    }

    private static void setRates(Boss b, Call call) throws Fail {
        double deposit = call.number("depositRate");
        double draw = call.number("drawRate");
        if (deposit <= 0 || draw <= 0) {
            throw new Fail("Rates must be above 0", "PARAM_ERROR");
        }
        b.depositRate = call.need("depositRate");
        b.drawRate = call.need("drawRate");
    }

    private static void setContacts(Boss b, Call call) {
        for (String way : new String[]{"qq", "wechat", "skype", "facebook", "twitter", "whatsapp", "line"}) {
            String v = call.param(way);
            if (v != null && !v.isEmpty()) {
                b.contacts.put(way, v);
            }
        }
    }

    private static boolean supports(Boss b, String currency) {
        if (b.supportCurrency == null) {
            return false;
        }
        for (String c : b.supportCurrency.split(",")) {
            if (c.trim().equalsIgnoreCase(currency)) {
                return true;
            }
        }
        return false;
    }

    private boolean canTake(Boss b, Order o) {
        return b.user.isboss == 1 && b.user != o.user && supports(b, o.currency)
                && (o.withdraw ? b.isTakeOrderDraw == 1 : b.isTakeOrderDeposit == 1);
    }

    private Map<String, Object> bossView(Boss b) {
        List<Object> currencies = new ArrayList<>();
        if (b.supportCurrency != null) {
            for (String c : b.supportCurrency.split(",")) {
                if (c.trim().isEmpty()) {
                    continue;
                }
                List<Object> accounts = new ArrayList<>();
                if ("BTC".equalsIgnoreCase(c.trim())) {
                    for (int i = 0; i < b.btcAddresses.size(); i++) {
                        accounts.add(obj("id", Integer.parseInt(b.btcIds.get(i)), "accountNumber", b.btcAddresses.get(i),
                                "currency", "BTC"));
                    }
                } else {
                    accounts.addAll(chosenAccounts(b, c.trim()));
                }
                currencies.add(obj("bossId", b.id, "currency", c.trim(), "bankAccountList", accounts));
            }
        }
        Map<String, Object> fee = obj("orderId", b.feeOrderId, "payId", b.payId, "amount", String.valueOf(joinFee),
                "currency", "USD", "payState", b.payState, "orderState", b.payState);
        return obj("id", b.id, "createAt", b.createAt, "payState", b.payState, "status", b.user.isboss,
                "realname", b.realname, "phoneCode", b.phoneCode, "phoneNumber", b.phoneNumber,
                "referenceAddress", b.referenceUsername, "contactAddress", b.contactAddress,
                "radarAddress", b.user.address, "username", b.user.username, "nickname", b.user.nickname,
                "contactWay", StubServer.GSON.toJson(b.contacts),
                "depositRate", b.depositRate, "drawRate", b.drawRate,
                "supportCurrency", b.supportCurrency, "supportAccount", b.supportAccount,
                "supportDeposit", 1, "supportDraw", 1,
                "isTakeOrderDeposit", b.isTakeOrderDeposit, "isTakeOrderDraw", b.isTakeOrderDraw,
                "supportBTC", b.supportBTC, "supportDrwaBTC", b.supportDrwaBTC,
                "supportAccountBtc", String.join(",", b.btcIds),
                "bossCurrencyList", currencies, "cashPaymentOrder", fee);
    }

    /** The boss's chosen accounts (the wallet's withdrawal accounts) in the currency. */
    private static List<Object> chosenAccounts(Boss b, String currency) {
        List<Object> rows = new ArrayList<>();
        WalletArea wallet = WalletArea.current();
        if (wallet == null || b.supportAccount == null) {
            return rows;
        }
        for (String id : b.supportAccount.split(",")) {
            for (WalletArea.Account a : wallet.accounts) {
                if (a.id.equals(id.trim()) && a.user == b.user && (a.currency == null || a.currency.equalsIgnoreCase(currency))) {
                    rows.add(obj("id", number(a.id), "accountNumber", a.accountNumber, "realName", a.realName,
                            "currency", currency, "bankName", a.bankName, "accountType", a.accountType));
                }
            }
        }
        return rows;
    }

    // ---- orders ----

    private Order newOrder(Call call, boolean withdraw) throws Fail {
        double amount = call.number("amount");
        if (amount <= 0) {
            throw new Fail("amount must be above 0", "PARAM_ERROR");
        }
        Order o = new Order();
        o.id = store.nextId();
        o.withdraw = withdraw;
        o.user = call.user;
        o.amount = amount;
        o.currency = call.need("currency");
        o.remark = call.param("remark");
        o.createAt = System.currentTimeMillis();
        orders.add(o);
        return o;
    }

    private Order order(String id) throws Fail {
        for (Order o : orders) {
            if (String.valueOf(o.id).equals(id)) {
                return o;
            }
        }
        throw new Fail("Order not found", "ORDER_NOT_EXIST");
    }

    /** The order, when the caller is its user or its boss. */
    private Order visible(String id, Store.User u) throws Fail {
        Order o = order(id);
        if (o.user != u && (o.boss == null || o.boss.user != u)) {
            throw new Fail("Order not found", "ORDER_NOT_EXIST");
        }
        return o;
    }

    private static void step(Order o, String role, String title, String colorMsg) {
        o.steps.add(obj("index", o.steps.size() + 1, "role", role, "title", title, "colorMsg", colorMsg,
                "time", System.currentTimeMillis(), "msg", ""));
    }

    private static String btcAddress(Order o) {
        return "BTC".equalsIgnoreCase(o.currency) && o.boss != null && !o.boss.btcAddresses.isEmpty()
                ? o.boss.btcAddresses.get(0) : "";
    }

    /** What the user pays (deposit) or gets (withdrawal) offline: the amount and the boss's rate. */
    private static double offlineAmount(Order o, String bossRate) {
        if (bossRate == null) {
            return o.amount;
        }
        double rate = Double.parseDouble(bossRate);
        double v = o.withdraw ? o.amount * (1 - rate / 100) : o.amount * (1 + rate / 100);
        return Math.round(v * 100) / 100.0;
    }

    /**
     * The confirmation the viewer gives next, 0 when none: deposit, the user reports the offline
     * payment (2) and the boss confirms it (3); withdrawal, the boss reports it and the user confirms.
     */
    private static int nextConfirmState(Order o, Store.User viewer) {
        if (o.orderState != 1 || o.boss == null) {
            return 0;
        }
        Store.User payer = o.withdraw ? o.boss.user : o.user;
        Store.User payee = o.withdraw ? o.user : o.boss.user;
        if (o.confirmState == 1 && viewer == payer) {
            return 2;
        }
        if (o.confirmState == 2 && viewer == payee) {
            return 3;
        }
        return 0;
    }

    private static void advance(Order o, Store.User viewer) throws Fail {
        if (nextConfirmState(o, viewer) == 2) {
            o.confirmState = 2;
            step(o, viewer == o.user ? "user" : "boss", "Offline payment made", "");
            return;
        }
        // 3: the π moves and the order is finished
        if (!o.withdraw) {
            if (o.boss.user.piBalance < o.amount) {
                throw new Fail("The merchant's balance is not enough", "BALANCE_NOT_ENOUGH");
            }
            o.boss.user.piBalance -= o.amount;
            o.user.piBalance += o.amount;
        } else {
            o.boss.user.piBalance += o.amount;
        }
        o.confirmState = 3;
        o.orderState = 2;
        step(o, viewer == o.user ? "user" : "boss", "Payment received, order finished", "");
    }

    private Map<String, Object> row(Order o, Store.User viewer) {
        boolean isBoss = o.boss != null && o.boss.user == viewer;
        int next = nextConfirmState(o, viewer);
        boolean toPay = o.withdraw && o.payState == 2 && o.orderState == 1 && viewer == o.user;
        String tip;
        if (o.orderState == 2) {
            tip = "Finished";
        } else if (o.orderState == 3) {
            tip = "Cancelled";
        } else if (toPay) {
            tip = "Pay the order to hold the π you sell";
        } else if (o.boss == null) {
            tip = "Choose a merchant";
        } else if (next != 0) {
            tip = next == 2 ? "Make the offline payment, then confirm it" : "Confirm when the payment has arrived";
        } else {
            tip = "Waiting for the other side";
        }
        Store.User giver = o.withdraw ? (o.boss == null ? null : o.boss.user) : o.user;
        double offline = offlineAmount(o, o.boss == null ? null : o.rate);
        return obj("id", o.id, "createAt", o.createAt, "updateAt", o.createAt,
                "amount", o.amount, "currency", o.currency,
                "unlineAmount", offline, "unlineCurrency", o.currency,
                "payMethod", String.valueOf(o.payType), "remark", o.remark,
                "userNick", o.user.username, "userRadarAddress", o.user.address,
                "bossNick", o.boss == null ? null : o.boss.user.username,
                "bossRadarAddress", o.boss == null ? null : o.boss.user.address,
                "orderState", o.orderState, "payState", o.payState,
                "whoOperate", next != 0 || toPay ? 5 : 1, "nextConfirmState", next,
                "isRefuse", isBoss && o.confirmState == 1 && o.orderState == 1 ? 1 : 0,
                "tipMsg", tip, "typeTitle", o.withdraw ? "Withdrawal" : "Deposit",
                "confirmTip", next == 2 ? "Confirm you have paid " + offline + " " + o.currency + "?"
                        : "Confirm the payment of " + offline + " " + o.currency + " has arrived?",
                "buttomText", next == 2 ? "I have paid" : "Payment received",
                "whoGiveMoneyStr", giver == null ? "" : giver.username + " pays",
                "rule", o.boss == null ? "" : o.amount + " π, rate " + o.rate + "% = " + offline,
                "canHelp", AppealArea.canHelp(o, viewer), "helpTip", "", "chooseBossAt", o.chooseBossAt,
                "cashPaymentId", number(o.payId),
                "cashPaymentOrder", o.payId == null ? null : obj("orderId", String.valueOf(o.id), "payId", o.payId,
                        "amount", o.amount, "currency", "π", "orderState", o.payState == 1 ? 2 : 1),
                "bankAccountId", number(o.bankAccountId));
    }

    private Map<String, Object> detail(Order o, Store.User viewer) {
        Map<String, Object> m = row(o, viewer);
        m.put("stepList", o.steps);
        m.put("defaultBtcAccount", btcAddress(o));
        m.put("arbitration", AppealArea.arbitration(o));
        return m;
    }

    private Object chooseList(Call call, boolean withdraw) throws Fail {
        Order o = order(call.need("id"));
        if (o.user != call.user || o.withdraw != withdraw) {
            throw new Fail("Order not found", "ORDER_NOT_EXIST");
        }
        List<Object> rows = new ArrayList<>();
        for (Boss b : bosses) {
            if (canTake(b, o)) {
                rows.add(obj("id", b.id, "username", b.user.username, "nickname", b.user.nickname,
                        "radarAddress", b.user.address, "realname", b.realname,
                        "depositRate", Double.parseDouble(b.depositRate), "drawRate", Double.parseDouble(b.drawRate),
                        "creditLevel", "1", "payAmount", offlineAmount(o, o.withdraw ? b.drawRate : b.depositRate), "payCurrency", o.currency,
                        "payBand", "", "supportCurrency", b.supportCurrency, "contactWay", StubServer.GSON.toJson(b.contacts)));
            }
        }
        return paged(rows, call);
    }

    private Object orderList(Call call, boolean withdraw) throws Fail {
        boolean asBoss = "pigame".equals(call.param("orderType"));
        int isFinish = call.intParam("isFinish", 0);
        int state = call.intParam("orderState", 0);
        String id = call.param("id");
        List<Object> rows = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            boolean mine = asBoss ? o.boss != null && o.boss.user == call.user : o.user == call.user;
            if (o.withdraw != withdraw || !mine
                    || isFinish == 1 && o.orderState == 1 || isFinish == 2 && o.orderState != 1
                    || state != 0 && o.orderState != state
                    || id != null && !id.isEmpty() && !String.valueOf(o.id).equals(id)) {
                continue;
            }
            rows.add(row(o, call.user));
        }
        return paged(rows, call);
    }

    /** A numeric id as a number (the entities read ints), 0 when none. */
    private static int number(String id) {
        try {
            return Integer.parseInt(id);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Map<String, Object> paged(List<Object> rows, Call call) {
        int index = Math.max(1, call.intParam("pageIndex", 1));
        int size = Math.max(1, call.intParam("pageSize", 20));
        int totalPage = (rows.size() + size - 1) / size;
        return obj("list", slice(rows, index, size), "pageIndex", index, "pageSize", size,
                "totalCount", rows.size(), "totalPage", totalPage,
                "firstPage", index == 1, "lastPage", index >= totalPage);
    }

    private static List<Object> slice(List<Object> rows, int index, int size) {
        int from = Math.max(0, (index - 1) * size);
        return new ArrayList<>(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }
}
