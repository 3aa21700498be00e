/*
 * Part of the backend stand-in (see BackendServer): works (articles), courses, comments and
 * replies, likes / collections / step-ons (target type 1 work, 2 course, 3 product, 4 comment),
 * shares, complaints, footprints, search and the users' own lists, and the Qiniu upload token.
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
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Content {
    private Content() {
    }

    /** Work types in two groups: flag 2 = the home tabs (group 1), 1 = the model page (group 2), 0 = all. */
    static final Object[][] ARTICLE_TYPES = {
            {1L, "摄影", new Object[][]{{11L, "人像"}, {12L, "风光"}, {13L, "街拍"}, {14L, "纪实"}}},
            {2L, "模特", new Object[][]{{21L, "自拍"}, {22L, "造型"}, {23L, "器材"}}},
    };
    /**
     * Course types: groups of {value, label, min price, max price, open level}. The publish screen
     * takes the rule (price range, level) of the group, so a group's sub-types share one.
     */
    static final Object[][] STUDY_TYPES = {
            {100L, "摄影技巧", new Object[][]{{101L, "构图", 0.0, 999.0, 0}, {102L, "用光", 0.0, 999.0, 0}}},
            {200L, "后期修图", new Object[][]{{201L, "调色", 1.0, 1999.0, 1}, {202L, "精修", 1.0, 1999.0, 1}}},
    };
    static final String[] COMPLAINT_CATEGORIES = {"色情低俗", "政治敏感", "违法犯罪", "侵犯版权", "广告营销", "其他"};

    static void register(BackendServer s) {
        s.on("GET open/file/qiniuToken", r -> {
            // Qiniu's token form (access key : signature : URL-safe Base64 of the put policy), which its SDK parses
            String policy = BackendServer.GSON.toJson(map("scope", "splash", "deadline", System.currentTimeMillis() / 1000 + 3600,
                    "returnBody", "{\"key\":$(key),\"hash\":$(etag),\"readBaseUrl\":\"" + s.uploadHost() + "/files/\"}"));
            // Qiniu builds the middle part as the URL-safe Base64 of an HMAC-SHA1 signature of the
            // encoded policy under the account's secret key, and the first part is the real access
            // key; here the first part is a fixed word and the middle is a random token with no
            // link to the policy, so Qiniu's own servers would reject this token.
            String token = "stand-in:" + BackendServer.randomToken() + ":"
                    + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            s.uploadTokens.add(token);
            return map("token", token, "baseQiniuUrl", s.uploadHost() + "/files/");
        });

        // ---- works
        s.on("GET client/article/showArticleType", r -> articleTypes(r.num("flag", 0)));
        s.on("GET client/article/articleTypeList", r -> articleTypes(0));
        s.on("POST client/article/insertStudy/v1", r -> insertArticle(s, r));
        s.on("POST client/article/insertStudy", r -> insertArticle(s, r));
        s.on("GET client/article/articleHomePage", r -> {
            long viewer = r.viewer();
            long type = r.num("type", 4);
            List<Map<String, Object>> all = s.rows("article", a -> true);
            if (type == 2) {
                List<Long> focus = Accounts.focusOf(s, r.meId());
                all = all.stream().filter(a -> focus.contains(lng(a.get("userId")))).collect(Collectors.toList());
            } else if (type == 1 && r.has("latitude")) {
                double la = r.dbl("latitude", 0), lo = r.dbl("longitude", 0);
                all = all.stream().filter(a -> a.get("latitude") != null)
                        .sorted(Comparator.comparingDouble(a -> distance(a, la, lo))).collect(Collectors.toList());
            } else if (type == 3) {
                all.sort(Comparator.comparingInt((Map<String, Object> a) -> s.count("like", 1, a.get("id"))
                        + s.count("collect", 1, a.get("id")) + comments(s, 1, (Long) a.get("id")).size()).reversed());
            }
            return page(all.stream().map(a -> article(s, a, viewer, r)).collect(Collectors.toList()), r);
        });
        s.on("GET client/article/articleByType/v1", r -> {
            long typeId = r.num("typeId", 0), viewer = r.viewer();
            String k = r.str("keyword");
            List<Map<String, Object>> all = s.rows("article", a -> (typeId == 0 || lng(a.get("typeId")) == typeId
                    || lng(a.get("typeId")) / 10 == typeId)
                    && (BackendServer.contains(a.get("articleTitle"), k) || BackendServer.contains(a.get("articleContent"), k)));
            return page(all.stream().map(a -> article(s, a, viewer, r)).collect(Collectors.toList()), r);
        });
        s.on("GET client/article/searchArticle", r -> s.rows("article",
                        a -> BackendServer.contains(a.get("articleTitle"), r.str("articleTitle"))).stream()
                .map(a -> article(s, a, r.viewer(), r)).collect(Collectors.toList()));
        s.on("GET client/article/detail", r -> {
            Map<String, Object> a = s.row("article", r.id("articleId"), "作品不存在或已删除");
            Map<String, Object> v = article(s, a, r.viewer(), r);
            v.put("comments", firstLevel(s, (Long) a.get("id"), r.viewer()));
            List<Map<String, Object>> files = files(a);
            long fid = r.num("fid", 0);
            for (int i = 0; i < files.size(); i++) if (lng(files.get(i).get("id")) == fid) v.put("currentPreviewFileIndex", i);
            return v;
        });
        s.on("GET client/article/getArticleDetail/v1/{type}/{articleId}", r -> {
            Map<String, Object> a = s.row("article", r.id("articleId"), "作品不存在或已删除");
            Map<String, Object> v = article(s, a, r.viewer(), r);
            v.put("comments", firstLevel(s, (Long) a.get("id"), r.viewer()));
            return v;
        });
        s.on("GET client/article/sameAuth/v1", r -> opus(s, r, a -> lng(a.get("userId")) == r.num("userId", -1)));
        s.on("GET client/article/sameAuth", r -> opus(s, r, a -> lng(a.get("userId")) == r.num("userId", -1)));
        s.on("GET client/article/nearFile/v1", r -> nearby(s, r));
        s.on("GET client/article/nearFile", r -> nearby(s, r));
        s.on("GET client/article/sameTagModel/v1", r -> sameModel(s, r));
        s.on("GET client/article/sameTagModel", r -> sameModel(s, r));
        s.on("GET client/article/shareModel", r -> share(s, 1, s.row("article", r.id("articleId"), "作品不存在或已删除"),
                r.num("fileId", 0)));
        s.on("DELETE client/article/{articleId}", r -> {
            Map<String, Object> a = s.row("article", r.id("articleId"), "作品不存在或已删除");
            if (lng(a.get("userId")) != r.meId()) throw bad("只能删除自己的作品");
            s.table("article").remove((Long) a.get("id"));
            return null;
        });
        s.on("POST client/foot/footWorks", r -> new ArrayList<>());
        s.on("GET client/foot/footprint", r -> footprints(s, r, a -> true));
        s.on("GET client/foot/myFoot", r -> {
            long me = r.meId();
            return footprints(s, r, a -> lng(a.get("userId")) == me);
        });

        // ---- reactions, shares, complaints
        for (String[] x : new String[][]{{"like", "like"}, {"collection", "collect"}, {"stepon", "stepon"}}) {
            s.on("POST client/study/" + x[0], r -> mark(s, r, x[1], true));
        }
        s.on("POST client/study/cancelLike", r -> mark(s, r, "like", false));
        s.on("POST client/study/cancelCollection", r -> mark(s, r, "collect", false));
        s.on("POST client/study/cancelStepon", r -> mark(s, r, "stepon", false));
        // the product screen sends opt 1 when its box was not checked (collect), 0 when it was
        s.on("POST client/product/collection", r -> mark(s, r, "collect", r.num("opt", 0) == 1));
        s.on("POST client/study/likeMessage/{id}", r -> {
            r.fields.put("dataId", r.str("id"));
            r.fields.put("type", "4");
            return mark(s, r, "like", true);
        });
        s.on("POST client/share/count", r -> {
            long type = r.num("category", 1);
            long id = r.id("targetId");
            Map<String, Object> t = target(s, type, id);
            long n = lng(t.get("shareCount")) + 1;
            t.put("shareCount", n);
            return n;
        });
        s.on("GET client/complaintCategoryConfig", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = 0; i < COMPLAINT_CATEGORIES.length; i++) out.add(map("id", i + 1, "name", COMPLAINT_CATEGORIES[i]));
            return out;
        });
        s.on("POST client/userComplaint", r -> {
            long me = r.meId();
            target(s, r.num("type", 1), r.id("dataId"));
            Object cat = r.value("category");
            if (!(cat instanceof List) || ((List<?>) cat).isEmpty()) throw bad("请选择投诉类型");
            Map<String, Object> c = map("userId", me);
            copy(r, c, "authorId", "dataId", "type", "category", "content", "imgs");
            s.insert("complaint", c);
            return null;
        });
        s.on("POST client/phoneExceptionLog", r -> {
            s.insert("exceptionLog", map("log", r.obj().toString()));
            return null;
        });

        // ---- comments (message board): type 1 work, 2 course, 3 product
        s.on("GET client/message_board/comment/page", r -> {
            long type = r.num("type", 1), viewer = r.viewer();
            List<Map<String, Object>> top = comments(s, type, r.id("dataId"));
            return page(top.stream().map(c -> comment(s, c, viewer, true)).collect(Collectors.toList()), r);
        });
        s.on("GET client/message_board/reply/page", r -> {
            long viewer = r.viewer();
            List<Map<String, Object>> replies = replies(s, r.id("messageId"));
            return page(replies.stream().map(c -> comment(s, c, viewer, false)).collect(Collectors.toList()), r);
        });
        s.on("POST client/message_board/comment", r -> {
            long me = r.meId();
            long type = r.num("type", 1), dataId = r.id("dataId");
            Map<String, Object> t = target(s, type, dataId);
            String text = r.need("messageContent", "请输入评论内容");
            Map<String, Object> c = s.insert("comment", map("type", type, "dataId", dataId, "authorId", me,
                    "messageContent", text, "messageTime", now(), "messageFather", 0L));
            Accounts.grow(s, me, 2);
            Money.message(s, lng(t.get("userId")), "comment", me, dataId, text);
            return comment(s, c, me, true);
        });
        s.on("POST client/message_board/reply", r -> {
            long me = r.meId();
            Map<String, Object> parent = s.row("comment", r.id("id"), "评论不存在或已删除");
            long father = lng(parent.get("messageFather")) == 0 ? (Long) parent.get("id") : lng(parent.get("messageFather"));
            String text = r.need("messageContent", "请输入回复内容");
            Map<String, Object> c = s.insert("comment", map("type", parent.get("type"), "dataId", parent.get("dataId"),
                    "authorId", me, "messageContent", text, "messageTime", now(), "messageFather", father,
                    "replyUserId", parent.get("authorId")));
            Money.message(s, lng(parent.get("authorId")), "comment", me, lng(parent.get("dataId")), text);
            return comment(s, c, me, false);
        });
        s.on("POST client/message_board/delete", r -> {
            long me = r.meId();
            Map<String, Object> c = s.row("comment", r.id("id"), "评论不存在或已删除");
            if (lng(c.get("authorId")) != me) throw bad("只能删除自己的评论");
            s.table("comment").values().removeIf(x -> x == c || lng(x.get("messageFather")) == lng(c.get("id")));
            return null;
        });

        // ---- courses
        s.on("GET client/study/studyTypeList/v1", r -> studyTypes(false));
        s.on("GET client/study/category", r -> studyTypes(true));
        s.on("POST client/study/publish", r -> {
            long me = r.meId();
            String title = r.need("studyTitle", "请输入标题");
            long typeId = r.num("typeId", 0);
            Object[] type = studyType(typeId);
            if (type == null) throw bad("请选择分类");
            double price = r.dbl("price", 0);
            if (price < (Double) type[2] || price > (Double) type[3]) throw bad("价格需在" + type[2] + "到" + type[3] + "之间");
            Object video = r.value("video");
            if (!(video instanceof List) || ((List<?>) video).isEmpty()) throw bad("请上传视频");
            Map<String, Object> c = map("userId", me, "studyTitle", title, "typeId", typeId,
                    "typeName", type[1], "price", price, "studyContent", str(r.str("studyContent")),
                    "publishTime", now(), "shareCount", 0L, "watchCount", 0L, "status", 1);
            s.insert("study", c);
            int sort = 1; // the episodes read 第一集, 第二集, ...
            for (Object o : (List<?>) video) {
                Map<String, Object> v = (Map<String, Object>) o;
                v.put("sort", sort++);
                v.put("studyId", c.get("id"));
                // no trial in the request: the platform's is the uploaded file, to 60 s (where the course screens stop one)
                if (str(v.get("tryLookUrl")).isEmpty()) {
                    v.put("tryLookUrl", v.get("fileUrl"));
                    v.put("tryLookEndTime", "60");
                }
                v.put("userId", me);
                v.put("id", s.nextId());
            }
            c.put("videos", video);
            Accounts.grow(s, me, 10);
            return null;
        });
        s.on("GET client/study/page", r -> {
            long typeId = r.num("typeId", 0), viewer = r.viewer();
            String k = r.str("keyword");
            List<Map<String, Object>> all = s.rows("study", c -> (typeId == 0 || lng(c.get("typeId")) == typeId)
                    && BackendServer.contains(c.get("studyTitle"), k));
            return page(all.stream().map(c -> course(s, c, viewer)).collect(Collectors.toList()), r);
        });
        s.on("GET client/study/detailInfo", r -> courseDetail(s, r, r.id("id")));
        s.on("GET client/study/detail/{articleId}", r -> courseDetail(s, r, r.id("articleId")));
        s.on("GET client/study/shareModel", r -> share(s, 2, s.row("study", r.id("studyId"), "课程不存在或已删除"),
                r.num("fileId", 0)));
        s.on("DELETE client/study/{id}", r -> {
            Map<String, Object> c = s.row("study", r.id("id"), "课程不存在或已删除");
            if (lng(c.get("userId")) != r.meId()) throw bad("只能删除自己的课程");
            s.table("study").remove((Long) c.get("id"));
            return null;
        });

        // ---- a user's lists: works / courses / products (type 1/2/3) published, liked, collected
        s.on("GET client/user/opus/v1", r -> map("records", mine(s, r, r.meId(), r.num("liked", 0) != 0 ? "like" : null)));
        s.on("GET client/user/opus", r -> map("records", mine(s, r, r.meId(), r.num("liked", 0) != 0 ? "like" : null)));
        s.on("GET client/user/collection/v1", r -> map("records", mine(s, r, r.meId(), "collect")));
        s.on("GET client/user/collection", r -> map("records", mine(s, r, r.meId(), "collect")));
        s.on("GET client/user/like/v1", r -> map("records", mine(s, r, r.meId(), "like")));
        s.on("GET client/user/like", r -> map("records", mine(s, r, r.meId(), "like")));
        s.on("GET client/user_home/opus", r -> map("records", mine(s, r, r.id("userId"), r.num("liked", 0) != 0 ? "like" : null)));
        s.on("GET client/user_home/like", r -> map("records", mine(s, r, r.id("userId"), "like")));
        s.on("GET client/user_home/opus/list", r -> {
            r.fields.put("pageSize", "1000");
            return mine(s, r, r.id("userId"), null);
        });
        s.on("GET client/user/bepraisedWorks", r -> {
            long me = r.meId();
            List<Map<String, Object>> got = s.rows("message", m -> lng(m.get("userId")) == me
                    && "bepraised".equals(m.get("kind")) && s.marks("like", m.get("type"), m.get("dataId")).contains(lng(m.get("optUserId"))));
            return page(got.stream().map(m -> Money.messageView(s, m)).collect(Collectors.toList()), r);
        });
    }

    // ---------------------------------------------------------------- works

    static Object insertArticle(BackendServer s, Req r) {
        long me = r.meId();
        String title = r.need("articleTitle", "请输入标题");
        Object files = r.value("fileInfoList");
        if (!(files instanceof List) || ((List<?>) files).isEmpty()) throw bad("请选择图片或视频");
        long typeId = r.num("typeId", 0);
        if (typeId == 0) throw bad("请选择分类");
        Map<String, Object> a = map("userId", me, "articleTitle", title,
                "articleContent", str(r.str("articleContent")), "typeId", typeId, "price", r.dbl("price", 0),
                "latitude", r.str("latitude"), "longitude", r.str("longitude"), "publishTime", now(),
                "shareCount", 0L, "status", 1);
        s.insert("article", a);
        List<Map<String, Object>> stored = new ArrayList<>();
        for (Object o : (List<?>) files) {
            Map<String, Object> f = new java.util.LinkedHashMap<>((Map<String, Object>) o);
            f.put("id", s.nextId());
            f.put("dataId", String.valueOf(a.get("id")));
            String url = str(f.get("fileUrl"));
            boolean video = lng(f.get("videoDuration")) > 0 || url.endsWith(".mp4") || url.endsWith(".mov");
            f.put("fileCategory", video ? 1 : 0);
            f.putIfAbsent("fileCover", url);
            if (str(f.get("fileCover")).isEmpty()) f.put("fileCover", url);
            f.put("valid", true);
            f.putIfAbsent("uploadTime", now());
            if (a.get("latitude") == null && f.get("latitude") != null) {
                a.put("latitude", f.get("latitude"));
                a.put("longitude", f.get("longitude"));
            }
            stored.add(f);
        }
        a.put("files", stored);
        Accounts.grow(s, me, 10);
        return map("id", a.get("id"), "articleId", a.get("id"));
    }

    static List<Map<String, Object>> files(Map<String, Object> a) {
        Object f = a.get("files");
        return f == null ? new ArrayList<>() : (List<Map<String, Object>>) f;
    }

    /** A work as the feeds and details show it (RespBean). */
    static Map<String, Object> article(BackendServer s, Map<String, Object> a, long viewer, Req r) {
        long id = (Long) a.get("id");
        long author = lng(a.get("userId"));
        Map<String, Object> u = s.users.getOrDefault(author, map());
        List<Map<String, Object>> files = files(a);
        Map<String, Object> v = map("id", id, "articleId", id, "userId", String.valueOf(author),
                "avatarUrl", str(u.get("avatarUrl")), "nickName", str(u.get("nickName")),
                "signature", str(u.get("signature")), "tribeCount", Accounts.invited(s, author).size(),
                "imageUrl", files.isEmpty() ? "" : str(files.get(0).get("fileCover")),
                "shareCount", lng(a.get("shareCount")), "status", Accounts.follow(s, viewer, author),
                "articleTitle", a.get("articleTitle"), "articleContent", a.get("articleContent"),
                "publishTime", a.get("publishTime"), "typeId", a.get("typeId"),
                "commentCount", comments(s, 1, id).size(), "likeCount", s.count("like", 1, id),
                "like", s.did("like", 1, id, viewer), "collectionCount", s.count("collect", 1, id),
                "collection", s.did("collect", 1, id, viewer), "fileCount", files.size(),
                "customerFiles", files, "latitude", a.get("latitude"), "longitude", a.get("longitude"));
        if (r != null && r.has("latitude") && a.get("latitude") != null) {
            v.put("distance", Math.round(distance(a, r.dbl("latitude", 0), r.dbl("longitude", 0))));
        }
        List<Map<String, Object>> cs = comments(s, 1, id);
        v.put("isDanmuEmpty", cs.isEmpty());
        return v;
    }

    static double distance(Map<String, Object> a, double la, double lo) {
        double la2 = dbl(a.get("latitude")), lo2 = dbl(a.get("longitude"));
        double x = Math.toRadians(lo2 - lo) * Math.cos(Math.toRadians((la + la2) / 2)), y = Math.toRadians(la2 - la);
        return Math.sqrt(x * x + y * y) * 6371000;
    }

    static List<Map<String, Object>> articleTypes(long flag) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] g : ARTICLE_TYPES) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (Object[] c : (Object[][]) g[2]) children.add(map("id", c[0], "typeId", c[0], "typeName", c[1], "select", false));
            if (flag == 0 || (flag == 2 && (Long) g[0] == 1) || (flag == 1 && (Long) g[0] == 2)) out.addAll(children);
        }
        return out;
    }

    /** Per-file records of works (OpusList / OpusListNew), other than the current work. */
    static Map<String, Object> opus(BackendServer s, Req r, Predicate<Map<String, Object>> keep) {
        long current = r.num("currentArticleId", -1), viewer = r.viewer();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : s.rows("article", a -> lng(a.get("id")) != current && keep.test(a))) {
            long id = (Long) a.get("id");
            for (Map<String, Object> f : files(a)) {
                out.add(map("id", id, "articleId", id, "fileId", f.get("id"), "fileCover", f.get("fileCover"),
                        "fileCategory", f.get("fileCategory"), "commentCount", comments(s, 1, id).size(),
                        "likeCount", s.count("like", 1, id), "likeStatus", s.did("like", 1, id, viewer),
                        "like", s.did("like", 1, id, viewer), "collectionCount", s.count("collect", 1, id),
                        "collectionStatus", s.did("collect", 1, id, viewer), "collection", s.did("collect", 1, id, viewer),
                        "customerFiles", List.of(f)));
            }
        }
        return page(out, r);
    }

    static Object nearby(BackendServer s, Req r) {
        double la = r.dbl("latitude", 0), lo = r.dbl("longitude", 0);
        Map<String, Object> p = opus(s, r, a -> a.get("latitude") != null && distance(a, la, lo) < 50000);
        return p;
    }

    static Object sameModel(BackendServer s, Req r) {
        String model = r.str("tagModel");
        if (model == null || model.isEmpty()) return page(new ArrayList<>(), r);
        return opus(s, r, a -> files(a).stream().anyMatch(f -> model.equals(f.get("tagModel"))));
    }

    static Object footprints(BackendServer s, Req r, Predicate<Map<String, Object>> keep) {
        long viewer = r.viewer();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : s.rows("article", keep)) {
            long id = (Long) a.get("id");
            for (Map<String, Object> f : files(a)) {
                Object la = f.get("latitude") != null ? f.get("latitude") : a.get("latitude");
                Object lo = f.get("longitude") != null ? f.get("longitude") : a.get("longitude");
                if (la == null || lo == null) continue;
                out.add(map("id", id, "articleId", id, "fileId", f.get("id"), "latitude", str(la), "longitude", str(lo),
                        "thumbnailUrl", f.get("fileCover"), "squareFileCover", f.get("fileCover"),
                        "fileUrl", f.get("fileUrl"), "fileCategory", f.get("fileCategory"),
                        "commentCount", comments(s, 1, id).size(), "likeCount", s.count("like", 1, id),
                        "likeStatus", s.did("like", 1, id, viewer), "userId", String.valueOf(a.get("userId"))));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- reactions

    /** The record a target type and id name: 1 work, 2 course, 3 product, 4 comment. */
    static Map<String, Object> target(BackendServer s, long type, long id) {
        String table = type == 1 ? "article" : type == 2 ? "study" : type == 3 ? "product" : type == 4 ? "comment" : null;
        if (table == null) throw bad("参数错误: type");
        Map<String, Object> t = s.row(table, id, "内容不存在或已删除");
        if (type == 4) t.putIfAbsent("userId", t.get("authorId"));
        return t;
    }

    static Object mark(BackendServer s, Req r, String kind, boolean on) {
        long me = r.meId();
        long type = r.num("type", 2), id = r.id("dataId");
        Map<String, Object> t = target(s, type, id);
        if (on) {
            if (s.marks(kind, type, id).add(me) && "like".equals(kind)) {
                Money.message(s, lng(t.get("userId")), "bepraised", me, id, "赞了你的" + (type == 4 ? "评论" : "作品"))
                        .put("type", type);
            }
            if ("like".equals(kind)) s.marks("stepon", type, id).remove(me);
            if ("stepon".equals(kind)) s.marks("like", type, id).remove(me);
        } else {
            s.marks(kind, type, id).remove(me);
        }
        return s.count(kind, type, id);
    }

    static int likesReceived(BackendServer s, long user) {
        int n = 0;
        for (String table : new String[]{"article", "study", "product"}) {
            long type = table.equals("article") ? 1 : table.equals("study") ? 2 : 3;
            for (Map<String, Object> t : s.table(table).values()) {
                if (lng(t.get("userId")) == user) n += s.count("like", type, t.get("id"));
            }
        }
        return n;
    }

    static Map<String, Object> share(BackendServer s, int category, Map<String, Object> t, long fileId) {
        long id = (Long) t.get("id");
        String title = str(category == 1 ? t.get("articleTitle") : category == 2 ? t.get("studyTitle") : t.get("name"));
        String image = "";
        List<Map<String, Object>> files = category == 1 ? files(t) : category == 2 ? (List<Map<String, Object>>) t.get("videos") : null;
        if (files != null && !files.isEmpty()) {
            image = str(files.get(0).get("fileCover"));
            for (Map<String, Object> f : files) if (lng(f.get("id")) == fileId) image = str(f.get("fileCover"));
        }
        return map("id", String.valueOf(id), "authorId", t.get("userId"), "category", category,
                "targetId", String.valueOf(id), "shareTitle", title,
                "shareContent", str(category == 1 ? t.get("articleContent") : category == 2 ? t.get("studyContent") : t.get("productDescribe")),
                "shareImage", image, "shareLink", s.uploadHost() + "/share/" + category + "/" + id);
    }

    // ---------------------------------------------------------------- comments

    static List<Map<String, Object>> comments(BackendServer s, long type, long dataId) {
        return s.rows("comment", c -> lng(c.get("type")) == type && lng(c.get("dataId")) == dataId
                && lng(c.get("messageFather")) == 0);
    }

    static List<Map<String, Object>> replies(BackendServer s, long father) {
        List<Map<String, Object>> l = s.rows("comment", c -> lng(c.get("messageFather")) == father);
        java.util.Collections.reverse(l);
        return l;
    }

    /** A comment as StudyCommentBean: the latest reply as sonMessage, the first three as sonMessages. */
    static Map<String, Object> comment(BackendServer s, Map<String, Object> c, long viewer, boolean top) {
        long id = (Long) c.get("id");
        Map<String, Object> u = s.users.getOrDefault(lng(c.get("authorId")), map());
        Map<String, Object> v = map("messageId", id, "authorId", String.valueOf(c.get("authorId")),
                "avatarUrl", str(u.get("avatarUrl")), "nickName", str(u.get("nickName")),
                "messageContent", c.get("messageContent"), "messageTime", c.get("messageTime"),
                "messageFather", c.get("messageFather"), "commentType", top ? 0 : 1, "type", c.get("type"),
                "likeCount", s.count("like", 4, id), "likeStatus", s.did("like", 4, id, viewer));
        if (!top && c.get("replyUserId") != null) {
            v.put("replyUserName", str(s.users.getOrDefault(lng(c.get("replyUserId")), map()).get("nickName")));
        }
        if (top) {
            List<Map<String, Object>> rs = replies(s, id);
            v.put("replyCount", rs.size());
            if (!rs.isEmpty()) v.put("sonMessage", comment(s, rs.get(rs.size() - 1), viewer, false));
            v.put("sonMessages", rs.stream().limit(3).map(x -> comment(s, x, viewer, false)).collect(Collectors.toList()));
        }
        return v;
    }

    /** A work's comments as the detail's FirstLevelBean list (replies in sonMessage). */
    static List<Map<String, Object>> firstLevel(BackendServer s, long articleId, long viewer) {
        return comments(s, 1, articleId).stream().map(c -> {
            Map<String, Object> v = comment(s, c, viewer, false);
            v.put("like", v.get("likeStatus"));
            v.put("sonMessage", replies(s, (Long) c.get("id")).stream().map(x -> {
                Map<String, Object> y = comment(s, x, viewer, false);
                y.put("like", y.get("likeStatus"));
                return y;
            }).collect(Collectors.toList()));
            return v;
        }).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- courses

    static Object[] studyType(long value) {
        for (Object[] g : STUDY_TYPES) for (Object[] c : (Object[][]) g[2]) if ((Long) c[0] == value) return c;
        return null;
    }

    /** A type's rule as StudyTypeRuleConfig: free when its lowest price is 0. */
    static Map<String, Object> rule(Object id, Object[] c) {
        return map("studyTypeId", id, "isFree", (Double) c[2] == 0, "minPrice", c[2], "maxPrice", c[3], "openLevel", c[4],
                "platformExtraction", 10.0, "platformExtractionRemark", "平台每笔抽成10%");
    }

    static List<Map<String, Object>> studyTypes(boolean publish) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] g : STUDY_TYPES) {
            List<Map<String, Object>> children = new ArrayList<>();
            for (Object[] c : (Object[][]) g[2]) {
                children.add(map("value", c[0], "id", c[0], "label", c[1], "title", g[1], "children", new ArrayList<>(),
                        "studyTypeRuleConfig", rule(c[0], c), "hasOpenLevelOne", true, "levelOneDenyRemark", ""));
            }
            out.add(map("value", g[0], "id", g[0], "label", g[1], "title", g[1], "children", children,
                    "studyTypeRuleConfig", rule(g[0], ((Object[][]) g[2])[0]), "hasOpenLevelOne", true, "levelOneDenyRemark", ""));
        }
        return out;
    }

    static List<Map<String, Object>> videos(Map<String, Object> c) {
        Object v = c.get("videos");
        return v == null ? new ArrayList<>() : (List<Map<String, Object>>) v;
    }

    /** Paid courses open their videos to the author and to buyers with a paid order. */
    static boolean unlocked(BackendServer s, Map<String, Object> c, long viewer) {
        return dbl(c.get("price")) == 0 || lng(c.get("userId")) == viewer
                || !s.rows("studyOrder", o -> lng(o.get("studyId")) == lng(c.get("id"))
                && lng(o.get("buyerId")) == viewer && lng(o.get("status")) == 2).isEmpty();
    }

    static Map<String, Object> course(BackendServer s, Map<String, Object> c, long viewer) {
        long id = (Long) c.get("id");
        long author = lng(c.get("userId"));
        Map<String, Object> u = s.users.getOrDefault(author, map());
        List<Map<String, Object>> vs = videos(c);
        String cover = vs.isEmpty() ? "" : str(vs.get(0).get("fileCover"));
        return map("id", id, "userId", String.valueOf(author), "avatarUrl", str(u.get("avatarUrl")),
                "nickName", str(u.get("nickName")), "studyTitle", c.get("studyTitle"),
                "studyContent", c.get("studyContent"), "price", c.get("price"), "typeId", c.get("typeId"),
                "salesVolume", s.rows("studyOrder", o -> lng(o.get("studyId")) == id && lng(o.get("status")) == 2).size(),
                "seriesFlag", vs.size() <= 1 ? 1 : 0, "completionStatus", 2, "videoCount", vs.size(),
                "videoDuration", vs.stream().mapToLong(v -> lng(v.get("duration"))).sum(),
                "fileCover", cover, "squareFileCover", vs.isEmpty() ? "" : str(vs.get(0).getOrDefault("squareFileCover", cover)),
                "watchCount", lng(c.get("watchCount")), "publishTime", c.get("publishTime"),
                "likeCount", s.count("like", 2, id), "likeStatus", s.did("like", 2, id, viewer),
                "collectionCount", s.count("collect", 2, id), "collectionStatus", s.did("collect", 2, id, viewer),
                "steponCount", s.count("stepon", 2, id), "steponStatus", s.did("stepon", 2, id, viewer),
                "commentCount", comments(s, 2, id).size(), "shareCount", lng(c.get("shareCount")),
                "status", c.get("status"));
    }

    static Object courseDetail(BackendServer s, Req r, long id) {
        Map<String, Object> c = s.row("study", id, "课程不存在或已删除");
        long viewer = r.viewer();
        c.put("watchCount", lng(c.get("watchCount")) + 1);
        Map<String, Object> v = course(s, c, viewer);
        boolean open = unlocked(s, c, viewer);
        // as the course screens read it, for the course and each video: 0 free, 1 not bought, 2 bought, 3 the author
        int bizStatus = lng(c.get("userId")) == viewer ? 3 : dbl(c.get("price")) == 0 ? 0 : open ? 2 : 1;
        List<Map<String, Object>> vs = new ArrayList<>();
        for (Map<String, Object> x : videos(c)) {
            Map<String, Object> y = new java.util.LinkedHashMap<>(x);
            if (!open) y.put("fileUrl", str(x.get("tryLookUrl")));
            y.putIfAbsent("fileCategory", 1);
            y.put("bizStatus", bizStatus);
            y.put("isChose", false);
            y.putIfAbsent("content", "");
            vs.add(y);
        }
        v.put("videos", vs);
        v.put("fileUrl", vs.isEmpty() ? "" : vs.get(0).get("fileUrl"));
        v.put("focusStatus", Accounts.follow(s, viewer, lng(c.get("userId"))));
        v.put("applyTime", c.get("createTime"));
        v.put("bizStatus", bizStatus);
        v.put("messageCount", v.get("commentCount"));
        v.put("shareModel", share(s, 2, c, 0));
        return v;
    }

    // ---------------------------------------------------------------- lists

    /**
     * A user's items of one type (1 works, 2 courses, 3 products): published (kind null), or the
     * ones the user liked / collected; as PublishEntity / CollectEntity.
     */
    static List<Map<String, Object>> mine(BackendServer s, Req r, long user, String kind) {
        long type = r.num("type", 1), viewer = r.viewer();
        String table = type == 1 ? "article" : type == 2 ? "study" : "product";
        List<Map<String, Object>> rows = s.rows(table, t -> kind == null ? lng(t.get("userId")) == user
                : s.marks(kind, type, t.get("id")).contains(user));
        List<Map<String, Object>> out = rows.stream().map(t -> entity(s, type, t, viewer)).collect(Collectors.toList());
        return (List<Map<String, Object>>) page(out, r).get("records");
    }

    static Map<String, Object> entity(BackendServer s, long type, Map<String, Object> t, long viewer) {
        long id = (Long) t.get("id");
        long author = lng(t.get("userId"));
        Map<String, Object> u = s.users.getOrDefault(author, map());
        String cover;
        int category = 0;
        if (type == 1) {
            List<Map<String, Object>> f = files(t);
            cover = f.isEmpty() ? "" : str(f.get(0).get("fileCover"));
            category = f.isEmpty() ? 0 : (int) lng(f.get(0).get("fileCategory"));
        } else if (type == 2) {
            List<Map<String, Object>> v = videos(t);
            cover = v.isEmpty() ? "" : str(v.get(0).get("fileCover"));
            category = 1;
        } else {
            List<?> imgs = (List<?>) t.getOrDefault("imgs", new ArrayList<>());
            cover = imgs.isEmpty() ? "" : str(imgs.get(0));
        }
        return map("id", id, "userId", String.valueOf(author), "authorAvatar", str(u.get("avatarUrl")),
                "authorName", str(u.get("nickName")),
                "title", str(type == 1 ? t.get("articleTitle") : type == 2 ? t.get("studyTitle") : t.get("name")),
                "content", str(type == 1 ? t.get("articleContent") : type == 2 ? t.get("studyContent") : t.get("productDescribe")),
                "imageUrl", cover, "fileCover", cover, "fileCategory", category,
                "price", dbl(t.get("price")), "city", str(t.get("city")), "province", str(t.get("province")),
                "salesVolume", type == 3 ? Shop.sold(s, id) : 0,
                "likeCount", s.count("like", type, id), "likeStatus", s.did("like", type, id, viewer),
                "collectionCount", s.count("collect", type, id), "collectionStatus", s.did("collect", type, id, viewer),
                "steponCount", s.count("stepon", type, id), "steponStatus", s.did("stepon", type, id, viewer),
                "commentCount", comments(s, type, id).size(), "status", t.getOrDefault("status", 2));
    }
}
