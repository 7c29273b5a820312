package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, public numbers (official accounts): users find them by name, follow and
 * unfollow them, read the articles filed under their menus' items and send them messages.
 *
 * Setting a public number up, its menus and publishing its articles are the operator's part:
 * tests do them through {@link #current()}.
 */
public final class PublicNumberArea implements StubServer.Area {

    /** A public number: its three menus, each a name and items (text, code). */
    public static final class PublicNumber {
        public long id;
        public String userAddress;
        public String username;
        public String nickname;
        public String content;
        public String headimg = "";
        public long creatAt;
        public final String[] menus = {"", "", ""};
        public final List<List<String[]>> menuItems = new ArrayList<>();
        public final List<Article> articles = new ArrayList<>();
        public final Set<Store.User> followers = new LinkedHashSet<>();
        /** Messages users sent it: sender, text. */
        public final List<Object[]> messages = new ArrayList<>();

        PublicNumber() {
            for (int i = 0; i < 3; i++) {
                menuItems.add(new ArrayList<>());
            }
        }
    }

    /** An article, filed under a menu item's code. */
    public static final class Article {
        public long id;
        public String code;
        public String title;
        public String url;
        public String imgshow;
        public long updateAt;
    }


    private Store store;
    public final List<PublicNumber> numbers = new ArrayList<>();
    private long nextId = 1;

    /** This area of the running server. */
    public static PublicNumberArea current() {
        return StubServer.area(PublicNumberArea.class);
    }

    /** The operator sets up a public number. */
    public PublicNumber create(String nickname, String username, String intro) {
        synchronized (store) {
            PublicNumber p = new PublicNumber();
            p.id = nextId++;
            p.userAddress = "pn" + p.id;
            p.nickname = nickname;
            p.username = username;
            p.content = intro;
            p.creatAt = System.currentTimeMillis();
            numbers.add(p);
            return p;
        }
    }

    /** The operator adds an item to menu 1..3 (naming the menu). */
    public void addMenuItem(PublicNumber p, int menu, String menuName, String text, String code) {
        synchronized (store) {
            p.menus[menu - 1] = menuName;
            p.menuItems.get(menu - 1).add(new String[]{text, code});
        }
    }

    /** The operator publishes an article (its page and cover image) under a menu item's code. */
    public Article publish(PublicNumber p, String code, String title, String url, String cover) {
        synchronized (store) {
            Article a = new Article();
            a.id = nextId++;
            a.code = code;
            a.title = title;
            a.url = url;
            a.imgshow = cover;
            a.updateAt = System.currentTimeMillis();
            p.articles.add(a);
            return a;
        }
    }

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        // the numbers the user follows
        server.on("PUBLIC_NUMBER_LIST", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (PublicNumber p : numbers) {
                if (p.followers.contains(call.user)) {
                    rows.add(obj("creatAt", p.creatAt, "headimg", p.headimg, "id", p.id, "img", "",
                            "nickname", p.nickname, "status", 1, "updateAt", p.creatAt,
                            "userAddress", p.userAddress, "username", p.username));
                }
            }
            return rows;
        });

        server.on("SEARCH_PUBLIC_NUMBER", call -> {
            String name = call.param("name") == null ? "" : call.param("name").toLowerCase();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (PublicNumber p : numbers) {
                if (!name.isEmpty() && (p.nickname.toLowerCase().contains(name)
                        || p.username.toLowerCase().contains(name))) {
                    rows.add(obj("nickname", p.nickname, "userAddress", p.userAddress, "id", "" + p.id,
                            "discoveryname", p.username, "headimg", p.headimg, "username", p.username,
                            "content", p.content, "status", "1"));
                }
            }
            return rows;
        });

        // the profile, its menus and whether the user follows it
        server.on("PUBLIC_NUMBER_MENU", call -> {
            PublicNumber p = number(call.need("id"));
            List<List<Map<String, Object>>> items = new ArrayList<>();
            for (List<String[]> menu : p.menuItems) {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < menu.size(); i++) {
                    list.add(obj("active", 1, "code", menu.get(i)[1], "id", (long) i, "sort", i,
                            "showtwotext", menu.get(i)[0], "twocode", menu.get(i)[1],
                            "userAddress", p.userAddress));
                }
                items.add(list);
            }
            boolean follows = p.followers.contains(call.user);
            return obj("offAccount", obj("content", p.content, "creatAt", p.creatAt,
                            "discoveryname", p.username, "headimg", p.headimg, "id", p.id,
                            "nickname", p.nickname, "userAddress", p.userAddress, "username", p.username),
                    "relationship", obj("id", follows ? p.id + ":" + call.user.id : null,
                            "officialAccountId", p.id, "userAddress", call.user.address),
                    "menuRecord", obj("active", 1, "id", p.id, "menuone", p.menus[0], "menutwo", p.menus[1],
                            "menuthree", p.menus[2], "userAddress", p.userAddress,
                            "one", items.get(0), "two", items.get(1), "three", items.get(2)));
        });

        // the articles under one menu item's code, newest last
        server.on("PUBLIC_NUMBER_NEW_LIST", call -> {
            PublicNumber p = byAddress(call.need("address"));
            String code = call.need("code");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Article a : p.articles) {
                if (a.code.equals(code)) {
                    rows.add(obj("active", 1, "creatAt", a.updateAt, "id", a.id, "imgshow", a.imgshow,
                            "title", a.title, "url", a.url, "updateAt", a.updateAt,
                            "userAddress", p.userAddress));
                }
            }
            return obj("pageIndex", 1, "totalCount", rows.size(), "list", rows);
        });

        server.on("SEE_OFFICIAL_ACCOUNT", call -> {
            PublicNumber p = number(call.need("seeOfficialAccountId"));
            if (!p.followers.add(call.user)) {
                throw new Fail("Already followed", "PUBLIC_NUMBER_ERROR");
            }
            return null;
        });

        server.on("CANCEL_SEE_OFFICIAL_ACCOUNT", call -> {
            PublicNumber p = number(call.need("seeOfficialAccountId"));
            if (!p.followers.remove(call.user)) {
                throw new Fail("Not followed", "PUBLIC_NUMBER_ERROR");
            }
            return null;
        });

        server.on("SEND_MESSAGE", call -> {
            PublicNumber p = byAddress(call.need("receiveAddress"));
            String text = call.need("content");
            if (!p.followers.contains(call.user)) {
                throw new Fail("Follow this public number first", "PUBLIC_NUMBER_ERROR");
            }
            p.messages.add(new Object[]{call.user, text});
            return null;
        });

        // the user's own messages to it
        server.on("REFURBISH_MESSAGE", call -> {
            PublicNumber p = byAddress(call.need("officialAccountAddress"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object[] m : p.messages) {
                if (m[0] == call.user) {
                    rows.add(obj("content", m[1]));
                }
            }
            return rows;
        });
    }

    private PublicNumber number(String id) throws Fail {
        for (PublicNumber p : numbers) {
            if (("" + p.id).equals(id)) {
                return p;
            }
        }
        throw new Fail("No such public number", "PUBLIC_NUMBER_ERROR");
    }

    private PublicNumber byAddress(String address) throws Fail {
        for (PublicNumber p : numbers) {
            if (p.userAddress.equals(address)) {
                return p;
            }
        }
        throw new Fail("No such public number", "PUBLIC_NUMBER_ERROR");
    }
}
