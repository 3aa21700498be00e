/*
 * Part of the backend stand-in (see BackendServer): accounts, SMS codes, sessions, profiles,
 * follows, friends (invitations), growth score, WeChat/Alipay binding, verification and tribe applications.
 */
package backend;

import static backend.BackendServer.bad;
import static backend.BackendServer.copy;
import static backend.BackendServer.dbl;
import static backend.BackendServer.lng;
import static backend.BackendServer.map;
import static backend.BackendServer.now;
import static backend.BackendServer.page;
import static backend.BackendServer.str;

import backend.BackendServer.ApiError;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

final class Accounts {
    private Accounts() {
    }

    private static final Random RANDOM = new Random();
    /** Growth score needed for each level (V0, V1, ...). */
    static final int[] LEVELS = {0, 50, 200, 500, 1000, 2000, 5000};
    /** The role of a user whose tribe application was approved: sees the second-level members. */
    static final int ROLE_TRIBE = 4;

    static void register(BackendServer s) {
        s.on("POST client/account/getCode", r -> {
            String phone = phone(r);
            String scene = r.need("scene", "参数错误");
            Map<String, Object> u = byPhone(s, phone);
            if ("register".equals(scene) && u != null) throw bad("该手机号已注册");
            if ("updatepwd".equals(scene) && u == null) throw bad("该手机号未注册");
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.codes.put(phone + "|" + scene, code);
            return null;
        });
        s.on("GET client/account/checkPhoneBinding", r -> byPhone(s, phone(r)) != null);
        s.on("POST client/account/register", r -> {
            String phone = phone(r);
            String pwd = pwd(r, "pwd");
            checkCode(s, phone, "register", r);
            if (byPhone(s, phone) != null) throw bad("该手机号已注册");
            Map<String, Object> u = newUser(s, phone);
            u.put("pwd", pwd);
            invite(s, r, u);
            return null;
        });
        s.on("POST client/account/loginByPwd", r -> {
            String phone = phone(r);
            String pwd = r.has("pwd") ? r.str("pwd") : r.need("password", "请输入密码");
            Map<String, Object> u = byPhone(s, phone);
            if (u == null || !pwd.equals(u.get("pwd"))) throw bad("手机号或密码错误");
            return login(s, u);
        });
        s.on("POST client/account/loginByPhone", r -> {
            String phone = phone(r);
            checkCode(s, phone, "autologin", r);
            Map<String, Object> u = byPhone(s, phone);
            if (u == null) invite(s, r, u = newUser(s, phone));
            return login(s, u);
        });
        s.on("POST client/account/findPassWord", r -> {
            String phone = phone(r);
            String pwd = pwd(r, "newPwd");
            checkCode(s, phone, "updatepwd", r);
            Map<String, Object> u = byPhone(s, phone);
            if (u == null) throw bad("该手机号未注册");
            u.put("pwd", pwd);
            return login(s, u);
        });
        s.on("POST client/account/loginByWx", r -> {
            Map<String, Object> u = byWechat(s, r.str("unionId"), r.str("openId"));
            return u == null ? map("token", null, "phoneBinding", false) : login(s, u);
        });
        s.on("POST client/account/wxbindPhone", r -> {
            Map<String, Object> u;
            if (r.num("opt", 0) == 1) { // skipped binding: the WeChat identity alone
                u = byWechat(s, r.str("wechatUnionId"), r.str("wechatOpenId"));
                if (u == null) u = newUser(s, null);
            } else {
                String phone = phone(r);
                checkCode(s, phone, "bind_phone", r);
                u = byPhone(s, phone);
                if (u == null) u = newUser(s, phone);
                if (r.has("password")) u.put("pwd", r.str("password"));
            }
            wechat(r, u);
            return login(s, u);
        });
        s.on("POST client/account/bindPhone", r -> s.route("POST user/phone").handle(r));
        s.on("POST user/phone", r -> {
            Map<String, Object> me = r.me();
            String phone = phone(r);
            checkCode(s, phone, "bind_phone", r);
            Map<String, Object> other = byPhone(s, phone);
            if (other != null && other != me) throw bad("该手机号已被其他账号绑定");
            me.put("phone", phone);
            return null;
        });
        s.on("POST client/account/updatePwd", r -> {
            Map<String, Object> me = r.me();
            String pwd = pwd(r, "newPwd");
            if (me.get("pwd") != null && !me.get("pwd").equals(r.str("oldPwd"))) throw bad("原密码错误");
            me.put("pwd", pwd);
            return null;
        });
        s.on("GET client/account/logout", r -> {
            r.me();
            s.sessions.remove(r.token);
            return null;
        });
        s.on("GET client/account/info", r -> view(s, r.me(), r.meId()));
        s.on("GET client/user/center", r -> view(s, r.me(), r.meId()));
        s.on("GET client/user_home", r -> view(s, user(s, r.id("userId")), r.viewer()));
        s.on("PUT client/user/base_info", r -> {
            Map<String, Object> me = r.me();
            if (r.has("nickName") && r.str("nickName").trim().isEmpty()) throw bad("昵称不能为空");
            copy(r, me, "nickName", "gender", "birthday", "signature", "avatarUrl", "local");
            return view(s, me, r.meId()); // the profile as saved (the name editor reads a non-null answer)
        });
        s.on("GET client/user/settingsInfo", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> v = view(s, me, r.meId());
            v.put("alipayAccountCount", me.get("alipayUserId") == null ? 0 : 1);
            v.put("alipayNickName", str(me.get("alipayNickName")));
            v.put("appVersionNumber", 1);
            return v;
        });
        s.on("POST client/user/wx", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> other = byWechat(s, r.str("wechatUnionId"), r.str("wechatOpenId"));
            if (other != null && other != me) throw bad("该微信已绑定其他账号");
            wechat(r, me);
            return null;
        });
        s.on("GET client/alipay/app/authInfo", r -> {
            Map<String, Object> me = r.me();
            String target = BackendServer.randomToken();
            me.put("alipayTarget", target);
            return "apiname=com.alipay.account.auth&app_id=2021000000000000&biz_type=openservice"
                    + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie"
                    + "&target_id=" + target + "&auth_type=AUTHACCOUNT";
        });
        s.on("POST client/user/alipayAccount", r -> {
            Map<String, Object> me = r.me();
            String code = r.need("code", "支付宝授权失败");
            me.put("alipayUserId", "2088" + Math.abs(code.hashCode()));
            me.put("alipayNickName", r.has("nickName") ? r.str("nickName") : str(me.get("nickName")));
            return null;
        });

        // follows
        s.on("POST client/study/addAttention", r -> {
            long me = r.meId();
            long target = r.id("userId");
            user(s, target);
            if (target == me) throw bad("不能关注自己");
            Set<Long> fans = s.marks("follow", 0, target);
            if (r.raw("isAddAttention") == null || r.bool("isAddAttention")) {
                if (fans.add(me)) Money.message(s, target, "fans", me, 0, "关注了你");
                return follow(s, me, target);
            }
            fans.remove(me);
            return 0;
        });
        s.on("GET client/user/fans", r -> fans(s, r, r.meId(), true));
        s.on("GET client/user/focus", r -> fans(s, r, r.meId(), false));
        s.on("GET client/user_home/fans", r -> fans(s, r, r.id("userId"), true));
        s.on("GET client/user_home/focus", r -> fans(s, r, r.id("userId"), false));
        s.on("GET client/user/search", r -> {
            String k = r.str("keyword");
            long viewer = r.viewer();
            List<Map<String, Object>> found = s.users.values().stream()
                    .filter(u -> BackendServer.contains(u.get("nickName"), k))
                    .map(u -> card(s, u, viewer)).collect(Collectors.toList());
            return page(found, r);
        });

        // friends: the users a user invited (level one) and the ones they invited (level two)
        s.on("GET client/user/friends", r -> {
            long who = r.has("userId") ? r.id("userId") : r.meId();
            r.me();
            List<Map<String, Object>> records = invited(s, who).stream().map(u -> {
                long id = (Long) u.get("id");
                Map<String, Object> m = map("id", id, "avatarUrl", str(u.get("avatarUrl")),
                        "nickName", str(u.get("nickName")), "phone", str(u.get("phone")),
                        "gender", str(u.get("gender")), "bindSuccessTime", str(u.get("createTime")));
                m.putAll(statistics(s, id));
                m.put("consumption", Money.spent(s, id)); // a member's row: what the member spent
                return m;
            }).collect(Collectors.toList());
            return map("pageType", r.has("userId") ? 2 : 1, "page", page(records, r),
                    "userStatistics", statistics(s, who));
        });

        // growth
        s.on("GET client/user/growthScoreDetail", r -> level(r.me()));
        s.on("GET client/user/growthConfig", r -> level(r.me()));

        // verification: personal, enterprise, and the enterprise WeChat sign-in
        s.on("POST client/user/auth/personal", r -> auth(s, r, 1));
        s.on("POST client/user/auth/enterprise", r -> auth(s, r, 2));
        s.on("POST client/user/auth", r -> auth(s, r, 1));
        s.on("POST client/business/enterprise", r -> auth(s, r, 2));
        s.on("GET client/user/auth/info", r -> {
            long me = r.meId();
            List<Map<String, Object>> mine = s.rows("auth", a -> lng(a.get("userId")) == me);
            return mine.isEmpty() ? null : mine.get(0);
        });
        s.on("POST client/business/enterprise/wxlogin", r -> {
            String union = r.str("wechatUnionId"), open = r.str("wechatOpenId");
            if ((union == null || union.isEmpty()) && (open == null || open.isEmpty())) throw bad("微信授权失败");
            List<Map<String, Object>> apps = s.rows("auth", a -> lng(a.get("type")) == 2
                    && (same(a.get("wechatUnionId"), union) || same(a.get("wechatOpenId"), open)));
            if (apps.isEmpty()) return map("bizCode", 1, "bizMsg", "请先提交企业认证", "expire", 0, "token", "");
            Map<String, Object> a = apps.get(0);
            long status = lng(a.get("checkStatus"));
            if (status == 1) {
                Map<String, Object> u = user(s, lng(a.get("userId")));
                Map<String, Object> t = login(s, u);
                return map("bizCode", 0, "bizMsg", "认证通过", "expire", 7 * 24 * 3600, "token", t.get("token"));
            }
            if (status == 2) return map("bizCode", 3, "bizMsg", "审核未通过：" + str(a.get("checkRemark")), "expire", 0, "token", "");
            return map("bizCode", 2, "bizMsg", "企业认证审核中，请耐心等待", "expire", 0, "token", "");
        });
    }

    // ---------------------------------------------------------------- helpers

    static String phone(Req r) {
        String p = r.need("phone", "请输入手机号码");
        if (!p.matches("1\\d{10}")) throw bad("您输入的手机号码不正确，请重新输入");
        return p;
    }

    static String pwd(Req r, String field) {
        String p = r.need(field, "请输入密码");
        if (p.length() < 6 || p.length() > 12) throw bad("密码长度必须是6到12位");
        return p;
    }

    /** Checks the code sent to this phone for this scene; a right code is used up. */
    static void checkCode(BackendServer s, String phone, String scene, Req r) {
        checkCode(s, phone, scene, r, "code");
    }

    static void checkCode(BackendServer s, String phone, String scene, Req r, String field) {
        String code = r.need(field, "请输入验证码");
        String key = phone + "|" + scene;
        if (!code.equals(s.codes.get(key))) throw bad("验证码错误");
        s.codes.remove(key);
    }

    static Map<String, Object> byPhone(BackendServer s, String phone) {
        return s.users.values().stream().filter(u -> phone.equals(u.get("phone"))).findFirst().orElse(null);
    }

    static Map<String, Object> byWechat(BackendServer s, String union, String open) {
        return s.users.values().stream()
                .filter(u -> same(u.get("wechatUnionId"), union) || same(u.get("wechatOpenId"), open))
                .findFirst().orElse(null);
    }

    static boolean same(Object stored, String given) {
        return given != null && !given.isEmpty() && given.equals(stored);
    }

    static Map<String, Object> user(BackendServer s, long id) {
        Map<String, Object> u = s.users.get(id);
        if (u == null) throw bad("用户不存在");
        return u;
    }

    static Map<String, Object> newUser(BackendServer s, String phone) {
        long id = s.nextId();
        String tail = phone == null ? String.valueOf(id) : phone.substring(phone.length() - 4);
        Map<String, Object> u = map("id", id, "phone", phone, "nickName", "用户" + tail, "avatarUrl", "",
                "gender", "", "birthday", "", "signature", "", "local", "", "growthScore", 0L,
                "balance", 0.0, "frozenMoney", 0.0, "business", false, "createTime", now());
        s.users.put(id, u);
        return u;
    }

    /** A new user who came through a friend's invitation (inviterId) joins that friend's tribe. */
    static void invite(BackendServer s, Req r, Map<String, Object> u) {
        long inviter = r.num("inviterId", 0);
        if (inviter == 0 || !s.users.containsKey(inviter)) return;
        u.put("inviterId", inviter);
        Money.message(s, inviter, "tribe", (Long) u.get("id"), (Long) u.get("id"), "新成员加入了你的部落");
    }

    static void wechat(Req r, Map<String, Object> u) {
        copy(r, u, "wechatUnionId", "wechatOpenId", "wechatName", "wechatGender", "wechatAvatar");
        if (str(u.get("avatarUrl")).isEmpty() && r.has("wechatAvatar")) u.put("avatarUrl", r.str("wechatAvatar"));
    }

    static Map<String, Object> login(BackendServer s, Map<String, Object> u) {
        String token = BackendServer.randomToken();
        s.sessions.put(token, (Long) u.get("id"));
        return map("token", token, "userId", String.valueOf(u.get("id")), "expire", 7 * 24 * 3600,
                "phoneBinding", u.get("phone") != null);
    }

    static void grow(BackendServer s, long userId, int score) {
        Map<String, Object> u = s.users.get(userId);
        if (u != null) u.put("growthScore", lng(u.get("growthScore")) + score);
    }

    static int levelOf(long score) {
        int l = 0;
        for (int i = 0; i < LEVELS.length; i++) if (score >= LEVELS[i]) l = i;
        return l;
    }

    static Map<String, Object> level(Map<String, Object> u) {
        long score = lng(u.get("growthScore"));
        int l = levelOf(score);
        boolean full = l == LEVELS.length - 1;
        return map("avatarUrl", str(u.get("avatarUrl")), "nickName", str(u.get("nickName")),
                "gender", str(u.get("gender")), "growthLevel", l, "growthScore", score,
                "nextLevelGrowthScore", full ? 0 : LEVELS[l + 1], "fullScaleStatus", full, "levelIcon", "");
    }

    /**
     * 0 the viewer does not follow the user, 1 follows, 3 both follow each other: the profile and
     * the fan lists take 1 and 3 as followed (and a tap there as an unfollow).
     */
    static int follow(BackendServer s, long viewer, long user) {
        boolean a = s.marks("follow", 0, user).contains(viewer), b = s.marks("follow", 0, viewer).contains(user);
        return a && b ? 3 : a ? 1 : 0;
    }

    static List<Long> focusOf(BackendServer s, long user) {
        List<Long> out = new ArrayList<>();
        s.marks.forEach((k, v) -> {
            if (k.startsWith("follow:0:") && v.contains(user)) out.add(Long.parseLong(k.substring(9)));
        });
        return out;
    }

    /** A user as the lists show one (fans, search, friends). */
    static Map<String, Object> card(BackendServer s, Map<String, Object> u, long viewer) {
        long id = (Long) u.get("id");
        return map("id", id, "userId", String.valueOf(id), "avatarUrl", str(u.get("avatarUrl")),
                "nickName", str(u.get("nickName")), "gender", str(u.get("gender")),
                "signature", str(u.get("signature")), "status", follow(s, viewer, id),
                "growthLevel", levelOf(lng(u.get("growthScore"))), "levelIcon", "",
                "fansCount", s.count("follow", 0, id));
    }

    static Map<String, Object> fans(BackendServer s, Req r, long who, boolean fans) {
        long viewer = r.viewer();
        if (!s.users.containsKey(who)) throw bad("用户不存在");
        List<Long> ids = fans ? new ArrayList<>(s.marks("follow", 0, who)) : focusOf(s, who);
        List<Map<String, Object>> list = ids.stream().map(s.users::get).filter(u -> u != null)
                .map(u -> card(s, u, viewer)).collect(Collectors.toList());
        Map<String, Object> p = page(list, r);
        return map("records", p.get("records"), "total", list.size());
    }

    /** The account as the app keeps it (AccountConfigBean), seen by the viewer. */
    static Map<String, Object> view(BackendServer s, Map<String, Object> u, long viewer) {
        long id = (Long) u.get("id");
        Map<String, Object> v = card(s, u, viewer);
        boolean own = viewer == id;
        v.put("phone", own ? str(u.get("phone")) : "");
        v.put("birthday", str(u.get("birthday")));
        v.put("local", str(u.get("local")));
        v.put("phoneBinding", u.get("phone") != null);
        v.put("isPhoneBinding", u.get("phone") != null);
        v.put("hasPwd", u.get("pwd") != null);
        v.put("weixinBinding", u.get("wechatUnionId") != null || u.get("wechatOpenId") != null);
        v.put("isWeixinBinding", v.get("weixinBinding"));
        v.put("wechatName", str(u.get("wechatName")));
        Map<String, Object> card = own ? Money.defaultCard(s, id) : null;
        v.put("tiedCard", card != null);
        if (card != null) v.put("userBank", card);
        v.put("focusCount", focusOf(s, id).size());
        v.put("fansCount", s.count("follow", 0, id));
        v.put("likeCount", Content.likesReceived(s, id));
        v.put("likedCount", s.marks.entrySet().stream()
                .filter(e -> e.getKey().startsWith("like:") && e.getValue().contains(id)).count());
        v.put("growthScore", lng(u.get("growthScore")));
        v.put("business", Boolean.TRUE.equals(u.get("business")));
        v.put("userType", Boolean.TRUE.equals(u.get("business")) ? 2 : 1);
        v.put("authStatus", u.getOrDefault("authStatus", 0));
        v.put("roles", u.getOrDefault("roles", new ArrayList<>()));
        v.put("tribeCount", invited(s, id).size());
        if (own) {
            v.put("shareModel", map("id", String.valueOf(id), "authorId", id, "category", 0, "targetId", String.valueOf(id),
                    "shareTitle", str(u.get("nickName")) + "邀请你加入", "shareContent", "", "shareImage", str(u.get("avatarUrl")),
                    "shareLink", s.uploadHost() + "/invite?inviterId=" + id));
        }
        v.put("createTime", u.get("createTime"));
        return v;
    }

    static List<Map<String, Object>> invited(BackendServer s, long who) {
        return s.users.values().stream().filter(u -> lng(u.get("inviterId")) == who).collect(Collectors.toList());
    }

    static Map<String, Object> statistics(BackendServer s, long who) {
        List<Map<String, Object>> one = invited(s, who);
        List<Map<String, Object>> two = one.stream().flatMap(u -> invited(s, (Long) u.get("id")).stream())
                .collect(Collectors.toList());
        double c1 = Money.cents(one.stream().mapToDouble(u -> Money.spent(s, (Long) u.get("id"))).sum());
        double c2 = Money.cents(two.stream().mapToDouble(u -> Money.spent(s, (Long) u.get("id"))).sum());
        double i1 = Money.profit(s, who, 1), i2 = Money.profit(s, who, 2);
        return map("userId", who, "leveloneFriendCount", one.size(), "leveltwoFriendCount", two.size(),
                "leveloneConsumption", c1, "leveltwoConsumption", c2, "consumption", Money.cents(c1 + c2),
                "leveloneIncome", i1, "leveltwoIncome", i2, "income", Money.cents(i1 + i2));
    }

    /** Stores a verification application (type 1 personal, 2 enterprise); it waits for review. */
    static Object auth(BackendServer s, Req r, int type) {
        Map<String, Object> me = r.user();
        if (me == null && !(type == 2 && r.has("wechatOpenId"))) throw new ApiError("555", "登录已失效，请重新登录");
        r.need("realName", "请输入真实姓名");
        String idCard = r.need("idCard", "请输入身份证号");
        if (!idCard.matches("\\d{17}[\\dXx]")) throw bad("身份证号格式不正确");
        if (r.has("verifyCode")) checkCode(s, phone(r), "verify", r, "verifyCode");
        if (me == null) {
            me = r.has("phone") ? byPhone(s, phone(r)) : null;
            if (me == null) me = newUser(s, r.has("phone") ? phone(r) : null);
            wechat(r, me);
        }
        long uid = (Long) me.get("id");
        s.table("auth").values().removeIf(a -> lng(a.get("userId")) == uid && lng(a.get("type")) == type);
        Map<String, Object> a = map();
        copy(r, a, "realName", "idCard", "phone", "frontCardImg", "backCardImg", "address", "email", "orgName",
                "memberCount", "businessLicense", "enclosure", "wechatOpenId", "wechatName", "wechatAvatar",
                "wechatGender", "wechatUnionId");
        a.put("userId", uid);
        a.put("type", type);
        a.put("tribe", r.has("verifyCode")); // the tribe applications confirm the phone by SMS
        a.put("checkStatus", 0);
        a.put("submitTime", now());
        s.insert("auth", a);
        me.put("authStatus", 1);
        return null;
    }

    /** Review of what waits for it (verifications, products, works, courses; the platform's staff, for tests and runs): approves it. */
    static void approve(BackendServer s) {
        s.table("auth").values().forEach(a -> {
            if (lng(a.get("checkStatus")) != 0) return;
            a.put("checkStatus", 1);
            a.put("checkTime", now());
            Map<String, Object> u = s.users.get(lng(a.get("userId")));
            if (u != null) {
                u.put("authStatus", 2);
                if (lng(a.get("type")) == 2) u.put("business", true);
                if (Boolean.TRUE.equals(a.get("tribe"))) u.put("roles", List.of(ROLE_TRIBE));
                Money.message(s, (Long) u.get("id"), "notice", 0, (Long) a.get("id"), "您的认证已通过审核");
            }
        });
        s.table("product").values().forEach(p -> {
            if (lng(p.get("status")) != 1) return;
            p.put("status", 2);
            Money.message(s, lng(p.get("userId")), "notice", 0, (Long) p.get("id"), "您的商品已通过审核：" + str(p.get("name")));
        });
        for (String table : new String[]{"article", "study"}) { // works and courses: 1 under review, 2 approved
            s.table(table).values().forEach(w -> {
                if (lng(w.get("status")) == 1) w.put("status", 2);
            });
        }
        s.table("withdrawal").values().forEach(w -> { // withdrawals: 0 under review, 1 paid out
            if (lng(w.get("status")) != 0) return;
            w.put("status", 1);
            w.put("statusDesc", "已到账");
            Map<String, Object> u = s.users.get(lng(w.get("userId")));
            if (u != null) u.put("frozenMoney", Money.cents(dbl(u.get("frozenMoney")) - dbl(w.get("amount"))));
        });
    }
}
