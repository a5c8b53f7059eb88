/*
 * Stand-in for the academy service, which can't be had: a small in-memory replacement that the
 * client reaches as its HTTP proxy. App kinds' settings: stubs/academy.json.
 */
package academy;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AcademyService implements HttpHandler {
    static final Gson GSON = new Gson();
    final Map<String, Object> conf;
    final Map<String, List<Map<String, Object>>> db = new HashMap<>();
    final Map<String, String[]> loc = new HashMap<>();
    int seq;

    AcademyService() throws IOException {
        conf = map(GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/academy.json")), StandardCharsets.UTF_8), Map.class));
    }

    public static void main(String[] args) throws IOException {
        System.out.println("academy stand-in on port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new AcademyService());
        server.start();
        return server;
    }

    @Override
    public synchronized void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        Map<String, String> f = form(x);
        if (!empty(f.get("uid")) && !empty(f.get("gps_lng")) && !empty(f.get("gps_lat")))
            loc.put(f.get("uid"), new String[]{f.get("gps_lng"), f.get("gps_lat")});
        Object out = path.equals("/currency/currency_info") ? currency(f)
                : path.endsWith("/academy") ? answer(parse(x.getRequestURI().getRawQuery()).get("action"), f) : tips(f);
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : body.length);
        if (out != null) x.getResponseBody().write(body);
        x.close();
    }

    Object answer(String action, Map<String, String> f) {
        Map<String, Object> kind = map(map(conf.get("kinds")).get(first(f.get("app_kind"), f.get("ibg_kind"), f.get("s_ibg_kind"))));
        if ((action.startsWith("app/") || action.startsWith("cbm/")) && kind == null) return no("unknown app kind");
        String uid = f.get("uid");
        Map<String, Object> post = find("posts", "post_id", f.get("post_id")), reply = find("replies", "reply_id", f.get("reply_id")), r;
        switch (action) {
            // device and session
            case "comm/get_udid_info":
                String device = f.get("imei") + "/" + f.get("android_id") + "/" + f.get("mac");
                r = find("devices", "device", device);
                return ok("udid", (r != null ? r : add("devices", "udid", Collections.singletonMap("device", device))).get("udid"));
            case "comm/get_udid_session":
                return find("devices", "udid", f.get("udid")) == null ? no("unknown udid") : ok("session_id", UUID.randomUUID().toString());
            // accounts
            case "c/regist_auto_new":
                return empty(f.get("key")) ? no("empty key") : with(add("users", "uid", f), "ret", 0);
            case "c/login_app_comm2":
                return found(find("users", "key", f.get("key")), "no user with that key");
            case "c/login_website":
                return found(find("users", "phone", f.get("user"), "pwd", f.get("pwd")), "wrong phone or password");
            case "c/get_user_info":
                return found(find("users", "uid", f.get("phone_uid")), "unknown user");
            case "c/is_registed":
                return found(find("users", "phone", f.get("phone")), "not registered");
            // sms and password
            case "sms/send_c_sms2":
                r = find("users", "key", f.get("key"));
                return r == null ? no("no user with that key") : sms(r.get("phone"));
            case "sms/send_c_sms":
                return empty(f.get("phone")) ? no("empty phone") : sms(f.get("phone"));
            case "c/reback_user_pwd":
                if (empty(f.get("new_pwd"))) return no("empty new password");
                r = find("users", "phone", f.get("phone"));
                if (r == null) add("users", "uid", with(Collections.emptyMap(), "phone", f.get("phone"), "pwd", f.get("new_pwd")));
                else r.put("pwd", f.get("new_pwd"));
                return ok();
            // posts
            case "lbbs/new_post_plus":
                if (find("users", "uid", uid) == null) return no("unknown user");
                if (empty(f.get("subject")) && empty(f.get("content"))) return no("empty post");
                return ok("post_id", add("posts", "post_id", f).get("post_id"));
            case "lbbs/edit_post_plus":
                if (!owns(post, uid)) return no("not your post");
                post.putAll(f);
                return ok("post_id", post.get("post_id"));
            case "lbbs/del_post":
                if (!owns(post, uid)) return no("not your post");
                table("posts").remove(post);
                table("replies").removeIf(x -> post.get("post_id").equals(x.get("post_id")));
                return ok();
            case "lbbs/post_info2":
                if (post == null) return no("unknown post");
                visit("post:" + post.get("post_id"), uid);
                return with(view(post), "ret", 0, "replys", page(replies(post.get("post_id"), null, true), f));
            // post lists
            case "lbbs/new_bbs_posts":
            case "lbbs/new_bbs_posts2":
            case "lbbs/hot_bbs_posts2":
            case "lbbs/new_bbs_posts2_img":
            case "lbbs/hot_bbs_posts2_img":
                return posts(f, action.contains("hot"), p -> f.get("id").equals(p.get("kind_id")) && (!action.endsWith("img") || images(p)));
            case "lbbs/new_posts_action2":
            case "lbbs/hot_posts2":
                long days = n(f.get("day")), since = System.currentTimeMillis() / 1000 - TimeUnit.DAYS.toSeconds(days);
                return posts(f, action.contains("hot"), p -> days == 0 || n(p.get("time")) >= since);
            case "lbbs/new_posts_imgs":
            case "app/app_main_img_post":
                return posts(f, false, AcademyService::images);
            case "lbbs/get_new_hots2":
                return posts(f, true, p -> true);
            case "lbbs/user_posts":
            case "c/user_feeds_src":
                return posts(f, false, p -> p.get("uid").equals(uid));
            // replies
            case "lbbs/new_reply_plus":
                if (post == null || empty(f.get("content"))) return no("unknown post or empty reply");
                return ok("reply_id", add("replies", "reply_id", f).get("reply_id"));
            case "lbbs/post_sub_reply":
                if (reply == null || empty(f.get("content"))) return no("unknown reply or empty reply");
                return ok("reply_id", add("replies", "reply_id", with(f, "parent", reply.get("reply_id"), "post_id", reply.get("post_id"))).get("reply_id"));
            case "lbbs/post_replys":
            case "lbbs/post_last_replys":
                return ok("data", page(replies(f.get("post_id"), null, action.equals("lbbs/post_replys")), f));
            case "lbbs/del_reply":
                if (!owns(reply, uid) && !(reply != null && owns(find("posts", "post_id", reply.get("post_id")), uid))) return no("not your reply");
                table("replies").removeIf(x -> x == reply || reply.get("reply_id").equals(x.get("parent")));
                return ok();
            // praise
            case "lbbs/bbs_praise_add":
                if (find("praises", "support_id", f.get("support_id"), "praise_uid", f.get("praise_uid")) != null) return no("already praised");
                add("praises", "id", f);
                return ok();
            case "lbbs/bbs_praise_del":
                return remove("praises", "support_id", f.get("support_id"), "praise_uid", f.get("praise_uid"));
            // acts on posts
            case "lbbs/bbs_act_add":
                if (post == null) return no("unknown post");
                if (find("acts", "post_id", f.get("post_id"), "op", f.get("op"), "act_kind", f.get("act_kind")) != null) return no("act already set");
                add("acts", "id", f);
                return ok();
            case "lbbs/bbs_act_del":
                return remove("acts", "post_id", f.get("post_id"), "op", f.get("op"), "act_kind", f.get("act_kind"));
            case "lbbs/get_user_acts":
                return ok("list", all("acts", "post_id", f.get("post_id"), "uid", uid, "act_kind", f.get("act_kind")).map(a -> Integer.valueOf(a.get("op").toString())).collect(Collectors.toList()));
            case "lbbs/bbs_acts":
                return ok("list", page(views(latest(all("acts", "uid", uid, "op", f.get("op"), "act_kind", f.get("act_kind"))).map(a -> a.get("post_id"))), f));
            case "lbbs/top_post_recommend_and_set":
                if (post == null) return no("unknown post");
                remove("tops", "post_id", f.get("post_id"), "type", f.get("type"));
                add("tops", "id", f);
                return ok();
            case "lbbs/top_post_sort":
                r = find("tops", "post_id", f.get("post_id"), "type", f.get("type"));
                if (r == null) return no("no top for that post");
                r.put("sort_num", f.get("sort_num"));
                r.put("top_flag", f.get("top_flag"));
                return ok();
            case "lbbs/top_post_cancel":
                return remove("tops", "post_id", f.get("post_id"), "type", f.get("type"));
            case "lbbs/get_acts":
                return ok("list", page(views(table("tops").stream().sorted(Comparator.comparingLong(t -> n(t.get("sort_num")))).map(t -> t.get("post_id"))), f));
            case "lbbs/hot_cancel":
                r = find("posts", "post_id", f.get("hot_id"));
                if (r == null) return no("unknown post");
                r.put("hot_cancelled", "1");
                return ok();
            // people
            case "sns/get_user_info_xq":
                r = find("users", "uid", f.get("to_uid"));
                if (r == null) return no("unknown user");
                visit("user:" + r.get("uid"), uid);
                return with(person(r, uid), "ret", 0);
            case "sns/get_visitors":
                return visitors("user:" + f.get("to_uid"), f);
            case "lbbs/post_visitors":
                return visitors("post:" + f.get("post_id"), f);
            case "comm/comm_up_img":
                return empty(f.get("file")) ? no("empty file") : ok("img_id", add("images", "img_id", f).get("img_id"));
            case "sns/save_tx_imgid":
                r = find("users", "uid", uid);
                if (r == null || find("images", "img_id", f.get("img_id")) == null) return no("unknown user or image");
                r.put("img_id", f.get("img_id"));
                return ok();
            // friends
            case "sns/make_friend_req":
                if (find("users", "uid", f.get("to_uid")) == null || f.get("to_uid").equals(uid)) return no("unknown user");
                add("friend_reqs", "id", f);
                return ok("is_friend", friends(uid, f.get("to_uid")));
            case "sns/search_friends":
                if (empty(f.get("key"))) return no("empty key");
                return ok("list", table("users").stream().filter(u -> !u.get("uid").equals(uid)
                        && (u.get("uid").toString().contains(f.get("key")) || Objects.toString(u.get("phone"), "").contains(f.get("key"))))
                        .map(u -> person(u, uid)).collect(Collectors.toList()));
            case "c/nearby_users":
                String[] at = loc.get(uid);
                if (at == null) return no("no location for that user");
                return ok("list", page(table("users").stream().filter(u -> !u.get("uid").equals(uid) && loc.containsKey(u.get("uid")))
                        .sorted(Comparator.comparingDouble(u -> distance(at, loc.get(u.get("uid"))))).map(u -> person(u, uid)), f));
            // feeds
            case "c/user_feeds_sec":
                return posts(f, false, p -> p.get("uid").equals(uid) || friends(uid, p.get("uid")) == 1);
            case "c/user_friend_feeds_sec":
                return posts(f, false, p -> friends(uid, p.get("uid")) == 1);
            case "c/user_feeds_me":
            case "c/user_reply_aware":
            case "c/user_praise_aware":
                return posts(f, false, p -> p.get("uid").equals(uid) && (!action.contains("praise") && byOthers(p, "replies").count() > 0
                        || !action.contains("reply") && byOthers(p, "praises").count() > 0));
            // chat
            case "sns/send_msg":
                if (find("users", "uid", f.get("to_uid")) == null || empty(f.get("msg")) && empty(f.get("xid"))) return no("unknown user or empty message");
                return with(add("msgs", "msg_id", with(f, "read", "0")), "ret", 0);
            case "sns/get_msgs":
                table("msgs").stream().filter(m -> talk(m).equals(talk(f)) && uid.equals(m.get("to_uid"))).forEach(m -> m.put("read", "1"));
                return ok("list", page(table("msgs").stream().filter(m -> talk(m).equals(talk(f))), f));
            case "sns/user_msgs":
                return ok("list", page(latest(table("msgs").stream().filter(m -> uid.equals(m.get("uid")) || uid.equals(m.get("to_uid"))))
                        .collect(Collectors.toMap(AcademyService::talk, m -> m, (a, b) -> a, LinkedHashMap::new)).values().stream(), f));
            case "comm/user_status_all":
                return ok("msg_num", all("msgs", "to_uid", uid, "read", "0").count(),
                        "reply_num", all("posts", "uid", uid).flatMap(p -> byOthers(p, "replies")).count(),
                        "praise_num", all("posts", "uid", uid).flatMap(p -> byOthers(p, "praises")).count());
            // channel management
            case "pindao/get_create_kind_limit":
                return limit(kind, f);
            case "pindao/new_create_huashuo_pd":
                if (empty(f.get("name")) || find("channels", "name", f.get("name")) != null) return no("empty or taken name");
                r = limit(kind, f);
                return r.get("ret").equals(0) ? ok("id", add("channels", "id", f).get("id")) : r;
            case "pindao/edit_huashuo_pd":
                r = find("channels", "id", f.get("id"));
                if (!owns(r, uid)) return no("not your channel");
                for (String k : Arrays.asList("name", "desc", "img_id", "k_status", "rates")) r.put(k, f.get(k));
                if (Boolean.parseBoolean(f.get("gps_edit")))
                    r.putAll(with(Collections.emptyMap(), "gps_lng", f.get("gps_lng"), "gps_lat", f.get("gps_lat"), "loc_addr", f.get("addr")));
                return ok();
            case "pindao/get_pindao_rates":
                r = find("channels", "id", f.get("id"));
                return r == null ? no("unknown channel") : ok("rates", r.get("rates"));
            case "pindao/pd_manager_del":
                r = find("channels", "id", f.get("kind_id"));
                if (!owns(r, f.get("phone_uid"))) return no("not your channel");
                table("channels").remove(r);
                return ok();
            // channels and subscriptions
            case "lbbs/bbs_info":
                r = find("channels", "id", f.get("id"));
                if (r == null) return no("unknown channel");
                visit("kind:" + r.get("id"), uid);
                return with(channel(r), "ret", 0);
            case "lbbs/bbs_index_visitors":
                return visitors("kind:" + f.get("id"), f);
            case "lbbs/bbs_index_mems2":
                return ok("list", page(people(members(f.get("id")).map(s -> s.get("uid"))), f));
            case "pindao/save_user_pindaolist":
                if (Stream.of(f.get("list").split(",")).anyMatch(id -> !id.isEmpty() && find("channels", "id", id) == null)) return no("unknown channel");
                r = find("pindao", "uid", uid);
                if (r == null) r = add("pindao", "id", with(Collections.emptyMap(), "uid", uid, "ver", "0"));
                r.put("list", f.get("list"));
                r.put("ver", String.valueOf(n(r.get("ver")) + 1));
                return ok("ver", r.get("ver"));
            case "pindao/user_pindaolist":
                r = find("pindao", "uid", uid);
                String ver = r == null ? "0" : r.get("ver").toString();
                return ok("ver", ver, "list", ver.equals(f.get("ver")) ? new ArrayList<>() : saved(r));
            case "pindao/user_pindaolist2":
            case "lbbs/follow_kind_list":
                return ok("list", saved(find("pindao", "uid", uid)));
            case "pindao/get_tj_huashuo_pd":
                return ok("list", all("channels", "app_kind", f.get("s_ibg_kind")).sorted(Comparator.comparingLong(c -> -members(c.get("id")).count()))
                        .map(this::channel).collect(Collectors.toList()));
            case "lbbs/new_class_api":
                if (f.get("class_id") != null) return ok("list", page(all("channels", "k_status", f.get("class_id")).map(this::channel), f));
                return kind == null ? no("unknown app kind") : ok("list", kind.get("classes"));
            // uploads
            case "upload/get_signa":
                return empty(f.get("data")) ? no("empty data") : ok("signa", md5((f.get("data") + conf.get("secret")).getBytes(StandardCharsets.UTF_8)));
            case "upload/files":
                byte[] bytes = Objects.toString(f.get("file"), "").getBytes(StandardCharsets.ISO_8859_1);
                if (!md5(bytes).equals(f.get("file_md5"))) return no("file_md5 is not the file's");
                r = add("files", "xid", with(f, "xlen", bytes.length));
                return ok("xid", r.get("xid"), "xlen", r.get("xlen"));
            // app settings
            case "app/app_info":
                return with(map(kind.get("info")), "ret", 0);
            case "app/get_app_settings":
                return with(map(kind.get("settings")), "ret", 0);
            case "app/app_link_list":
                return ok("list", kind.get("links"));
            case "cbm/get_app_cb_info":
                return find("users", "uid", f.get("phone_uid")) == null ? no("unknown user") : ok("msg", kind.get("cb"));
            default:
                return null;
        }
    }

    Object sms(Object phone) {
        System.out.println("sms to " + phone);
        return ok();
    }

    Map<String, Object> view(Map<String, Object> p) {
        Object id = p.get("post_id");
        return with(p, "praise_num", all("praises", "support_id", id).count(), "reply_num", all("replies", "post_id", id).count());
    }

    Stream<Map<String, Object>> views(Stream<Object> postIds) {
        return postIds.distinct().map(id -> find("posts", "post_id", id)).filter(Objects::nonNull).map(this::view);
    }

    Object posts(Map<String, String> f, boolean hot, Predicate<Map<String, Object>> keep) {
        Comparator<Map<String, Object>> newest = Comparator.comparingLong(p -> -n(p.get("post_id")));
        Comparator<Map<String, Object>> hottest = Comparator.comparingLong(p -> -n(p.get("praise_num")) - n(p.get("reply_num")));
        return ok("list", page(table("posts").stream().filter(keep).filter(p -> !hot || p.get("hot_cancelled") == null)
                .map(this::view).sorted(hot ? hottest.thenComparing(newest) : newest), f));
    }

    static boolean images(Map<String, Object> p) {
        return !empty(p.get("img_id")) || !empty(p.get("img_ids"));
    }

    Stream<Map<String, Object>> replies(Object postId, Object parent, boolean oldestFirst) {
        Stream<Map<String, Object>> s = all("replies", "post_id", postId, "parent", parent)
                .map(x -> with(x, "subs", replies(postId, x.get("reply_id"), true).collect(Collectors.toList())));
        return oldestFirst ? s : latest(s);
    }

    Map<String, Object> person(Map<String, Object> u, String viewer) {
        return with(u, "post_num", all("posts", "uid", u.get("uid")).count(), "is_friend", friends(viewer, u.get("uid")));
    }

    Stream<Map<String, Object>> people(Stream<Object> uids) {
        return uids.distinct().map(uid -> find("users", "uid", uid)).filter(Objects::nonNull).map(u -> person(u, null));
    }

    Object visitors(String of, Map<String, String> f) {
        return ok("list", page(people(latest(all("visits", "of", of)).map(v -> v.get("uid"))), f));
    }

    int friends(Object a, Object b) {
        return find("friend_reqs", "uid", a, "to_uid", b) != null && find("friend_reqs", "uid", b, "to_uid", a) != null ? 1 : 0;
    }

    static double distance(String[] a, String[] b) {
        return Math.hypot(Double.parseDouble(a[0]) - Double.parseDouble(b[0]), Double.parseDouble(a[1]) - Double.parseDouble(b[1]));
    }

    Stream<Map<String, Object>> byOthers(Map<String, Object> p, String table) {
        boolean praises = table.equals("praises");
        return all(table, praises ? "support_id" : "post_id", p.get("post_id")).filter(x -> !p.get("uid").equals(x.get(praises ? "praise_uid" : "uid")));
    }

    static String talk(Map<String, ?> m) {
        return Stream.of(m.get("uid"), m.get("to_uid")).map(String::valueOf).sorted().collect(Collectors.joining("/"));
    }

    Map<String, Object> channel(Map<String, Object> c) {
        return with(c, "post_num", all("posts", "kind_id", c.get("id")).count());
    }

    Map<String, Object> limit(Map<String, Object> kind, Map<String, String> f) {
        long max = kind == null ? 0 : n(kind.get("limit"));
        return all("channels", "app_kind", f.get("app_kind"), "k_status", f.get("k_status")).count() < max
                ? ok("msg", "limit " + max) : no("limit of " + max + " channels reached");
    }

    Stream<Map<String, Object>> members(Object channelId) {
        return all("pindao").filter(s -> Arrays.asList(s.get("list").toString().split(",")).contains(channelId));
    }

    List<Map<String, Object>> saved(Map<String, Object> subscription) {
        return subscription == null ? new ArrayList<>() : Stream.of(subscription.get("list").toString().split(","))
                .map(id -> find("channels", "id", id)).filter(Objects::nonNull).map(this::channel).collect(Collectors.toList());
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void visit(String of, String uid) {
        if (!empty(uid)) add("visits", "id", with(Collections.emptyMap(), "of", of, "uid", uid));
    }

    Object tips(Map<String, String> f) {
        Map<String, Object> tips = map(conf.get("tips"));
        return ok("ver", tips.get("ver"), "content", tips.get("ver").equals(f.get("ver")) ? "" : tips.get("content"));
    }

    Object currency(Map<String, String> f) {
        Map<String, Object> c = map(map(conf.get("currencies")).get(f.get("currency_type")));
        return c == null ? no("unknown currency type") : with(c, "ret", 0, "currency_type", f.get("currency_type"));
    }

    // records: maps of the form's own fields plus a sequential id and time

    List<Map<String, Object>> table(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    Map<String, Object> add(String table, String id, Map<String, ?> fields) {
        Map<String, Object> r = with(fields, id, String.valueOf(++seq), "time", String.valueOf(System.currentTimeMillis() / 1000));
        table(table).add(r);
        return r;
    }

    Stream<Map<String, Object>> all(String table, Object... kv) {
        return table(table).stream().filter(r -> {
            for (int i = 0; i < kv.length; i += 2) if (!Objects.equals(r.get((String) kv[i]), kv[i + 1])) return false;
            return true;
        });
    }

    Map<String, Object> find(String table, Object... kv) {
        return all(table, kv).findFirst().orElse(null);
    }

    Object remove(String table, Object... kv) {
        List<Map<String, Object>> gone = all(table, kv).collect(Collectors.toList());
        return table(table).removeAll(gone) ? ok() : no("nothing to remove");
    }

    static boolean owns(Map<String, Object> r, String uid) {
        return r != null && uid != null && uid.equals(r.get("uid"));
    }

    static <T> Stream<T> latest(Stream<T> oldestFirst) {
        List<T> list = oldestFirst.collect(Collectors.toList());
        Collections.reverse(list);
        return list.stream();
    }

    static List<Object> page(Stream<?> s, Map<String, String> f) {
        long begin = n(first(f.get("begin"), f.get("index"), "0")), count = n(first(f.get("plen"), f.get("len"), f.get("size"), "" + Long.MAX_VALUE));
        return s.skip(begin).limit(count).collect(Collectors.toList());
    }

    static long n(Object o) {
        return Long.parseLong(o.toString());
    }

    static Object found(Map<String, Object> r, String why) {
        return r == null ? no(why) : with(r, "ret", 0);
    }

    static Map<String, Object> with(Map<String, ?> m, Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>(m);
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> ok(Object... kv) {
        return with(Collections.singletonMap("ret", 0), kv);
    }

    static Map<String, Object> no(String why) {
        return ok("ret", 1, "msg", why);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    static boolean empty(Object o) {
        return o == null || o.toString().isEmpty();
    }

    static String first(String... values) {
        for (String v : values) if (!empty(v)) return v;
        return null;
    }

    // forms: url-encoded, or multipart where a file part's bytes stand under "file" as ISO-8859-1 text

    static Map<String, String> form(HttpExchange x) throws IOException {
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(read(x.getRequestBody()), StandardCharsets.ISO_8859_1);
        if (!type.startsWith("multipart/")) return parse(body);
        Map<String, String> f = new HashMap<>();
        for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !name.find()) continue;
            String value = part.substring(end + 4, part.length() - 2);
            if (part.substring(0, end).contains("filename=")) f.put("file", value);
            else f.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return f;
    }

    static Map<String, String> parse(String s) throws IOException {
        Map<String, String> f = new HashMap<>();
        if (s != null && !s.isEmpty()) for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            f.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return f;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
