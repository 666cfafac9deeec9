package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.Function;

import static apiserver.ApiServer.err;
import static apiserver.ApiServer.meta;
import static apiserver.ApiServer.newId;
import static apiserver.ApiServer.now;
import static apiserver.ApiServer.o;
import static apiserver.ApiServer.ok;
import static apiserver.ApiServer.page;
import static apiserver.ApiServer.paged;
import static apiserver.ApiServer.search;
import static apiserver.ApiServer.str;
import static apiserver.ApiServer.unauthorized;

/** The table of routes: "METHOD path" relative to the base URL → handler over the store. */
final class Routes {

    private final ApiServer s;

    private Routes(ApiServer s) {
        this.s = s;
    }

    static void register(ApiServer s) {
        new Routes(s).all();
    }

    /** A handler that needs a logged-in user: 401 without a known api_token. */
    private Function<ApiServer.Req, ApiServer.Reply> auth(Function<ApiServer.Req, ApiServer.Reply> h) {
        return r -> r.user == null ? unauthorized() : h.apply(r);
    }

    private static ApiServer.Reply done(int code, String message, Object... more) {
        JsonObject j = o("status", true, "message", message);
        for (int i = 0; i < more.length; i += 2) j.add((String) more[i], o("v", more[i + 1]).get("v"));
        return new ApiServer.Reply(code, j);
    }

    private void all() {
        account();
        home();
        products();
        channelsAndMessages();
        shop();
        payment();
        books();
        tickets();
        misc();
    }

    // ------------------------------------------------------------ account

