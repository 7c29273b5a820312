package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Fail;

import static stubserver.StubServer.obj;

/**
 * Stand-in backend, posts: what users publish (text, pictures, reposts), the likes and comments
 * on posts and comments, who follows whom, and the messages these leave for a post's author
 * (reposts, comments, likes, new followers) with their unread counts.
 *
 * The hot feed holds every post, newest first; the friends' feed the reader's own posts and those
 * of the users the reader follows. In a post row, follow is 1 when neither follows the other,
 * 2 when the reader follows the author, 3 when both do, 4 when only the author follows the reader;
 * praise is 2 when the reader likes it, else 1.
 */
public final class PostsArea implements StubServer.Area {

    static final class Post {
        long id;
        Store.User author;
        String content;
        String images = "";
        long createAt;
        Post relaySource;
        boolean deleted;
        final Set<Store.User> likes = new HashSet<>();
    }

    static final class Comment {
        long id;
        Post post;
        Store.User user;
        String content;
        long createAt;
        Store.User sourceUser;
        long sourceCommentId;
        final Set<Store.User> likes = new HashSet<>();
    }

    static final class Follow {
        long id;
        Store.User follower;
        Store.User followed;
        long createAt;
    }

    /** Something done to a user's post, or to the user: 1 repost, 2 comment, 3 like, 4 follow. */
    static final class Message {
        long id;
        int type;
        Store.User to;
        Store.User from;
        Post post;
        Post repost;
        Comment comment;
        long createAt;
        boolean read;
    }

    private Store store;
    private final List<Post> posts = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Follow> follows = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();

