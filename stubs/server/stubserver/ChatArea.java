package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, friends and chat. A session is a chat between two friends or in a group; each
 * member holds a relation to it (the app's FriendInfo: its id is the relationId the app sends
 * messages with, nickName the name the member gave the friend, in a group the member's own). A
 * message goes to every member of its session: the unread list hands each member (the sender too,
 * for the conversation list) the messages it has not yet said it got (DELETE_BY_IDS), with the
 * relations changed since the last fetch. A friend request (type 25) or group invitation (type 26)
 * travels in a chat between the two, which a request opens as pending (state 0) until the
 * receiver agrees.
 */
public final class ChatArea implements StubServer.Area {

    /** FriendInfo.state of a relation that ended: the member's app drops it. */
    static final int ENDED = 104;

    static final class Session {
        long id;
        int shipType;
        String groupName;
        final List<String> members = new ArrayList<>();
    }

    static final class Relation {
        long id;
        Session session;
        String address;
        String otherAddress;
        String nickName;
        int state;
        long createAt;
        long updateAt;
    }

    static final class Msg {
        long id;
        Session session;
        String address;
        int messageType;
        String message;
        String data;
        String imgUrl;
        int messageFlag;
        String clientFlag;
        String businessId;
        long createAt;
        int state = 1;
        final Set<String> fetchedBy = new HashSet<>();
    }

    private final List<Session> sessions = new ArrayList<>();
    private final List<Relation> relations = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();
    private long lastId;
    private long lastTime;

    @Override
    public void register(StubServer server, Store store) {
        // Search by account, phone or address (RequestSender cF and NetRequests.searchFriendsByText).
        server.on("SEARCH_FRIEND", call -> {
            Store.User u = store.user(call.need("account"));
            if (u == null || u == call.user) {
                throw new Fail("No user found", "USER_NOT_EXIST");
            }
            Relation r = friendRelation(call.user.address, u.address);
            List<Object> data = new ArrayList<>();
            data.add(obj("user", obj("address", u.address, "nickname", u.nickname),
                    "relationship", r == null ? null : view(r)));
            return data;
        });

        // Adds the friend at once, no greeting (RequestSender cG).
        server.on("/api/addFriend", call -> {
            Store.User other = store.user(call.need("otherAddress"));
            if (other == null || other == call.user) {
                throw new Fail("No user found", "USER_NOT_EXIST");
            }
            Relation mine = friendRelation(call.user.address, other.address);
            if (mine != null && mine.state == 1) {
                throw new Fail("Already friends", "ALREADY_FRIEND");
            }
            befriend(store, call.user, other);
            return null;
        });

        // A remark for a friend, or a group's new name (RequestSender cH).
        server.on("/api/setFriendNickname", call -> {
            Relation r = relation(call.user, call.need("relationId"));
            String name = call.need("nickname");
            long now = now();
            if (r.session.shipType == 2) {
                r.session.groupName = name;
                for (Relation member : members(r.session)) {
                    member.updateAt = now;
                }
            } else {
                r.nickName = name;
                r.updateAt = now;
            }
            Map<String, Object> data = view(r);
            data.put("nickName", name);
            return data;
        });

        // One relation of the user (RequestSender cE).
        server.on("/api/relationInfo", call -> view(relation(call.user, call.need("relationId"))));

        // A group with the user and the friends named (RequestSender cI).
        server.on("/api/createGroup", call -> {
            String name = call.need("groupName");
            Session s = new Session();
            s.id = ++lastId;
            s.shipType = 2;
            s.groupName = name;
            s.members.add(call.user.address);
            for (String address : call.need("address").split(",")) {
                Store.User u = store.user(address.trim());
                if (u != null && !s.members.contains(u.address)) {
                    s.members.add(u.address);
                }
            }
            sessions.add(s);
            Relation mine = null;
            for (String address : s.members) {
                Relation r = join(s, address, null, 1);
                if (address.equals(call.user.address)) {
                    mine = r;
                }
            }
            return view(mine);
        });

        // A group's members (RequestSender cJ, NetRequests.getGroupMembers).
        server.on("GROUP_USER_LIST", call -> {
            Session s = memberSession(call.user, call.need("sessionId"));
            List<Object> data = new ArrayList<>();
            for (String address : s.members) {
                Store.User u = store.user(address);
                Map<String, Object> m = obj("address", address, "nickName", u == null ? "" : u.nickname,
                        "otherAddress", address, "sessionId", s.id, "shipType", 1, "state", 1);
                data.add(m);
            }
            return data;
        });

        // A chat message (RequestSender cK): relationId is the sender's relation to the chat.
        server.on("/api/sendChatMessage", call -> {
            JsonObject json = JsonParser.parseString(call.need("jsonMessage")).getAsJsonObject();
            Relation r = relation(call.user, call.need("relationId"));
            if (r.state == ENDED) {
                throw new Fail("You are no longer in this chat", "RELATION_ENDED");
            }
            Msg m = post(r.session, call.user.address, json);
            if (m.clientFlag == null) {
                m.clientFlag = call.param("clientFlag");
            }
            return view(m);
        });

        // A friend request (25) to one address or a group invitation (26) to several, each in the
        // chat between sender and receiver; a request opens that chat as pending.
        server.on("SEND_JSON_MESSAGE", call -> {
            JsonObject json = JsonParser.parseString(call.need("jsonMessage")).getAsJsonObject();
            // the chat item shows who asks: "nickname,address"
            json.addProperty("data", call.user.nickname + "," + call.user.address);
            String receivers = text(json, "receiveAddress");
            for (String address : receivers.split(",")) {
                Store.User other = store.user(address.trim());
                if (other == null || other == call.user) {
                    throw new Fail("No user found", "USER_NOT_EXIST");
                }
                Relation r = friendRelation(call.user.address, other.address);
                if (r == null) {
                    r = pair(store, call.user, other, 0);
                }
                post(r.session, call.user.address, json);
            }
            return null;
        });

        // Agree (1) or refuse (2) a friend request (25) or a group invitation (26) received.
        server.on("UPDATE_MESSAGE_STATE", call -> {
            Msg m = message(call.need("messageId"));
            if (m == null || !m.session.members.contains(call.user.address) || m.address.equals(call.user.address)) {
                throw new Fail("Message not found", "MESSAGE_NOT_EXIST");
            }
            int type = call.intParam("messageType", 0);
            if ("1".equals(call.param("operType"))) {
                if (type == 25) {
                    befriend(store, call.user, store.user(m.address));
                } else if (type == 26) {
                    String[] groupAndSession = ("" + m.message).split(",");
                    Session group = session(groupAndSession[groupAndSession.length - 1]);
                    if (group == null || group.shipType != 2) {
                        throw new Fail("The group is gone", "SESSION_NOT_EXIST");
                    }
                    if (!group.members.contains(call.user.address)) {
                        group.members.add(call.user.address);
                        join(group, call.user.address, null, 1);
                        touch(group);
                    }
                }
            }
            m.state = 2;
            return null;
        });

        // The unread list: relations changed after lastUpdateAt, and the messages not yet received.
        server.on("UNREAD_LIST", call -> {
            long since = longParam(call.param("lastUpdateAt"));
            List<Object> ships = new ArrayList<>();
            for (Relation r : relations) {
                if (r.address.equals(call.user.address) && r.updateAt > since) {
                    ships.add(view(r));
                }
            }
            List<Object> unread = new ArrayList<>();
            for (Msg m : messages) {
                if (m.session.members.contains(call.user.address) && !m.fetchedBy.contains(call.user.address)) {
                    unread.add(view(m));
                }
            }
            return obj("shipList", ships, "unReadMsg", obj("pageNo", 1, "pageSize", unread.size(),
                    "totalPage", 1, "totalRecord", unread.size(), "data", unread));
        });

        // The app got these messages: they leave its unread list.
        server.on("DELETE_BY_IDS", call -> {
            for (String id : call.need("ids").split(",")) {
                Msg m = message(id);
                if (m != null) {
                    m.fetchedBy.add(call.user.address);
                }
            }
            return null;
        });

        // The receiver opened the chat: its messages are read (state 2).
        server.on("MARK_MESSAGES_READ", call -> {
            for (String id : call.need("messageIds").split(",")) {
                Msg m = message(id);
                if (m != null && m.session.members.contains(call.user.address) && !m.address.equals(call.user.address)) {
                    m.state = 2;
                }
            }
            return null;
        });

        // The sender takes a message back: it goes, and the chat gets a recall notice (type 12)
        // naming it in data.
        server.on("MARK_MESSAGE_READ", call -> {
            Msg m = message(call.need("messageId"));
            if (m == null || !m.address.equals(call.user.address)) {
                throw new Fail("Message not found", "MESSAGE_NOT_EXIST");
            }
            messages.remove(m);
            JsonObject notice = new JsonObject();
            notice.addProperty("messageType", 12);
            notice.addProperty("message", call.user.username + "删除了一条消息");
            notice.addProperty("data", "" + m.id);
            post(m.session, call.user.address, notice);
            return null;
        });

        // The sender asks how its messages stand.
        server.on("QUERY_STATUS", call -> {
            List<Object> data = new ArrayList<>();
            for (String id : call.need("ids").split(",")) {
                Msg m = message(id);
                if (m != null && m.address.equals(call.user.address)) {
                    data.add(view(m));
                }
            }
            return data;
        });

        // Deleting a friend ends the relation on both sides.
        server.on("UPDATE_SESSION_ADDRESS", call -> {
            Session s = memberSession(call.user, call.need("sessionId"));
            long now = now();
            for (Relation r : members(s)) {
                r.state = ENDED;
                r.updateAt = now;
            }
            s.members.clear();
            return null;
        });

        // Leaving a group: the user's relation ends, the others see one member fewer.
        server.on("END_SESSION", call -> {
            Session s = memberSession(call.user, call.need("sessionId"));
            for (Relation r : members(s)) {
                if (r.address.equals(call.user.address)) {
                    r.state = ENDED;
                }
            }
            s.members.remove(call.user.address);
            touch(s);
            return null;
        });

        // Sticker packs, as an operator puts them up (addStickerPack), a page at a time.
        server.on("EXPRESSION_PACKAGES", call -> page(packs, call));
        server.on("EXPRESSION_DETAILS", call -> {
            List<Object> stickers = new ArrayList<>();
            for (Map<String, Object> sticker : this.stickers) {
                if (("" + sticker.get("packId")).equals(call.need("packId"))) {
                    stickers.add(sticker);
                }
            }
            return page(stickers, call);
        });
    }

    private final List<Object> packs = new ArrayList<>();
    private final List<Map<String, Object>> stickers = new ArrayList<>();

    /** This area of the running server, for tests that act as the operator. */
    public static ChatArea current() {
        return StubServer.area(ChatArea.class);
    }

    /** Puts up a sticker pack: its cover and its stickers' file URLs (thumbnails the same). */
    public void addStickerPack(String name, String coverUrl, String... fileUrls) {
        synchronized (StubServer.store()) {
            long id = ++lastId;
            long now = now();
            packs.add(obj("id", id, "packName", name, "imgUrl", coverUrl, "status", 1, "createAt", now, "updateAt", now));
            for (String url : fileUrls) {
                stickers.add(obj("id", ++lastId, "packId", id, "fileUrl", url, "thumbnailUrl", url,
                        "facialName", name, "status", 1, "types", 1));
            }
        }
    }

    /**
     * A notice the server posts into the friends' chat about something done elsewhere (a transfer,
     * an order, a treasure, a hero post, a land), for tests that act as that part of the server;
     * businessId names the order it is about.
     */
    public void notice(String from, String to, int messageType, String text, String businessId) {
        synchronized (StubServer.store()) {
            Relation r = friendRelation(from, to);
            JsonObject json = new JsonObject();
            json.addProperty("messageType", messageType);
            json.addProperty("message", text);
            post(r.session, from, json).businessId = businessId;
        }
    }

    /** How many messages the user has sent that the chats hold, for tests waiting on a send. */
    public int messagesFrom(String address) {
        synchronized (StubServer.store()) {
            int count = 0;
            for (Msg m : messages) {
                if (m.address.equals(address)) {
                    count++;
                }
            }
            return count;
        }
    }

    /** The addresses of the user's friends (accepted friend chats), for other areas that offer them. */
    public List<String> friendsOf(String address) {
        synchronized (StubServer.store()) {
            List<String> friends = new ArrayList<>();
            for (Relation r : relations) {
                if (r.session.shipType == 1 && r.state == 1 && r.address.equals(address)) {
                    friends.add(r.otherAddress);
                }
            }
            return friends;
        }
    }

    private static List<Object> page(List<?> all, Call call) {
        int page = Math.max(1, call.intParam("page", 1));
        int size = Math.max(1, call.intParam("pagesize", all.size() + 1));
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), (long) from + size)));
    }

    // ---- sessions and relations ----

    private long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    /** The two users' friend chat (ended ones aside), seen from the first, or null. */
    private Relation friendRelation(String address, String otherAddress) {
        for (Relation r : relations) {
            if (r.session.shipType == 1 && r.state != ENDED && r.address.equals(address)
                    && otherAddress.equals(r.otherAddress)) {
                return r;
            }
        }
        return null;
    }

    /** A new chat between the two, both relations in the given state; returns a's. */
    private Relation pair(Store store, Store.User a, Store.User b, int state) {
        Session s = new Session();
        s.id = ++lastId;
        s.shipType = 1;
        s.members.add(a.address);
        s.members.add(b.address);
        sessions.add(s);
        Relation mine = join(s, a.address, b, state);
        join(s, b.address, a, state);
        return mine;
    }

    /** The two become friends: their pending chat turns accepted, or a new one opens. */
    private void befriend(Store store, Store.User a, Store.User b) {
        Relation mine = friendRelation(a.address, b.address);
        if (mine == null) {
            pair(store, a, b, 1);
            return;
        }
        for (Relation r : members(mine.session)) {
            r.state = 1;
            r.updateAt = now();
        }
    }

    private Relation join(Session s, String address, Store.User other, int state) {
        Relation r = new Relation();
        r.id = ++lastId;
        r.session = s;
        r.address = address;
        r.otherAddress = other == null ? null : other.address;
        r.nickName = other == null ? StubServer.store().user(address).nickname : other.nickname;
        r.state = state;
        r.createAt = now();
        r.updateAt = r.createAt;
        relations.add(r);
        return r;
    }

    private List<Relation> members(Session s) {
        List<Relation> list = new ArrayList<>();
        for (Relation r : relations) {
            if (r.session == s && r.state != ENDED) {
                list.add(r);
            }
        }
        return list;
    }

    /** The group changed (a member came or went): every member's relation shows it. */
    private void touch(Session s) {
        long now = now();
        for (Relation r : relations) {
            if (r.session == s) {
                r.updateAt = now;
            }
        }
    }

    private Relation relation(Store.User user, String id) throws Fail {
        long relationId = longParam(id);
        for (Relation r : relations) {
            if (r.id == relationId && r.address.equals(user.address)) {
                return r;
            }
        }
        throw new Fail("Relation not found", "RELATION_NOT_EXIST");
    }

    private Session session(String id) {
        long sessionId = longParam(id.trim());
        for (Session s : sessions) {
            if (s.id == sessionId) {
                return s;
            }
        }
        return null;
    }

    private Session memberSession(Store.User user, String id) throws Fail {
        Session s = session(id);
        if (s == null || !s.members.contains(user.address)) {
            throw new Fail("Session not found", "SESSION_NOT_EXIST");
        }
        return s;
    }

    // ---- messages ----

    private Msg post(Session s, String sender, JsonObject json) {
        Msg m = new Msg();
        m.id = ++lastId;
        m.session = s;
        m.address = sender;
        m.messageType = (int) longParam(text(json, "messageType"));
        m.message = json.has("message") ? text(json, "message") : null;
        m.data = json.has("data") ? text(json, "data") : null;
        m.imgUrl = json.has("imgUrl") ? text(json, "imgUrl") : null;
        m.messageFlag = (int) longParam(text(json, "messageFlag"));
        m.clientFlag = json.has("clientFlag") ? text(json, "clientFlag") : null;
        m.createAt = now();
        messages.add(m);
        for (Relation r : members(s)) {
            r.updateAt = m.createAt;
        }
        return m;
    }

    private Msg message(String id) {
        long messageId = longParam(id.trim());
        for (Msg m : messages) {
            if (m.id == messageId) {
                return m;
            }
        }
        return null;
    }

    // ---- what the app reads ----

    /** FriendInfo as the app reads it; a group's data is its members' addresses. */
    private Map<String, Object> view(Relation r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("sessionId", r.session.id);
        m.put("shipType", r.session.shipType);
        m.put("address", r.address);
        m.put("otherAddress", r.otherAddress);
        m.put("nickName", r.nickName);
        m.put("groupName", r.session.groupName);
        m.put("data", r.session.shipType == 2 ? String.join(",", r.session.members) : null);
        m.put("state", r.state);
        m.put("createAt", r.createAt);
        m.put("updateAt", r.updateAt);
        return m;
    }

    /** TalkMsgInfo as the app reads it. */
    private static Map<String, Object> view(Msg m) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", m.id);
        v.put("sessionId", m.session.id);
        v.put("address", m.address);
        v.put("messageType", m.messageType);
        v.put("message", m.message);
        v.put("data", m.data);
        v.put("imgUrl", m.imgUrl);
        v.put("messageFlag", m.messageFlag);
        v.put("clientFlag", m.clientFlag);
        v.put("businessId", m.businessId);
        v.put("createAt", m.createAt);
        v.put("state", m.state);
        return v;
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static long longParam(String value) {
        try {
            return Long.parseLong(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
