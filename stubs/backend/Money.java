/*
 * Part of the backend stand-in (see BackendServer): wallet, income and profit logs, withdrawals,
 * bank cards, messages (bizType 1 notices, 2 tribe, 3 orders, 4 fans, 5 likes, 6 comments),
 * feedback and the app's details.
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

import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class Money {
    private Money() {
    }

    static final String[] KINDS = {"", "notice", "tribe", "order", "fans", "bepraised", "comment"};
    static final Object[][] BANKS = {{1L, "中国工商银行"}, {2L, "中国建设银行"}, {3L, "中国农业银行"}, {4L, "中国银行"}, {5L, "招商银行"}};
    /** This stand-in's commission on a friend's purchase: level one and level two, in percent. */
    static final double LEVEL_ONE = 5, LEVEL_TWO = 2;

    static void register(BackendServer s) {
        // By default this deployment has no merchant ad page: after the agreement the app opens its
        // main screen. The platform's settings (BackendServer.appDetail) override the defaults.
        s.on("GET client/app/detail", r -> {
            String web = s.uploadHost() + "/agreement?id=";
            Map<String, Object> detail = map("id", r.num("id", 1), "name", "Splash", "logo", "", "version", "1.0", "createTime", now(),
                    "appVersionNumber", 1, "appVersionName", "1.0", "appForceUpdate", false, "appUpdateContent", "",
                    "appMd5", "", "downloadLink", "", "userAgreement", web + 11, "privacyAgreement", web + 12,
                    "cooperationGuide", web + 18, "prospectus", web + 19, "reservationNotice", web + 14,
                    "contractTerms", web + 15, "shareTitle", "Splash", "shareContent", "", "shareLink", web + 0,
                    "promotionPicture", "", "openTribePageImg", "", "startupPageBackground", "", "openMerchantPage", 1);
            detail.putAll(s.appDetail);
            return detail;
        });
        s.on("POST client/user/feedBack", r -> {
            Map<String, Object> f = map("userId", r.meId(), "content", r.need("content", "请输入反馈内容"));
            copy(r, f, "imgs");
            s.insert("feedback", f);
            return null;
        });

        // ---- wallet and income
        s.on("GET client/wallet", r -> map("walletMoney", dbl(r.me().get("balance"))));
        s.on("GET client/user/consumptionIncome", r -> {
            Map<String, Object> me = r.me();
            long id = (Long) me.get("id");
            Map<String, Object> v = Accounts.statistics(s, id);
            v.put("balance", dbl(me.get("balance")));
            v.put("frozenMoney", dbl(me.get("frozenMoney")));
            v.put("consumption", spent(s, id));
            v.put("productIncome", profit(s, id, 4));
            v.put("studyIncome", profit(s, id, 3));
            v.put("tribeIncome", cents(profit(s, id, 1) + profit(s, id, 2)));
            v.put("income", profit(s, id, 0));
            return v;
        });
        s.on("GET client/user/profitLogs/page", r -> {
            long me = r.meId(), nature = r.num("profitNature", 0);
            List<Map<String, Object>> logs = s.rows("profit", p -> lng(p.get("profitableUserId")) == me
                    && (nature == 0 || lng(p.get("profitNature")) == nature) && inRange(r, p)
                    && BackendServer.contains(p.get("productName"), r.str("keyword")));
            double total = cents(logs.stream().mapToDouble(p -> dbl(p.get("profitAmount"))).sum());
            return map("totalAmount", total, "pageData", page(logs, r));
        });
        // My tribe's earnings: commission on level-one (type 1) and level-two (type 2) friends' orders.
        s.on("GET client/user/profitLogs", r -> {
            long me = r.meId();
            List<Map<String, Object>> logs = s.rows("profit", p -> lng(p.get("profitableUserId")) == me
                    && lng(p.get("profitNature")) <= 2);
            List<Map<String, Object>> records = new ArrayList<>();
            double total = 0;
            for (int i = logs.size() - 1; i >= 0; i--) {
                Map<String, Object> p = logs.get(i);
                Map<String, Object> friend = s.users.get(lng(p.get("profitSourceUserId")));
                records.add(map("name", friend == null ? "" : friend.get("nickName"),
                        "avatar", friend == null ? "" : friend.get("avatarUrl"),
                        "phone", friend == null ? "" : friend.get("phone"),
                        "type", lng(p.get("profitNature")), "typeDes", p.get("profitDesc"),
                        "orderPrice", p.get("productPrice"), "time", p.get("createDate"),
                        "earning", p.get("profitAmount")));
                total += dbl(p.get("profitAmount"));
            }
            return map("total", records.size(), "totalAmount", cents(total), "records", records);
        });
        s.on("POST client/wallet/withdrawal", r -> {
            Map<String, Object> me = r.me();
            double amount = cents(r.dbl("amount", 0));
            if (amount <= 0) throw bad("请输入提现金额");
            if (amount > dbl(me.get("balance"))) throw bad("可提现余额不足");
            long type = r.num("type", 1);
            Map<String, Object> card = null;
            if (type == 1) card = card(s, r, r.id("userBankcardId"));
            else if (type == 3 && me.get("wechatUnionId") == null && me.get("wechatOpenId") == null) throw bad("请先绑定微信");
            else if (type != 3 && me.get("alipayUserId") == null) throw bad("请先绑定支付宝");
            me.put("balance", cents(dbl(me.get("balance")) - amount));
            me.put("frozenMoney", cents(dbl(me.get("frozenMoney")) + amount));
            s.insert("withdrawal", map("userId", me.get("id"), "amount", amount, "type", type, "status", 0,
                    "statusDesc", "审核中", "bankName", card == null ? (type == 3 ? "微信" : "支付宝") : card.get("bankName"),
                    "bankCard", card == null ? str(me.get(type == 3 ? "wechatName" : "alipayNickName")) : card.get("codingBankCard"),
                    "userBankcardId", card == null ? 0 : card.get("id"), "createDate", BackendServer.today()));
            return null;
        });
        s.on("GET client/wallet/withdrawalLog", r -> {
            long me = r.meId(), status = r.num("status", -1), type = r.num("type", 0);
            List<Map<String, Object>> logs = s.rows("withdrawal", w -> lng(w.get("userId")) == me
                    && (status <= 0 || lng(w.get("status")) == status) && (type == 0 || lng(w.get("type")) == type)
                    && inRange(r, w));
            double total = cents(logs.stream().mapToDouble(w -> dbl(w.get("amount"))).sum());
            return map("totalWithdrawalAmount", total, "pageData", page(logs, r));
        });

        // ---- bank cards
        s.on("GET client/bankCard", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] b : BANKS) out.add(map("id", b[0], "name", b[1], "logo", ""));
            return out;
        });
        s.on("GET client/user/bankcard", r -> {
            long me = r.meId();
            return s.rows("bankcard", c -> lng(c.get("userId")) == me).stream().map(c -> cardView(s, c)).collect(Collectors.toList());
        });
        s.on("GET client/user/bankcard/detail", r -> cardView(s, card(s, r, r.id("id"))));
        s.on("GET client/user/defaultBankcard", r -> defaultCard(s, r.meId()));
        s.on("PUT client/user/defaultBankcard", r -> {
            Map<String, Object> c = card(s, r, r.id("id"));
            s.table("bankcard").values().forEach(x -> {
                if (lng(x.get("userId")) == lng(c.get("userId"))) x.put("isDefault", x == c);
            });
            return null;
        });
        s.on("POST client/user/bankcard", r -> {
            long me = r.meId();
            Map<String, Object> c = map("userId", me);
            saveCard(s, r, c);
            c.put("isDefault", s.rows("bankcard", x -> lng(x.get("userId")) == me).isEmpty());
            s.insert("bankcard", c);
            return null;
        });
        s.on("PUT client/user/bankcard", r -> {
            saveCard(s, r, card(s, r, r.id("id")));
            return null;
        });
        s.on("POST client/user/bankcard/unbundling", r -> {
            Map<String, Object> c = card(s, r, r.id("id"));
            s.table("bankcard").remove((Long) c.get("id"));
            if (Boolean.TRUE.equals(c.get("isDefault"))) {
                s.rows("bankcard", x -> lng(x.get("userId")) == lng(c.get("userId"))).stream().findFirst()
                        .ifPresent(x -> x.put("isDefault", true));
            }
            return null;
        });

        // ---- messages
        for (int i = 1; i < KINDS.length; i++) {
            String kind = KINDS[i];
            String path = kind.equals("notice") ? "appNotificationMessage" : kind;
            s.on("GET client/message/" + path, r -> {
                long me = r.meId();
                List<Map<String, Object>> all = s.rows("message", m -> lng(m.get("userId")) == me && kind.equals(m.get("kind")));
                Map<String, Object> p = page(all.stream().map(m -> messageView(s, m)).collect(Collectors.toList()), r);
                return map("records", p.get("records"), "total", all.size());
            });
        }
        s.on("POST client/message/readAll", r -> {
            long me = r.meId(), biz = r.num("bizType", 0);
            if (biz < 1 || biz >= KINDS.length) throw bad("参数错误: bizType");
            s.table("message").values().forEach(m -> {
                if (lng(m.get("userId")) == me && KINDS[(int) biz].equals(m.get("kind"))) m.put("readStatus", 1);
            });
            return null;
        });
        s.on("POST client/message/appNotificationMessage/read", r -> {
            Map<String, Object> m = s.row("message", r.id("id"), "消息不存在");
            if (lng(m.get("userId")) != r.meId()) throw bad("消息不存在");
            m.put("readStatus", 1);
            return null;
        });
        s.on("GET client/message/unReadCount/statistics", r -> {
            long me = r.meId();
            Map<String, Object> out = new LinkedHashMap<>();
            int total = 0;
            for (int i = 1; i < KINDS.length; i++) {
                String kind = KINDS[i];
                int n = s.rows("message", m -> lng(m.get("userId")) == me && kind.equals(m.get("kind"))
                        && lng(m.get("readStatus")) == 0).size();
                out.put(kind + "Count", n);
                total += n;
            }
            out.put("totalCount", total);
            return out;
        });
    }

    /**
     * Whether a record was made in the range the app asks for: sdate and edate as yyyyMMdd, month
     * as yyyyMM or as a bare month number ("3": March of this year).
     */
    static boolean inRange(Req r, Map<String, Object> row) {
        String day = str(row.get("createTime")).length() >= 10 ? str(row.get("createTime")).substring(0, 10).replace("-", "") : "";
        String from = r.str("sdate"), to = r.str("edate"), month = r.str("month");
        if (month != null && !month.isEmpty() && month.length() <= 2) {
            month = BackendServer.today().substring(0, 4) + (month.length() == 1 ? "0" : "") + month;
        }
        return (from == null || from.isEmpty() || day.compareTo(from) >= 0)
                && (to == null || to.isEmpty() || day.compareTo(to) <= 0)
                && (month == null || month.isEmpty() || day.startsWith(month));
    }

    // ---------------------------------------------------------------- cards

    static Map<String, Object> card(BackendServer s, Req r, long id) {
        Map<String, Object> c = s.row("bankcard", id, "银行卡不存在");
        if (lng(c.get("userId")) != r.meId()) throw bad("银行卡不存在");
        return c;
    }

    static void saveCard(BackendServer s, Req r, Map<String, Object> c) {
        String number = r.need("bankCard", "请输入银行卡号").replace(" ", "");
        if (!number.matches("\\d{12,19}")) throw bad("银行卡号格式不正确");
        r.need("realName", "请输入持卡人姓名");
        long bank = r.num("bankId", 0);
        Object[] b = null;
        for (Object[] x : BANKS) if ((Long) x[0] == bank) b = x;
        if (b == null) throw bad("请选择银行");
        String phone = r.need("reservePhone", "请输入预留手机号");
        r.fields.put("phone", phone);
        Accounts.checkCode(s, phone, "bind_bankcard", r);
        copy(r, c, "realName", "idCard", "openingBank", "reservePhone");
        c.put("bankCard", number);
        c.put("bankId", bank);
        c.put("bankName", b[1]);
    }

    static Map<String, Object> cardView(BackendServer s, Map<String, Object> c) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        String n = str(c.get("bankCard"));
        v.put("codingBankCard", "**** **** **** " + n.substring(Math.max(0, n.length() - 4)));
        v.put("bankLogo", "");
        v.put("ischeck", Boolean.TRUE.equals(c.get("isDefault")));
        return v;
    }

    static Map<String, Object> defaultCard(BackendServer s, long user) {
        return s.rows("bankcard", c -> lng(c.get("userId")) == user && Boolean.TRUE.equals(c.get("isDefault")))
                .stream().findFirst().map(c -> cardView(s, c)).orElse(null);
    }

    // ---------------------------------------------------------------- money

    /** What a user paid for orders (courses and products). */
    static double spent(BackendServer s, long user) {
        double sum = 0;
        for (String t : new String[]{"studyOrder", "productOrder"}) {
            for (Map<String, Object> o : s.table(t).values()) {
                long st = lng(o.get("status"));
                if (lng(o.get("buyerId")) == user && st >= 2 && st <= 6) sum += dbl(o.get("tradeAmount"));
            }
        }
        return cents(sum);
    }

    /**
     * A user's income of one nature, numbered as the app's earnings tabs: 1 level-one and 2
     * level-two friends' commission, 3 course and 4 product sales; 0 all.
     */
    static double profit(BackendServer s, long user, long nature) {
        return cents(s.table("profit").values().stream().filter(p -> lng(p.get("profitableUserId")) == user
                        && (nature == 0 || lng(p.get("profitNature")) == nature))
                .mapToDouble(p -> dbl(p.get("profitAmount"))).sum());
    }

    /** An amount rounded to cents. */
    static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** Pays out a settled order (category 2 course, 3 product): the seller's share and the buyer's inviters' commission. */
    static void settle(BackendServer s, Map<String, Object> o, int category, String name) {
        double amount = dbl(o.get("tradeAmount"));
        long seller = lng(o.get("sellerId")), buyer = lng(o.get("buyerId"));
        credit(s, seller, amount * (100 - Shop.EXTRACTION) / 100, category == 2 ? 3 : 4, category, o, name, buyer, "销售收入");
        Map<String, Object> b = s.users.get(buyer);
        long one = b == null ? 0 : lng(b.get("inviterId"));
        if (one != 0) {
            credit(s, one, amount * LEVEL_ONE / 100, 1, category, o, name, buyer, "好友消费分佣");
            Map<String, Object> u1 = s.users.get(one);
            long two = u1 == null ? 0 : lng(u1.get("inviterId"));
            if (two != 0) credit(s, two, amount * LEVEL_TWO / 100, 2, category, o, name, buyer, "二级好友消费分佣");
        }
    }

    static void credit(BackendServer s, long user, double amount, int nature, int category, Map<String, Object> o,
                       String name, long source, String desc) {
        Map<String, Object> u = s.users.get(user);
        if (u == null) return;
        double rounded = cents(amount);
        u.put("balance", cents(dbl(u.get("balance")) + rounded));
        String day = BackendServer.today();
        s.insert("profit", map("profitableUserId", user, "profitSourceUserId", source, "profitNature", nature,
                "orderCategory", category, "orderId", o.get("id"), "outTradeNo", o.get("outTradeNo"),
                "productId", category == 2 ? o.get("studyId") : o.get("productId"), "productName", name,
                "productPrice", o.get("tradeAmount"), "profitAmount", rounded, "profitDesc", desc,
                "createDate", day, "createMonth", Integer.parseInt(day.substring(5, 7)),
                "monthStr", Integer.parseInt(day.substring(5, 7)) + "月", "monthFullStr", day.substring(0, 7)));
    }

    // ---------------------------------------------------------------- messages

    /** Stores a message for a user (not for one's own actions) and returns it. */
    static Map<String, Object> message(BackendServer s, long to, String kind, long from, long dataId, String content) {
        Map<String, Object> m = map("userId", to, "kind", kind, "optUserId", from, "dataId", dataId,
                "content", content, "readStatus", 0, "optTime", now());
        if (to != from && s.users.containsKey(to)) s.insert("message", m);
        return m;
    }

    static Map<String, Object> messageView(BackendServer s, Map<String, Object> m) {
        Map<String, Object> u = s.users.getOrDefault(lng(m.get("optUserId")), map());
        Map<String, Object> v = new LinkedHashMap<>(m);
        int biz = java.util.Arrays.asList(KINDS).indexOf(str(m.get("kind")));
        v.put("category", biz);
        v.put("optUserAvatar", str(u.get("avatarUrl")));
        v.put("optUserNickName", str(u.get("nickName")));
        v.put("avatar", str(u.get("avatarUrl")));
        v.put("nickName", str(u.get("nickName")));
        v.put("title", m.getOrDefault("title", m.get("content")));
        v.put("subTitle", str(m.get("content")));
        v.put("updateTime", m.get("createTime"));
        String thumb = "";
        if ("order".equals(m.get("kind"))) {
            v.put("productOrderId", String.valueOf(m.get("dataId")));
            Map<String, Object> o = s.table("productOrder").get(lng(m.get("dataId")));
            if (o != null) {
                v.put("status", o.get("status"));
                Map<String, Object> p = s.table("product").getOrDefault(lng(o.get("productId")), map());
                List<?> imgs = (List<?>) p.getOrDefault("imgs", new ArrayList<>());
                thumb = imgs.isEmpty() ? "" : str(imgs.get(0));
                v.put("title", str(p.get("name")));
            }
        } else {
            Map<String, Object> a = s.table("article").get(lng(m.get("dataId")));
            if (a != null && !Content.files(a).isEmpty()) thumb = str(Content.files(a).get(0).get("fileCover"));
        }
        v.put("thumbnailUrl", thumb);
        v.put("fileCover", thumb);
        v.putIfAbsent("linkAddress", "notice".equals(m.get("kind")) ? s.uploadHost() + "/notice?id=" + m.get("id") : "");
        return v;
    }
}