    @Override
    public void register(StubServer server, Store store) {
        this.store = store;

        // getType 1: the friends' feed; 2: the hot feed.
        server.on("WEIBO_LIST", call -> page(feed(call.user, call.intParam("getType", 2) == 1), call));

        server.on("WEIBO_LIST_PAGE", call -> page(feed(call.user, true), call));

        // A user's profile: the user, how the reader follows them, their counts and posts. An
        // empty address is the reader.
        server.on("MY_WEIBO_LIST", call -> {
            String address = call.param("userAddress");
            Store.User user = address == null || address.isEmpty() || "null".equals(address)
                    ? call.user : userByAddress(address);
            List<Object> list = new ArrayList<>();
            for (Post p : live()) {
                if (p.author == user) {
                    Map<String, Object> row = postRow(p, call.user);
                    row.remove("user");
                    list.add(row);
                }
            }
            return obj("user", userRow(user), "follow", followState(call.user, user),
                    "followcount", following(user).size(), "fans", fans(user).size(),
                    "weibocount", list.size(), "list", page(list, call));
        });

        server.on("WEIBO_DETAIL", call -> postRow(post(call.need("weiboId")), call.user));

        server.on("WEIBO_STATISTICS", call -> {
            Post p = post(call.need("weiboId"));
            return obj("relayCount", String.valueOf(reposts(p).size()),
                    "commentCount", String.valueOf(commentsOf(p).size()), "praiseCount", p.likes.size());
        });

        server.on("WEIBO_COMMENTS", call -> {
            List<Object> rows = new ArrayList<>();
            for (Comment c : commentsOf(post(call.need("blogId")))) {
                rows.add(0, commentRow(c, call.user));
            }
            return page(rows, call);
        });

        server.on("REPLY_LIST", call -> {
            List<Object> rows = new ArrayList<>();
            for (Post r : reposts(post(call.need("blogId")))) {
                rows.add(0, obj("id", r.id, "userName", name(r.author), "userAddress", r.author.address,
                        "blogContent", r.content, "createAt", r.createAt));
            }
            return page(rows, call);
        });

        // weiboType 2 reposts relaySourceId; a repost of a repost points at the same source.
        server.on("PUBLISH_WEIBO", call -> {
            JsonObject json;
            try {
                json = JsonParser.parseString(call.need("json")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("json is not valid", "PARAM_ERROR");
            }
            String content = text(json, "blogContent");
            String images = text(json, "imgList");
            Post p = new Post();
            if ("2".equals(text(json, "weiboType"))) {
                Post source = post(text(json, "relaySourceId"));
                p.relaySource = source.relaySource != null ? source.relaySource : source;
            } else if (content.isEmpty() && images.isEmpty()) {
                throw new Fail("The post is empty", "PARAM_ERROR");
            }
            p.id = store.nextId();
            p.author = call.user;
            p.content = content;
            p.images = images;
            p.createAt = System.currentTimeMillis();
            posts.add(p);
            if (p.relaySource != null) {
                Message m = message(1, p.relaySource.author, call.user);
                if (m != null) {
                    m.post = p.relaySource;
                    m.repost = p;
                }
            }
            return postRow(p, call.user);
        });

        // Deletes one of the reader's own posts.
        server.on("FAVORITE_WEIBO", call -> {
            Post p = post(call.need("blogId"));
            if (p.author != call.user) {
                throw new Fail("Only your own posts can be deleted", "NO_PERMISSION");
            }
            p.deleted = true;
            return null;
        });

        // operType 1 likes, 2 unlikes.
        server.on("WEIBO_OPERATION", call -> {
            Post p = post(call.need("blogId"));
            if (call.intParam("operType", 1) == 1) {
                if (p.likes.add(call.user)) {
                    Message m = message(3, p.author, call.user);
                    if (m != null) {
                        m.post = p;
                    }
                }
            } else {
                p.likes.remove(call.user);
            }
            return null;
        });

        // The commenter is the reader; commentSourceUserId and commnetSourceId name the user and
        // the comment replied to, if any.
        server.on("COMMENT_WEIBO", call -> {
            Post p = post(call.need("blogId"));
            Comment c = new Comment();
            c.id = store.nextId();
            c.post = p;
            c.user = call.user;
            c.content = call.need("commentContent");
            c.createAt = System.currentTimeMillis();
            long sourceId = parseLong(call.param("commnetSourceId"));
            for (Comment other : comments) {
                if (other.id == sourceId && other.post == p) {
                    c.sourceCommentId = other.id;
                    c.sourceUser = other.user;
                }
            }
            comments.add(c);
            Message m = message(2, p.author, call.user);
            if (m != null) {
                m.post = p;
                m.comment = c;
            }
            if (c.sourceUser != null && c.sourceUser != p.author) {
                Message reply = message(2, c.sourceUser, call.user);
                if (reply != null) {
                    reply.post = p;
                    reply.comment = c;
                }
            }
            return null;
        });

        server.on("COMMENT_OPERATION", call -> {
            Comment c = comment(call.need("commId"));
            if (call.intParam("operType", 1) == 1) {
                c.likes.add(call.user);
            } else {
                c.likes.remove(call.user);
            }
            return null;
        });

        server.on("DELETE_COMMENT", call -> {
            Comment c = comment(call.need("commId"));
            if (c.user != call.user) {
                throw new Fail("Only your own comments can be deleted", "NO_PERMISSION");
            }
            comments.remove(c);
            messages.removeIf(m -> m.comment == c);
            return null;
        });

        // messType 1 reposts of my posts, 2 comments on them (and replies to me), 3 likes; reading
        // a kind marks it read.
        server.on("MESSAGE_LIST", call -> {
            int type = call.intParam("messType", 1);
            List<Object> rows = new ArrayList<>();
            for (Message m : messages) {
                if (m.to != call.user || m.type != type || (m.post != null && m.post.deleted)) {
                    continue;
                }
                m.read = true;
                if (type == 1) {
                    rows.add(0, obj("id", m.repost.id, "status", m.repost.deleted ? 0 : 1,
                            "userName", name(m.from), "userAddress", m.from.address,
                            "blogContent", m.repost.content, "createAt", m.createAt,
                            "relaySrouce", sourceRow(m.post)));
                } else {
                    rows.add(0, obj("id", m.comment != null ? m.comment.id : m.id, "blogId", m.post.id,
                            "commentUserId", m.from.id, "userName", name(m.from), "userAddress", m.from.address,
                            "commentContent", m.comment != null ? m.comment.content : "",
                            "createAt", m.createAt, "blogRecord", sourceRow(m.post)));
                }
            }
            return page(rows, call);
        });

        server.on("UNREAD_MESSAGE_COUNT", call -> {
            int[] counts = new int[5];
            for (Message m : messages) {
                if (m.to == call.user && !m.read) {
                    counts[m.type]++;
                }
            }
            return obj("forwardCount", counts[1], "commentCount", counts[2], "praiseCount", counts[3],
                    "followCount", counts[4], "callmeCount", 0);
        });

        // operType 1 follows followSourceUserId, 2 unfollows.
        server.on("FOLLOW_USER", call -> {
            Store.User target = userById(call.need("followSourceUserId"));
            if (target == call.user) {
                throw new Fail("You cannot follow yourself", "PARAM_ERROR");
            }
            Follow existing = follow(call.user, target);
            if (call.intParam("operType", 1) == 1) {
                if (existing == null) {
                    Follow f = new Follow();
                    f.id = store.nextId();
                    f.follower = call.user;
                    f.followed = target;
                    f.createAt = System.currentTimeMillis();
                    follows.add(f);
                    message(4, target, call.user);
                }
            } else if (existing != null) {
                follows.remove(existing);
            }
            return null;
        });

        // operType 1: the users userId follows; 2: the users following userId. followStatus is 2
        // one way, 3 both ways. Reading my own followers marks them read.
        server.on("ATTENTION_OR_FANS_LIST", call -> {
            Store.User user = userById(call.need("userId"));
            boolean followingList = call.intParam("operType", 1) == 1;
            List<Object> rows = new ArrayList<>();
            for (Follow f : followingList ? following(user) : fans(user)) {
                Store.User other = followingList ? f.followed : f.follower;
                boolean both = followingList ? follow(other, user) != null : follow(user, other) != null;
                rows.add(0, obj("id", f.id, "userName", name(other), "userAddress", other.address,
                        "blogContent", latestContent(other), "followStatus", both ? 3 : 2,
                        "followUserId", f.follower.id, "followSourceUserId", f.followed.id));
            }
            if (!followingList && user == call.user) {
                for (Message m : messages) {
                    if (m.to == call.user && m.type == 4) {
                        m.read = true;
                    }
                }
            }
            return page(rows, call);
        });

        server.on("SEARCH_WEIBO", call -> {
            String key = call.need("username").toLowerCase();
            List<Object> rows = new ArrayList<>();
            for (Store.User u : store.users) {
                if (name(u).toLowerCase().contains(key)) {
                    rows.add(userRow(u));
                }
            }
            return rows;
        });
    }

    // ---- rows ----

    private Map<String, Object> postRow(Post p, Store.User reader) {
        Map<String, Object> weibo = obj("id", p.id, "userName", name(p.author), "userAddress", p.author.address,
                "blogContent", p.content, "imageList", p.images, "createAt", p.createAt,
                "relaySourceId", p.relaySource != null ? p.relaySource.id : 0,
                "relaySrouce", p.relaySource != null ? sourceRow(p.relaySource) : null,
                "follow", followState(reader, p.author), "praise", p.likes.contains(reader) ? 2 : 1);
        return obj("user", userRow(p.author), "weibo", weibo,
                "statistics", obj("commentCount", commentsOf(p).size(), "praiseCount", p.likes.size(),
                        "relayCount", reposts(p).size()));
    }

    /** A post as a repost or a message points at it; status 1 while it stands. */
    private Map<String, Object> sourceRow(Post p) {
        return obj("id", p.id, "userName", name(p.author), "userAddress", p.author.address,
                "blogContent", p.content, "imageList", p.images, "createAt", p.createAt,
                "status", p.deleted ? 0 : 1);
    }

    private Map<String, Object> commentRow(Comment c, Store.User reader) {
        return obj("id", c.id, "blogId", c.post.id, "commentUserId", c.user.id, "userName", name(c.user),
                "userAddress", c.user.address,
                "commentSourceUserId", c.sourceUser != null ? c.sourceUser.id : 0,
                "commnetSourceId", c.sourceCommentId,
                "sourceUserName", c.sourceUser != null ? name(c.sourceUser) : "",
                "commentContent", c.content, "createAt", c.createAt,
                "praise", c.likes.contains(reader) ? 2 : 1, "praiseCount", c.likes.size());
    }

    private static Map<String, Object> userRow(Store.User u) {
        return obj("id", u.id, "userName", name(u), "userAddress", u.address);
    }

    private static String name(Store.User u) {
        return u.nickname != null && !u.nickname.isEmpty() ? u.nickname : u.username;
    }

    // ---- lookups ----

    private List<Post> live() {
        List<Post> list = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            if (!posts.get(i).deleted) {
                list.add(posts.get(i));
            }
        }
        return list;
    }

