package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, shop: a merchant's goods by category (its back office enters them, see
 * {@link #addCategory} and {@link #addProduct}), the buyers' delivery addresses, online orders made
 * from a cart and paid through CONFIRM_PAYMENT (see {@link #pay}), their parcels (see
 * {@link #ship}), and "my orders": the online ones and the offline ones MerchantArea keeps, their
 * detail, cancel, delete and confirm receipt.
 */
public final class ShopArea implements StubServer.Area {

    /** Order states as the app's order screens name them. */
    static final int WAIT_PAY = 1;
    static final int CANCELLED = 3;
    static final int DELIVERED = 4;
    static final int COMPLETED = 5;
    static final int WAIT_GOODS = 9;
    static final int DELETED = 10;

    public static final class Category {
        public String id;
        public long merchantId;
        public String catName;
    }

    /** A product as USER_PRODUCT_RECORD_LIST lists it: prices and rates are decimal text. */
    public static final class Product {
        public long id;
        public long merchantId;
        public String catId;
        public String productName;
        public String productPrice;
        /** Percent given back to the buyer. */
        public String productProfitRate = "0";
        public String imageList = "";
        public String productContent = "";
    }

    /** A delivery address; defaultFlag 2 marks the user's default one. */
    public static final class Address {
        public String id;
        public transient Store.User user;
        public String realName;
        public String phoneCode;
        public String phone;
        public String postCode;
        public String country;
        public String district;
        public String realAddress;
        public int defaultFlag = 1;
    }

    /** One product of an online order, at the price it had when ordered. */
    public static final class Line {
        public Product product;
        public BigDecimal price;
        public int num;
    }

    /** An online order: made from the cart, paid through CONFIRM_PAYMENT, then shipped. */
    public static final class Order {
        public long id;
        public Store.User buyer;
        public MerchantArea.Merchant merchant;
        public String payId;
        public int status = WAIT_PAY;
        public final List<Line> lines = new ArrayList<>();
        public BigDecimal orderAmount = BigDecimal.ZERO;
        /** The merchant's delivery charge when the order was made. */
        public BigDecimal courierFee = BigDecimal.ZERO;
        public BigDecimal profitAmount = BigDecimal.ZERO;
        public String realname;
        public String phone;
        public String postCode;
        public String receiptAddress;
        public String expressName = "";
        public String expressNumber = "";
        /** The parcel's steps {ftime, context}, newest first. */
        public final List<Map<String, Object>> steps = new ArrayList<>();
        public long createAt;
    }


    private Store store;
    public final List<Category> categories = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    public final List<Address> addresses = new ArrayList<>();
    public final List<Order> orders = new ArrayList<>();

    /** This area of the running server, for tests that enter goods or read what was sent. */
    public static ShopArea current() {
        return StubServer.area(ShopArea.class);
    }

    public Category addCategory(MerchantArea.Merchant merchant, String name) {
        synchronized (store) {
            Category c = new Category();
            c.id = String.valueOf(store.nextId());
            c.merchantId = merchant.id;
            c.catName = name;
            categories.add(c);
            return c;
        }
    }

    public Product addProduct(Category category, String name, String price, String profitRate) {
        synchronized (store) {
            Product p = new Product();
            p.id = store.nextId();
            p.merchantId = category.merchantId;
            p.catId = category.id;
            p.productName = name;
            p.productPrice = price;
            p.productProfitRate = profitRate;
            products.add(p);
            return p;
        }
    }

    /** The merchant sends the parcel: the order is on its way. */
    public void ship(Order order, String expressName, String expressNumber, String step) {
        synchronized (store) {
            order.expressName = expressName;
            order.expressNumber = expressNumber;
            order.status = DELIVERED;
            addStep(order, step);
        }
    }

    /** A step of the parcel, as the courier reports it. */
    public void addStep(Order order, String context) {
        synchronized (store) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            order.steps.add(0, obj("ftime", time, "context", context));
        }
    }

    public Order orderByPayId(String payId) {
        for (Order o : orders) {
            if (o.payId.equals(payId)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Pays the online order named by the payment id, goods and delivery, from the buyer's π
     * balance to the merchant's account; the order then waits for the merchant to ship it. The
     * wallet's CONFIRM_PAYMENT calls this once it has checked the pay password.
     */
    public Order pay(String payId, Store.User buyer) throws Fail {
        Order o = orderByPayId(payId);
        if (o == null || o.buyer != buyer || o.status != WAIT_PAY) {
            throw new Fail("Order not found or already paid", "ORDER_ERROR");
        }
        double total = o.orderAmount.add(o.courierFee).doubleValue();
        if (buyer.piBalance < total) {
            throw new Fail("Insufficient balance", "BALANCE_NOT_ENOUGH");
        }
        buyer.piBalance -= total;
        Store.User seller = store.user(o.merchant.sourceUserAddress);
        if (seller != null) {
            seller.piBalance += total;
        }
        o.status = WAIT_GOODS;
        return o;
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        server.on("MERCHANT_PRODUCT_CAT_LIST", call -> {
            long merchantId = Long.parseLong(call.need("merchantId"));
            String name = call.param("catName");
            List<Object> rows = new ArrayList<>();
            for (Category c : categories) {
                if (c.merchantId == merchantId && (name == null || c.catName.contains(name))) {
                    rows.add(obj("id", c.id, "catName", c.catName));
                }
            }
            return page(rows, call);
        });

        server.on("USER_PRODUCT_RECORD_LIST", call -> {
            String merchantId = call.param("merchantId");
            String catId = call.param("catId");
            String name = call.param("productName");
            List<Object> rows = new ArrayList<>();
            for (Product p : products) {
                if ((merchantId == null || merchantId.equals(String.valueOf(p.merchantId)))
                        && (catId == null || catId.equals(p.catId))
                        && (name == null || p.productName.contains(name))) {
                    rows.add(p);
                }
            }
            return page(rows, call);
        });

        // The user's addresses, the default one first.
        server.on("ADDRESS_MANAGE_LIST", call -> {
            List<Object> rows = new ArrayList<>();
            for (Address a : addresses) {
                if (a.user == call.user) {
                    rows.add(a.defaultFlag == 2 ? 0 : rows.size(), a);
                }
            }
            return page(rows, call);
        });

        server.on("ADDRESS_DETAIL", call -> address(call));

        // operateType 1 adds an address (the first one is the default), 2 edits the one named.
        server.on("SAVE_ADDRESS", call -> {
            Address a;
            if ("2".equals(call.param("operateType"))) {
                a = address(call);
            } else {
                a = new Address();
                a.id = String.valueOf(store.nextId());
                a.user = call.user;
                a.defaultFlag = userAddresses(call.user).isEmpty() ? 2 : 1;
            }
            a.realName = call.need("realName");
            a.phoneCode = call.need("phoneCode");
            a.phone = call.need("phone");
            a.postCode = call.need("postCode");
            a.country = call.need("country");
            a.district = call.need("district");
            a.realAddress = call.need("realAddress");
            if (!addresses.contains(a)) {
                addresses.add(a);
            }
            return null;
        });

        // Deleting the default address makes the first one left the default.
        server.on("DELETE_ADDRESS", call -> {
            Address a = address(call);
            addresses.remove(a);
            List<Address> left = userAddresses(call.user);
            if (a.defaultFlag == 2 && !left.isEmpty()) {
                left.get(0).defaultFlag = 2;
            }
            return null;
        });

        server.on("SET_DEFAULT_ADDRESS", call -> {
            Address a = address(call);
            for (Address other : userAddresses(call.user)) {
                other.defaultFlag = 1;
            }
            a.defaultFlag = 2;
            return null;
        });

        // orderProductJson=[{productId, num, remark}], receiptPlaceId: an unpaid order of the goods,
        // priced now, delivered to that address; payId is what CONFIRM_PAYMENT pays.
        server.on("CREATE_ON_LINE_ORDER", call -> {
            JsonArray items = JsonParser.parseString(call.need("orderProductJson")).getAsJsonArray();
            String receiptId = call.need("receiptPlaceId");
            Address a = null;
            for (Address each : userAddresses(call.user)) {
                if (each.id.equals(receiptId)) {
                    a = each;
                }
            }
            if (a == null) {
                throw new Fail("Address not found", "ADDRESS_NOT_EXIST");
            }
            Order o = new Order();
            for (JsonElement item : items) {
                JsonObject json = item.getAsJsonObject();
                Product p = product(json.get("productId").getAsLong());
                int num = json.get("num").getAsInt();
                if (num <= 0) {
                    throw new Fail("Wrong quantity", "PARAM_ERROR");
                }
                Line line = new Line();
                line.product = p;
                line.price = new BigDecimal(p.productPrice);
                line.num = num;
                o.lines.add(line);
                BigDecimal amount = line.price.multiply(BigDecimal.valueOf(num));
                o.orderAmount = o.orderAmount.add(amount);
                o.profitAmount = o.profitAmount.add(amount.multiply(new BigDecimal(p.productProfitRate))
                        .divide(BigDecimal.valueOf(100)));
                o.merchant = merchant(p.merchantId);
            }
            if (o.lines.isEmpty()) {
                throw new Fail("No goods to order", "PARAM_ERROR");
            }
            if (o.merchant.freeMailFlag != 1) {
                o.courierFee = new BigDecimal(o.merchant.courierFee);
            }
            o.id = store.nextId();
            o.payId = "shop" + o.id;
            o.buyer = call.user;
            o.realname = a.realName;
            o.phone = a.phone;
            o.postCode = a.postCode;
            o.receiptAddress = a.country + a.district + a.realAddress;
            o.createAt = System.currentTimeMillis();
            orders.add(o);
            return obj("id", String.valueOf(o.id));
        });

        // orderType 1: online orders, 2: offline ones, none: both; status narrows when positive.
        // Newest first; deleted orders are left out.
        server.on("LINE_TRANSCATION_RECORDS", call -> {
            int type = call.intParam("orderType", 0);
            int status = call.intParam("status", 0);
            List<Object> rows = new ArrayList<>();
            for (Object o : myOrders(call.user, type)) {
                Map<String, Object> row = record(o);
                int s = (Integer) row.get("status");
                if (s != DELETED && (status <= 0 || s == status)) {
                    // The list's payId is a number; the detail carries the payment id
                    row.remove("payId");
                    rows.add(0, row);
                }
            }
            return obj("totalCount", rows.size(), "pageSize", call.intParam("pageSize", 0), "list", page(rows, call));
        });

        server.on("SHOP_ORDER_DETAIL", call -> {
            Object o = myOrder(call);
            List<Object> details = new ArrayList<>();
            List<Map<String, Object>> steps = new ArrayList<>();
            if (o instanceof Order) {
                for (Line line : ((Order) o).lines) {
                    details.add(obj("productName", line.product.productName, "imageList", line.product.imageList,
                            "price", line.price.doubleValue(), "num", line.num));
                }
                steps = ((Order) o).steps;
            }
            return obj("orderRecord", record(o), "orderDetails", details, "expressInfo", obj("expressInfoList", steps));
        });

        server.on("LOGISTICS_DETAILS", call -> {
            Object o = myOrder(call);
            return obj("expressInfoList", o instanceof Order ? ((Order) o).steps : new ArrayList<>());
        });

        // flagType 1: the parcel arrived; 3: cancel an unpaid order; 2 (online) or 10 (offline): delete.
        server.on("UPDATE_ORDER_FLAG", call -> {
            Object o = myOrder(call);
            int status = (Integer) record(o).get("status");
            int next;
            switch (call.intParam("flagType", 0)) {
                case 1:
                    if (status != DELIVERED) {
                        throw new Fail("The order has not been shipped", "ORDER_ERROR");
                    }
                    next = COMPLETED;
                    break;
                case 3:
                    if (status != WAIT_PAY) {
                        throw new Fail("Only an unpaid order can be cancelled", "ORDER_ERROR");
                    }
                    next = CANCELLED;
                    break;
                case 2:
                case 10:
                    next = DELETED;
                    break;
                default:
                    throw new Fail("Unknown flagType", "PARAM_ERROR");
            }
            if (o instanceof Order) {
                ((Order) o).status = next;
            } else {
                // MerchantArea's own states: 0 waiting for payment, 1 paid; the others are the shop's.
                ((MerchantArea.Order) o).status = next == COMPLETED ? 1 : next;
            }
            return null;
        });
    }

    /** The shop's view of an order, online or offline (LineTranscationRecordListInfo / ShopOrderDetailInfo). */
    private static Map<String, Object> record(Object order) {
        if (order instanceof Order) {
            Order o = (Order) order;
            StringBuilder images = new StringBuilder();
            for (Line line : o.lines) {
                if (!line.product.imageList.isEmpty()) {
                    images.append(images.length() == 0 ? "" : ",").append(line.product.imageList.split(",")[0]);
                }
            }
            double amount = o.orderAmount.doubleValue();
            return obj("id", o.id, "orderType", 1, "status", o.status, "payId", o.payId, "currency", "PAI",
                    "orderAmount", amount, "paitotal", amount, "courierFee", o.courierFee.doubleValue(),
                    "productProfitAmount", o.profitAmount.doubleValue(),
                    "productProfitRate", amount == 0 ? 0 : o.profitAmount.doubleValue() * 100 / amount,
                    "merchantName", o.merchant.merchantName, "merchantLogo", "", "imageList", images.toString(),
                    "realname", o.realname, "phone", o.phone, "postCode", o.postCode,
                    "receiptAddress", o.receiptAddress, "expressName", o.expressName,
                    "expressNumber", o.expressNumber, "createAt", o.createAt);
        }
        MerchantArea.Order o = (MerchantArea.Order) order;
        int status = o.status == 0 ? WAIT_PAY : o.status == 1 ? COMPLETED : o.status;
        return obj("id", o.id, "orderType", 2, "status", status, "payId", o.payId, "code", o.code,
                "currency", "PAI", "orderAmount", o.amount, "paitotal", o.amount, "courierFee", 0,
                "productProfitAmount", o.present, "productProfitRate", o.merchant.defaultProfitRate * 100,
                "merchantName", o.merchant.merchantName, "merchantLogo", "", "imageList", "",
                "createAt", o.createAt);
    }

    /** The user's orders of a type (1 online, 2 offline, else both), oldest first. */
    private List<Object> myOrders(Store.User user, int type) {
        List<Object> mine = new ArrayList<>();
        if (type != 2) {
            for (Order o : orders) {
                if (o.buyer == user) {
                    mine.add(o);
                }
            }
        }
        MerchantArea merchants = MerchantArea.current();
        if (type != 1 && merchants != null) {
            for (MerchantArea.Order o : merchants.orders) {
                if (o.buyer == user) {
                    mine.add(o);
                }
            }
        }
        return mine;
    }

    /** The user's order named by orderId, online or offline. */
    private Object myOrder(Call call) throws Fail {
        long id;
        try {
            id = Long.parseLong(call.need("orderId"));
        } catch (NumberFormatException e) {
            throw new Fail("Order not found", "ORDER_NOT_EXIST");
        }
        for (Object o : myOrders(call.user, 0)) {
            if ((o instanceof Order ? ((Order) o).id : ((MerchantArea.Order) o).id) == id) {
                return o;
            }
        }
        throw new Fail("Order not found", "ORDER_NOT_EXIST");
    }

    private List<Address> userAddresses(Store.User user) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses) {
            if (a.user == user) {
                list.add(a);
            }
        }
        return list;
    }

    /** The user's address named by receiptId. */
    private Address address(Call call) throws Fail {
        String id = call.need("receiptId");
        for (Address a : userAddresses(call.user)) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw new Fail("Address not found", "ADDRESS_NOT_EXIST");
    }

    private Product product(long id) throws Fail {
        for (Product p : products) {
            if (p.id == id) {
                return p;
            }
        }
        throw new Fail("Goods not found", "PRODUCT_NOT_EXIST");
    }

    private static MerchantArea.Merchant merchant(long id) throws Fail {
        MerchantArea merchants = MerchantArea.current();
        if (merchants != null) {
            for (MerchantArea.Merchant m : merchants.merchants) {
                if (m.id == id) {
                    return m;
                }
            }
        }
        throw new Fail("Merchant not found", "MERCHANT_NOT_EXIST");
    }

    /**
     * The page asked for (page or pageIndex, from 1; pageSize), or every row when the app sends
     * no page: the reply classes read a plain list.
     */
    private static List<Object> page(List<Object> rows, Call call) {
        int index = call.intParam("page", call.intParam("pageIndex", 0));
        int size = call.intParam("pageSize", 0);
        if (index <= 0 || size <= 0) {
            return rows;
        }
        int from = Math.min((index - 1) * size, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }
}