    private JsonObject userView(JsonObject u) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"uuid", "api_token", "mobile", "firstName", "lastName", "national_code", "reagentCode",
                "gender", "wallet", "image", "card_number", "check_password", "subscription_status", "subscription_message"})
            if (u.has(k)) v.add(k, u.get(k));
        return v;
    }

    private JsonObject login(JsonObject u, String mobile) {
        if (str(u, "api_token").isEmpty()) u.addProperty("api_token", s.newToken());
        s.dropCode(mobile);
        JsonObject j = o("status", true, "message", "ok", "verify", 1, "expire_time", 0);
        for (String k : new String[]{"api_token", "uuid", "national_code", "wallet", "image"}) j.add(k, u.get(k));
        j.addProperty("first_name", str(u, "firstName"));
        j.addProperty("last_name", str(u, "lastName"));
        return j;
    }

    private void account() {
        s.route("POST v1/user/check-mobile", r -> {
            if (ApiServer.normMobile(r.s("mobile")).length() < 7) return err(406, "شماره موبایل معتبر نیست");
            JsonObject u = s.userByMobile(r.s("mobile"));
            if (u != null && u.get("verified").getAsBoolean())
                return ok(o("status", true, "isExist", true, "message", "ok"));
            s.sendCode(r.s("mobile"));
            return ok(o("status", true, "isExist", false, "expire_time", 120, "active_duration", "120", "message", "کد تایید ارسال شد"));
        });
        s.route("POST v1/user/login", r -> {
            JsonObject u = s.userByMobile(r.s("mobile"));
            if (ApiServer.normMobile(r.s("mobile")).length() < 7) return err(406, "شماره موبایل معتبر نیست");
            if (u == null) return err(408, "کاربری با این شماره ثبت نشده است");
            if (r.s("password").isEmpty()) {
                s.sendCode(r.s("mobile"));
                return ok(o("status", true, "expire_time", 120, "verify", 0, "message", "کد تایید ارسال شد"));
            }
            if (str(u, "password").isEmpty()) return err(403, "رمز عبور فعال نیست");
            if (!str(u, "password").equals(r.s("password"))) return err(400, "رمز عبور اشتباه است");
            return ok(login(u, r.s("mobile")));
        });
        s.route("POST v1/user/store", r -> {
            if (ApiServer.normMobile(r.s("mobile")).length() < 7) return err(406, "شماره موبایل معتبر نیست");
            s.sendCode(r.s("mobile"));
            return done(201, "کد تایید ارسال شد", "expire_time", 120, "active_duration", "120");
        });
        s.route("POST v1/user/verification", r -> {
            if (!s.checkCode(r.s("mobile"), r.s("verification_code"))) return err(406, "کد تایید اشتباه است");
            JsonObject u = s.userByMobile(r.s("mobile"));
            boolean fresh = u == null;
            if (fresh) {
                u = o("uuid", newId(), "mobile", ApiServer.normMobile(r.s("mobile")), "country_code", r.s("countryCode"),
                        "password", "", "firstName", "", "lastName", "", "national_code", "", "gender", "0", "wallet", "0",
                        "image", "", "reagentCode", "", "check_password", 0, "subscription_status", false,
                        "subscription_message", "", "owned", new JsonArray(), "bookmarks", new JsonArray());
                s.coll("users").add(u);
            }
            u.addProperty("verified", true);
            u.addProperty("push_token", r.s("push_token"));
            // A number not yet registered: status false with its token and uuid (Act_Activation → Act_Welcome).
            JsonObject j = login(u, r.s("mobile"));
            if (fresh) j.addProperty("status", false);
            return ok(j);
        });
        s.route("GET v1/user/show", auth(r -> ok(o("data", userView(r.user), "max_upload_size", 10240))));
        s.route("POST v1/user/update", auth(r -> {
            JsonObject u = r.user;
            if (!r.s("reagent_code").isEmpty() && s.find("users", "reagentCode", r.s("reagent_code")) == null)
                return err(203, "کد معرف معتبر نیست");
            if (!r.s("password").isEmpty()) {
                if (!r.s("password").equals(r.s("password_confirm"))) return err(203, "تکرار رمز عبور یکسان نیست");
                u.addProperty("password", r.s("password"));
                u.addProperty("check_password", 1);
            }
            if (r.p.containsKey("first_name")) u.addProperty("firstName", r.s("first_name"));
            if (r.p.containsKey("last_name")) u.addProperty("lastName", r.s("last_name"));
            if (r.p.containsKey("national_code")) u.addProperty("national_code", r.s("national_code"));
            if (r.p.containsKey("gender")) u.addProperty("gender", r.s("gender"));
            boolean reagent = !r.s("reagent_code").isEmpty();
            if (reagent) u.addProperty("reagent_code_used", r.s("reagent_code"));
            return ok(o("status", true, "message", "اطلاعات ذخیره شد", "reagent_code", reagent));
        }));
        s.route("POST v1/user/change-pass", auth(r -> {
            JsonObject u = r.user;
            if (!str(u, "password").isEmpty() && !r.s("password_old").isEmpty() && !str(u, "password").equals(r.s("password_old")))
                return ok(o("status", false, "message", "رمز عبور فعلی اشتباه است"));
            if (r.s("password").isEmpty() || !r.s("password").equals(r.s("password_confirm")))
                return ok(o("status", false, "message", "تکرار رمز عبور یکسان نیست"));
            u.addProperty("password", r.s("password"));
            u.addProperty("check_password", 1);
            return ok(o("status", true, "message", "رمز عبور تغییر کرد"));
        }));
        s.route("POST v1/user/upload", auth(r -> {
            if (r.files.isEmpty()) return ok(o("status", false, "Error_code", "1"));
            String name = r.files.keySet().iterator().next();
            String path = s.keep(name, r.files.get(name)); // under file_url, as Frg_Profile reads it
            r.user.addProperty("image", path);
            return ok(o("status", true, "path", path, "file_uuid", newId()));
        }));
        s.route("POST v1/user/delete_image", auth(r -> {
            r.user.addProperty("image", "");
            return ok(o("status", true, "message", "ok"));
        }));
        s.route("POST v1/user/logout", r -> {
            if (r.user != null) r.user.addProperty("api_token", "");
            return done(201, "خروج انجام شد");
        });
        s.route("POST v1/user/push_token", auth(r -> {
            r.user.addProperty("push_token", r.s("push_token"));
            return ok(o("status", true, "message", "ok"));
        }));
    }

    // ------------------------------------------------------------ start & home

    private JsonObject settings() {
        return s.db.getAsJsonObject("settings");
    }

    private void home() {
        s.route("GET application/config", r -> {
            JsonArray cfg = new JsonArray();
            JsonArray st = s.coll("config_status");
            for (int t = 1; t <= 25; t++) cfg.add(o("type", t, "status", st.get(t - 1).getAsInt()));
            JsonObject j = o("status", 1, "api_url", s.baseUrl(), "server_url", s.baseUrl(), "msg", "ok");
            j.add("configs", cfg);
            return ok(j);
        });
        s.route("GET v1/sort-config", r -> {
            JsonObject j = new JsonObject();
            j.add("settings", settings());
            j.add("sort_config", s.coll("sort_config"));
            return ok(j);
        });
        s.route("GET v1/firstpage", auth(r -> {
            JsonObject j = o("wallet", str(r.user, "wallet"), "current_time", System.currentTimeMillis() / 1000,
                    "karshenas_jazb_uuid", "", "channel_count", s.coll("channels").size(),
                    "message_count", 0, "forum_count", 0);
            j.add("user", userView(r.user));
            j.add("giftPush", r.user.has("gift_push") ? r.user.remove("gift_push") : new JsonObject()); // no gift: no title
            j.add("settings", settings());
            JsonArray mine = new JsonArray();
            for (JsonElement e : s.coll("products")) {
                JsonObject p = e.getAsJsonObject();
                if ("training".equals(str(p, "kind")) && owns(r.user, p)) mine.add(o("title", str(p, "title"), "uuid", str(p, "uuid")));
            }
            boolean supporter = false; // a supporter of a channel (the channel's seeded supporters)
            for (JsonElement c : s.coll("channels"))
                supporter |= c.getAsJsonObject().has("supporters") && c.getAsJsonObject().getAsJsonArray("supporters").contains(r.user.get("uuid"));
            JsonObject info = o("product_list_msg", "", "supporter_status", supporter ? 1 : 0);
            info.add("product_list_user", mine);
            j.add("info", info);
            return ok(j);
        }));
        s.route("GET v1/about-us", r -> ok(o("about-us", s.db.get("about_us"))));
        for (String place : new String[]{"slider", "banner", "ad", "special-offer"})
            s.route("GET v1/firstpage/slide/" + place, r -> ok(o("data", s.where(s.coll("sliders"), "place", place))));
        s.route("GET v1/firstpage/slide/story", r -> ok(o("data", s.coll("stories"))));
        s.route("GET v1/province/list", r -> ok(o("data", s.coll("provinces"))));
        s.route("POST v1/city/list", r -> ok(o("data", s.where(s.coll("cities"), "province_id", r.s("province_id")))));
    }

    // ------------------------------------------------------------ products: trainings, courses, files, blog

    private boolean owns(JsonObject user, JsonObject p) {
        if (user == null) return false;
        JsonArray owned = user.getAsJsonArray("owned");
        for (JsonObject x = p; x != null; x = s.find("products", "uuid", str(x, "parent_uuid")))
            if (owned.contains(o("v", str(x, "uuid")).get("v"))) return true;
        return false;
    }

    private boolean bookmarked(JsonObject user, String uuid) {
        return user != null && user.getAsJsonArray("bookmarks").contains(o("v", uuid).get("v"));
    }

    /** A product as this user sees it: owned → price "-2", bookmark flags. */
    private JsonObject view(JsonObject p, JsonObject user) {
        JsonObject v = p.deepCopy();
        for (String k : new String[]{"tags", "teachers", "slider", "attributes", "colors", "sizes", "suggested_list", "shopProduct"})
            if (!v.has(k)) v.add(k, new JsonArray());
        JsonArray teachers = v.getAsJsonArray("teachers");
        JsonObject t = s.find("teachers", "uuid", str(p, "teacher_uuid"));
        if (t != null && teachers.size() == 0) teachers.add(t);
        if (!v.has("file")) v.add("file", o("path", "", "online_path", "", "size", "0", "time", "", "type", 0, "watermarkable", 0));
        v.add("supporter_btn", o("access_to_supporter", owns(user, p) ? 1 : 0, "toast_message", "برای پشتیبانی دوره را تهیه کنید"));
        v.add("training_channel_btn", o("status", 0, "text", "", "access_to_channel", 0, "toast_message", ""));
        // A product's seeded guarantee and support rating show until this user has read or given them.
        if (!p.has("support_rating_enabled") || did(user, "seller_rates", p))
            v.add("support_rating_enabled", o("status", false, "message", "", "previous_product_uuid", "", "previous_product_id", ""));
        v.add("form", o("status", false, "url", ""));
        v.add("user_subscription", o("message", ""));
        if (!p.has("guarantee") || did(user, "guarantee_access", p)) v.add("guarantee", o("message", "", "show_status", false));
        v.add("payment_dialog", o("display_status", 0, "dialog_title", "", "dialog_description", ""));
        if (owns(user, p)) v.addProperty("price", "-2");
        int b = bookmarked(user, str(p, "uuid")) ? 1 : 0;
        v.addProperty("bookmark", b);
        v.addProperty("is_bookmarked", b);
        v.addProperty("count_children", children(str(p, "uuid")).size());
        return v;
    }

    private boolean did(JsonObject user, String coll, JsonObject p) {
        return user != null && s.eq(s.eq(s.coll(coll), "user_uuid", str(user, "uuid")), "product_uuid", str(p, "uuid")).size() > 0;
    }

    private JsonArray views(JsonArray in, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) out.add(view(e.getAsJsonObject(), user));
        return out;
    }

    private JsonArray kind(String kind) {
        return s.where(s.coll("products"), "kind", kind);
    }

    private JsonArray children(String parent) {
        return s.where(s.coll("products"), "parent_uuid", parent);
    }

    private JsonArray byFileType(JsonArray in, String type) {
        if (type.isEmpty() || type.equals("0") || type.equals("-1")) return in; // -1: every type (Act_Course_Single_New)
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject f = e.getAsJsonObject().getAsJsonObject("file");
            if (f != null && type.equals(str(f, "type"))) out.add(e);
        }
        return out;
    }

    /** product/single: the product, its information, config and its children (paged). */
    private ApiServer.Reply single(ApiServer.Req r) {
        JsonObject p = s.find("products", "uuid", r.s("product_uuid"));
        if (p == null) return err(404, "محصول یافت نشد");
        JsonArray list = byFileType(children(str(p, "uuid")), r.s("file_type"));
        int ls = r.i("learning_status", 0);
        if (ls == 1) list = s.where(list, "learning_status", "1"); // 2: all (Frg_Training_Type: 0 in progress, 1 complete, 2 all)
        JsonObject parent = view(p, r.user);
        JsonObject info = parent.deepCopy();
        info.addProperty("userAccessCount", owns(r.user, p) ? 1 : 0);
        info.addProperty("introduce_status", owns(r.user, p) && !str(p, "introduce_count").isEmpty() ? 1 : 0);
        JsonObject d = new JsonObject();
        d.add("parent", parent);
        d.add("information", info);
        d.add("config", o("bookmark_able", 1, "comment_able", 1, "discuss_able", 1));
        d.add("list", views(page(list, r), r.user));
        d.add("meta", meta(list, r));
        return ok(o("data", d, "max_size", 10240));
    }

    private void products() {
        s.route("GET v1/product/single", this::single);
        s.route("POST v1/product/all-files", r -> {
            JsonObject p = s.find("products", "uuid", r.s("product_uuid"));
            if (p == null) return err(404, "محصول یافت نشد");
            JsonArray all = new JsonArray();
            for (JsonElement c : children(str(p, "uuid"))) all.addAll(children(str(c.getAsJsonObject(), "uuid")));
            all.addAll(children(str(p, "uuid")));
            return ok(o("data", views(byFileType(s.where(all, "kind", "file"), r.s("file_type")), r.user)));
        });
        s.route("GET v1/product/list/training", r -> {
            JsonObject j = paged(views(s.where(kind("training"), "category_uuid", r.s("product_uuid")), r.user), r);
            j.add("parents", s.where(s.coll("categories"), "kind", "training"));
            j.add("slider", s.where(s.coll("sliders"), "place", "slider"));
            return ok(j);
        });
        s.route("POST v1/product/list/category", r -> ok(paged(s.where(s.coll("categories"), "kind", "training"), r)));
        // type as the callers send it: 1 forum (Dialog_SelectCategory), 3 ticket titles (Act_Ticket_Set).
        s.route("POST v1/category/list", r -> ok(paged(s.eq(s.coll("categories"), "kind",
                r.s("type").equals("3") ? "ticket" : r.s("type").equals("2") ? "training" : "forum"), r)));
        s.route("POST v1/product/list/blog", r -> ok(paged(views(kind("blog"), r.user), r)));
        s.route("POST v1/product/list/education", r -> ok(paged(views(kind("education"), r.user), r)));
        s.route("GET v1/product/user-product", auth(r -> ok(paged(owned(r.user), r))));
        s.route("GET v1/product/user-product-all", auth(r -> ok(o("data", owned(r.user)))));
        s.route("POST v1/product/list-menu", auth(r -> {
            JsonArray in = r.s("product_uuid").isEmpty() ? kind("training") : children(r.s("product_uuid"));
            return ok(paged(views(in, r.user), r));
        }));
        s.route("POST v1/action/bookmark/store", auth(r -> {
            String id = !r.s("product_uuid").isEmpty() ? r.s("product_uuid") : r.s("shopProduct_uuid");
            if (s.find("products", "uuid", id) == null) return err(404, "محصول یافت نشد");
            JsonArray b = r.user.getAsJsonArray("bookmarks");
            JsonElement v = o("v", id).get("v");
            boolean on = !b.contains(v);
            if (on) b.add(v);
            else b.remove(v);
            return ok(o("status", true, "bookmark", on ? 1 : 0));
        }));
        s.route("POST v1/action/bookmark/list/blog", auth(r -> ok(paged(bookmarks(r.user, "blog"), r))));
        // Act_User_Favorite: one tab a bookmark type, then the bookmarks of the tab's type (describe_uuid).
        s.route("GET v1/type_list", r -> ok(o("data", s.coll("bookmark_types"))));
        s.route("POST v1/action/bookmark/list", auth(r -> ok(o("data", bookmarks(r.user, r.s("describe_uuid"))))));
        s.route("POST v1/action/bookmark/my-bookmarks", auth(r -> {
            JsonArray b = bookmarks(r.user, "file");
            if (!r.s("training_uuid").isEmpty()) {
                JsonArray in = new JsonArray();
                for (JsonElement e : b) if (under(e.getAsJsonObject(), r.s("training_uuid"))) in.add(e);
                b = in;
            }
            if (r.s("type").equals("training")) { // FrgFavTrains: the bookmarked trainings and those that hold bookmarked files
                JsonArray t = new JsonArray();
                for (JsonElement e : bookmarks(r.user, null))
                    for (JsonObject x = e.getAsJsonObject(); x != null; x = s.find("products", "uuid", str(x, "parent_uuid")))
                        if ("training".equals(str(x, "kind")) && !t.contains(view(x, r.user))) t.add(view(x, r.user));
                b = t;
            } else if (!r.s("type").equals("file")) b = byFileType(b, r.s("type")); // "file": every bookmarked file (a course page)
            JsonObject j = new JsonObject();
            j.add("items", page(b, r));
            j.add("meta", meta(b, r));
            return ok(j);
        }));
        s.route("POST v1/teacher/list", r -> ok(paged(s.coll("teachers"), r)));
        s.route("POST v1/teacher/single", r -> {
            JsonObject t = s.find("teachers", "uuid", r.s("user_uuid"));
            if (t == null) return err(404, "استاد یافت نشد");
            JsonObject j = paged(views(s.where(kind("training"), "teacher_uuid", str(t, "uuid")), r.user), r);
            j.add("detail", t);
            return ok(j);
        });
        s.route("POST v1/search", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : search(searchKind(r.s("type")), r.s("body"), "title", "description")) {
                JsonObject p = e.getAsJsonObject();
                JsonObject parent = s.find("products", "uuid", str(p, "parent_uuid"));
                JsonObject f = p.getAsJsonObject("file");
                out.add(o("uuid", str(p, "uuid"), "title", str(p, "title"), "image", str(p, "image"), "price", str(view(p, r.user), "price"),
                        "size", f == null ? "" : str(f, "size"), "type", str(p, "type"), "parent_title", str(parent, "title"),
                        "parent_uuid", str(p, "parent_uuid")));
            }
            return ok(paged(out, r));
        });
        s.route("POST v1/tag/list", r -> ok(paged(s.coll("tags"), r)));
        s.route("POST v1/tag/search", r -> {
            String tag = r.s("body");
            JsonArray out = new JsonArray();
            // hashtagChannelForumSearch sends channel_uuid (maybe empty); hashtagFileSearch doesn't.
            boolean posts = r.p.containsKey("channel_uuid");
            JsonArray in = posts ? s.where(s.coll("messages"), "channel_uuid", r.s("channel_uuid")) : searchKind(r.s("type"));
            if (posts && r.s("channel_uuid").isEmpty()) in = s.eq(in, "channel_uuid", "");
            for (JsonElement e : in)
                if (e.getAsJsonObject().has("tags") && e.getAsJsonObject().get("tags").toString().contains("\"" + tag + "\""))
                    out.add(posts ? e : view(e.getAsJsonObject(), r.user));
            return ok(paged(out, r));
        });
        s.route("GET v1/practice/list", auth(r -> {
            // One title a product that has practices (Act_All_Practice → Act_System_Practice by its uuid).
            JsonArray titles = new JsonArray();
            for (JsonElement e : s.coll("practices")) {
                JsonObject t = o("uuid", str(e.getAsJsonObject(), "product_uuid"), "title", str(e.getAsJsonObject(), "product_name"));
                if (!titles.contains(t)) titles.add(t);
            }
            return ok(o("data", s.coll("practices"), "practice_titles", titles, "current_date", now()));
        }));
        // access (a boolean in Ser_Introduce_List): fewer friends than the product's introduce_count.
        s.route("POST v1/product/introduce/list", auth(r -> {
            JsonArray mine = s.where(s.where(s.coll("introduces"), "user_uuid", str(r.user, "uuid")), "product_uuid", r.s("product_uuid"));
            String max = str(s.find("products", "uuid", r.s("product_uuid")), "introduce_count");
            return ok(o("status", true, "access", !max.isEmpty() && mine.size() < Integer.parseInt(max), "data", mine));
        }));
        // Dialog_SendPhone: check names the number's user, add gives the friend the product.
        s.route("POST v1/product/introduce/check", auth(r -> {
            JsonObject u = s.userByMobile(r.s("mobile"));
            return ok(u == null ? o("status", false, "message", "کاربری با این شماره یافت نشد")
                    : o("status", true, "message", "ok", "name", (str(u, "firstName") + " " + str(u, "lastName")).trim(), "mobile", str(u, "mobile")));
        }));
        s.route("POST v1/product/introduce/add", auth(r -> {
            JsonObject u = s.userByMobile(r.s("mobile"));
            if (u == null) return ok(o("status", false, "message", "کاربری با این شماره یافت نشد"));
            s.coll("introduces").add(o("user_uuid", str(r.user, "uuid"), "product_uuid", r.s("product_uuid"),
                    "name", (str(u, "firstName") + " " + str(u, "lastName")).trim(), "mobile", str(u, "mobile")));
            JsonArray owned = u.getAsJsonArray("owned");
            if (!owned.contains(o("v", r.s("product_uuid")).get("v"))) owned.add(r.s("product_uuid"));
            u.add("gift_push", o("title", "هدیه", "description", str(r.user, "firstName") + " " + str(r.user, "lastName") + " دوره‌ای به شما هدیه داد",
                    "btn", "مشاهده دوره", "product_uuid", r.s("product_uuid"), "product_type", "training"));
            return ok(o("status", true, "message", "دوست شما معرفی شد"));
        }));
        s.route("POST v1/product/rate-to-seller", auth(r -> {
            s.coll("seller_rates").add(o("user_uuid", str(r.user, "uuid"), "product_uuid", r.s("product_uuid"), "rate", r.i("rate", 0)));
            return ok(o("status", true, "message", "امتیاز ثبت شد"));
        }));
        s.route("POST v1/setGuaranteeAccess", auth(r -> {
            s.coll("guarantee_access").add(o("user_uuid", str(r.user, "uuid"), "product_uuid", r.s("product_uuid")));
            return ok(o("status", true, "message", "ثبت شد"));
        }));
        s.route("POST v1/file-study/send", auth(r -> {
            s.coll("file_studies").add(o("user_uuid", str(r.user, "uuid"), "file_studies", r.s("file_studies"), "at", now()));
            return ok(o("status", true, "message", "ok"));
        }));
    }

    /** The search tabs' type: 1 trainings, 2 courses, 3 files, 4 shop products; else all. */
    private JsonArray searchKind(String type) {
        String[] kinds = {"training", "course", "file", "shop"};
        int t = type.matches("[1-4]") ? Integer.parseInt(type) : 0;
        return t == 0 ? s.coll("products") : kind(kinds[t - 1]);
    }

    private boolean under(JsonObject p, String ancestor) {
        for (JsonObject x = p; x != null; x = s.find("products", "uuid", str(x, "parent_uuid")))
            if (ancestor.equals(str(x, "uuid"))) return true;
        return false;
    }

    private JsonArray owned(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.coll("products"))
            if ("training".equals(str(e.getAsJsonObject(), "kind")) && owns(user, e.getAsJsonObject())) out.add(view(e.getAsJsonObject(), user));
        return out;
    }

    private JsonArray bookmarks(JsonObject user, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("bookmarks")) {
            JsonObject p = s.find("products", "uuid", id.getAsString());
            if (p != null && (kind == null || kind.equals(str(p, "kind")))) out.add(view(p, user));
        }
        return out;
    }

    // ------------------------------------------------------------ channels, posts, discussions, votes

    private JsonObject message(ApiServer.Req r, String description) {
        return o("uuid", newId(), "title", r.s("title"), "description", description, "summary", description,
                "full_name", (str(r.user, "firstName") + " " + str(r.user, "lastName")).trim(), "avatar", str(r.user, "image"),
                "user_uuid", str(r.user, "uuid"), "date", now(), "time", now(), "created_at", now(), "updated_at", now(),
                "type", r.i("type", 1), "status", 1, "access_status", 1, "vote_status", 0, "likes_count", 0,
                "disLikes_count", 0, "answer_count", 0, "is_open", 1, "delete_status", 1, "update_status", 1,
                "tags", new JsonArray(), "answer", new JsonArray(), "file", o("path", null, "type", 0),
                "user", o("uuid", str(r.user, "uuid"), "firstName", str(r.user, "firstName"), "lastName", str(r.user, "lastName"),
                        "image", str(r.user, "image")));
    }

    private JsonObject withFile(JsonObject m, String fileUuid) {
        JsonObject f = s.find("uploads", "uuid", fileUuid);
        if (f != null) m.add("file", f.deepCopy());
        return m;
    }

    private void channelsAndMessages() {
        s.route("GET v1/channel/list", auth(r -> ok(paged(s.coll("channels"), r))));
        s.route("POST v1/channel/check-password", auth(r -> {
            JsonObject c = s.find("channels", "uuid", r.s("channel_uuid"));
            if (c == null) return err(404, "کانال یافت نشد");
            boolean ok = str(c, "password").equals(r.s("password"));
            return ok(o("status", ok, "message", ok ? "ok" : "رمز عبور اشتباه است"));
        }));
        Function<ApiServer.Req, ApiServer.Reply> channel = auth(r -> {
            JsonObject c = s.find("channels", "uuid", r.s("channel_uuid"));
            if (c == null) return err(404, "کانال یافت نشد");
            JsonArray posts = s.eq(s.where(s.coll("messages"), "channel_uuid", str(c, "uuid")), "parent_uuid", "");
            posts = search(posts, r.s("search"), "description", "title");
            if (!r.s("file_type").isEmpty() && !"0".equals(r.s("file_type"))) posts = byFileType(posts, r.s("file_type"));
            if (r.i("is_favorite", 0) == 1) {
                JsonArray fav = new JsonArray();
                for (JsonElement e : posts) if (bookmarked(r.user, str(e.getAsJsonObject(), "uuid"))) fav.add(e);
                posts = fav;
            }
            JsonArray shown = new JsonArray();
            for (JsonElement e : page(posts, r)) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("is_favorite", bookmarked(r.user, str(m, "uuid")) ? 1 : 0);
                if (!m.has("detail")) m.add("detail", o("comment_status", 1, "vote_status", 1));
                if (!m.has("created_at")) m.addProperty("created_at", str(m, "date"));
                shown.add(m);
            }
            JsonObject j = o("title", str(c, "title"), "description", str(c, "description"), "uuid", str(c, "uuid"),
                    "user_count", str(c, "count"), "now", now());
            j.add("posts", shown);
            j.add("meta", meta(posts, r));
            return ok(j);
        });
        s.route("GET v1/channel/single", channel);
        s.route("POST v1/adminchannel/single", channel);
        Function<ApiServer.Req, ApiServer.Reply> list = auth(r -> {
            JsonArray in = s.eq(s.coll("messages"), "parent_uuid", r.s("messageTitle_uuid"));
            if (r.s("messageTitle_uuid").isEmpty()) in = s.eq(in, "channel_uuid", "");
            in = s.where(in, "product_uuid", r.s("product_uuid").isEmpty() ? r.s("shopProduct_uuid") : r.s("product_uuid"));
            in = s.where(in, "category_uuid", r.s("category_uuid"));
            in = search(in, r.s("body"), "description", "title");
            JsonArray shown = new JsonArray(); // Adapter_Single_Channel (comment mode) heads each day by created_at
            for (JsonElement e : in) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (!m.has("created_at")) m.addProperty("created_at", str(m, "date"));
                shown.add(m);
            }
            JsonObject j = paged(shown, r);
            for (String k : new String[]{"ability_send_voice", "ability_send_text", "ability_send_file", "comment_able"}) j.addProperty(k, true);
            j.addProperty("comment_able_text", "");
            j.addProperty("max_upload_size", 10240);
            j.addProperty("message_top", "");
            return ok(j);
        });
        s.route("GET v1/messageTitle/list", list);
        s.route("GET v1/messageTitle/search", list);
        Function<ApiServer.Req, ApiServer.Reply> one = auth(r -> {
            JsonObject m = s.find("messages", "uuid", r.s("messageTitle_uuid"));
            if (m == null) m = s.find("inbox", "uuid", r.s("messageTitle_uuid"));
            if (m == null) return err(404, "پیام یافت نشد");
            if (m.has("to_user")) m.addProperty("status", 1);
            JsonObject d = m.deepCopy();
            JsonArray answers = s.where(s.coll("messages"), "parent_uuid", str(m, "uuid"));
            // A question with its one admin answer: Act_DiscussSingle reads data.answer as one object.
            if (m.has("admin_answer")) {
                d.add("answer", d.remove("admin_answer"));
                d.addProperty("message_count", answers.size());
                return ok(o("status", true, "data", d));
            }
            d.add("answer", answers);
            d.addProperty("answer_count", answers.size());
            // A course discussion (product_uuid set) is read by Act_DiscussSingleList as a page of messages: the question, then its answers.
            if (!str(m, "product_uuid").isEmpty()) {
                JsonArray thread = new JsonArray();
                thread.add(d);
                thread.addAll(answers);
                JsonObject j = paged(thread, r);
                j.addProperty("is_open", m.has("is_open") ? m.get("is_open").getAsInt() : 1);
                j.add("vote_status", m.get("vote_status"));
                return ok(j);
            }
            JsonObject j = paged(answers, r);
            j.add("data", d);
            return ok(j);
        });
        s.route("GET v1/messageTitle/single", one);
        // Act_Message: the user's inbox; opening an unread one (status 0) through messageTitle/single marks it read.
        s.route("POST v1/message/message/list", auth(r -> ok(paged(s.where(s.coll("inbox"), "to_user", str(r.user, "uuid")), r))));
        s.route("POST v1/messageTitle/single", one);
        s.route("POST v1/messageTitle/set", auth(r -> {
            JsonObject parent = s.find("messages", "uuid", r.s("messageTitle_uuid"));
            JsonObject m = withFile(message(r, r.s("description")), r.s("file_uuid"));
            m.addProperty("parent_uuid", parent == null ? "" : str(parent, "uuid"));
            m.addProperty("channel_uuid", parent == null ? "" : str(parent, "channel_uuid"));
            m.addProperty("product_uuid", r.s("product_uuid").isEmpty() ? r.s("shopProduct_uuid") : r.s("product_uuid"));
            m.addProperty("category_uuid", r.s("category_uuid"));
            m.addProperty("is_public", r.s("is_public"));
            s.coll("messages").add(m);
            return done(201, "پیام ثبت شد", "ticket_uuid", str(m, "uuid"));
        }));
        // Act_Forum_Create's answer to a thread: stored as a reply of messageTitle_uuid.
        s.route("POST v1/message/set-answer", auth(r -> {
            JsonObject parent = s.find("messages", "uuid", r.s("messageTitle_uuid"));
            if (parent == null) return err(404, "پیام یافت نشد");
            JsonObject m = withFile(message(r, r.s("description")), r.s("file_uuid"));
            m.addProperty("parent_uuid", str(parent, "uuid"));
            m.addProperty("channel_uuid", "");
            s.coll("messages").add(m);
            return done(201, "پاسخ ثبت شد", "ticket_uuid", str(m, "uuid"));
        }));
        s.route("POST adminsubmitpost", auth(r -> {
            JsonObject m = s.find("messages", "uuid", r.s("uuid_post"));
            if (m == null) {
                if (s.find("channels", "uuid", r.s("uuid_channel")) == null) return err(404, "کانال یافت نشد");
                m = message(r, r.s("description"));
                m.addProperty("type", java.util.Arrays.asList("text", "video", "audio", "photo").indexOf(r.s("type")));
                m.addProperty("channel_uuid", r.s("uuid_channel"));
                m.addProperty("parent_uuid", "");
                s.coll("messages").add(m);
            }
            m.addProperty("title", r.s("title"));
            m.addProperty("description", r.s("description"));
            m.addProperty("post_type", r.s("type"));
            m.addProperty("status_comment", r.i("status_comment", 1));
            m.addProperty("push_status", r.i("push_status", 0));
            m.addProperty("type_like", r.s("type_like"));
            m.addProperty("status", r.i("status", 1));
            JsonObject up = s.find("uploads", "uuid", r.s("file-path"));
            String path = up == null ? r.s("file-path") : str(up, "path");
            if (!path.isEmpty())
                m.add("file", o("path", path, "online_path", path, "size", r.s("size"), "time", r.s("time"),
                        "type", java.util.Arrays.asList("photo", "video", "audio").indexOf(r.s("type")), "watermarkable", 0));
            return ok(o("status", true, "message", "پست ذخیره شد"));
        }));
        Function<ApiServer.Req, ApiServer.Reply> post = auth(r -> {
            String id = r.s("uuid_post").isEmpty() ? r.s("post_uuid") : r.s("uuid_post");
            JsonObject m = s.find("messages", "uuid", id);
            if (m == null) return err(404, "پست یافت نشد");
            JsonArray comments = s.where(s.coll("messages"), "parent_uuid", id);
            JsonObject j = o("error", 0, "success", 1, "msg", "ok", "count_comment", comments.size());
            // single_post in the shape of Obj_SinglePost: title as text, type as a word, the file as its path.
            JsonObject f = m.getAsJsonObject("file");
            j.add("single_post", o("text", str(m, "title"), "description", str(m, "description"),
                    "type", str(m, "post_type").isEmpty() ? (str(f, "path").isEmpty() ? "text" : new String[]{"photo", "video", "audio", "file"}[f.get("type").getAsInt()]) : str(m, "post_type"),
                    "file", str(f, "path"), "size_file", str(f, "size").isEmpty() ? "0" : str(f, "size"), "time_file", str(f, "time"),
                    "extra", "", "status", m.has("status") ? m.get("status").getAsInt() : 1,
                    "status_comment", m.has("status_comment") ? m.get("status_comment").getAsInt() : 1,
                    "push_status", m.has("push_status") ? m.get("push_status").getAsInt() : 0, "type_like", str(m, "type_like"),
                    "view", 0, "count_like", m.get("likes_count").getAsInt(), "count_dislike", m.get("disLikes_count").getAsInt()));
            JsonArray rows = new JsonArray();
            for (JsonElement e : comments)
                rows.add(o("content", str(e.getAsJsonObject(), "description"), "name", str(e.getAsJsonObject(), "full_name"),
                        "date", str(e.getAsJsonObject(), "date")));
            j.add("list_comment", rows);
            return ok(j);
        });
        s.route("POST v1/adminsinglepost/single", post);
        s.route("POST v1/adminsinglepost", post);
        s.route("POST v1/messageTitle/set-favorite", auth(r -> {
            String id = r.s("message_title_uuid");
            if (s.find("messages", "uuid", id) == null) return err(404, "پیام یافت نشد");
            JsonArray b = r.user.getAsJsonArray("bookmarks");
            JsonElement v = o("v", id).get("v");
            boolean on = !b.contains(v);
            if (on) b.add(v);
            else b.remove(v);
            return ok(o("message_uuid", id, "is_favorite", on ? 1 : 0));
        }));
        s.route("POST v1/action/vote/store", auth(r -> {
            JsonObject m = s.find("messages", "uuid", r.s("value_uuid"));
            if (m == null) return err(404, "پیام یافت نشد");
            String key = str(r.user, "uuid") + ":" + str(m, "uuid");
            JsonObject votes = s.db.has("votes") ? s.db.getAsJsonObject("votes") : new JsonObject();
            s.db.add("votes", votes);
            int old = votes.has(key) ? votes.get(key).getAsInt() : 0;
            int val = r.i("value", 0) == old ? 0 : r.i("value", 0);
            votes.addProperty(key, val);
            m.addProperty("likes_count", m.get("likes_count").getAsInt() - (old == 1 ? 1 : 0) + (val == 1 ? 1 : 0));
            m.addProperty("disLikes_count", m.get("disLikes_count").getAsInt() - (old == -1 ? 1 : 0) + (val == -1 ? 1 : 0));
            m.addProperty("vote_status", val);
            return ok(o("status", true, "vote", val, "likes_count", m.get("likes_count").getAsInt(),
                    "disLikes_count", m.get("disLikes_count").getAsInt()));
        }));
        s.route("POST v1/action/rate/store", auth(r -> {
            String id = r.s("shopProduct_uuid").isEmpty() ? r.s("story_uuid") : r.s("shopProduct_uuid");
            // Dialog_vote_product sends the rating bar's float, e.g. "4.0".
            int value = (int) Double.parseDouble(r.s("value").isEmpty() ? "0" : r.s("value"));
            s.coll("rates").add(o("user_uuid", str(r.user, "uuid"), "uuid", id, "value", value));
            return ok(o("status", true, "message", "امتیاز ثبت شد", "rate", value));
        }));
        s.route("POST v1/upload", auth(r -> {
            if (r.files.isEmpty()) return err(400, "فایلی ارسال نشد");
            String name = r.files.keySet().iterator().next();
            String path = s.keep(name, r.files.get(name));
            String id = newId();
            // Act_UploadMessage sends no number as type ("message"): the file's kind is told by its name (2 voice, 1 video).
            int type = r.i("type", name.matches("(?i).*\\.(m4a|mp3|aac|wav|3gp)") ? 2 : name.matches("(?i).*\\.(mp4|mkv|webm)") ? 1 : 0);
            s.coll("uploads").add(o("uuid", id, "path", path, "online_path", s.baseUrl() + "files/" + path,
                    "size", String.valueOf(r.files.get(name).length), "time", "", "type", type, "watermarkable", 0));
            return ok(o("status", true, "file_uuid", id));
        }));
    }

    // ------------------------------------------------------------ shop, basket, orders

    /** The sum of an order's rows: price × count. */
    private long itemsTotal(JsonObject ord) {
        long total = 0;
        for (JsonElement e : s.where(s.coll("baskets"), "order_uuid", str(ord, "uuid"))) {
            JsonObject b = e.getAsJsonObject();
            total += Long.parseLong(str(b.getAsJsonObject("shopProduct"), "price")) * b.get("count").getAsInt();
        }
        return total;
    }

    /** An order as the app reads it; total = rows − discount + shipping. */
    private JsonObject order(JsonObject ord) {
        JsonObject v = ord.deepCopy();
        JsonArray items = s.where(s.coll("baskets"), "order_uuid", str(ord, "uuid"));
        v.add("baskets", items);
        v.add("baskets_meta", o("total", items.size(), "per_page", ApiServer.PER_PAGE));
        v.addProperty("total", String.valueOf(Math.max(0, itemsTotal(ord) - Long.parseLong(str(ord, "discount")))
                + Long.parseLong(str(ord, "shipping_cost"))));
        return v;
    }

    private void shop() {
        // Act_List_All_Shop asks first without a category (the categories, whose first it opens), then by category.
        s.route("POST v1/shopProduct/list", r -> {
            JsonObject j = paged(r.s("category_uuid").isEmpty() ? s.where(s.coll("categories"), "kind", "shop")
                    : views(s.where(kind("shop"), "category_uuid", r.s("category_uuid")), r.user), r);
            j.add("parents", s.where(s.coll("categories"), "kind", "shop"));
            j.add("slider", new JsonArray());
            return ok(j);
        });
        s.route("POST v1/shopProduct/single", r -> {
            JsonObject p = s.find("products", "uuid", r.s("shopProduct_uuid"));
            if (p == null || !"shop".equals(str(p, "kind"))) return err(404, "محصول یافت نشد");
            return ok(o("data", view(p, r.user)));
        });
        s.route("POST v1/shopProduct/alert", auth(r -> {
            s.coll("alerts").add(o("user_uuid", str(r.user, "uuid"), "uuid", r.s("shopProduct_uuid")));
            return done(201, "موجود شدن کالا اطلاع داده می‌شود");
        }));
        s.route("POST v1/basket/add", auth(r -> {
            JsonObject p = s.find("products", "uuid", r.s("shopProduct_uuid"));
            if (p == null) return err(404, "محصول یافت نشد");
            JsonObject b = o("uuid", newId(), "user_uuid", str(r.user, "uuid"), "order_uuid", "", "count", 1,
                    "size", r.s("attribute_uuid"), "color_uuid", r.s("color_uuid"));
            b.add("shopProduct", o("uuid", str(p, "uuid"), "shopProduct_uuid", str(p, "uuid"), "title", str(p, "title"),
                    "image", str(p, "image"), "price", str(p, "price"), "count", 1, "discount_percent", 0, "discount_price", "0"));
            s.coll("baskets").add(b);
            return done(201, "به سبد خرید افزوده شد");
        }));
        s.route("POST v1/basket/check", auth(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : parseArray(r.s("data"))) {
                JsonObject it = e.getAsJsonObject();
                String id = !str(it, "shopProduct_uuid").isEmpty() ? str(it, "shopProduct_uuid")
                        : str(it, "uuid").isEmpty() ? str(it, "item_uuid") : str(it, "uuid");
                JsonObject p = s.find("products", "uuid", id);
                out.add(o("uuid", id, "status", p == null ? 0 : 1, "price", str(p, "price"), "title", str(p, "title")));
            }
            return ok(o("status", true, "data", out));
        }));
        s.route("POST v1/order/delivery_information", auth(r -> ok(o("status", true,
                "communications", s.where(s.coll("addresses"), "user_uuid", str(r.user, "uuid")),
                "delivery_ways", s.coll("delivery_ways")))));
        s.route("POST v1/user/address", auth(r -> {
            JsonObject a = s.find("addresses", "uuid", r.s("communication_uuid"));
            if (a == null) {
                a = o("uuid", newId(), "user_uuid", str(r.user, "uuid"));
                s.coll("addresses").add(a);
            }
            JsonObject city = s.find("cities", "id", r.s("city_id"));
            a.addProperty("address", r.s("address"));
            a.addProperty("postal_code", r.s("postal_code"));
            a.addProperty("city_id", r.s("city_id"));
            a.addProperty("province_id", str(city, "province_id"));
            return done(201, "آدرس ذخیره شد");
        }));
        s.route("POST v1/user/delete-address", auth(r -> {
            JsonObject a = s.find("addresses", "uuid", r.s("communication_uuid"));
            if (a == null || !str(a, "user_uuid").equals(str(r.user, "uuid"))) return err(404, "آدرس یافت نشد");
            s.coll("addresses").remove(a);
            return ok(o("status", true, "message", "آدرس حذف شد"));
        }));
        s.route("POST v1/basket/final", auth(r -> {
            // The order holds the rows the app sends (its basket after removals), not what basket/add recorded.
            JsonArray items = new JsonArray();
            for (JsonElement e : parseArray(r.s("data"))) {
                JsonObject it = e.getAsJsonObject();
                // Act_List_Buy_Packet's rows name the product as shopProduct_uuid.
                String id = !str(it, "shopProduct_uuid").isEmpty() ? str(it, "shopProduct_uuid")
                        : str(it, "item_uuid").isEmpty() ? str(it, "uuid") : str(it, "item_uuid");
                JsonObject p = s.find("products", "uuid", id);
                if (p == null) continue;
                JsonObject b = o("uuid", newId(), "user_uuid", str(r.user, "uuid"), "order_uuid", "", "count",
                        Math.max(1, it.has("count") ? it.get("count").getAsInt() : 1), "size", "");
                b.add("shopProduct", o("uuid", id, "shopProduct_uuid", id, "title", str(p, "title"), "image", str(p, "image"),
                        "price", str(p, "price"), "count", 1, "discount_percent", 0, "discount_price", "0"));
                // The chosen attributes: a #RRGGBB value is the colour (Obj_Color's code), any other the size.
                JsonArray chosen = it.has("attributes_uuid") ? it.getAsJsonArray("attributes_uuid") : new JsonArray();
                for (JsonElement g : p.has("attributes") ? p.getAsJsonArray("attributes") : new JsonArray())
                    for (JsonElement e2 : g.getAsJsonObject().getAsJsonArray("data")) {
                        JsonObject at = e2.getAsJsonObject();
                        if (!chosen.contains(at.get("uuid"))) continue;
                        if (str(at, "description").startsWith("#")) b.add("color", o("id", str(at, "uuid"), "code", str(at, "description")));
                        else b.addProperty("size", str(at, "description"));
                    }
                s.coll("baskets").add(b);
                items.add(b);
            }
            if (items.size() == 0) return err(203, "سبد خرید خالی است");
            JsonObject a = s.find("addresses", "uuid", r.s("communication_uuid"));
            JsonObject way = s.find("delivery_ways", "id", r.s("delivery_way_id"));
            String id = newId();
            JsonObject ord = o("uuid", id, "user_uuid", str(r.user, "uuid"), "factor_number", String.valueOf(1000 + s.coll("orders").size()),
                    "created_at", now(), "time", now(), "status", -2, "type", 1, "discount", "0", "tax", "0",
                    "shipping_cost", way == null ? "0" : str(way, "price"),
                    "delivery_way_id", r.s("delivery_way_id"));
            ord.add("address", a == null ? new JsonObject() : a);
            ord.add("user", userView(r.user));
            for (JsonElement e : items) e.getAsJsonObject().addProperty("order_uuid", id);
            s.coll("orders").add(ord);
            return ok(o("status", true, "message", "سفارش ثبت شد", "order_uuid", id, "uuid", id));
        }));
        s.route("POST v1/order/list", auth(r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where(s.coll("orders"), "user_uuid", str(r.user, "uuid"))) out.add(order(e.getAsJsonObject()));
            return ok(paged(out, r));
        }));
        s.route("POST v1/order/check", auth(r -> {
            JsonObject ord = myOrder(r);
            if (ord == null) return err(404, "سفارش یافت نشد");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where(s.coll("baskets"), "order_uuid", str(ord, "uuid")))
                out.add(o("uuid", str(e.getAsJsonObject(), "uuid"), "status", 1));
            return ok(o("status", true, "data", out));
        }));
        s.route("POST v1/order/single", auth(r -> {
            JsonObject ord = myOrder(r);
            return ord == null ? err(404, "سفارش یافت نشد") : ok(o("status", true, "data", order(ord)));
        }));
        s.route("POST v1/order/final", auth(r -> {
            JsonObject ord = myOrder(r);
            return ord == null ? err(404, "سفارش یافت نشد") : ok(o("status", true, "data", order(ord)));
        }));
        s.route("POST v1/discount/apply", auth(r -> {
            JsonObject d = s.find("discounts", "code", r.s("code"));
            JsonObject ord = myOrder(r);
            String base = ord != null ? String.valueOf(itemsTotal(ord))
                    : !r.s("product_uuid").isEmpty() ? str(s.find("products", "uuid", r.s("product_uuid")), "price")
                    : str(s.find("subscriptions", "id", r.s("subscription_id")), "price");
            if (d == null || base.isEmpty() || base.startsWith("-"))
                return ok(o("status", false, "message", "کد تخفیف معتبر نیست", "price_old", base, "price_new", base));
            long old = Long.parseLong(base);
            int pct = d.get("percent").getAsInt();
            long now = old - old * pct / 100;
            // A code takes its percent off the order's rows once: applying it again sets the same discount.
            if (ord != null) ord.addProperty("discount", String.valueOf(old - now));
            return ok(o("status", true, "message", "کد تخفیف اعمال شد", "percent", String.valueOf(pct), "price_old", String.valueOf(old),
                    "price_new", String.valueOf(now), "sumDiscount", String.valueOf(old - now),
                    "total", ord != null ? str(order(ord), "total") : String.valueOf(now),
                    "type_discount", 1, "reagent_user", ""));
        }));
        s.route("POST v1/subscription/list", auth(r -> ok(o("data", s.coll("subscriptions"),
                "subscription_status", r.user.get("subscription_status").getAsBoolean(),
                "subscription_message", str(r.user, "subscription_message")))));
    }

    private JsonObject myOrder(ApiServer.Req r) {
        JsonObject ord = s.find("orders", "uuid", r.s("order_uuid"));
        return ord != null && str(ord, "user_uuid").equals(str(r.user, "uuid")) ? ord : null;
    }

    private static JsonArray parseArray(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    // ------------------------------------------------------------ payment (billing: never completes)

    private void payment() {
        // The gateway of the stand-in: every attempt is recorded and stays unpaid.
        Function<ApiServer.Req, ApiServer.Reply> prepare = auth(r -> {
            String id = newId();
            // Act_MyPayments shows product (the bought item's title) and authority (the tracking code).
            String product = str(s.find("products", "uuid", r.s("product_uuid")), "title") + str(s.find("subscriptions", "id", r.s("subscription_id")), "title");
            if (!r.s("order_uuid").isEmpty()) for (JsonElement e : s.where(s.coll("baskets"), "order_uuid", r.s("order_uuid")))
                product += (product.isEmpty() ? "" : "، ") + str(e.getAsJsonObject().getAsJsonObject("shopProduct"), "title");
            s.coll("payments").add(o("uuid", id, "user_uuid", str(r.user, "uuid"), "product_uuid", r.s("product_uuid"),
                    "order_uuid", r.s("order_uuid"), "amount", r.s("price"), "status", "unpaid", "created_at", now(),
                    "product", product, "authority", id));
            return ok(o("status", true, "message", "انتقال به درگاه پرداخت", "url", s.baseUrl() + "payment/gateway?payment=" + id,
                    "price", r.s("price").isEmpty() ? str(s.find("products", "uuid", r.s("product_uuid")), "price") : r.s("price"),
                    "wallet", str(r.user, "wallet")));
        });
        s.route("POST v1/payment/prepare", prepare);
        s.route("POST v1/payment/prepare-gift", prepare);
        s.route("GET payment/gateway", r -> new ApiServer.Reply(402, null,
                "<html><body>Payment not completed (API stand-in: no payment gateway).</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8),
                "text/html; charset=utf-8"));
        s.route("POST v1/wallet/buy", auth(r -> ok(o("status", false, "message", "موجودی کیف پول کافی نیست",
                "wallet", str(r.user, "wallet"), "price", "", "url", ""))));
        s.route("POST v1/payment/buy-free-product", auth(r -> {
            JsonObject p = s.find("products", "uuid", r.s("product_uuid"));
            if (p == null) return err(404, "محصول یافت نشد");
            if (!"0".equals(str(p, "price"))) return ok(o("status", false, "bookmark", 0, "message", "این محصول رایگان نیست"));
            JsonArray owned = r.user.getAsJsonArray("owned");
            if (!owned.contains(o("v", str(p, "uuid")).get("v"))) owned.add(str(p, "uuid"));
            return ok(o("status", true, "bookmark", bookmarked(r.user, str(p, "uuid")) ? 1 : 0, "message", "ok"));
        }));
        s.route("GET v1/payment/myPayments", auth(r -> ok(paged(s.where(s.coll("payments"), "user_uuid", str(r.user, "uuid")), r))));
        s.route("GET v1/user/history-wallet", auth(r -> ok(paged(s.where(s.coll("wallet_history"), "user_uuid", str(r.user, "uuid")), r))));
        s.route("POST v1/user/gifts", auth(r -> ok(o("status", true, "data", s.where(s.coll("gifts"), "user_uuid", str(r.user, "uuid"))))));
    }

    // ------------------------------------------------------------ books

    private void books() {
        s.route("GET v2/book/home", r -> {
            JsonArray all = views(kind("book"), r.user);
            JsonObject j = new JsonObject();
            j.add("new_books", all);
            j.add("popular_books", all);
            j.add("categories", s.where(s.coll("categories"), "kind", "book"));
            j.add("sliders", s.where(s.coll("sliders"), "place", "book"));
            j.add("user_subscription", subscription(r.user));
            return ok(j);
        });
        s.route("GET v2/book/list", r -> {
            JsonArray in = search(s.where(kind("book"), "category_uuid", r.s("category_uuid")), r.s("search"), "title", "author");
            return ok(o("books", o("items", views(page(in, r), r.user), "meta", meta(in, r))));
        });
        s.route("GET v2/book/details", r -> {
            JsonObject b = s.find("products", "uuid", r.s("book_uuid"));
            if (b == null || !"book".equals(str(b, "kind"))) return err(404, "کتاب یافت نشد");
            JsonObject d = view(b, r.user);
            d.addProperty("is_bookmarked", bookmarked(r.user, str(b, "uuid"))); // ObjBook reads a boolean
            return ok(o("status", true, "message", "ok", "book_details", d, "user_subscription", subscription(r.user)));
        });
        s.route("GET v2/book/files", r -> {
            JsonObject b = s.find("products", "uuid", r.s("book_uuid"));
            if (b == null) return err(404, "کتاب یافت نشد");
            JsonArray in = children(str(b, "uuid"));
            return ok(o("status", true, "message", "ok", "files", o("items", views(page(in, r), r.user), "meta", meta(in, r))));
        });
        s.route("POST v2/book/favourite-toggle", auth(r -> {
            JsonObject b = s.find("products", "uuid", r.s("book_uuid"));
            if (b == null) return err(404, "کتاب یافت نشد");
            JsonArray fav = r.user.getAsJsonArray("bookmarks");
            JsonElement v = o("v", str(b, "uuid")).get("v");
            boolean on = !fav.contains(v);
            if (on) fav.add(v);
            else fav.remove(v);
            // Act_BookDetails.favBookResponse: status "added" fills the bookmark, another text empties it.
            return ok(o("status", on ? "added" : "removed", "message", "ok", "favourite", on));
        }));
        s.route("POST v2/book/my-bookmarks", auth(r -> {
            JsonArray in = new JsonArray();
            // type as the callers send it: "" the favourites' book tab (books), "file" a book's bookmarked files.
            for (JsonElement e : bookmarks(r.user, r.s("type").isEmpty() ? "book" : r.s("type"))) {
                JsonObject p = e.getAsJsonObject();
                boolean book = "book".equals(str(p, "kind")) || "book".equals(str(s.find("products", "uuid", str(p, "parent_uuid")), "kind"));
                if (book && (r.s("book_uuid").isEmpty() || under(p, r.s("book_uuid")))) in.add(p);
            }
            return ok(o("items", page(in, r), "meta", meta(in, r)));
        }));
    }

    private JsonObject subscription(JsonObject user) {
        boolean on = user != null && user.get("subscription_status").getAsBoolean();
        return o("status", on, "message", on ? "اشتراک فعال" : "اشتراک فعالی ندارید");
    }

    // ------------------------------------------------------------ tickets

    private JsonObject ticketView(JsonObject t) {
        JsonObject v = t.deepCopy();
        JsonArray msgs = s.where(s.coll("ticket_messages"), "ticket_uuid", str(t, "uuid"));
        int sup = s.where(msgs, "from", "supporter").size();
        v.add("messages_count", o("by_supporter", sup, "by_user", msgs.size() - sup));
        return v;
    }

    private JsonObject myTicket(ApiServer.Req r) {
        JsonObject t = s.find("tickets", "uuid", r.s("ticket_uuid"));
        return t != null && str(t, "user_uuid").equals(str(r.user, "uuid")) ? t : null;
    }

    /** The user's tickets in the department the request names. */
    private JsonArray myTickets(ApiServer.Req r) {
        return s.where(s.where(s.coll("tickets"), "user_uuid", str(r.user, "uuid")), "department", r.s("department"));
    }

    private JsonObject newTicket(ApiServer.Req r) {
        JsonObject t = o("uuid", newId(), "user_uuid", str(r.user, "uuid"), "department", r.s("department"),
                "title", r.s("title"), "summary", r.s("description"), "image", "", "is_open", 1, "status", 1,
                "user_rated", false, "supporter_rated_number", 0, "created_at", now(), "created_at_jalali", now(),
                "product_uuid", r.s("product_uuid"), "title_uuid", r.s("title_uuid"));
        t.add("user", userView(r.user));
        s.coll("tickets").add(t);
        return t;
    }

    private void tickets() {
        s.route("POST v1/client/tickets/get-tickets", auth(r -> {
            JsonArray in = myTickets(r);
            JsonArray out = new JsonArray();
            for (JsonElement e : page(in, r)) out.add(ticketView(e.getAsJsonObject()));
            return ok(o("status", true, "list", out, "message_top", "", "message_top2", "", "pagination", meta(in, r)));
        }));
        s.route("POST v1/client/tickets/get-ticket-details", auth(r -> {
            // Without a ticket_uuid (the technical-support chat) it is the user's ticket in the department, new the first time.
            JsonArray mine = myTickets(r);
            JsonObject t = !r.s("ticket_uuid").isEmpty() ? myTicket(r) : mine.size() > 0 ? mine.get(0).getAsJsonObject() : newTicket(r);
            if (t == null) return err(404, "تیکت یافت نشد");
            JsonArray msgs = s.where(s.coll("ticket_messages"), "ticket_uuid", str(t, "uuid"));
            return ok(o("status", true, "message", "ok", "ticket", ticketView(t),
                    "ticket_messages", o("list", page(msgs, r), "pagination", meta(msgs, r))));
        }));
        s.route("POST v1/client/tickets/can-add-new-ticket", auth(r -> ok(o("status", true, "message", "ok"))));
        s.route("POST v1/client/tickets/can-add-new-ticket-message", auth(r -> {
            JsonObject t = myTicket(r);
            if (t == null) return err(404, "تیکت یافت نشد");
            boolean open = t.get("is_open").getAsInt() == 1;
            return ok(o("status", open, "message", open ? "ok" : "تیکت بسته شده است"));
        }));
        s.route("POST v1/client/tickets/add-new-ticket", auth(r -> {
            JsonObject t = newTicket(r);
            s.coll("ticket_messages").add(ticketMessage(r, str(t, "uuid"), r.s("description"), ""));
            return done(201, "تیکت ثبت شد", "ticket_uuid", str(t, "uuid"));
        }));
        s.route("POST v1/client/tickets/reply-to-ticket", auth(r -> {
            JsonObject t = myTicket(r);
            if (t == null) return err(404, "تیکت یافت نشد");
            JsonObject m = ticketMessage(r, str(t, "uuid"), r.s("text_message"), r.s("file_uuid"));
            s.coll("ticket_messages").add(m);
            return new ApiServer.Reply(201, o("status", true, "message", "پیام ارسال شد", "ticket_message", m));
        }));
        s.route("POST v1/client/tickets/edit-reply", auth(r -> {
            JsonObject m = s.find("ticket_messages", "uuid", r.s("ticket_message_uuid"));
            if (m == null || myTicket(r) == null) return err(404, "پیام یافت نشد");
            m.addProperty("description", r.s("text_message"));
            m.addProperty("is_edited", true);
            return ok(o("status", true, "message", "پیام ویرایش شد", "ticket_message", m));
        }));
        s.route("POST v1/client/tickets/delete-ticket-reply", auth(r -> {
            JsonObject m = s.find("ticket_messages", "uuid", r.s("ticket_message_uuid"));
            if (m == null || myTicket(r) == null) return err(404, "پیام یافت نشد");
            s.coll("ticket_messages").remove(m);
            return ok(o("status", true, "message", "پیام حذف شد"));
        }));
        s.route("POST v1/client/tickets/rate-to-supporter", auth(r -> {
            JsonObject t = myTicket(r);
            if (t == null) return err(404, "تیکت یافت نشد");
            t.addProperty("user_rated", true);
            t.addProperty("supporter_rated_number", r.i("rate_number", 0));
            return ok(o("status", true, "message", "امتیاز ثبت شد"));
        }));
        s.route("POST v1/client/tickets/report-violation", auth(r -> {
            s.coll("violations").add(o("user_uuid", str(r.user, "uuid"), "ticket_uuid", r.s("ticket_uuid"), "text", r.s("violation_text")));
            return ok(o("status", true, "message", "گزارش ثبت شد"));
        }));
    }

    private JsonObject ticketMessage(ApiServer.Req r, String ticket, String text, String fileUuid) {
        JsonObject m = o("uuid", newId(), "ticket_uuid", ticket, "from", "user", "description", text, "is_edited", false,
                "is_seen", false, "can_delete", true, "created_at", now(), "created_at_jalali", now(), "file", o("path", null, "type", 0));
        m.add("creator", o("uuid", str(r.user, "uuid"), "full_name", (str(r.user, "firstName") + " " + str(r.user, "lastName")).trim(),
                "role", "user", "avatar_path", str(r.user, "image")));
        return withFile(m, fileUuid);
    }

    // ------------------------------------------------------------ push settings

    private void misc() {
        s.route("POST v1/user-push-setting/list", auth(r -> {
            JsonArray mine = r.user.has("push") ? r.user.getAsJsonArray("push") : s.coll("push_settings").deepCopy();
            return ok(o("status", true, "data", mine));
        }));
        s.route("POST v1/user-push-setting/edit", auth(r -> {
            JsonArray mine = r.user.has("push") ? r.user.getAsJsonArray("push") : s.coll("push_settings").deepCopy();
            for (JsonElement e : parseArray(r.s("data"))) {
                JsonObject c = e.getAsJsonObject();
                for (JsonElement g : mine) {
                    JsonObject grp = g.getAsJsonObject();
                    if (str(grp, "type").equals(str(c, "type")) && c.has("status")) grp.add("status", c.get("status"));
                    if (grp.has("data")) for (JsonElement d : grp.getAsJsonArray("data")) {
                        JsonObject item = d.getAsJsonObject();
                        // Act_Setting_Push sends each setting's uuid and status.
                        if (str(item, "uuid").equals(str(c, "uuid")) && c.has("status")) item.add("status", c.get("status"));
                    }
                }
            }
            r.user.add("push", mine);
            return ok(o("status", true, "message", "تنظیمات ذخیره شد"));
        }));
    }
}