    private List<Object> feed(Store.User reader, boolean friendsOnly) {
        List<Object> rows = new ArrayList<>();
        for (Post p : live()) {
            if (!friendsOnly || p.author == reader || follow(reader, p.author) != null) {
                rows.add(postRow(p, reader));
            }
        }
        return rows;
    }

    private List<Post> reposts(Post p) {
        List<Post> list = new ArrayList<>();
        for (Post r : posts) {
            if (r.relaySource == p && !r.deleted) {
                list.add(r);
            }
        }
        return list;
    }

    private List<Comment> commentsOf(Post p) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.post == p) {
                list.add(c);
            }
        }
        return list;
    }

    private String latestContent(Store.User u) {
        for (Post p : live()) {
            if (p.author == u) {
                return p.content;
            }
        }
        return "";
    }

    private Follow follow(Store.User follower, Store.User followed) {
        for (Follow f : follows) {
            if (f.follower == follower && f.followed == followed) {
                return f;
            }
        }
        return null;
    }

    private List<Follow> following(Store.User u) {
        List<Follow> list = new ArrayList<>();
        for (Follow f : follows) {
            if (f.follower == u) {
                list.add(f);
            }
        }
        return list;
    }

    private List<Follow> fans(Store.User u) {
        List<Follow> list = new ArrayList<>();
        for (Follow f : follows) {
            if (f.followed == u) {
                list.add(f);
            }
        }
        return list;
    }

    private int followState(Store.User reader, Store.User author) {
        boolean mine = follow(reader, author) != null;
        boolean theirs = follow(author, reader) != null;
        return mine ? (theirs ? 3 : 2) : (theirs ? 4 : 1);
    }

    /** A message for to, unless to did it to their own post. */
    private Message message(int type, Store.User to, Store.User from) {
        if (to == from) {
            return null;
        }
        Message m = new Message();
        m.id = store.nextId();
        m.type = type;
        m.to = to;
        m.from = from;
        m.createAt = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    private Post post(String id) throws Fail {
        long wanted = parseLong(id);
        for (Post p : posts) {
            if (p.id == wanted && !p.deleted) {
                return p;
            }
        }
        throw new Fail("The post does not exist", "WEIBO_NOT_EXIST");
    }

    private Comment comment(String id) throws Fail {
        long wanted = parseLong(id);
        for (Comment c : comments) {
            if (c.id == wanted) {
                return c;
            }
        }
        throw new Fail("The comment does not exist", "COMMENT_NOT_EXIST");
    }

    private Store.User userById(String id) throws Fail {
        long wanted = parseLong(id);
        for (Store.User u : store.users) {
            if (u.id == wanted) {
                return u;
            }
        }
        throw new Fail("The user does not exist", "USER_NOT_EXIST");
    }

    private Store.User userByAddress(String address) throws Fail {
        for (Store.User u : store.users) {
            if (address.equals(u.address)) {
                return u;
            }
        }
        throw new Fail("The user does not exist", "USER_NOT_EXIST");
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static List<Object> page(List<Object> rows, Call call) {
        int size = call.intParam("pageSize", 20);
        int s = size <= 0 ? 20 : size;
        int from = Math.min((Math.max(call.intParam("page", 1), 1) - 1) * s, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + s, rows.size())));
    }
}
