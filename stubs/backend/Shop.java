/*
 * Part of the backend stand-in (see BackendServer): products (apply, review, time slots, groups),
 * banners and cities, product and course orders (payment is not rebuilt: an order stays unpaid
 * until BackendServer.payNotify, which only tests call), sign-in, confirm codes, refunds,
 * evaluations and replies, order complaints, bought and sold courses.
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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

final class Shop {
    private Shop() {
    }

    static final Object[][] CATEGORIES = {{"1", "约拍", 3}, {"2", "摄影培训", 5}, {"3", "器材租赁", 3}, {"4", "旅拍", 7}};
    static final double EXTRACTION = 10; // the platform's share of each sale, in percent
    private static final Random RANDOM = new Random();

    static void register(BackendServer s) {
        s.on("GET client/region/listCity", r -> {
            Map<String, Set<String>> cities = new LinkedHashMap<>();
            for (Map<String, Object> p : s.rows("product", Shop::onSale)) {
                cities.computeIfAbsent(str(p.get("city")), k -> new java.util.LinkedHashSet<>());
            }
            return cities.keySet().stream().filter(c -> !c.isEmpty())
                    .map(c -> map("name", c, "area", new ArrayList<>(cities.get(c)))).collect(Collectors.toList());
        });
        s.on("GET client/product/category", r -> categories());
        s.on("GET client/product/category/mine", r -> {
            if (!Boolean.TRUE.equals(r.me().get("business"))) throw bad("请先完成企业认证");
            return categories();
        });
        s.on("GET client/banner/showBanner", r -> {
            long place = r.num("place", 1);
            List<Map<String, Object>> out = new ArrayList<>();
            if (place == 1) {
                for (Map<String, Object> p : s.rows("product", Shop::onSale).stream().limit(5).collect(Collectors.toList())) {
                    List<?> imgs = (List<?>) p.getOrDefault("imgs", new ArrayList<>());
                    out.add(map("id", p.get("id"), "bannerName", p.get("name"), "bannerImg", imgs.isEmpty() ? "" : imgs.get(0),
                            "clickEventType", 1, "dataId", String.valueOf(p.get("id")), "webLink", ""));
                }
            } else {
                for (Map<String, Object> c : s.rows("study", c -> true).stream().limit(5).collect(Collectors.toList())) {
                    List<Map<String, Object>> v = Content.videos(c);
                    out.add(map("id", c.get("id"), "bannerName", c.get("studyTitle"),
                            "bannerImg", v.isEmpty() ? "" : v.get(0).get("fileCover"),
                            "clickEventType", 1, "dataId", String.valueOf(c.get("id")), "webLink", ""));
                }
            }
            return out;
        });

        // ---- products
        s.on("POST client/product/apply", r -> {
            Map<String, Object> me = r.me();
            if (!Boolean.TRUE.equals(me.get("business"))) throw bad("请先完成企业认证");
            Map<String, Object> p = map("userId", me.get("id"), "status", 1, "launchStatus", 0, "shareCount", 0L,
                    "productCode", "P" + System.currentTimeMillis());
            fill(s, r, p, true);
            s.insert("product", p);
            slots(p).forEach(t -> t.put("productId", String.valueOf(p.get("id"))));
            return null;
        });
        s.on("POST client/business/product/modify", r -> {
            Map<String, Object> p = own(s, r, r.id("id"));
            fill(s, r, p, false);
            if (lng(p.get("status")) == 3) p.put("status", 1); // a rejected product goes back to review
            return null;
        });
        s.on("GET client/product", r -> {
            String type = r.str("type"), city = r.str("city"), province = r.str("province"), k = r.str("keyword");
            List<Map<String, Object>> all = s.rows("product", p -> onSale(p)
                    && (type == null || type.isEmpty() || "0".equals(type) || type.equals(str(p.get("typeId"))))
                    && (city == null || city.isEmpty() || city.equals(p.get("city")))
                    && (province == null || province.isEmpty() || province.equals(p.get("province")))
                    && BackendServer.contains(p.get("name"), k));
            long strategy = r.num("orderStrategy", 0);
            // the app's orderStrategy: 1 综合 (as stored), 2 销量, 3 最新, 4 价格; orderFlag 1 ascending, 2 descending
            Comparator<Map<String, Object>> by = strategy == 2 ? Comparator.comparingLong(p -> sold(s, (Long) p.get("id")))
                    : strategy == 3 ? Comparator.comparingLong(p -> lng(p.get("id")))
                    : strategy == 4 ? Comparator.comparingDouble(p -> dbl(p.get("price"))) : null;
            if (by != null) all.sort(r.num("orderFlag", 0) == 2 ? by.reversed() : by);
            long viewer = r.viewer();
            return page(all.stream().map(p -> product(s, p, viewer)).collect(Collectors.toList()), r);
        });
        s.on("GET client/product/detail", r -> {
            Map<String, Object> p = s.row("product", r.id("id"), "商品不存在或已下架");
            return product(s, p, r.viewer());
        });
        s.on("GET client/business/loadProduct", r -> product(s, own(s, r, r.id("id")), r.meId()));
        s.on("GET client/business/product", r -> {
            long me = r.meId();
            return page(s.rows("product", p -> lng(p.get("userId")) == me).stream()
                    .map(p -> product(s, p, me)).collect(Collectors.toList()), r);
        });
        s.on("POST client/business/product", r -> {
            Map<String, Object> p = own(s, r, r.id("id"));
            if (!s.rows("productOrder", o -> lng(o.get("productId")) == lng(p.get("id")) && open(o)).isEmpty()) {
                throw bad("该商品有进行中的订单，不能删除");
            }
            s.table("product").remove((Long) p.get("id"));
            return map("id", String.valueOf(p.get("id"))); // the app reads a non-null answer here and below
        });
        s.on("PUT client/business/product/onshelf", r -> {
            Map<String, Object> p = own(s, r, r.id("id"));
            p.put("launchStatus", r.num("opt", 1));
            return null;
        });
        s.on("POST client/business/product/addTime", r -> {
            Map<String, Object> p = own(s, r, r.id("id"));
            Object t = r.value("timeChoice");
            if (!(t instanceof Map)) throw bad("请选择时间");
            Map<String, Object> added = slot(s, (Map<String, Object>) t, (Long) p.get("id"));
            slots(p).add(added);
            return added;
        });
        s.on("POST client/business/product/modifyTime", r -> {
            Map<String, Object> p = own(s, r, r.id("productId"));
            Map<String, Object> t = slot(p, r.id("id"));
            long limit = r.num("limitNumber", lng(t.get("limitNumber")));
            long used = lng(t.get("limitNumber")) - lng(t.get("remainNumber"));
            if (limit < used) throw bad("人数不能少于已预约人数");
            t.put("limitNumber", limit);
            t.put("remainNumber", limit - used);
            return t;
        });
        s.on("POST client/business/product/delTime", r -> {
            Map<String, Object> p = own(s, r, r.id("id"));
            Map<String, Object> t = slot(p, r.id("timeChoiceId"));
            if (lng(t.get("remainNumber")) != lng(t.get("limitNumber"))) throw bad("该时间段已有预约，不能删除");
            slots(p).remove(t);
            return t;
        });
        s.on("POST client/business/product/cancelOrConfirm", r -> {
            Map<String, Object> p = own(s, r, r.id("id"));
            long opt = r.num("opt", 1);
            if (r.has("timeChoiceId")) {
                Map<String, Object> t = slot(p, r.id("timeChoiceId"));
                t.put("status", opt == 1 ? 1 : 2);
                return t;
            }
            p.put("status", opt == 0 ? 5 : 4);
            return map("id", String.valueOf(p.get("id")), "status", p.get("status"));
        });

        // ---- product orders
        s.on("POST client/buyer/createProductOrder", r -> {
            Map<String, Object> me = r.me();
            Map<String, Object> p = s.row("product", r.id("productId"), "商品不存在或已下架");
            if (!onSale(p)) throw bad("商品不可预订");
            if (lng(p.get("userId")) == lng(me.get("id"))) throw bad("不能购买自己的商品");
            String phone = r.need("buyerPhone", "请输入联系电话");
            Map<String, Object> t = null;
            if (r.has("timeChoiceId")) {
                t = slot(p, r.id("timeChoiceId"));
                if (lng(t.get("remainNumber")) <= 0) throw bad("该时间段已约满");
                t.put("remainNumber", lng(t.get("remainNumber")) - 1);
            }
            Map<String, Object> o = map("buyerId", me.get("id"), "sellerId", p.get("userId"), "productId", p.get("id"),
                    "timeChoiceId", t == null ? "" : String.valueOf(t.get("id")), "buyerPhone", phone,
                    "buyerCard", str(r.str("buyerCard")), "remark", str(r.str("remark")),
                    "startServiceTime", r.has("startServiceTime") ? r.str("startServiceTime") : t == null ? "" : t.get("startTime"),
                    "endServiceTime", r.has("endServiceTime") ? r.str("endServiceTime") : t == null ? "" : t.get("endTime"),
                    "tradeAmount", dbl(p.get("price")), "status", 1, "outTradeNo", tradeNo("PO"),
                    "confirmCode", String.format("%06d", RANDOM.nextInt(1000000)),
                    "buyerSignStatus", 0, "sellerSignStatus", 0, "payExpireTimeStamp", System.currentTimeMillis() + payWindow());
            s.insert("productOrder", o);
            Money.message(s, lng(p.get("userId")), "order", lng(me.get("id")), (Long) o.get("id"), "新订单待支付");
            return order(s, o, r.meId());
        });
        s.on("POST client/order", r -> s.route("POST client/buyer/createProductOrder").handle(r));
        s.on("POST client/buyer/payProductOrder", r -> {
            Map<String, Object> o = buyerOrder(s, r);
            if (lng(o.get("status")) != 1) throw bad("订单状态不可支付");
            return payInfo(o, r.num("payType", 1));
        });
        s.on("POST client/order/pay/app", r -> payInfo(buyerOrder(s, r), r.num("payType", 1)));
        s.on("GET client/order/detail", r -> order(s, party(s, r), r.meId()));
        s.on("GET client/business/order/detail", r -> order(s, party(s, r), r.meId()));
        s.on("GET client/buyer/order/detail", r -> order(s, buyerOrder(s, r), r.meId()));
        s.on("GET client/buyer/order", r -> orders(s, r, "buyerId"));
        s.on("GET client/business/order", r -> orders(s, r, "sellerId"));
        s.on("POST client/buyer/order/cancel", r -> {
            Map<String, Object> o = buyerOrder(s, r);
            long st = lng(o.get("status"));
            // a paid order still awaiting the merchant (2) is cancelled too: its place is freed and
            // its money goes back to the buyer (a cancelled order no longer counts as spent)
            if (st != 1 && st != 2) throw bad("订单已支付，请申请退款");
            if (st == 2) release(s, o);
            return move(s, o, 0, "买家取消了订单");
        });
        s.on("POST client/business/order/close", r -> {
            Map<String, Object> o = sellerOrder(s, r);
            long st = lng(o.get("status"));
            if (st != 1 && st != 2) throw bad("当前订单不能关闭");
            return move(s, o, 10, "卖家取消了订单");
        });
        s.on("DELETE client/buyer/order/{id}", r -> {
            Map<String, Object> o = buyerOrder(s, r);
            if (open(o)) throw bad("进行中的订单不能删除");
            s.table("productOrder").remove((Long) o.get("id"));
            return map("id", o.get("id"), "status", o.get("status"));
        });
        s.on("POST client/buyer/order/signIn", r -> {
            Map<String, Object> o = buyerOrder(s, r);
            paid(o);
            o.put("buyerSignStatus", 1);
            copy(r, o, "currentLatitude", "currentLongitude", "address");
            // a sign-in opens the signed-in stage (3), where the apps tell the buyer's from the seller's
            if (lng(o.get("status")) == 2) o.put("status", 3);
            Money.message(s, lng(o.get("sellerId")), "order", lng(o.get("buyerId")), (Long) o.get("id"), "买家已签到");
            return map("id", o.get("id"), "status", o.get("status"));
        });
        s.on("POST client/business/order/signIn", r -> {
            Map<String, Object> o = sellerOrder(s, r);
            paid(o);
            o.put("sellerSignStatus", 1);
            return move(s, o, 3, "卖家已签到");
        });
        s.on("POST client/business/order/confirmCode", r -> confirm(s, r, sellerOrder(s, r)));
        s.on("POST client/buyer/order/confirmCode", r -> confirm(s, r, buyerOrder(s, r)));
        s.on("POST client/business/order/finish", r -> {
            Map<String, Object> o = sellerOrder(s, r);
            if (lng(o.get("status")) != 3 && lng(o.get("status")) != 4) throw bad("服务未开始");
            return move(s, o, 5, "卖家已结束服务，请确认完成");
        });
        s.on("POST client/buyer/order/finish", r -> {
            Map<String, Object> o = buyerOrder(s, r);
            long st = lng(o.get("status"));
            if (st < 2 || st > 5) throw bad("当前订单不能确认完成");
            Money.settle(s, o, 3, str(s.row("product", lng(o.get("productId")), "商品不存在").get("name")));
            return move(s, o, 6, "买家已确认完成服务");
        });
        s.on("POST client/order/refund", r -> {
            Map<String, Object> o = buyerOrder(s, r);
            long st = lng(o.get("status"));
            if (st < 2 || st > 5) throw bad("订单未支付或已结束，不能退款");
            String reason = r.need("refundReason", "请填写退款原因");
            o.put("refundApply", map("id", s.nextId(), "orderId", String.valueOf(o.get("id")), "applyTime", now(),
                    "applyUserId", o.get("buyerId"), "refundReason", reason, "imgs", r.value("imgs"),
                    "refundAmount", o.get("tradeAmount"), "outTradeNo", o.get("outTradeNo"), "checkStatus", 0,
                    "refundStatus", 0, "refundPlatform", lng(o.get("payType"))));
            return move(s, o, 7, "买家申请退款");
        });
        s.on("POST client/buyer/order/evaluation", r -> {
            Map<String, Object> o = buyerOrder(s, r.has("orderId") ? "orderId" : "id", r);
            if (lng(o.get("status")) != 6) throw bad("订单完成后才能评价");
            if (!s.rows("evaluation", e -> lng(e.get("orderId")) == lng(o.get("id"))).isEmpty()) throw bad("该订单已评价");
            long score = r.num("score", 5);
            if (score < 1 || score > 5) throw bad("请选择评分");
            Map<String, Object> e = map("orderId", o.get("id"), "productId", o.get("productId"), "userId", o.get("buyerId"),
                    "score", score, "content", r.need("content", "请填写评价内容"), "imgs", r.value("imgs"),
                    "evaluationTime", now());
            s.insert("evaluation", e);
            return null;
        });
        s.on("POST client/buyer/order/complaint", r -> {
            Map<String, Object> o = buyerOrder(s, "productOrderId", r);
            Map<String, Object> c = map("userId", r.meId(), "orderId", o.get("id"));
            c.put("content", r.need("content", "请填写投诉内容"));
            copy(r, c, "contactPhone", "imgs");
            s.insert("orderComplaint", c);
            return null;
        });
        s.on("GET client/product/evaluation", r -> {
            long pid = r.id("id"); // a product's id, or an order's (the merchant's order screens ask for its review)
            return page(s.rows("evaluation", e -> lng(e.get("productId")) == pid || lng(e.get("orderId")) == pid).stream()
                    .map(e -> evaluation(s, e)).collect(Collectors.toList()), r);
        });
        s.on("GET client/business/order/reply", r -> {
            Map<String, Object> o = party(s, "orderId", r);
            return s.rows("evaluation", e -> lng(e.get("orderId")) == lng(o.get("id"))).stream()
                    .map(e -> evaluation(s, e)).findFirst().orElse(null);
        });
        s.on("POST client/business/order/reply", r -> {
            // the reply screens send the review's id, as orderId (ReplyComment) or as id (ReplyPurchaserComment)
            long id = r.id(r.has("orderId") ? "orderId" : "id");
            Map<String, Object> e = s.rows("evaluation", x -> lng(x.get("id")) == id || lng(x.get("orderId")) == id).stream()
                    .findFirst().orElseThrow(() -> bad("该订单还没有评价"));
            if (lng(s.row("productOrder", lng(e.get("orderId")), "订单不存在").get("sellerId")) != r.meId()) throw bad("订单不存在");
            e.put("businessReply", r.need("reply", "请输入回复内容"));
            e.put("businessReplyTime", now());
            return null;
        });

        // ---- course orders
        s.on("POST client/study/createAndPay", r -> {
            long me = r.meId();
            Map<String, Object> c = s.row("study", r.id("studyId"), "课程不存在或已删除");
            if (lng(c.get("userId")) == me) throw bad("不能购买自己的课程");
            if (dbl(c.get("price")) <= 0) throw bad("免费课程无需购买");
            if (Content.unlocked(s, c, me)) throw bad("您已购买该课程");
            Map<String, Object> o = map("buyerId", me, "sellerId", c.get("userId"), "studyId", c.get("id"),
                    "tradeAmount", c.get("price"), "status", 1, "payType", r.num("payType", 1),
                    "outTradeNo", tradeNo("SO"), "payExpireTimeStamp", System.currentTimeMillis() + 30 * 60000,
                    "startPayTime", now(), "tradeDesc", c.get("studyTitle"));
            s.insert("studyOrder", o);
            return payInfo(o, r.num("payType", 1));
        });
        s.on("GET client/studyOrder/baseInfo", r -> {
            long me = r.meId();
            String no = r.need("outTradeNo", "参数错误");
            Map<String, Object> o = s.rows("studyOrder", x -> no.equals(x.get("outTradeNo"))
                    && (lng(x.get("buyerId")) == me || lng(x.get("sellerId")) == me)).stream().findFirst()
                    .orElseThrow(() -> bad("订单不存在"));
            Map<String, Object> v = new LinkedHashMap<>(o);
            // appId, mchId and tradeCode are answered empty here. tradeNo is only the "T"-prefixed
            // value that payNotify writes, not a transaction number issued by a payment provider.
            v.put("appId", "");
            v.put("mchId", "");
            v.put("tradeCode", "");
            v.put("tradeNo", str(o.get("tradeNo")));
            v.put("callbackProcess", lng(o.get("status")) == 2);
            return v;
        });
        s.on("GET client/buyer/studyOrder", r -> {
            long me = r.meId();
            return page(s.rows("studyOrder", o -> lng(o.get("buyerId")) == me && lng(o.get("status")) == 2)
                    .stream().map(o -> bought(s, o, true)).collect(Collectors.toList()), r);
        });
        s.on("GET client/business/studyOrder", r -> {
            long me = r.meId();
            return page(s.rows("studyOrder", o -> lng(o.get("sellerId")) == me && lng(o.get("status")) == 2)
                    .stream().map(o -> bought(s, o, false)).collect(Collectors.toList()), r);
        });
    }

    // ---------------------------------------------------------------- products

    static List<Map<String, Object>> categories() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] c : CATEGORIES) {
            out.add(map("id", c[0], "name", c[1], "autoGroupDay", c[2],
                    "platformExtractionRemark", "平台每笔抽成" + (int) EXTRACTION + "%"));
        }
        return out;
    }

    /** On sale: approved (booking) or grouped, and not taken off the shelf. */
    static boolean onSale(Map<String, Object> p) {
        long st = lng(p.get("status"));
        return (st == 2 || st == 4) && lng(p.get("launchStatus")) == 0;
    }

    static void fill(BackendServer s, Req r, Map<String, Object> p, boolean create) {
        if (create || r.raw("name") != null) p.put("name", r.need("name", "请输入商品名称"));
        if (create) {
            String type = r.need("typeId", "请选择分类");
            Object[] cat = null;
            for (Object[] c : CATEGORIES) if (c[0].equals(type)) cat = c;
            if (cat == null) throw bad("请选择分类");
            p.put("typeId", type);
            p.put("typeName", cat[1]);
            p.put("autoGroupDay", cat[2]);
            if (r.dbl("price", -1) <= 0) throw bad("请输入价格");
        }
        if (r.raw("price") != null) p.put("price", r.dbl("price", 0));
        copy(r, p, "productDescribe", "province", "city", "sellerContactName", "sellerContactPhone", "assemblyTime",
                "serviceLength", "timeMode", "imgs");
        if (p.get("serviceLength") != null) p.put("serviceLength", lng(p.get("serviceLength"))); // the app sends "" when not given
        Object imgs = p.get("imgs");
        if (!(imgs instanceof List) || ((List<?>) imgs).isEmpty()) throw bad("请上传商品图片");
        Object times = r.value("timeChoice");
        if (times instanceof List) {
            List<Map<String, Object>> slots = new ArrayList<>();
            for (Object t : (List<?>) times) slots.add(slot(s, (Map<String, Object>) t, lng(p.get("id"))));
            p.put("timeChoice", slots);
        }
    }

    static Map<String, Object> slot(BackendServer s, Map<String, Object> t, long productId) {
        Map<String, Object> x = new LinkedHashMap<>(t);
        boolean fresh = lng(x.get("id")) == 0;
        if (fresh) x.put("id", String.valueOf(s.nextId()));
        x.put("id", String.valueOf(x.get("id")));
        x.put("productId", String.valueOf(productId));
        x.put("limitNumber", lng(x.get("limitNumber")));
        // a new date has all its places free (the upload screen sends it with remainNumber 0)
        if (fresh) x.put("remainNumber", x.get("limitNumber"));
        x.putIfAbsent("remainNumber", x.get("limitNumber"));
        x.putIfAbsent("status", 0);
        return x;
    }

    static List<Map<String, Object>> slots(Map<String, Object> p) {
        Object t = p.get("timeChoice");
        if (!(t instanceof List)) p.put("timeChoice", t = new ArrayList<>());
        return (List<Map<String, Object>>) t;
    }

    static Map<String, Object> slot(Map<String, Object> p, long id) {
        return slots(p).stream().filter(t -> lng(t.get("id")) == id).findFirst().orElseThrow(() -> bad("时间段不存在"));
    }

    static Map<String, Object> own(BackendServer s, Req r, long id) {
        Map<String, Object> p = s.row("product", id, "商品不存在或已删除");
        if (lng(p.get("userId")) != r.meId()) throw bad("只能管理自己的商品");
        return p;
    }

    static long sold(BackendServer s, long productId) {
        return s.rows("productOrder", o -> lng(o.get("productId")) == productId && lng(o.get("status")) >= 2
                && lng(o.get("status")) <= 6).size();
    }

    static Map<String, Object> product(BackendServer s, Map<String, Object> p, long viewer) {
        long id = (Long) p.get("id");
        long author = lng(p.get("userId"));
        Map<String, Object> u = s.users.getOrDefault(author, map());
        Map<String, Object> v = map("id", String.valueOf(id));
        v.putAll(p);
        v.put("id", String.valueOf(id));
        v.put("userId", String.valueOf(author));
        v.put("avatarUrl", str(u.get("avatarUrl")));
        v.put("nickName", str(u.get("nickName")));
        v.put("timeChoice", slots(p));
        v.put("salesVolume", sold(s, id));
        v.put("likeCount", s.count("like", 3, id));
        v.put("likeStatus", s.did("like", 3, id, viewer));
        v.put("collectionCount", s.count("collect", 3, id));
        v.put("collectionStatus", s.did("collect", 3, id, viewer));
        List<Map<String, Object>> evals = s.rows("evaluation", e -> lng(e.get("productId")) == id);
        v.put("evaluationCount", evals.size());
        v.put("lastEvaluation", evals.stream().limit(2).map(e -> evaluation(s, e)).collect(Collectors.toList()));
        List<Map<String, Object>> cs = Content.comments(s, 3, id);
        v.put("messageCount", cs.size());
        v.put("lastMessage", cs.stream().limit(2).map(c -> Content.comment(s, c, viewer, true)).collect(Collectors.toList()));
        v.put("platformExtractionRemark", "平台每笔抽成" + (int) EXTRACTION + "%");
        v.put("productCount", 1);
        v.put("top", 0);
        v.put("tribeCount", Accounts.invited(s, author).size());
        v.put("shareModel", Content.share(s, 3, p, 0));
        return v;
    }

    static Map<String, Object> evaluation(BackendServer s, Map<String, Object> e) {
        Map<String, Object> u = s.users.getOrDefault(lng(e.get("userId")), map());
        Map<String, Object> v = new LinkedHashMap<>(e);
        v.put("avatarUrl", str(u.get("avatarUrl")));
        v.put("nickName", str(u.get("nickName")));
        v.put("gender", str(u.get("gender")));
        v.put("authorId", String.valueOf(e.get("userId")));
        v.put("replyStatus", e.get("businessReply") == null ? 0 : 1);
        v.putIfAbsent("businessReply", "");
        return v;
    }

    // ---------------------------------------------------------------- orders

    static String tradeNo(String prefix) {
        return prefix + System.currentTimeMillis() + String.format("%04d", RANDOM.nextInt(10000));
    }

    /** The pay parameters the app hands to the payment SDK; the order stays unpaid. */
    static Map<String, Object> payInfo(Map<String, Object> o, long payType) {
        String no = str(o.get("outTradeNo"));
        String nonce = BackendServer.randomToken();
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // In this stub appId, partnerId and every paySign are empty, and payStr has no app_id
        // value or sign. The WeChat Pay and Alipay app SDKs need a registered app id and a
        // provider signature, so these parameters cannot start a real payment. prepayid is only
        // "wx" plus the trade number, not an id issued by WeChat Pay.
        return map("appId", "", "partnerId", "", "outTradeNo", no, "payChannel", payType, "payScene", "app",
                "productCode", payType == 2 ? "QUICK_MSECURITY_PAY" : "", "payStr",
                "app_id=&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + o.get("tradeAmount"),
                "appPayResponse", map("nonceStr", nonce, "packageStr", "Sign=WXPay", "paySign", "", "prepayid", "wx" + no, "timeStamp", ts),
                "jsapiPayModel", map("nonceStr", nonce, "packageStr", "", "paySign", "", "signType", "MD5", "timeStamp", ts));
    }

    static boolean open(Map<String, Object> o) {
        long st = lng(o.get("status"));
        return st >= 1 && st <= 5 || st == 7;
    }

    static void paid(Map<String, Object> o) {
        long st = lng(o.get("status"));
        if (st < 2 || st > 5) throw bad("订单未支付或已结束");
    }

    static Map<String, Object> buyerOrder(BackendServer s, Req r) {
        return buyerOrder(s, r.has("orderId") ? "orderId" : "id", r);
    }

    static Map<String, Object> buyerOrder(BackendServer s, String field, Req r) {
        expire(s);
        Map<String, Object> o = s.row("productOrder", r.id(field), "订单不存在");
        if (lng(o.get("buyerId")) != r.meId()) throw bad("订单不存在");
        return o;
    }

    static Map<String, Object> sellerOrder(BackendServer s, Req r) {
        return sellerOrder(s, r.has("orderId") ? "orderId" : "id", r);
    }

    static Map<String, Object> sellerOrder(BackendServer s, String field, Req r) {
        expire(s);
        Map<String, Object> o = s.row("productOrder", r.id(field), "订单不存在");
        if (lng(o.get("sellerId")) != r.meId()) throw bad("订单不存在");
        return o;
    }

    static Map<String, Object> party(BackendServer s, Req r) {
        return party(s, r.has("orderId") ? "orderId" : "id", r);
    }

    static Map<String, Object> party(BackendServer s, String field, Req r) {
        expire(s);
        Map<String, Object> o = s.row("productOrder", r.id(field), "订单不存在");
        long me = r.meId();
        if (lng(o.get("buyerId")) != me && lng(o.get("sellerId")) != me) throw bad("订单不存在");
        return o;
    }

    /** Moves an order to a status, tells the other party, and answers OperationResultBean. */
    static Map<String, Object> move(BackendServer s, Map<String, Object> o, int status, String note) {
        long before = lng(o.get("status"));
        o.put("status", status);
        if ((status == 0 || status == 10) && before == 1) release(s, o);
        boolean bySeller = status == 3 || status == 5 || status == 10;
        long to = lng(o.get(bySeller ? "buyerId" : "sellerId")), from = lng(o.get(bySeller ? "sellerId" : "buyerId"));
        Money.message(s, to, "order", from, (Long) o.get("id"), note);
        return map("id", o.get("id"), "status", status);
    }

    /** Gives the order's place on its date back to the product. */
    static void release(BackendServer s, Map<String, Object> o) {
        Map<String, Object> p = s.table("product").get(lng(o.get("productId")));
        if (p != null && !str(o.get("timeChoiceId")).isEmpty()) {
            slots(p).stream().filter(t -> str(t.get("id")).equals(o.get("timeChoiceId"))).findFirst()
                    .ifPresent(t -> t.put("remainNumber", lng(t.get("remainNumber")) + 1));
        }
    }

    /** How long an order may wait for its payment: the setting splash.payWindow (seconds), else 30 minutes. */
    static long payWindow() {
        return Long.parseLong(System.getProperty("splash.payWindow", "1800")) * 1000;
    }

    /** Orders not paid within their window time out (-1) and give their place back. */
    static void expire(BackendServer s) {
        long now = System.currentTimeMillis();
        for (Map<String, Object> o : s.table("productOrder").values()) {
            if (lng(o.get("status")) == 1 && lng(o.get("payExpireTimeStamp")) <= now) {
                o.put("status", -1);
                release(s, o);
            }
        }
    }

    static Object confirm(BackendServer s, Req r, Map<String, Object> o) {
        paid(o);
        String code = r.has("confirCode") ? r.str("confirCode") : r.need("confirmCode", "请输入服务码");
        if (!code.equals(o.get("confirmCode"))) throw bad("服务码错误");
        return move(s, o, 4, "服务已开始");
    }

    static Object orders(BackendServer s, Req r, String side) {
        expire(s);
        long me = r.meId();
        long status = r.num("status", 0);
        List<Map<String, Object>> all = s.rows("productOrder", o -> lng(o.get(side)) == me
                && (status == 0 || lng(o.get("status")) == status || (status == 4 && lng(o.get("status")) == 3)));
        return page(all.stream().map(o -> order(s, o, me)).collect(Collectors.toList()), r);
    }

    /** An order as Order / OrderListBean. */
    static Map<String, Object> order(BackendServer s, Map<String, Object> o, long viewer) {
        Map<String, Object> v = map("id", null);
        v.putAll(o);
        Map<String, Object> p = s.table("product").getOrDefault(lng(o.get("productId")), map());
        Map<String, Object> buyer = s.users.getOrDefault(lng(o.get("buyerId")), map());
        Map<String, Object> seller = s.users.getOrDefault(lng(o.get("sellerId")), map());
        long id = (Long) o.get("id");
        v.put("id", String.valueOf(id));
        v.put("productId", String.valueOf(o.get("productId")));
        v.put("productName", str(p.get("name")));
        v.put("productImgs", p.getOrDefault("imgs", new ArrayList<>()));
        v.put("productPrice", String.valueOf(p.getOrDefault("price", o.get("tradeAmount"))));
        v.put("productPublisherId", o.get("sellerId"));
        v.put("productTimeMode", lng(p.get("timeMode")));
        v.put("buyerNickName", str(buyer.get("nickName")));
        v.put("buyerAvatar", str(buyer.get("avatarUrl")));
        v.put("sellerNickName", str(seller.get("nickName")));
        v.put("sellerAvatar", str(seller.get("avatarUrl")));
        v.put("sellerPhone", str(seller.get("phone")));
        v.put("sellerContactName", str(p.get("sellerContactName")));
        v.put("sellerContactPhone", str(p.get("sellerContactPhone")));
        v.put("serviceTime", str(o.get("startServiceTime")));
        v.put("startTime", str(o.get("startServiceTime")));
        v.put("endTime", str(o.get("endServiceTime")));
        v.put("evaluationCount", s.rows("evaluation", e -> lng(e.get("orderId")) == id).size());
        v.put("complaintCount", s.rows("orderComplaint", e -> lng(e.get("orderId")) == id).size());
        v.put("cancellerFlag", lng(o.get("status")) == 10 ? 2 : lng(o.get("status")) == 0 ? 1 : 0);
        v.put("signBtnFlag", (lng(o.get("status")) == 2 || lng(o.get("status")) == 3) && lng(o.get("sellerSignStatus")) == 0 ? 1 : 0);
        v.put("callbackProcess", lng(o.get("status")) >= 2);
        // the service code is the buyer's to show; the seller must be told it on the spot
        if (lng(o.get("buyerId")) != viewer) v.put("confirmCode", "");
        for (String k : new String[]{"appId", "tradeCode", "tradeNo", "finishPayTime", "startPayTime", "payExpireTime"}) {
            v.putIfAbsent(k, "");
        }
        v.putIfAbsent("payType", 0);
        return v;
    }

    /** A course order as PurchasedCoursesBean: a bought one names the author, a sold one (without author) the buyer. */
    static Map<String, Object> bought(BackendServer s, Map<String, Object> o, boolean withAuthor) {
        Map<String, Object> c = s.table("study").getOrDefault(lng(o.get("studyId")), map());
        Map<String, Object> author = s.users.getOrDefault(lng(o.get("sellerId")), map());
        Map<String, Object> buyer = s.users.getOrDefault(lng(o.get("buyerId")), map());
        List<Map<String, Object>> v = Content.videos(c);
        Map<String, Object> m = map("id", o.get("id"), "outTradeNo", o.get("outTradeNo"), "payType", o.get("payType"),
                "finishPayTime", o.get("finishPayTime"), "tradeAmount", o.get("tradeAmount"),
                "studyId", o.get("studyId"), "studyTitle", str(c.get("studyTitle")), "studyPrice", dbl(c.get("price")),
                "studyCover", v.isEmpty() ? "" : str(v.get(0).get("fileCover")), "fileCategory", 1,
                "buyerId", o.get("buyerId"),
                "buyerNickName", str(buyer.get("nickName")), "buyerAvatar", str(buyer.get("avatarUrl")));
        if (withAuthor) {
            m.put("authorId", o.get("sellerId"));
            m.put("authorNickName", str(author.get("nickName")));
            m.put("authorAvatar", str(author.get("avatarUrl")));
        }
        return m;
    }

    /** The payment provider's notice that an order was paid (only tests send it). */
    static boolean payNotify(BackendServer s, String outTradeNo) {
        expire(s);
        for (String table : new String[]{"studyOrder", "productOrder"}) {
            for (Map<String, Object> o : s.table(table).values()) {
                if (!outTradeNo.equals(o.get("outTradeNo")) || lng(o.get("status")) != 1) continue;
                o.put("status", 2);
                o.put("finishPayTime", now());
                o.put("tradeNo", "T" + outTradeNo);
                if (table.equals("studyOrder")) {
                    Map<String, Object> c = s.table("study").getOrDefault(lng(o.get("studyId")), map());
                    Money.settle(s, o, 2, str(c.get("studyTitle")));
                } else {
                    Money.message(s, lng(o.get("sellerId")), "order", lng(o.get("buyerId")), (Long) o.get("id"), "买家已付款");
                }
                return true;
            }
        }
        return false;
    }
}
