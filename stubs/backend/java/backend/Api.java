/*
 * Test/run stand-in for the app's remote backend: the routes (accounts, cases, phases, schemes,
 * review, orders, sales, messages, uploads). All state is held in memory, loaded from a seed.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Api {
    static final class Result {
        final JsonObject body;
        String cookie;

        Result(JsonObject body) {
            this.body = body;
        }
    }

    /** Thrown by handlers to answer with an envelope of the given code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final String[] LABELS = {"", "草稿", "待审核", "资料不合格", "方案设计中", "方案待确认", "方案驳回", "动画设计中", "动画待确认",
            "动画驳回", "待签署协议", "待付款", "待生产", "生产中", "已发货", "确认收货", "治疗中", "已完成", "已终止"};
    static final String[] INSPECT_KEYS = {"overbite_jaw_relation", "overjet_relations", "central_location_upper_jaw", "central_location_upper_jaw_mm",
            "central_location_the_jaw", "central_location_the_jaw_mm", "fangs_relation_left", "fangs_relation_right", "molar_relation_left",
            "molar_relation_right", "soft_tissue_area", "patient_complaints", "other_note"};
    static final String[] PLAN_KEYS = {"cure_plan", "need_talk", "bad_habit", "face_glaze", "face_glaze_location", "extraction", "extraction_text",
            "reply_central_location_upper_jaw", "reply_central_location_the_jaw", "cover_jaw", "cover_lid", "molar_relation", "fangs_relation",
            "face_type", "teeth_gap", "teeth_gap_text", "backteeth_lock_jaw", "spe_curve", "overcorrection", "model_type", "model_sub_type",
            "model_sub_file_1", "model_sub_file_2", "model_sub_file_3"};
    /** Restart request key (inside Restart[...]) -> record key. */
    static final String[][] RESTART_MAP = {{"RestartReason", "adjust_category"}, {"Reboot_text", "adjust_category_content"},
            {"onStep", "upper_steps"}, {"underStep", "lower_steps"}, {"DentalArch", "restart_arch"},
            {"movementRestriction", "movement_restriction"}, {"movementRestriction_text", "restriction_text"},
            {"ExistingAttachment", "existingattachment"}, {"ExistingAttachment_text", "existing_text"},
            {"annex", "add_attachment"}, {"annex_text", "new_text"}, {"DeglazeDesign", "ipr_design"}, {"Traction", "traction"}};
    static final Set<String> PUBLIC = new java.util.HashSet<>(Arrays.asList("newLogin/doLogin", "newLogin/WXLogIN", "new_account/getUsername",
            "new_account/get_registered_code", "new_account/VerificationCodeVerification", "new_account/doRegister",
            "new_account/no_Sign_getPSWCaptcha", "new_account/no_Sign_updatePSW", "APP/AppVersion", "oss/upImg"));

    private final BackendServer srv;
    private final SecureRandom rnd = new SecureRandom();
    private int seq = 1000;
    final List<JsonObject> users = new ArrayList<>(), cases = new ArrayList<>(), schemes = new ArrayList<>(), checks = new ArrayList<>(),
            orders = new ArrayList<>(), messages = new ArrayList<>(), discussions = new ArrayList<>();
    JsonArray caseTypes = new JsonArray();
    JsonObject version = new JsonObject();
    final Map<String, String> tokens = new HashMap<>();
    /** purpose|mobile -> {code, expiry}. */
    final Map<String, String[]> codes = new HashMap<>();

    Api(BackendServer srv) {
        this.srv = srv;
    }

    // ------------------------------------------------------------------ seed

    synchronized void load(String seedText) {
        JsonObject seed = JsonParser.parseString(seedText).getAsJsonObject();
        addAll(seed, "users", users);
        addAll(seed, "cases", cases);
        addAll(seed, "schemes", schemes);
        addAll(seed, "checks", checks);
        addAll(seed, "orders", orders);
        addAll(seed, "messages", messages);
        addAll(seed, "discussions", discussions);
        if (seed.has("caseTypes")) caseTypes = seed.getAsJsonArray("caseTypes");
        if (seed.has("version")) version = seed.getAsJsonObject("version");
        for (List<JsonObject> l : Arrays.asList(users, cases, schemes, checks, orders, messages, discussions)) {
            for (JsonObject o : l) {
                try {
                    seq = Math.max(seq, Integer.parseInt(s(o, "id")) + 1);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        for (JsonObject c : cases) {
            normalizeCase(c);
            if (eff(c).equals("3") && s(c, "fail_file").isEmpty()) c.addProperty("fail_file", failFile(c));
        }
    }

    private static void addAll(JsonObject seed, String key, List<JsonObject> into) {
        if (!seed.has(key)) return;
        for (JsonElement e : seed.getAsJsonArray(key)) into.add(e.getAsJsonObject());
    }

    private void normalizeCase(JsonObject c) {
        for (String k : new String[]{"name", "sex", "age", "mobile", "doctor_name", "doctor_mobile", "hospital_name", "type", "CT_Mark", "notes",
                "fail_file", "service_timeliness", "create_time", "update_time", "case_pass_time"}) {
            if (!c.has(k) || c.get(k).isJsonNull()) c.addProperty(k, "");
        }
        String st = s(c, "service_timeliness");
        if (st.matches("[+-]\\d+d")) // relative deadline in the seed, e.g. "+30d"
            c.addProperty("service_timeliness", LocalDate.now().plusDays(Integer.parseInt(st.substring(0, st.length() - 1).replace("+", ""))).toString());
        if (!c.has("birthday") || s(c, "birthday").isEmpty()) c.addProperty("birthday", "0000-00-00 00:00:00");
        if (!c.has("phase")) c.addProperty("phase", "0");
        if (!c.has("plan_status_")) c.addProperty("plan_status_", "1");
        if (!c.has("restart_status")) c.addProperty("restart_status", "0");
        c.add("photos", slots(c.get("photos"), 8));
        c.add("xphotos", slots(c.get("xphotos"), 2));
        c.add("inspect_info", fill(obj(c, "inspect_info"), INSPECT_KEYS));
        c.add("plan_info", fillPlan(obj(c, "plan_info")));
        for (String k : new String[]{"log", "restarts", "followups"}) if (!c.has(k) || !c.get(k).isJsonArray()) c.add(k, new JsonArray());
        if (!c.has("address")) c.add("address", JsonNull.INSTANCE);
        for (JsonElement r : c.getAsJsonArray("restarts")) normalizeRestart(r.getAsJsonObject());
    }

    private void normalizeRestart(JsonObject r) {
        for (String[] m : RESTART_MAP) if (!r.has(m[1])) r.addProperty(m[1], "");
        if (s(r, "adjust_category").isEmpty()) r.addProperty("adjust_category", "6");
        for (String k : new String[]{"restart_status", "whether_reviewed", "reject_reason", "CT_Mark", "phase", "pending", "create_time"})
            if (!r.has(k)) r.addProperty(k, "");
        if (!r.has("adjust_category_photo") || !r.get("adjust_category_photo").isJsonArray()) r.add("adjust_category_photo", new JsonArray());
        r.add("photos", slots(r.get("photos"), 8));
        r.add("xphotos", slots(r.get("xphotos"), 2));
        r.add("inspect_info", fill(obj(r, "inspect_info"), INSPECT_KEYS));
        r.add("plan_info", fillPlan(obj(r, "plan_info")));
    }

    private static JsonArray slots(JsonElement e, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < n; i++) {
            String v = "";
            if (e != null && e.isJsonArray() && i < e.getAsJsonArray().size() && !e.getAsJsonArray().get(i).isJsonNull())
                v = e.getAsJsonArray().get(i).getAsString();
            out.add(v);
        }
        return out;
    }

    private static JsonObject fill(JsonObject o, String[] keys) {
        if (o == null) o = new JsonObject();
        for (String k : keys) if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
        return o;
    }

    private static JsonObject fillPlan(JsonObject o) {
        if (o == null) o = new JsonObject();
        for (String k : PLAN_KEYS) {
            if (k.startsWith("model_sub_file_")) {
                JsonElement v = o.get(k);
                if (v == null || !v.isJsonObject() || s(v.getAsJsonObject(), "url").isEmpty()) o.add(k, JsonNull.INSTANCE);
            } else if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
        }
        return o;
    }

    // ------------------------------------------------------------------ helpers

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long ms(String time) {
        if (time == null || time.isEmpty() || time.startsWith("0000")) return 0L;
        try {
            String t = time.length() == 10 ? time + " 00:00:00" : time;
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    String nextId() {
        return String.valueOf(seq++);
    }

    static int num(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", msg);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    static Fail fail(String msg) {
        return new Fail(500, msg);
    }

    static String label(String code) {
        int i = num(code, -1);
        return i > 0 && i < LABELS.length ? LABELS[i] : "";
    }

    static String eff(JsonObject c) {
        return "0".equals(s(c, "phase")) || s(c, "phase").isEmpty() ? s(c, "plan_status_") : s(c, "restart_status");
    }

    JsonObject user(String id) {
        for (JsonObject u : users) if (s(u, "id").equals(id)) return u;
        return null;
    }

    JsonObject caseById(String id) {
        for (JsonObject c : cases) if (s(c, "id").equals(id)) return c;
        return null;
    }

    JsonObject caseByNo(String no) {
        for (JsonObject c : cases) if (s(c, "case_no").equals(no)) return c;
        return null;
    }

    boolean canSee(JsonObject u, JsonObject c) {
        if (c == null) return false;
        String role = s(u, "role");
        if (role.equals("2")) return true;
        JsonObject owner = user(s(c, "owner_id"));
        if (role.equals("3")) return owner != null && isReferrer(u, owner);
        return s(c, "owner_id").equals(s(u, "id"));
    }

    static boolean isReferrer(JsonObject sales, JsonObject doctor) {
        String r = s(doctor, "recommend_name");
        return !r.isEmpty() && (r.equals(s(sales, "name")) || r.equals(s(sales, "username")));
    }

    /** The case named by an id param (or case_no) that the caller may see; 500 otherwise. */
    JsonObject visibleCase(JsonObject u, String idOrNo) {
        JsonObject c = caseById(idOrNo);
        if (c == null) c = caseByNo(idOrNo);
        if (c == null || !canSee(u, c)) throw fail("病例不存在");
        return c;
    }

    JsonObject ownCase(JsonObject u, String id) {
        JsonObject c = caseById(id);
        if (c == null) c = caseByNo(id);
        if (c == null || !s(c, "owner_id").equals(s(u, "id"))) throw fail("病例不存在");
        return c;
    }

    List<JsonObject> casesOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cases) if (canSee(u, c)) out.add(c);
        return out;
    }

    void log(JsonObject c, String content) {
        JsonObject l = new JsonObject();
        l.addProperty("create_time", now());
        l.addProperty("content", content);
        c.getAsJsonArray("log").add(l);
        c.addProperty("update_time", now());
    }

    void notice(JsonObject c, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId());
        m.addProperty("user_id", s(c, "owner_id"));
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("patient_name", s(c, "name"));
        m.addProperty("doctor_name", s(c, "doctor_name"));
        m.addProperty("case_no", s(c, "case_no"));
        m.addProperty("create_time", now());
        m.addProperty("have_read", "1");
        messages.add(m);
    }

    /** Sets the effective status, logs it and notifies the owner. */
    void setStatus(JsonObject c, String status, String why) {
        if (phase(c) == 0) c.addProperty("plan_status_", status);
        else {
            c.addProperty("restart_status", status);
            JsonObject r = restartOfPhase(c, phase(c));
            if (r != null) r.addProperty("restart_status", status);
        }
        String text = "病例" + s(c, "case_no") + "状态变更为：" + label(status) + (why.isEmpty() ? "" : "（" + why + "）");
        log(c, text);
        notice(c, "病例状态变更", text);
    }

    static int phase(JsonObject c) {
        return num(s(c, "phase"), 0);
    }

    String issueCode(String purpose, String mobile) {
        String code = System.getProperty("backend.smsCode");
        if (code == null || code.isEmpty()) code = String.format("%06d", rnd.nextInt(1000000));
        codes.put(purpose + "|" + mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + 600_000L)});
        System.out.println("SMS to " + mobile + ": " + code);
        return code;
    }

    boolean checkCode(String purpose, String mobile, String code, boolean consume) {
        String[] c = codes.get(purpose + "|" + mobile);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis() || !c[0].equals(code.trim())) return false;
        if (consume) codes.remove(purpose + "|" + mobile);
        return true;
    }

    static JsonElement toJson(Object o) {
        return BackendServer.GSON.toJsonTree(o);
    }

    String failFile(JsonObject c) {
        byte[] pdf = BackendServer.pdf("Case " + s(c, "case_no") + ": materials rejected", "Reason: " + ascii(s(c, "reject_reason")),
                "Please upload clear photos and X-rays and submit again.", "Generated " + now());
        return srv.storeFile("fail_" + s(c, "id") + "_" + nextId(), "pdf", pdf, "application/pdf");
    }

    static String ascii(String v) {
        StringBuilder b = new StringBuilder();
        for (char ch : v.toCharArray()) b.append(ch < 127 ? ch : '?');
        return b.toString();
    }

    // ------------------------------------------------------------------ dispatch

    synchronized Result dispatch(BackendServer.Req r) {
        String p = r.path;
        String key;
        if (p.equals("/pc/tool") || p.equals("/pc/tool/")) key = "tool";
        else {
            String file = p.substring(p.lastIndexOf('/') + 1);
            if (file.endsWith(".php")) file = file.substring(0, file.length() - 4);
            key = file + "/" + r.t("act");
        }
        Result res;
        try {
            JsonObject u = null;
            if (!PUBLIC.contains(key)) {
                u = auth(r);
                if (u == null) {
                    JsonObject b = new JsonObject();
                    b.addProperty("code", 401);
                    b.addProperty("msg", "登录已过期");
                    b.add("data", new JsonObject());
                    return new Result(b);
                }
            }
            res = route(key, r, u);
        } catch (Fail f) {
            JsonObject b = new JsonObject();
            b.addProperty("code", f.code);
            b.addProperty("msg", f.getMessage());
            b.add("data", new JsonObject());
            res = new Result(b);
        }
        if (res == null) {
            StringBuilder sb = new StringBuilder();
            for (String[] kv : r.flat) sb.append(kv[0]).append('=').append(kv[1]).append("; ");
            System.out.println("unknown route " + r.method + " " + p + " params: " + sb);
            String[] parts = key.split("/", 2);
            JsonObject b = new JsonObject();
            b.addProperty("code", 500);
            b.addProperty("msg", "unknown act " + parts[0] + "/" + (parts.length > 1 ? parts[1] : ""));
            b.add("data", new JsonObject());
            res = new Result(b);
        }
        return res;
    }

    private JsonObject auth(BackendServer.Req r) {
        String t = r.header("SmileToken");
        if (t == null || !tokens.containsKey(t)) t = r.cookie("SmileToken");
        if (t == null || !tokens.containsKey(t)) t = r.s("smileToken");
        if (t == null || !tokens.containsKey(t)) t = r.s("SmileToken");
        if (t == null || !tokens.containsKey(t)) t = r.s("token");
        if (t == null || !tokens.containsKey(t)) return null;
        return user(tokens.get(t));
    }

    private static String token(BackendServer.Req r) {
        String t = r.header("SmileToken");
        if (t == null) t = r.cookie("SmileToken");
        if (t == null) t = r.s("smileToken");
        if (t == null) t = r.s("SmileToken");
        if (t == null) t = r.s("token");
        return t;
    }

    private Result route(String key, BackendServer.Req r, JsonObject u) {
        switch (key) {
            case "newLogin/doLogin": return doLogin(r);
            case "newLogin/WXLogIN": return wxLogin(r);
            case "newLogin/WXBind": return res(wxBind(r, u), "绑定成功");
            case "newLogin/unBindWeChat": u.remove("wx_code"); return res(null, "解绑成功");
            case "newLogin/loginOut": tokens.remove(token(r)); return res(null, "退出成功");
            case "new_account/getUsername": return getUsername(r);
            case "new_account/get_registered_code": return registerCode(r);
            case "new_account/VerificationCodeVerification":
                if (!checkCode("register", r.t("mobile"), r.t("code"), false)) throw fail("验证码错误");
                return res(null, "验证成功");
            case "new_account/doRegister": return doRegister(r);
            case "new_account/getUser": return res(getUser(u), "获取成功");
            case "new_account/updateEmail": return updateEmail(r, u);
            case "new_account/updatePSWA_PSW": return updatePassword(r, u);
            case "new_account/getMBCaptcha": return mobileCode(r);
            case "new_account/updateMB": return updateMobile(r, u);
            case "new_account/addAddress": return saveAddress(r, u, false);
            case "new_account/updateAddress": return saveAddress(r, u, true);
            case "new_account/updateLicense": return updateLicense(r, u);
            case "new_account/no_Sign_getPSWCaptcha": return resetCode(r);
            case "new_account/no_Sign_updatePSW": return resetPassword(r);
            case "APP/AppVersion": return res(version, "获取成功");
            case "oss/upImg": return upload(r);
            case "new_case/GetCaseType": return res(caseTypes, "获取成功");
            case "case/patientName": return patientName(r, u);
            case "new_case/addCase": return doctorDefaults(u);
            case "new_case/add_case": return addCase(r, u);
            case "new_case/get_list": return caseList(r, u);
            case "new_case/get_caseAll": return res(caseAll(visibleCase(u, r.t("case_id"))), "获取成功");
            case "new_case/get_case": return res(caseHome(visibleCase(u, r.t("case_id"))), "获取成功");
            case "new_case/UpdateNotes": return updateNotes(r, u);
            case "new_case/delete": return deleteDraft(r, u);
            case "new_case/processCaseStatusstop": return terminate(r, u);
            case "new_case/EscalatedCases": return upgrade(r, u);
            case "new_case/getCaseProtocol": return canComplete(r, u);
            case "new_case/CompleteCase": return complete(r, u);
            case "new_case/get_Scheme_list": return schemeList(r, u);
            case "new_case/SF": return sf(r, u);
            case "new_case_restart/restart": return restart(r, u);
            case "new_case_restart/getCase": return restartCase(r, u);
            case "new_case_restart/getRestart": return getRestart(r, u);
            case "case/memoQuery": return memoQuery(r, u);
            case "case/Followup": return followUp(r, u);
            case "case/uploadAgreement": return uploadAgreement(r, u);
            case "new_case_discuss/getDiscussList": return discussList(r, u);
            case "case_discuss/addInfo": case "new_case_discuss/addInfo": return addDiscuss(r, u);
            case "case_discuss/getUnreadMessageAPP": case "new_case_discuss/getUnreadMessageAPP": return unreadDiscuss(u);
            case "message/getMessageList": return messageList(r, u);
            case "message/MessageRead": return messageRead(r, u);
            case "message/MessageReadALL": return messageReadAll(u);
            case "new_3Dapi/get_design_status": return designStatus(r, u);
            case "new_3Dapi/PlanConfirmation": return planConfirmation(r, u);
            case "new_3Dapi/getCase": return schemeCase(r, u);
            case "new_3Dapi/showUploadAgreement": return showAgreement(r, u);
            case "Circumference/PickUpList": return checkList(r, u);
            case "Circumference/CheckBack": return checkBack(r, u);
            case "Circumference/getLog": return checkLog(r, u);
            case "new_order/get_order_list": return orderList(r, u);
            case "new_order/getOrder": return getOrder(r, u);
            case "new_sale/saleGetCaseList": return saleCaseList(r, u);
            case "new_sale/saleGetOrder": return saleOrders(r, u);
            case "tool": return tool(u);
            default: return null;
        }
    }

    private static Result res(JsonElement data, String msg) {
        return new Result(ok(data, msg));
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject userFields(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "username", "name", "mobile", "email", "hospital", "province", "city", "area", "address", "image",
                "business_licence", "business_licence_no", "role", "country", "is_valid", "recommend_name"})
            o.addProperty(k, s(u, k));
        String sex = s(u, "sex");
        o.addProperty("sex", sex.equals("1") ? "男" : sex.equals("0") ? "女" : sex);
        JsonArray lic = new JsonArray();
        for (JsonElement e : arr(u, "doctor_licence")) if (!e.isJsonNull() && !e.getAsString().isEmpty()) lic.add(e.getAsString());
        o.add("doctor_licence", lic);
        return o;
    }

    private Result loginAs(JsonObject u) {
        if (!Arrays.asList("1", "2", "3").contains(s(u, "role"))) throw fail("账号无权限");
        String tok = UUID.randomUUID().toString().replace("-", "");
        tokens.put(tok, s(u, "id"));
        JsonObject d = userFields(u);
        d.addProperty("SmileToken", tok);
        Result res = res(d, "登录成功");
        res.cookie = "SmileToken=" + tok + "; Path=/";
        return res;
    }

    private Result doLogin(BackendServer.Req r) {
        String name = r.t("username");
        for (JsonObject u : users) {
            if (!name.isEmpty() && (name.equals(s(u, "username")) || name.equals(s(u, "mobile"))) && s(u, "password").equals(r.t("password"))) {
                if (s(u, "is_valid").equals("2")) throw fail("账号已驳回,请完善数据再提交!");
                return loginAs(u);
            }
        }
        throw fail("账号或密码错误");
    }

    private Result wxLogin(BackendServer.Req r) {
        String code = r.t("code");
        for (JsonObject u : users) if (!code.isEmpty() && code.equals(s(u, "wx_code"))) return loginAs(u);
        throw fail("该微信未绑定账号");
    }

    private JsonElement wxBind(BackendServer.Req r, JsonObject u) {
        String code = r.t("code");
        if (code.isEmpty()) throw fail("缺少微信授权码");
        for (JsonObject o : users) if (code.equals(s(o, "wx_code"))) o.remove("wx_code");
        u.addProperty("wx_code", code);
        return new JsonObject();
    }

    private JsonObject userByName(String name) {
        for (JsonObject u : users) if (!name.isEmpty() && (name.equals(s(u, "username")) || name.equals(s(u, "mobile")))) return u;
        return null;
    }

    private Result getUsername(BackendServer.Req r) {
        String n = r.t("username");
        if (n.isEmpty()) throw fail("请输入用户名");
        if (userByName(n) != null) throw fail("用户名已存在");
        return res(null, "用户名可用");
    }

    private Result registerCode(BackendServer.Req r) {
        String m = r.t("mobile");
        if (!m.matches("1\\d{10}")) throw fail("手机号格式错误");
        if (userByName(m) != null) throw fail("该手机号已注册");
        issueCode("register", m);
        return res(null, "验证码已发送");
    }

    private Result doRegister(BackendServer.Req r) {
        Map<String, Object> info = r.map("info");
        if (info == null) throw fail("缺少注册信息");
        java.util.function.Function<String, String> f = k -> info.get(k) instanceof String ? ((String) info.get(k)).trim() : "";
        String username = f.apply("username"), mobile = f.apply("mobile");
        if (mobile.isEmpty()) mobile = username;
        if (username.isEmpty()) username = mobile;
        if (username.isEmpty() || f.apply("password").isEmpty()) throw fail("请填写用户名和密码");
        if (userByName(username) != null || userByName(mobile) != null) throw fail("用户名已存在");
        if (!f.apply("password").equals(f.apply("new_password"))) throw fail("两次密码不一致");
        if (!checkCode("register", mobile, f.apply("code"), true)) throw fail("验证码错误");
        JsonObject u = new JsonObject();
        u.addProperty("id", nextId());
        u.addProperty("username", username);
        u.addProperty("mobile", mobile);
        u.addProperty("password", f.apply("password"));
        for (String k : new String[]{"name", "sex", "recommend_name", "hospital", "province", "city", "area", "address", "email", "business_licence_no",
                "business_licence"})
            u.addProperty(k, f.apply(k));
        u.addProperty("country", f.apply("country").isEmpty() ? "CN" : f.apply("country"));
        JsonArray lic = new JsonArray();
        for (String k : new String[]{"doctor_licence0", "doctor_licence1"}) if (!f.apply(k).isEmpty()) lic.add(f.apply(k));
        u.add("doctor_licence", lic);
        u.addProperty("image", "");
        u.addProperty("role", "1");
        u.addProperty("is_valid", "1");
        JsonArray addr = new JsonArray();
        if (!f.apply("address").isEmpty()) {
            JsonObject a = new JsonObject();
            a.addProperty("id", nextId());
            a.addProperty("name", f.apply("name"));
            a.addProperty("mobile", mobile);
            a.addProperty("province", f.apply("province"));
            a.addProperty("city", f.apply("city"));
            a.addProperty("area", f.apply("area"));
            a.addProperty("address", f.apply("address"));
            addr.add(a);
        }
        u.add("addresses", addr);
        users.add(u);
        return res(null, "注册成功，等待审核");
    }

    private JsonObject getUser(JsonObject u) {
        JsonObject fields = userFields(u);
        JsonObject d = fields.deepCopy();
        d.add("user", fields);
        d.add("address", arr(u, "addresses").deepCopy());
        return d;
    }

    private Result updateEmail(BackendServer.Req r, JsonObject u) {
        String e = r.t("email");
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式错误");
        u.addProperty("email", e);
        return res(null, "邮箱修改成功");
    }

    private Result updatePassword(BackendServer.Req r, JsonObject u) {
        if (!s(u, "password").equals(r.t("password"))) throw fail("原密码错误");
        String n = r.t("new_password");
        if (n.isEmpty()) throw fail("请输入新密码");
        if (!n.equals(r.t("new_password_"))) throw fail("两次密码不一致");
        u.addProperty("password", n);
        return res(null, "密码修改成功");
    }

    private Result mobileCode(BackendServer.Req r) {
        String m = r.t("mobile").isEmpty() ? r.t("phone") : r.t("mobile");
        if (!m.matches("1\\d{10}")) throw fail("手机号格式错误");
        if (userByName(m) != null) throw fail("该手机号已被使用");
        issueCode("mobile", m);
        return res(null, "验证码已发送");
    }

    private Result updateMobile(BackendServer.Req r, JsonObject u) {
        String m = r.t("mobile");
        if (!checkCode("mobile", m, r.t("captcha"), true)) throw fail("验证码错误");
        u.addProperty("mobile", m);
        return res(null, "手机号修改成功");
    }

    private Result saveAddress(BackendServer.Req r, JsonObject u, boolean update) {
        JsonArray list = arr(u, "addresses");
        if (!u.has("addresses")) u.add("addresses", list);
        JsonObject a = null;
        if (update) {
            for (JsonElement e : list) if (s(e.getAsJsonObject(), "id").equals(r.t("address_id"))) a = e.getAsJsonObject();
            if (a == null) throw fail("地址不存在");
        } else {
            a = new JsonObject();
            a.addProperty("id", nextId());
            list.add(a);
        }
        for (String k : new String[]{"name", "mobile", "province", "city", "area", "address"}) a.addProperty(k, r.t(k));
        return res(a, update ? "地址修改成功" : "地址添加成功");
    }

    private Result updateLicense(BackendServer.Req r, JsonObject u) {
        if (r.has("business_license")) u.addProperty("business_licence", r.t("business_license"));
        if (r.has("business_licence")) u.addProperty("business_licence", r.t("business_licence"));
        List<String> lic = r.list("doctor_licence");
        if (lic != null) {
            JsonArray a = new JsonArray();
            for (String l : lic) if (!l.isEmpty()) a.add(l);
            u.add("doctor_licence", a);
        }
        if (r.has("image")) u.addProperty("image", r.t("image"));
        return res(null, "修改成功");
    }

    private Result resetCode(BackendServer.Req r) {
        JsonObject u = userByName(r.t("username"));
        if (u == null) throw fail("账号不存在");
        issueCode("reset", s(u, "mobile"));
        return res(null, "验证码已发送至" + s(u, "mobile").replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2"));
    }

    private Result resetPassword(BackendServer.Req r) {
        JsonObject u = userByName(r.t("username"));
        if (u == null) throw fail("账号不存在");
        if (r.t("password").isEmpty() || !r.t("password").equals(r.t("new_password"))) throw fail("两次密码不一致");
        if (!checkCode("reset", s(u, "mobile"), r.t("captcha"), true)) throw fail("验证码错误");
        u.addProperty("password", r.t("password"));
        return res(null, "密码重置成功");
    }

    private Result upload(BackendServer.Req r) {
        if (r.fileData == null || r.fileData.length == 0) throw fail("未收到文件");
        String name = r.fileName == null ? "file" : r.fileName;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase().replaceAll("[^a-z0-9]", "") : "bin";
        if (ext.isEmpty()) ext = "bin";
        String type = r.fileType != null && !r.fileType.isEmpty() && !r.fileType.startsWith("application/octet") ? r.fileType : BackendServer.typeOf(name);
        String url = srv.storeFile("up" + nextId() + "_" + Long.toHexString(rnd.nextLong() & 0xffffffL), ext, r.fileData, type);
        JsonObject d = new JsonObject();
        d.addProperty("url", url);
        return res(d, "上传成功");
    }

    // ------------------------------------------------------------------ cases

    private String typeLabel(String code) {
        for (JsonElement e : caseTypes) if (s(e.getAsJsonObject(), "case_type").equals(code)) return s(e.getAsJsonObject(), "case_type_option");
        return "";
    }

    private Result patientName(BackendServer.Req r, JsonObject u) {
        String n = r.t("name");
        if (n.isEmpty()) throw fail("请输入患者姓名");
        for (JsonObject c : cases)
            if (s(c, "owner_id").equals(s(u, "id")) && s(c, "name").equals(n) && !(phase(c) == 0 && s(c, "plan_status_").equals("1")))
                throw fail("患者姓名重复");
        return res(null, "姓名可用");
    }

    private Result doctorDefaults(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("hospital_name", s(u, "hospital"));
        d.addProperty("doctor_name", s(u, "name"));
        d.addProperty("doctor_mobile", s(u, "mobile"));
        Set<String> names = new LinkedHashSet<>(), mobiles = new LinkedHashSet<>();
        if (!s(u, "name").isEmpty()) names.add(s(u, "name"));
        if (!s(u, "mobile").isEmpty()) mobiles.add(s(u, "mobile"));
        for (JsonObject c : cases) {
            if (!s(c, "owner_id").equals(s(u, "id"))) continue;
            if (!s(c, "doctor_name").isEmpty()) names.add(s(c, "doctor_name"));
            if (!s(c, "doctor_mobile").isEmpty()) mobiles.add(s(c, "doctor_mobile"));
        }
        d.add("doctorName", toJson(names));
        d.add("doctorMobile", toJson(mobiles));
        d.add("address", arr(u, "addresses").deepCopy());
        return res(d, "获取成功");
    }

    private JsonObject addressOf(JsonObject u, String id) {
        for (JsonElement e : arr(u, "addresses")) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject().deepCopy();
        return null;
    }

    /** Applies photos/xphotos/CT_Mark/inspect_info/plan_info params present in the request. */
    private static void applyClinical(BackendServer.Req r, JsonObject target) {
        setSlots(r.params.get("photos"), target.getAsJsonArray("photos"));
        setSlots(r.params.get("xphotos"), target.getAsJsonArray("xphotos"));
        if (r.has("CT_Mark")) target.addProperty("CT_Mark", r.t("CT_Mark"));
        Map<String, Object> ins = r.map("inspect_info");
        if (ins != null) {
            JsonObject o = target.getAsJsonObject("inspect_info");
            for (String k : INSPECT_KEYS) if (ins.get(k) instanceof String) o.addProperty(k, ((String) ins.get(k)).trim());
        }
        Map<String, Object> plan = r.map("plan_info");
        if (plan != null) {
            JsonObject o = target.getAsJsonObject("plan_info");
            for (String k : PLAN_KEYS) {
                Object v = plan.get(k);
                if (k.startsWith("model_sub_file_")) {
                    if (v == null) continue;
                    String url = v instanceof Map && ((Map<?, ?>) v).get("url") instanceof String ? ((String) ((Map<?, ?>) v).get("url")).trim()
                            : v instanceof String ? ((String) v).trim() : "";
                    if (url.isEmpty()) o.add(k, JsonNull.INSTANCE);
                    else {
                        JsonObject f = new JsonObject();
                        f.addProperty("url", url);
                        o.add(k, f);
                    }
                } else if (v instanceof String) o.addProperty(k, ((String) v).trim());
                else if (v instanceof List || v instanceof Map) o.addProperty(k, String.join(",", BackendServer.listOf(v)));
            }
        }
    }

    /** photos[]=... replaces slots in order; photos[i]=... replaces only the slots sent. */
    @SuppressWarnings("unchecked")
    private static void setSlots(Object raw, JsonArray slots) {
        if (raw instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) raw).entrySet()) {
                int i = num(e.getKey(), -1);
                if (i >= 0 && i < slots.size() && e.getValue() instanceof String) slots.set(i, new JsonPrimitive(((String) e.getValue()).trim()));
            }
        } else if (raw != null) {
            List<String> l = BackendServer.listOf(raw);
            for (int i = 0; i < slots.size() && i < l.size(); i++) slots.set(i, new JsonPrimitive(l.get(i).trim()));
        }
    }

    private Result addCase(BackendServer.Req r, JsonObject u) {
        if (!s(u, "role").equals("1")) throw fail("无权限");
        JsonObject c;
        boolean created = false;
        String caseId = r.t("case_id");
        if (!caseId.isEmpty()) {
            c = ownCase(u, caseId);
            String st = s(c, "plan_status_");
            if (phase(c) != 0 || !(st.equals("1") || st.equals("3"))) throw fail("该病例当前状态不可编辑");
        } else {
            if (r.t("name").isEmpty()) throw fail("请输入患者姓名");
            c = new JsonObject();
            String id = nextId();
            c.addProperty("id", id);
            c.addProperty("case_no", "BC" + new SimpleDateFormat("yyMMdd").format(new Date()) + id);
            c.addProperty("owner_id", s(u, "id"));
            c.addProperty("hospital_name", s(u, "hospital"));
            c.addProperty("create_time", now());
            c.addProperty("plan_status_", "1");
            c.addProperty("phase", "0");
            normalizeCase(c);
            cases.add(c);
            created = true;
        }
        for (String k : new String[]{"name", "sex", "mobile", "doctor_name", "doctor_mobile", "type", "age"})
            if (r.has(k)) c.addProperty(k, r.t(k));
        if (s(c, "type").isEmpty()) c.addProperty("type", "0"); // a numeric column: a draft without a type reads back 0
        if (r.has("birthday")) {
            String b = r.t("birthday");
            c.addProperty("birthday", b.isEmpty() ? "0000-00-00 00:00:00" : b.length() == 10 ? b + " 00:00:00" : b);
            if (!r.has("age") && b.length() >= 10) {
                try {
                    c.addProperty("age", String.valueOf(ChronoUnit.YEARS.between(LocalDate.parse(b.substring(0, 10)), LocalDate.now())));
                } catch (Exception ignored) {
                }
            }
        }
        if (!r.t("doctor_address").isEmpty()) {
            JsonObject a = addressOf(u, r.t("doctor_address"));
            if (a == null) throw fail("收货地址不存在");
            c.add("address", a);
        }
        applyClinical(r, c);
        if (created) log(c, "创建病例");
        c.addProperty("update_time", now());
        String ps = r.t("plan_status");
        String msg = "保存成功";
        if (!ps.isEmpty() && !ps.equals("0")) {
            c.addProperty("case_pass_time", now());
            c.addProperty("fail_file", "");
            setStatus(c, "2", "病例已提交");
            msg = "提交成功";
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", s(c, "id"));
        d.addProperty("case_no", s(c, "case_no"));
        return res(d, msg);
    }

    private String remainingDays(JsonObject c) {
        String st = s(c, "service_timeliness");
        int t = num(s(c, "type"), 0);
        if (st.length() < 10 || t < 6 || t > 9) return "";
        try {
            return String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(st.substring(0, 10))));
        } catch (Exception e) {
            return "";
        }
    }

    private static String img(JsonObject c) {
        JsonArray p = arr(c, "photos");
        return p.size() > 2 ? p.get(2).getAsString() : "";
    }

    private JsonObject listItem(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "case_no", "name", "sex", "age", "phase", "plan_status_", "restart_status", "type", "update_time",
                "service_timeliness", "case_pass_time"})
            o.addProperty(k, s(c, k));
        o.addProperty("img", img(c));
        o.addProperty("plan_status", label(eff(c)));
        o.addProperty("p_status", s(c, "plan_status_"));
        o.addProperty("fail_file", eff(c).equals("3") ? s(c, "fail_file") : "");
        o.addProperty("remaining_days", remainingDays(c));
        o.add("photos", c.get("photos").deepCopy());
        o.addProperty("model", s(obj(c, "plan_info"), "model_type"));
        o.addProperty("has_liscence", "");
        JsonObject owner = user(s(c, "owner_id"));
        o.addProperty("doctor_name", s(c, "doctor_name").isEmpty() ? s(owner, "name") : s(c, "doctor_name"));
        o.addProperty("hospital_name", s(c, "hospital_name"));
        o.addProperty("doctor_province", s(owner, "province"));
        return o;
    }

    private static <T> List<T> page(List<T> all, BackendServer.Req r) {
        int page = Math.max(1, num(r.t("page"), 1));
        int limit = num(r.t("limit"), 10);
        if (limit <= 0) limit = 10;
        int from = (page - 1) * limit;
        if (from >= all.size()) return new ArrayList<>();
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    private static boolean contains(String hay, String needle) {
        return needle.isEmpty() || hay.contains(needle);
    }

    private Result caseList(BackendServer.Req r, JsonObject u) {
        String type = r.t("type"), kw = r.t("name");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : casesOf(u)) {
            String e = eff(c);
            if (type.equals("pending") && !Arrays.asList("3", "5", "8", "10", "11").contains(e)) continue;
            if (type.equals("bring_submission") && !(phase(c) == 0 && s(c, "plan_status_").equals("1"))) continue;
            if (!kw.isEmpty() && !s(c, "name").contains(kw) && !s(c, "case_no").contains(kw)) continue;
            l.add(c);
        }
        l.sort(Comparator.comparing((JsonObject c) -> s(c, "update_time")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject c : page(l, r)) out.add(listItem(c));
        return res(out, "获取成功");
    }

    private JsonObject caseAll(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "case_no", "name", "sex", "birthday", "age", "mobile", "type", "doctor_name", "doctor_mobile",
                "hospital_name", "phase", "CT_Mark", "plan_status_", "restart_status"})
            o.addProperty(k, s(c, k));
        o.addProperty("_type", typeLabel(s(c, "type")));
        o.addProperty("plan_status", label(eff(c)));
        JsonElement a = c.get("address");
        o.addProperty("address", a != null && a.isJsonObject() ? a.toString() : "false");
        for (String k : new String[]{"photos", "xphotos", "inspect_info", "plan_info"}) o.add(k, c.get(k).deepCopy());
        return o;
    }

    private JsonObject latestFollowup(JsonObject c) {
        JsonArray f = arr(c, "followups");
        return f.size() == 0 ? null : f.get(f.size() - 1).getAsJsonObject();
    }

    private JsonObject caseHome(JsonObject c) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "case_no", "name", "sex", "hospital_name", "service_timeliness", "notes", "doctor_name"})
            o.addProperty(k, s(c, k));
        for (String k : new String[]{"phase", "plan_status_", "restart_status", "type"}) o.addProperty(k, String.valueOf(num(s(c, k), 0)));
        o.addProperty("img", img(c));
        o.addProperty("plan_status", label(eff(c)));
        o.addProperty("remaining_days", remainingDays(c));
        o.addProperty("patient_complaints", s(obj(c, "inspect_info"), "patient_complaints"));
        o.addProperty("cure_plan", s(obj(c, "plan_info"), "cure_plan"));
        JsonObject f = latestFollowup(c);
        o.add("visible", f == null ? JsonNull.INSTANCE : new JsonPrimitive(s(f, "visible")));
        o.add("fit", f == null ? JsonNull.INSTANCE : new JsonPrimitive(s(f, "fit")));
        JsonArray log = new JsonArray();
        JsonArray l = arr(c, "log");
        for (int i = l.size() - 1; i >= 0; i--) log.add(l.get(i).deepCopy());
        o.add("log", log);
        JsonArray build = new JsonArray();
        List<JsonObject> os = ordersOfCase(s(c, "case_no"));
        os.sort(Comparator.comparing((JsonObject x) -> s(x, "create_time")).reversed());
        for (JsonObject x : os) {
            JsonObject b = new JsonObject();
            for (String k : new String[]{"id", "create_time", "logistics_name", "logistics_no", "order_no", "post_time", "build_status"})
                b.addProperty(k, s(x, k));
            build.add(b);
        }
        o.add("build", build);
        JsonArray disc = new JsonArray();
        for (JsonObject d : discussOf(s(c, "case_no"), "")) {
            JsonObject b = new JsonObject();
            b.addProperty("content", s(d, "content"));
            b.addProperty("create_time", s(d, "create_time"));
            b.addProperty("name", s(d, "name"));
            disc.add(b);
        }
        o.add("discuss", disc);
        return o;
    }

    private Result updateNotes(BackendServer.Req r, JsonObject u) {
        JsonObject c = ownCase(u, r.t("case_id"));
        c.addProperty("notes", r.t("notes"));
        log(c, "修改备注：" + r.t("notes"));
        return res(null, "备注已保存");
    }

    private Result deleteDraft(BackendServer.Req r, JsonObject u) {
        JsonObject c = ownCase(u, r.t("case_id"));
        if (phase(c) != 0 || !s(c, "plan_status_").equals("1")) throw fail("只能删除草稿");
        cases.remove(c);
        return res(null, "删除成功");
    }

    private Result terminate(BackendServer.Req r, JsonObject u) {
        JsonObject c = ownCase(u, r.t("case_id"));
        String e = eff(c);
        if (e.equals("18") || e.equals("17")) throw fail("病例" + label(e));
        if (phase(c) > 0) c.addProperty("plan_status_", "18");
        setStatus(c, "18", "医生终止病例");
        return res(null, "病例已终止");
    }

    private Result upgrade(BackendServer.Req r, JsonObject u) {
        JsonObject c = ownCase(u, r.t("id"));
        int cur = num(s(c, "type"), 0), to = num(r.t("type"), 0);
        if (cur < 6 || cur > 8) throw fail("当前服务类型不可升级");
        if (to <= cur || to > 9) throw fail("升级类型无效");
        JsonObject up = new JsonObject();
        up.addProperty("type", String.valueOf(to));
        up.addProperty("remarks", r.t("remarks"));
        up.addProperty("status", "0");
        up.addProperty("create_time", now());
        c.add("upgrade", up);
        log(c, "申请升级服务：" + typeLabel(String.valueOf(cur)) + " → " + typeLabel(String.valueOf(to)) + (r.t("remarks").isEmpty() ? "" : "，" + r.t("remarks")));
        return res(null, "升级申请已提交");
    }

    private Result canComplete(BackendServer.Req r, JsonObject u) {
        JsonObject c = ownCase(u, r.t("id"));
        int e = num(eff(c), 0);
        if (e == 17) throw fail("病例已完成");
        if (e < 14 || e > 16) throw fail("病例未发货，不能完成");
        JsonObject d = new JsonObject();
        d.addProperty("id", s(c, "id"));
        d.addProperty("case_no", s(c, "case_no"));
        return res(d, "可以完成病例");
    }

    private Result complete(BackendServer.Req r, JsonObject u) {
        JsonObject c = ownCase(u, r.t("id"));
        int e = num(eff(c), 0);
        if (e < 14 || e > 16) throw fail("当前状态不能完成病例");
        JsonObject comp = new JsonObject();
        comp.addProperty("protocol", r.t("protocol"));
        JsonArray p = new JsonArray(), x = new JsonArray();
        for (int i = 1; i <= 8; i++) p.add(r.t("photos" + i));
        for (int i = 1; i <= 2; i++) x.add(r.t("xphotos" + i));
        comp.add("photos", p);
        comp.add("xphotos", x);
        comp.addProperty("create_time", now());
        c.add("completion", comp);
        setStatus(c, "17", "医生提交完成资料");
        return res(null, "提交成功");
    }

    // ------------------------------------------------------------------ phases

    JsonObject restartOfPhase(JsonObject c, int ph) {
        for (JsonElement e : arr(c, "restarts")) {
            JsonObject r = e.getAsJsonObject();
            if (num(s(r, "phase"), -1) == ph && !s(r, "pending").equals("1")) return r;
        }
        return null;
    }

    JsonObject pendingRestart(JsonObject c) {
        for (JsonElement e : arr(c, "restarts")) if (s(e.getAsJsonObject(), "pending").equals("1")) return e.getAsJsonObject();
        return null;
    }

    JsonObject shownRestart(JsonObject c) {
        JsonObject p = pendingRestart(c);
        return p != null ? p : restartOfPhase(c, phase(c));
    }

    private static JsonObject restartOut(JsonObject r) {
        if (r == null) return null;
        JsonObject o = r.deepCopy();
        o.remove("pending");
        return o;
    }

    private Result restart(BackendServer.Req r, JsonObject u) {
        JsonObject c = ownCase(u, r.t("case_id"));
        String e = eff(c);
        if (e.equals("17") || e.equals("18")) throw fail("病例" + label(e) + "，不能调整阶段");
        boolean temp = r.t("temporary_storage").equals("1");
        int ph = phase(c);
        JsonObject cur = ph > 0 ? restartOfPhase(c, ph) : null;
        boolean rejected = cur != null && s(cur, "restart_status").equals("3");
        JsonObject rec = rejected ? cur : pendingRestart(c);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", nextId());
            rec.addProperty("phase", String.valueOf(ph + 1));
            rec.addProperty("pending", "1");
            rec.addProperty("restart_status", "1");
            rec.addProperty("whether_reviewed", "0");
            rec.addProperty("create_time", now());
            normalizeRestart(rec);
            c.getAsJsonArray("restarts").add(rec);
        }
        Map<String, Object> rp = r.map("Restart");
        if (rp != null) {
            for (String[] m : RESTART_MAP) if (rp.get(m[0]) instanceof String) rec.addProperty(m[1], ((String) rp.get(m[0])).trim());
            if (rp.containsKey("Restart_photo")) {
                JsonArray a = new JsonArray();
                for (String p : BackendServer.listOf(rp.get("Restart_photo"))) if (!p.trim().isEmpty() && a.size() < 6) a.add(p.trim());
                rec.add("adjust_category_photo", a);
            }
        }
        if (s(rec, "adjust_category").isEmpty()) rec.addProperty("adjust_category", "6");
        applyClinical(r, rec);
        rec.addProperty("update_time", now());
        c.addProperty("update_time", now());
        if (temp) return res(null, "暂存成功");
        rec.addProperty("whether_reviewed", "0");
        rec.addProperty("reject_reason", "");
        if (!rejected) {
            rec.addProperty("pending", "");
            c.addProperty("phase", String.valueOf(ph + 1));
            rec.addProperty("phase", String.valueOf(ph + 1));
        }
        setStatus(c, "2", rejected ? "阶段调整资料已重新提交" : "提交第" + (ph + 1) + "阶段调整");
        return res(null, "提交成功");
    }

    private Result restartCase(BackendServer.Req r, JsonObject u) {
        JsonObject c = visibleCase(u, r.t("case_id"));
        JsonObject d = new JsonObject();
        d.add("restartData", restartOut(shownRestart(c)));
        d.addProperty("case_no", s(c, "case_no"));
        d.addProperty("phase", s(c, "phase"));
        d.addProperty("restart_status", s(c, "restart_status"));
        return res(d, "获取成功");
    }

    private Result getRestart(BackendServer.Req r, JsonObject u) {
        JsonObject c = visibleCase(u, r.t("case_id"));
        JsonObject d = caseAll(c);
        d.add("restart", restartOut(shownRestart(c)));
        return res(d, "获取成功");
    }

    // ------------------------------------------------------------------ follow-up

    private static String addressLine(JsonObject c) {
        JsonObject a = obj(c, "address");
        if (a == null) return "";
        return s(a, "name") + " " + s(a, "mobile") + " " + s(a, "province") + s(a, "city") + s(a, "area") + s(a, "address");
    }

    private Result memoQuery(BackendServer.Req r, JsonObject u) {
        JsonObject c = visibleCase(u, r.t("case_id"));
        JsonObject f = latestFollowup(c);
        JsonObject d = new JsonObject();
        d.addProperty("default_address", addressLine(c));
        d.addProperty("delivery_address_confirmation", f != null && !s(f, "address").isEmpty() ? s(f, "address") : addressLine(c));
        for (String k : new String[]{"step_count", "fit", "note", "application_time", "visible"}) d.addProperty(k, s(f, k));
        return res(d, "获取成功");
    }

    private Result followUp(BackendServer.Req r, JsonObject u) {
        JsonObject c = ownCase(u, r.t("case_id"));
        if (r.t("address").isEmpty()) throw fail("请填写收货地址");
        JsonObject f = new JsonObject();
        for (String k : new String[]{"address", "note", "step_count", "fit"}) f.addProperty(k, r.t(k));
        f.addProperty("visible", "0");
        f.addProperty("application_time", now());
        c.getAsJsonArray("followups").add(f);
        log(c, "提交售后申请" + (r.t("note").isEmpty() ? "" : "：" + r.t("note")));
        return res(null, "提交成功");
    }

    // ------------------------------------------------------------------ discussion

    private List<JsonObject> discussOf(String caseNo, String ph) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : discussions)
            if (s(d, "case_no").equals(caseNo) && (ph.isEmpty() || s(d, "phase").equals(ph))) l.add(d);
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "create_time")).thenComparing(x -> num(s(x, "id"), 0)).reversed());
        return l;
    }

    private static boolean readBy(JsonObject d, String uid) {
        for (JsonElement e : arr(d, "read_by")) if (e.getAsString().equals(uid)) return true;
        return s(d, "author_id").equals(uid);
    }

    private Result discussList(BackendServer.Req r, JsonObject u) {
        JsonObject c = visibleCase(u, r.t("case_no"));
        JsonArray out = new JsonArray();
        for (JsonObject d : discussOf(s(c, "case_no"), r.t("phase"))) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "content", "name", "image", "create_time", "phase", "case_no"}) o.addProperty(k, s(d, k));
            JsonArray pics = arr(d, "pics"), picOut = new JsonArray();
            if (pics.size() > 0) {
                JsonObject m = new JsonObject();
                for (int i = 0; i < 12; i++) m.addProperty("img_url_" + (i + 1), i < pics.size() ? pics.get(i).getAsString() : "");
                picOut.add(m.toString());
            }
            o.add("_pic", picOut);
            out.add(o);
            if (!readBy(d, s(u, "id"))) {
                if (!d.has("read_by")) d.add("read_by", new JsonArray());
                d.getAsJsonArray("read_by").add(s(u, "id"));
            }
        }
        return res(out, "获取成功");
    }

    private Result addDiscuss(BackendServer.Req r, JsonObject u) {
        String ref = !r.t("case_no").isEmpty() ? r.t("case_no") : !r.t("caseNo").isEmpty() ? r.t("caseNo") : r.t("case_id");
        JsonObject c = visibleCase(u, ref);
        JsonArray pics = new JsonArray();
        for (int i = 1; i <= 12; i++) if (!r.t("img_url_" + i).isEmpty()) pics.add(r.t("img_url_" + i));
        for (String k : new String[]{"pic", "images", "photos", "img", "imgs"}) {
            List<String> l = r.list(k);
            if (l != null) for (String p : l) if (!p.trim().isEmpty() && pics.size() < 12) pics.add(p.trim());
        }
        String content = r.t("content");
        if (content.isEmpty() && pics.size() == 0) throw fail("请输入留言内容");
        JsonObject d = new JsonObject();
        d.addProperty("id", nextId());
        d.addProperty("case_no", s(c, "case_no"));
        d.addProperty("phase", r.t("phase").isEmpty() ? s(c, "phase") : r.t("phase"));
        d.addProperty("author_id", s(u, "id"));
        d.addProperty("name", s(u, "name"));
        d.addProperty("image", s(u, "image"));
        d.addProperty("content", content);
        d.add("pics", pics);
        d.addProperty("create_time", now());
        JsonArray rb = new JsonArray();
        rb.add(s(u, "id"));
        d.add("read_by", rb);
        discussions.add(d);
        return res(null, "留言成功");
    }

    private Result unreadDiscuss(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonObject c : casesOf(u)) {
            int n = 0;
            JsonObject latest = null;
            for (JsonObject d : discussOf(s(c, "case_no"), "")) {
                if (readBy(d, s(u, "id"))) continue;
                if (latest == null) latest = d;
                n++;
            }
            if (n == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", s(c, "id"));
            o.addProperty("case_no", s(c, "case_no"));
            o.addProperty("name", s(c, "name"));
            o.addProperty("phase", s(latest, "phase"));
            o.addProperty("content", s(latest, "content"));
            o.addProperty("create_time", s(latest, "create_time"));
            o.addProperty("count", String.valueOf(n));
            out.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("case", out);
        return res(d, "获取成功");
    }

    // ------------------------------------------------------------------ messages

    private List<JsonObject> messagesOf(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : messages) if (s(m, "user_id").equals(s(u, "id"))) l.add(m);
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "create_time")).thenComparing(x -> num(s(x, "id"), 0)).reversed());
        return l;
    }

    private Result messageList(BackendServer.Req r, JsonObject u) {
        List<JsonObject> all = messagesOf(u);
        int unread = 0;
        for (JsonObject m : all) if (!s(m, "have_read").equals("2")) unread++;
        JsonArray list = new JsonArray();
        for (JsonObject m : page(all, r)) {
            JsonObject o = m.deepCopy();
            o.remove("user_id");
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("unread_count", String.valueOf(unread));
        d.add("messageList", list);
        return res(d, "获取成功");
    }

    private Result messageRead(BackendServer.Req r, JsonObject u) {
        for (JsonObject m : messagesOf(u)) {
            if (s(m, "id").equals(r.t("message_id"))) {
                m.addProperty("have_read", "2");
                return res(null, "已读");
            }
        }
        throw fail("消息不存在");
    }

    private Result messageReadAll(JsonObject u) {
        for (JsonObject m : messagesOf(u)) m.addProperty("have_read", "2");
        return res(null, "全部已读");
    }

    // ------------------------------------------------------------------ schemes

    private JsonObject findScheme(String caseNo, String designerId, String design) {
        JsonObject any = null;
        for (JsonObject s : schemes) {
            if (!s(s, "case_no").equals(caseNo)) continue;
            if (!design.isEmpty() && !s(s, "design").equals(design)) continue;
            if (!designerId.isEmpty() && s(s, "designer_id").equals(designerId)) return s;
            if (any == null) any = s;
        }
        return any;
    }

    private JsonObject schemeById(String id) {
        for (JsonObject s : schemes) if (s(s, "id").equals(id)) return s;
        return null;
    }

    private Result schemeList(BackendServer.Req r, JsonObject u) {
        JsonObject c = visibleCase(u, r.t("case_id"));
        JsonArray out = new JsonArray();
        for (JsonObject s : schemes) {
            if (!s(s, "case_no").equals(s(c, "case_no"))) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "case_no", "design", "design_status", "update_time", "designer_id"}) o.addProperty(k, s(s, k));
            String ph = s(s, "phase");
            o.addProperty("phase", ph.equals("0") ? "" : ph);
            out.add(o);
        }
        return res(out, "获取成功");
    }

    private JsonObject schemeFor(BackendServer.Req r, JsonObject u) {
        JsonObject c = visibleCase(u, r.t("case_id"));
        JsonObject s = findScheme(s(c, "case_no"), r.t("designer_id"), r.t("design"));
        if (s == null) throw fail("方案不存在");
        return s;
    }

    private Result designStatus(BackendServer.Req r, JsonObject u) {
        JsonObject s = schemeFor(r, u);
        JsonObject c = caseByNo(s(s, "case_no"));
        JsonObject d = new JsonObject();
        d.addProperty("id", s(s, "id"));
        d.addProperty("design_status", String.valueOf(num(s(s, "design_status"), 0)));
        d.addProperty("plan_status", String.valueOf(num(s(c, "plan_status_"), 0)));
        d.addProperty("phase", String.valueOf(phase(c)));
        d.addProperty("restart_status", String.valueOf(num(s(c, "restart_status"), 0)));
        return res(d, "获取成功");
    }

    private Result planConfirmation(BackendServer.Req r, JsonObject u) {
        JsonObject s = schemeFor(r, u);
        JsonObject c = caseByNo(s(s, "case_no"));
        JsonObject owner = user(s(c, "owner_id"));
        if (!s(c, "owner_id").equals(s(u, "id"))) throw fail("无权限操作该方案");
        String type = r.t("type"), ds = s(s, "design_status");
        String need, to, caseTo, msg;
        switch (type) {
            case "2": need = "1"; to = "2"; caseTo = "6"; msg = "方案已驳回"; break;
            case "5": need = "1"; to = "5"; caseTo = "7"; msg = "方案已确认"; break;
            case "4": need = "3"; to = "4"; caseTo = "9"; msg = "动画已驳回"; break;
            case "6": need = "3"; to = "6"; caseTo = phase(c) == 0 && s(owner, "country").equals("CN") ? "10" : "11"; msg = "动画已确认"; break;
            default: throw fail("操作类型错误");
        }
        JsonObject d = new JsonObject();
        d.addProperty("phase", phase(c));
        d.addProperty("country", s(owner, "country").isEmpty() ? "CN" : s(owner, "country"));
        if (!ds.equals(need)) {
            d.addProperty("code", 400);
            return res(d, "当前方案状态不可操作");
        }
        s.addProperty("design_status", to);
        s.addProperty("update_time", now());
        boolean reject = type.equals("2") || type.equals("4");
        if (reject) s.addProperty("reject_reason", r.t("reject_reason"));
        if (type.equals("6") && !r.t("address_id").isEmpty()) {
            JsonObject a = addressOf(u, r.t("address_id"));
            if (a == null) throw fail("收货地址不存在");
            c.add("address", a);
            s.addProperty("address_id", r.t("address_id"));
        }
        setStatus(c, caseTo, msg + (!reject || r.t("reject_reason").isEmpty() ? "" : "：" + r.t("reject_reason")));
        d.addProperty("code", 200);
        return res(d, msg);
    }

    private Result schemeCase(BackendServer.Req r, JsonObject u) {
        JsonObject s = schemeFor(r, u);
        JsonObject c = caseByNo(s(s, "case_no"));
        JsonObject d = new JsonObject();
        d.addProperty("name", s(c, "name"));
        d.addProperty("case_no", s(c, "case_no"));
        d.addProperty("doctor_name", s(c, "doctor_name"));
        d.addProperty("phase", s(s, "phase"));
        d.addProperty("design", s(s, "design"));
        d.addProperty("design_status", s(s, "design_status"));
        d.addProperty("plan_status", s(c, "plan_status_"));
        d.addProperty("content", s(s, "content"));
        JsonObject rs = num(s(s, "phase"), 0) > 0 ? restartOfPhase(c, num(s(s, "phase"), 0)) : null;
        JsonArray ph = rs != null ? arr(rs, "photos") : arr(c, "photos"), xp = rs != null ? arr(rs, "xphotos") : arr(c, "xphotos");
        d.addProperty("photos", ph.toString());
        d.addProperty("xphotos", xp.toString());
        d.add("photos_", ph.deepCopy());
        d.add("xphotos_", xp.deepCopy());
        d.add("adjust_category_photo_", rs != null ? arr(rs, "adjust_category_photo").deepCopy() : new JsonArray());
        d.addProperty("appliance_instruction", s(s, "appliance_instruction"));
        d.addProperty("ApplianceInstruction", s(s, "appliance_instruction"));
        return res(d, "获取成功");
    }

    private Result showAgreement(BackendServer.Req r, JsonObject u) {
        JsonObject s = schemeById(r.t("id"));
        JsonObject c = s == null ? null : caseByNo(s(s, "case_no"));
        if (c == null || !canSee(u, c)) throw new Fail(504, "方案不存在");
        if (!eff(c).equals("10") || !s(s, "design_status").equals("6")) throw new Fail(504, "当前方案不在签署协议状态");
        if (s(s, "contract_no").isEmpty()) {
            s.addProperty("contract_no", "HT" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + s(s, "id"));
        }
        String url = "";
        if (obj(c, "address") != null) {
            byte[] pdf = BackendServer.pdf("Treatment agreement " + s(s, "contract_no"), "Case: " + s(c, "case_no") + "  Design: " + s(s, "design"),
                    "Phase: " + phase(c) + "  Steps as in the confirmed scheme", "Generated " + now());
            url = srv.storeFile("contract_" + s(s, "id") + "_" + nextId(), "pdf", pdf, "application/pdf");
        }
        JsonObject d = new JsonObject();
        d.addProperty("plan_id", s(s, "id"));
        d.addProperty("URL", url);
        JsonObject h = new JsonObject();
        h.addProperty("no", s(s, "contract_no"));
        d.add("hetong_no", h);
        return res(d, url.isEmpty() ? "资料不够完整" : "获取成功");
    }

    private Result uploadAgreement(BackendServer.Req r, JsonObject u) {
        JsonObject s = schemeById(r.t("plan_id"));
        JsonObject c = s == null ? null : caseByNo(s(s, "case_no"));
        if (c == null || !s(c, "owner_id").equals(s(u, "id"))) throw fail("方案不存在");
        if (!eff(c).equals("10")) throw fail("当前病例不在签署协议状态");
        String mode = r.t("id");
        if (mode.equals("2") && r.t("agreement_url1").isEmpty()) throw fail("请上传协议照片");
        JsonObject a = new JsonObject();
        a.addProperty("form", r.t("form"));
        a.addProperty("mode", mode.equals("2") ? "manual" : "electronic");
        a.addProperty("hetongno", r.t("hetongno").isEmpty() ? s(s, "contract_no") : r.t("hetongno"));
        a.addProperty("agreement_url1", r.t("agreement_url1"));
        a.addProperty("agreement_url2", r.t("agreement_url2"));
        a.addProperty("create_time", now());
        s.add("agreement", a);
        setStatus(c, "11", mode.equals("2") ? "已上传纸质协议" : "已电子签署协议");
        return res(null, "签署成功");
    }

    // ------------------------------------------------------------------ review

    static final String[] CHECK_TEXT = {"", "待回检", "回检驳回", "通过"};

    private Result checkList(BackendServer.Req r, JsonObject u) {
        if (!s(u, "role").equals("2")) throw fail("无权限");
        String st = r.t("back_inspection_status"), kw = r.t("keyword"), step = r.t("step");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : checks) {
            if (!st.isEmpty() && !st.equals("0") && !s(k, "back_inspection_status").equals(st)) continue;
            if (!step.isEmpty() && !s(k, "step").equals(step)) continue;
            if (!kw.isEmpty() && !s(k, "case_no").contains(kw) && !s(k, "name").contains(kw) && !s(k, "design_no").contains(kw)) continue;
            l.add(k);
        }
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "create_time")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject k : page(l, r)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "case_no", "design_no", "designer_id", "designer_name", "reject_reason", "step", "create_time"})
                o.addProperty(f, s(k, f));
            o.addProperty("back_inspection_status", CHECK_TEXT[Math.max(0, Math.min(3, num(s(k, "back_inspection_status"), 1)))]);
            String ph = s(k, "phase");
            o.addProperty("phase", ph.startsWith("P") ? ph : "P" + (ph.isEmpty() ? "0" : ph));
            o.add("update_time", s(k, "update_time").isEmpty() ? JsonNull.INSTANCE : new JsonPrimitive(s(k, "update_time")));
            out.add(o);
        }
        return res(out, "获取成功");
    }

    private Result checkBack(BackendServer.Req r, JsonObject u) {
        if (!s(u, "role").equals("2")) throw fail("无权限");
        JsonObject k = null;
        for (JsonObject x : checks) if (s(x, "id").equals(r.t("id"))) k = x;
        if (k == null) throw fail("回检记录不存在");
        String review = r.t("review");
        if (!review.equals("2") && !review.equals("3")) throw fail("回检结果错误");
        if (review.equals("2") && r.t("reject_reason").isEmpty()) throw fail("请填写驳回原因");
        k.addProperty("back_inspection_status", review);
        k.addProperty("reject_reason", review.equals("2") ? r.t("reject_reason") : "");
        k.addProperty("update_time", now());
        JsonObject l = new JsonObject();
        l.addProperty("create_time", now());
        l.addProperty("designer_name", s(k, "designer_name"));
        l.addProperty("content", review.equals("3") ? "回检通过" : "回检驳回：" + r.t("reject_reason"));
        l.addProperty("create_user", s(u, "name"));
        if (!k.has("logs")) k.add("logs", new JsonArray());
        k.getAsJsonArray("logs").add(l);
        return res(null, review.equals("3") ? "回检通过" : "已驳回");
    }

    private Result checkLog(BackendServer.Req r, JsonObject u) {
        String caseNo = r.t("case_no"), dn = r.t("design_no"), did = r.t("designer_id");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject k : checks) {
            if (!s(k, "case_no").equals(caseNo)) continue;
            if (!dn.isEmpty() || !did.isEmpty()) {
                boolean m = (!dn.isEmpty() && dn.equals(s(k, "design_no"))) || (!did.isEmpty() && (did.equals(s(k, "designer_id")) || did.equals(s(k, "design_no"))));
                if (!m) continue;
            }
            for (JsonElement e : arr(k, "logs")) l.add(e.getAsJsonObject());
        }
        if (l.isEmpty() && caseByNo(caseNo) == null) throw fail("病例不存在");
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "create_time")).reversed());
        return res(toJson(l), "获取成功");
    }

    // ------------------------------------------------------------------ orders

    private List<JsonObject> ordersOfCase(String caseNo) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) if (s(o, "case_no").equals(caseNo)) l.add(o);
        return l;
    }

    private JsonObject orderItem(JsonObject o) {
        JsonObject c = caseByNo(s(o, "case_no"));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"id", "order_no", "case_no", "build_status", "create_time", "post_time", "current_steps", "logistics_name", "logistics_no"})
            out.addProperty(k, s(o, k));
        out.addProperty("name", s(c, "name"));
        out.addProperty("sex", s(c, "sex"));
        out.addProperty("img", img(c));
        out.addProperty("photos", img(c));
        out.addProperty("info", s(o, "post_remark"));
        out.add("CurrentSteps", currentSteps(o));
        return out;
    }

    private static JsonObject currentSteps(JsonObject o) {
        JsonObject cs = obj(o, "CurrentSteps");
        cs = cs == null ? new JsonObject() : cs.deepCopy();
        for (String k : new String[]{"UpperJaw", "LowerJaw", "retainer", "template", "option", "AttachmentTemplate", "WhetherRetainer", "OptionType"})
            if (!cs.has(k)) cs.addProperty(k, "");
        return cs;
    }

    /** Orders visible to the caller, filtered by the list params shared by doctor and sales lists. */
    private List<JsonObject> filterOrders(BackendServer.Req r, JsonObject u, String keyword, String caseNo) {
        String bs = r.t("build_status"), range = r.t("post_time_range");
        String from = "", to = "";
        String[] parts = range.split("\\s+");
        if (parts.length >= 2 && parts[0].length() == 10 && parts[parts.length - 1].length() == 10) {
            from = parts[0];
            to = parts[parts.length - 1];
        } else if (range.contains("~")) {
            String[] p = range.split("~");
            from = p[0].trim();
            to = p.length > 1 ? p[1].trim() : "";
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders) {
            JsonObject c = caseByNo(s(o, "case_no"));
            if (c == null || !canSee(u, c)) continue;
            if (!bs.isEmpty() && !s(o, "build_status").equals(bs)) continue;
            String pd = s(o, "post_time").length() >= 10 ? s(o, "post_time").substring(0, 10) : "";
            if (!from.isEmpty() && (pd.isEmpty() || pd.compareTo(from) < 0)) continue;
            if (!to.isEmpty() && (pd.isEmpty() || pd.compareTo(to) > 0)) continue;
            if (!keyword.isEmpty() && !s(o, "order_no").contains(keyword) && !s(o, "case_no").contains(keyword) && !s(c, "name").contains(keyword))
                continue;
            if (!caseNo.isEmpty() && !s(o, "case_no").equals(caseNo)) continue;
            l.add(o);
        }
        Comparator<JsonObject> cmp = Comparator.comparing((JsonObject x) -> s(x, "create_time")).thenComparing(x -> num(s(x, "id"), 0));
        l.sort(r.t("sort").equalsIgnoreCase("asc") ? cmp : cmp.reversed());
        return l;
    }

    private Result orderList(BackendServer.Req r, JsonObject u) {
        String kw = "", cn = "";
        if (r.has("case_name")) kw = r.t("case_name").isEmpty() ? r.t("order_no") : r.t("case_name");
        else cn = r.t("case_no");
        if (!r.has("case_name") && cn.isEmpty() && !r.t("order_no").isEmpty()) kw = r.t("order_no");
        JsonArray out = new JsonArray();
        for (JsonObject o : page(filterOrders(r, u, kw, cn), r)) out.add(orderItem(o));
        return res(out, "获取成功");
    }

    private JsonObject visibleOrder(JsonObject u, String id) {
        for (JsonObject o : orders) {
            if (!s(o, "id").equals(id)) continue;
            JsonObject c = caseByNo(s(o, "case_no"));
            if (c != null && canSee(u, c)) return o;
        }
        throw fail("订单不存在");
    }

    private Result getOrder(BackendServer.Req r, JsonObject u) {
        JsonObject o = visibleOrder(u, r.t("id"));
        JsonObject c = caseByNo(s(o, "case_no"));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"id", "design_id", "order_no", "batch_no", "case_no", "create_time", "post_time", "logistics_name", "logistics_no",
                "steps", "current_steps", "build_status", "delivery_address", "post_remark"})
            d.addProperty(k, s(o, k));
        d.addProperty("name", s(c, "name"));
        d.addProperty("sex", s(c, "sex"));
        d.addProperty("doctor_name", s(c, "doctor_name"));
        d.addProperty("doctor_mobile", s(c, "doctor_mobile"));
        if (s(o, "delivery_address").isEmpty()) d.addProperty("delivery_address", addressLine(c));
        d.add("CurrentSteps", currentSteps(o));
        return res(d, "获取成功");
    }

    private Result sf(BackendServer.Req r, JsonObject u) {
        JsonObject o = visibleOrder(u, r.t("order_id"));
        JsonArray routes = new JsonArray();
        for (JsonElement e : arr(o, "routes")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject y = new JsonObject();
            y.addProperty("acceptTime", ms(s(x, "time")));
            y.addProperty("acceptAddress", s(x, "address"));
            y.addProperty("remark", s(x, "remark"));
            routes.add(y);
        }
        JsonObject rr = new JsonObject();
        rr.addProperty("mailNo", s(o, "logistics_no"));
        rr.add("routes", routes);
        JsonArray resps = new JsonArray();
        resps.add(rr);
        JsonObject md = new JsonObject();
        md.add("routeResps", resps);
        JsonObject top = new JsonObject();
        top.add("msgData", md);
        return res(new JsonPrimitive(top.toString()), "查询成功");
    }

    // ------------------------------------------------------------------ sales

    private Result saleCaseList(BackendServer.Req r, JsonObject u) {
        if (!s(u, "role").equals("3")) throw fail("无权限");
        String prov = r.t("doctor_province"), st = r.t("plan_status");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : casesOf(u)) {
            JsonObject owner = user(s(c, "owner_id"));
            if (phase(c) == 0 && s(c, "plan_status_").equals("1")) continue; // drafts are private to the doctor
            if (!prov.isEmpty() && !s(owner, "province").equals(prov)) continue;
            if (!st.isEmpty() && !st.equals("0") && !eff(c).equals(st)) continue;
            if (!contains(s(c, "case_no"), r.t("case_no")) || !contains(s(c, "hospital_name"), r.t("hospital_name"))
                    || !contains(s(c, "doctor_name") + "|" + s(owner, "name"), r.t("doctor_name")) || !contains(s(c, "name"), r.t("name")))
                continue;
            l.add(c);
        }
        l.sort(Comparator.comparing((JsonObject c) -> s(c, "update_time")).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject c : page(l, r)) items.add(listItem(c));
        JsonObject d = new JsonObject();
        d.add("data", items);
        d.addProperty("count", l.size());
        return res(d, "获取成功");
    }

    private Result saleOrders(BackendServer.Req r, JsonObject u) {
        if (!s(u, "role").equals("3")) throw fail("无权限");
        List<JsonObject> l = filterOrders(r, u, r.t("order"), "");
        JsonArray items = new JsonArray();
        for (JsonObject o : page(l, r)) items.add(orderItem(o));
        JsonObject d = new JsonObject();
        d.add("list", items);
        d.addProperty("count", l.size());
        return res(d, "获取成功");
    }

    // ------------------------------------------------------------------ tool

    private Result tool(JsonObject u) {
        JsonArray people = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject c : casesOf(u)) {
            if (!seen.add(s(c, "name") + "|" + s(c, "birthday"))) continue;
            JsonObject p = new JsonObject();
            p.addProperty("name", s(c, "name"));
            p.addProperty("sex", s(c, "sex").equals("1") ? 0 : 1); // ToolAdapter reads 0 as 男
            p.addProperty("born", ms(s(c, "birthday")));
            people.add(p);
        }
        JsonObject d = new JsonObject();
        d.add("people", people);
        return res(d, "获取成功");
    }
}
