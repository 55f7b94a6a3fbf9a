/*
 * BackendServer: the stand-in for the app's own backend, which can't be had here
 * (the API that network/api/ApiService calls). A small working server on the JDK's HttpServer with an
 * in-memory store seeded from /server-data.json: accounts and passwords, SMS codes (written to the
 * log, readable through lastSmsCode), tokens, courses and per-user progress, exams and scoring,
 * collections, messages, feedback, uploaded images, coin balance and orders.
 * Billing: a new account has 0 coins and only a test's own setCoins call changes a balance;
 * WeChat Pay and Alipay orders are created unpaid and are never marked paid.
 */
package com.cytalix.cloudclassroom.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    static final int PAGE_SIZE = 10;
    static final long SMS_TTL = 5 * 60_000L, SMS_COOLDOWN = 60_000L, SMS_TRIES = 5;
    static final long VERIFIED_TTL = 30 * 60_000L, CIPHER_TTL = 10 * 60_000L, EXAM_GRACE = 5 * 60_000L;
    static final Pattern TEL = Pattern.compile("^1[3-9]\\d{9}$");
    static final Pattern NAME = Pattern.compile("^[\\u4e00-\\u9fa5·]{1,32}$");
    static final Pattern DATE = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<Integer, String> TEXTS = new HashMap<>();

    static {
        // ResponseCodeUtils 的文字，作为 msg 一起返回
        for (String t : ("1000=参数错误;1002=手机号不正确;1004=考试未开始;1006=上次短信验证码在有效期内，请勿频繁操作;"
                + "1007=验证码错误;1008=验证码已过期;1009=考试已结束;1010=上传失败;1014=不能重复考试;1015=考试已下线;"
                + "1017=商品已下架;1021=暂无数据;1024=沃豆余额不足,请先充值;1035=您不能使用该功能;1045=该消息已删除或已失效;"
                + "1047=请提交有效的数据;1049=您的账户状态异常，请联系客服;1050=账号或密码错误;1051=请重新登录;"
                + "1052=您的账号在其它设备登录;1054=两次密码不一致;1055=用户不存在;1056=请先学习完课程，再来考试;"
                + "1059=手机号已注册;1069=您获取的信息不存在;1074=商品信息异常，请稍后再试;1086=姓名必须1到32个汉字;"
                + "1087=请完善姓名;1088=请完善性别;1095=请输入密码;1096=提交问题字数过少;1101=请输入正确的身份证号").split(";")) {
            String[] kv = t.split("=", 2);
            TEXTS.put(Integer.parseInt(kv[0]), kv[1]);
        }
    }

    private static final Object NOT_FOUND = new Object();

    private final SecureRandom rnd = new SecureRandom();
    private final String payKey = hex(16);
    private final Seed seed;
    private final Map<String, Course> courses = new LinkedHashMap<>();
    private final Map<String, Exam> exams = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Long> regVerified = new HashMap<>();
    private final Map<String, Object[]> ciphers = new HashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<JsonObject> signups = new ArrayList<>();
    private int nextUser = 1, nextMsg = 1, nextFeedback = 1, nextOrder = 1, nextFile = 1;
    private HttpServer http;
    private ExecutorService pool;
    private String base;

    // ---- start / stop

    private BackendServer() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/server-data.json")) {
            if (in == null) {
                throw new IllegalStateException("/server-data.json is not on the classpath");
            }
            seed = GSON.fromJson(new InputStreamReader(in, UTF_8), Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Course c : seed.courses) {
            courses.put(c.id, c);
        }
        for (Exam e : seed.exams) {
            exams.put(e.id, e);
        }
        for (User s : seed.users) {
            User u = newUser(s.tel, s.password);
            u.name = s.name;
            u.nickname = s.nickname;
            u.sex = s.sex;
            u.birth = s.birth;
            u.idcard = s.idcard;
            u.area = s.area;
            u.area_name = s.area_name;
            u.address = s.address;
            u.collections.addAll(s.collections);
        }
    }

    /** Starts a server with a clean store on a free port of 127.0.0.1. */
    public static BackendServer start() {
        return start(0);
    }

    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        s.http.start();
        s.log("started at " + s.base);
        return s;
    }

    /** The app's Retrofit base URL; every ApiService path is resolved against it. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- test hooks and state

    /** The last SMS code sent to this phone (any purpose), as a person would read it; null if none. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    /** Billing stand-in: only a test sets a balance. The change is written to the wallet log. */
    public synchronized void setCoins(String phone, int coins) {
        User u = need(phone);
        if (coins != u.coins) {
            u.wallet.add(new Log(coins > u.coins ? "+" : "-", Math.abs(coins - u.coins), now()));
        }
        u.coins = coins;
    }

    public synchronized void setDisabled(String phone, boolean disabled) {
        need(phone).disabled = disabled;
    }

    /** A new release is published: Api/Doctor/version answers this version number from now on. */
    public synchronized void setVersion(String versionNum) {
        seed.app_version.put("version_num", versionNum);
    }

    /** Staff take a course off the shelf or put it back (no app API does this). */
    public synchronized void setPublished(String courseId, boolean published) {
        courses.get(courseId).published = published;
    }

    /** There is no app API that collects a course; a test puts one into a user's collection. */
    public synchronized void addCollection(String phone, String courseId) {
        if (!courses.containsKey(courseId)) {
            throw new IllegalArgumentException("no course " + courseId);
        }
        need(phone).collections.add(courseId);
    }

    /** Staff answer a feedback (no app API does this); the user gets a message. */
    public synchronized void replyFeedback(String num, String reply) {
        for (Feedback f : feedbacks) {
            if (f.num.equals(num)) {
                f.status = "1";
                f.reply_content = reply;
                f.reply_time = now();
                f.service_number = seed.service_number;
                message(users.get(f.user), "反馈已回复", "您的反馈 " + num + " 已回复：" + reply);
                return;
            }
        }
        throw new IllegalArgumentException("no feedback " + num);
    }

    /**
     * A user's stored fields, or null when the phone has no account: the profile of Api/Doctor/my,
     * the form-B fields, coins, disabled, token, owned (course ids) and collections (course ids).
     */
    public synchronized Map<String, Object> user(String phone) {
        User u = byTel(phone);
        if (u == null) {
            return null;
        }
        Map<String, Object> m = profile(u);
        m.putAll(u.extra);
        m.putAll(obj("coins", u.coins, "disabled", u.disabled, "token", u.token,
                "owned", new ArrayList<>(u.owned), "collections", new ArrayList<>(u.collections)));
        return m;
    }

    public synchronized boolean checkPassword(String phone, String password) {
        User u = byTel(phone);
        return u != null && u.hash.equals(hash(password, u.salt));
    }

    /** Wallet rows {type "+"/"-", num, time}, oldest first. */
    public synchronized List<Map<String, Object>> walletLog(String phone) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Log g : need(phone).wallet) {
            l.add(obj("type", g.type(), "num", g.num(), "time", g.time()));
        }
        return l;
    }

    /** {status, last_second, watch_seconds} of a video for a user; all 0 when never played. */
    public synchronized Map<String, Object> videoProgress(String phone, String videoId) {
        Prog p = need(phone).progress.getOrDefault(videoId, new Prog());
        return obj("status", p.status, "last_second", p.last, "watch_seconds", p.watch);
    }

    /** Every message of a user, deleted ones included: {message_id, title, content, time, read, deleted}. */
    public synchronized List<Map<String, Object>> messages(String phone) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Msg m : need(phone).messages) {
            l.add(obj("message_id", m.id, "title", m.title, "content", m.content, "time", m.time,
                    "read", m.read, "deleted", m.deleted));
        }
        return l;
    }

    /** The user's feedback, oldest first, with device fields and stored image URLs. */
    public synchronized List<Map<String, Object>> feedback(String phone) {
        User u = need(phone);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Feedback f : feedbacks) {
            if (f.user.equals(u.doctor_id)) {
                Map<String, Object> m = feedbackMap(f);
                m.putAll(f.device);
                l.add(m);
            }
        }
        return l;
    }

    /** Orders {no, course_id, term_id, pay_way, amount, state "unpaid"/"paid"}, oldest first. */
    public synchronized List<Map<String, Object>> orders(String phone) {
        User u = need(phone);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Order o : orders) {
            if (o.user.equals(u.doctor_id)) {
                l.add(obj("no", o.no, "course_id", o.course, "term_id", o.term, "pay_way", o.payWay,
                        "amount", o.amount, "state", o.paid ? "paid" : "unpaid"));
            }
        }
        return l;
    }

    /** {score, record, submitted, answers} of a user's attempt, or null when never started. */
    public synchronized Map<String, Object> examAttempt(String phone, String examId) {
        Attempt a = need(phone).attempts.get(examId);
        return a == null ? null : obj("score", a.score, "record", a.record, "submitted", a.submitted,
                "answers", new LinkedHashMap<>(a.answers));
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/") || path.startsWith("/media/")) {
                serveFile(ex, path);
                return;
            }
            Req r = new Req(ex.getRequestHeaders());
            Object result;
            int code = 200;
            try {
                form(ex.getRequestURI().getRawQuery(), r.p);
                String text = new String(body, UTF_8).trim();
                String type = String.valueOf(r.h.getFirst("Content-Type")).toLowerCase(Locale.ROOT);
                if (!type.contains("x-www-form-urlencoded") && text.startsWith("{")) {
                    // nameinfo 的请求体没有 Content-Type，按内容判断
                    r.json = JsonParser.parseString(text).getAsJsonObject();
                } else {
                    form(text, r.p);
                }
                synchronized (this) {
                    result = route(path.replaceFirst("^/+", "").toLowerCase(Locale.ROOT), r);
                }
            } catch (Fail f) {
                code = f.code;
                result = null;
            } catch (IllegalArgumentException | IllegalStateException | JsonParseException e) {
                code = 1000;  // malformed form / JSON / number
                result = null;
            }
            if (result == NOT_FOUND) {
                send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
                return;
            }
            Map<String, Object> env = obj("code", code, "msg", code == 200 ? "ok" : TEXTS.getOrDefault(code, "未知错误"));
            if (result != null) {
                env.put("result", result);
            }
            log(ex.getRequestMethod() + " " + path + " -> " + code);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "server error".getBytes(UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        Object[] f;
        if (path.startsWith("/uploads/")) {
            synchronized (this) {
                f = files.get(name);
            }
        } else {
            // Nothing under /media/ is stored: a name ending in .png gets the bytes
            // Images.placeholder makes for that name, and any other media name, such as a course
            // video, gets 404, so a player pointed at a seeded video path receives no video data.
            f = name.endsWith(".png") ? new Object[]{Images.placeholder(name), "image/png"} : null;
        }
        if (f == null) {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        } else {
            send(ex, 200, (String) f[1], (byte[]) f[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (!pair.isEmpty()) {
                int i = pair.indexOf('=');
                into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), UTF_8),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
    }

    private Object route(String path, Req r) {
        switch (path) {
            // A 账号
            case "api/index/doctorlogin": return login(r);
            case "api/index/codelogin": return codeLogin(r);
            case "api/index/loginmessage": return sendCode(r, "login", true);
            case "api/index/sendregmessage": return sendCode(r, "register", false);
            case "api/index/sendmessage": return sendCode(r, "reset", true);
            case "api/index/checkregmessage": return checkReg(r);
            case "api/index/register": return register(r);
            case "api/index/forgetpass": return forgetPass(r);
            case "api/doctor/updatepassword": return updatePassword(r);
            case "api/doctor/oldtelmsg": return oldTelMsg(r);
            case "api/doctor/oldtelmsgcheck_post": return oldTelCheck(r);
            case "api/doctor/newtelmsg": return newTelMsg(r);
            case "api/doctor/newtelmsgcheck": return newTelCheck(r);
            // B 个人资料与图片
            case "api/doctor/my": return profile(auth(r));
            case "api/doctor/editinfo": return editInfo(r);
            case "api/doctor/updateheadimg": return headImg(r);
            case "api/index/uploadbase64img": return store(r.p("img_base64"));
            // C 课程
            case "api/resources/courselist": return courseList(r);
            case "api/resources/coursedetail": return courseDetail(r);
            case "api/resources/mycourse": return myCourses(r);
            case "api/resources/videocount": return videoCount(r);
            case "api/resources/updvideostatus": return videoStatus(r);
            case "api/study/progress": return progress(r);
            case "api/study/progressdetail": return progressDetail(r);
            // D 收藏
            case "api/resources/mycollect": return myCollect(r);
            case "api/resources/collectcoursedel": return collectDel(r);
            // E 考试
            case "api/courseexam/examlist": return examList(r, false);
            case "api/courseexam/myexam": return examList(r, true);
            case "api/courseexam/examnotice": return examNotice(r);
            case "api/courseexam/nameinfo": return nameInfo(r);
            case "api/courseexam/examdetail": return examDetail(r);
            case "api/courseexam/examresult": return examResult(r);
            case "api/courseexam/history": return examHistory(r);
            // F 常见问题
            case "api/question/questionlist": return questionList(r);
            case "api/question/questiondetail": return questionDetail(r);
            // G 消息
            case "api/message/messagelist": return messageList(r);
            case "api/message/msgdetail": return messageDetail(r);
            case "api/message/msgdel": return messageDelete(r);
            case "api/message/msgreadall": return readAll(r);
            // H 意见反馈
            case "api/feedback/addfeedback": return addFeedback(r);
            case "api/feedback/feedbacklist": return feedbackList(r);
            case "api/feedback/feedbackdetail": return feedbackDetail(r);
            // I 沃豆与订单
            case "api/doctor/mywallet": return auth(r).coins;
            case "api/doctor/walletlog": return walletLog(r);
            case "api/order/buycourse": return buyCourse(r);
            case "api/term/buyterm": return buyTerm(r);
            // J K L
            case "api/doctor/version":
            case "api4/doctor/update":
                return obj("version_num", seed.app_version.get("version_num"), "update_des",
                        seed.app_version.get("update_des"), "app_path", abs(seed.app_version.get("app_path")));
            case "api/protocol/userprotocal": return seed.user_protocol;
            case "api/protocol/privacyprotocal": return seed.privacy_protocol;
            case "api4/social/contactlist":
                auth(r);
                return new ArrayList<>();
            default:
                return NOT_FOUND;
        }
    }

    // ---- sessions

    /** Needs the pair (bddoctorid, bdlogintoken) of the user's current login. */
    private User auth(Req r) {
        String id = r.header("bddoctorid"), token = r.header("bdlogintoken");
        User u = users.get(id);
        failIf(u == null || token.isEmpty(), 1051);
        if (token.equals(u.token)) {
            failIf(u.disabled, 1049);
            return u;
        }
        throw new Fail(u.replaced.contains(token) ? 1052 : 1051);
    }

    /** The logged-in user, or null (anonymous) when the headers are empty or stale. */
    private User optAuth(Req r) {
        try {
            return auth(r);
        } catch (Fail f) {
            return null;
        }
    }

    private Map<String, Object> issueToken(User u) {
        if (u.token != null) {
            u.replaced.add(u.token);
        }
        u.token = hex(16);
        return obj("doctor_id", u.doctor_id, "token", u.token);
    }

    // ---- A 账号

    private Object login(Req r) {
        User u = byTel(tel(r));
        failIf(u == null, 1055);
        failIf(!u.hash.equals(hash(r.p("password"), u.salt)), 1050);
        failIf(u.disabled, 1049);
        return issueToken(u);
    }

    private Object codeLogin(Req r) {
        String tel = tel(r);
        User u = byTel(tel);
        failIf(u == null, 1055);
        checkCode("login", tel, r.p("code"));
        failIf(u.disabled, 1049);
        return issueToken(u);
    }

    /** register: the phone must be new; login/reset: the phone must have an account. */
    private Object sendCode(Req r, String purpose, boolean mustExist) {
        String tel = tel(r);
        if ((byTel(tel) != null) != mustExist) {
            throw new Fail(mustExist ? 1055 : 1059);
        }
        sms(purpose, tel);
        return "";
    }

    private Object checkReg(Req r) {
        String tel = tel(r);
        checkCode("register", tel, r.p("verifycode"));
        regVerified.put(tel, ms() + VERIFIED_TTL);
        return "";
    }

    /**
     * Form A (CandidateInformationActivity: sex, birth, area...) and form B (UploadMessageActivity:
     * repassword, gender, professional fields). Both need the phone verified by checkregmessage.
     */
    private Object register(Req r) {
        boolean formB = r.has("repassword") || r.has("gender") || r.has("is_img_path")
                || r.has("idcard_one") || r.has("idcard_two");
        String tel = tel(r), password = r.p("password");
        failIf(byTel(tel) != null, 1059);
        failIf(password.isEmpty(), 1095);
        failIf(formB && !password.equals(r.p("repassword")), 1054);
        String name = checkName(r.p("name").trim(), true);
        String sex = sexCode(r.p(formB ? "gender" : "sex"));
        failIf(sex == null, 1088);
        String idcard = checkIdCard(r.p("idcard").trim(), true);
        String birth = r.p("birth").trim();
        failIf(!birth.isEmpty() && !DATE.matcher(birth).matches(), 1047);
        Long verified = regVerified.get(tel);
        failIf(verified == null || verified < ms(), 1008);
        regVerified.remove(tel);
        User u = newUser(tel, password);
        u.name = name;
        u.sex = sex;
        u.idcard = idcard;
        u.birth = birth;
        u.nickname = r.p("nickname").trim();
        u.area = r.p("area");
        u.area_name = r.p("area_name");
        u.address = r.p("address");
        u.headimg = r.p("headimg");
        for (String k : new String[]{"email", "department", "title", "position", "hospital", "hospital_level",
                "hospital_address", "idcard_one", "idcard_two"}) {
            if (r.has(k)) {
                u.extra.put(k, r.p(k));
            }
        }
        log("registered " + tel + " as doctor_id " + u.doctor_id);
        return issueToken(u);
    }

    private Object forgetPass(Req r) {
        String tel = tel(r), password = r.p("password");
        User u = byTel(tel);
        failIf(u == null, 1055);
        failIf(password.isEmpty(), 1095);
        failIf(!password.equals(r.p("repassword")), 1054);
        checkCode("reset", tel, r.p("verifycode"));
        setPassword(u, password);
        u.token = null;  // 重置密码后旧的登录全部失效（1051）
        u.replaced.clear();
        return "";
    }

    private Object updatePassword(Req r) {
        User u = auth(r);
        String password = r.p("password");
        failIf(password.isEmpty(), 1095);
        failIf(!password.equals(r.p("repassword")), 1054);
        setPassword(u, password);
        return "";
    }

    private Object oldTelMsg(Req r) {
        sms("oldtel", auth(r).tel);
        return "";
    }

    /** Step 1 of a phone change: the code sent to the current phone buys a ciphertext. */
    private Object oldTelCheck(Req r) {
        User u = auth(r);
        checkCode("oldtel", u.tel, r.p("code"));
        String cipher = hex(16);
        ciphers.put(cipher, new Object[]{u.doctor_id, ms() + CIPHER_TTL});
        return cipher;
    }

    private Object newTelMsg(Req r) {
        User u = auth(r);
        checkCipher(u, r.p("ciphertext"));
        String tel = tel(r);
        failIf(byTel(tel) != null, 1059);
        sms("newtel", tel);
        return "";
    }

    private Object newTelCheck(Req r) {
        User u = auth(r);
        String cipher = r.p("ciphertext");
        checkCipher(u, cipher);
        String tel = tel(r);
        checkCode("newtel", tel, r.p("code"));
        failIf(byTel(tel) != null, 1059);
        ciphers.remove(cipher);
        log("phone of doctor_id " + u.doctor_id + " changed " + u.tel + " -> " + tel);
        u.tel = tel;
        return "";
    }

    private void checkCipher(User u, String cipher) {
        Object[] c = ciphers.get(cipher);
        failIf(c == null || !u.doctor_id.equals(c[0]) || (Long) c[1] < ms(), 1047);
    }

    // ---- SMS

    private void sms(String purpose, String tel) {
        String key = purpose + ":" + tel;
        Sms old = sms.get(key);
        long now = ms();
        failIf(old != null && now < old.expires && now - old.sent < SMS_COOLDOWN, 1006);
        Sms s = new Sms();
        s.code = String.format("%06d", rnd.nextInt(1_000_000));
        s.sent = now;
        s.expires = now + SMS_TTL;
        sms.put(key, s);
        lastSms.put(tel, s.code);
        log("SMS " + LocalDateTime.now().withNano(0) + " tel=" + tel + " purpose=" + purpose + " code=" + s.code);
    }

    /** Wrong → 1007 (five wrong tries void the code); expired or never sent → 1008; used once. */
    private void checkCode(String purpose, String tel, String code) {
        String key = purpose + ":" + tel;
        Sms s = sms.get(key);
        if (s == null || s.expires < ms()) {
            sms.remove(key);
            throw new Fail(1008);
        }
        if (!s.code.equals(code.trim())) {
            if (++s.tries >= SMS_TRIES) {
                sms.remove(key);
            }
            throw new Fail(1007);
        }
        sms.remove(key);
    }

    // ---- B 个人资料

    private Map<String, Object> profile(User u) {
        return obj("doctor_id", u.doctor_id, "tel", u.tel, "name", u.name, "nickname", u.nickname,
                "headimg", u.headimg, "sex", u.sex, "birth", u.birth, "idcard", u.idcard, "area", u.area,
                "area_name", u.area_name, "address", u.address);
    }

    /** An empty field means "unchanged" (the app always sends sex="" and often area=""). */
    private Object editInfo(Req r) {
        User u = auth(r);
        String name = checkName(r.p("name").trim(), false);
        String idcard = checkIdCard(r.p("idcard").trim(), false);
        String birth = r.p("birth").trim(), sex = r.p("sex").trim();
        failIf(!birth.isEmpty() && !DATE.matcher(birth).matches(), 1047);
        failIf(!sex.isEmpty() && sexCode(sex) == null, 1047);
        u.name = or(name, u.name);
        u.idcard = or(idcard, u.idcard);
        u.birth = or(birth, u.birth);
        u.sex = sex.isEmpty() ? u.sex : sexCode(sex);
        u.nickname = or(r.p("nickname").trim(), u.nickname);
        u.area = or(r.p("area").trim(), u.area);
        u.area_name = or(r.p("area_name").trim(), u.area_name);
        u.address = or(r.p("address").trim(), u.address);
        return "";
    }

    /** Works without a login (registration); with a valid login it also becomes the avatar. */
    private Object headImg(Req r) {
        String url = store(r.p("img"));
        User u = optAuth(r);
        if (u != null) {
            u.headimg = url;
        }
        return url;
    }

    private String store(String data) {
        return store(image(data));
    }

    private static byte[] image(String data) {
        byte[] b = Images.decode(data);
        failIf(b == null, 1010);
        return b;
    }

    private String store(byte[] b) {
        String[] type = Images.type(b);
        String name = "img" + nextFile++ + "_" + hex(4) + "." + type[0];
        files.put(name, new Object[]{b, type[1]});
        return base + "uploads/" + name;
    }

    // ---- C 课程

    private Object courseList(Req r) {
        User u = optAuth(r);
        String q = r.p("search_content").trim();
        List<Object> l = new ArrayList<>();
        for (Course c : courses.values()) {
            if (c.published && (q.isEmpty() || c.title.contains(q) || c.author.contains(q) || c.teacher.contains(q))) {
                l.add(courseItem(c, owns(u, c) ? 2 : 1));
            }
        }
        return page(l, r);
    }

    /** status 1 = not bought (anonymous: every course that is not free), 2 = bought or free. */
    private Map<String, Object> courseItem(Course c, int status) {
        return obj("id", c.id, "term_id", c.term_id, "title", c.title, "img", abs(c.img), "author", c.author,
                "author_img", abs(c.author_img), "status", status);
    }

    private Object courseDetail(Req r) {
        User u = optAuth(r);
        Course c = course(r.p("id"));
        List<Object> videos = new ArrayList<>();
        for (Video v : c.videos) {
            Prog p = u == null ? new Prog() : u.progress.getOrDefault(v.video_id, new Prog());
            videos.add(obj("video_id", v.video_id, "name", v.name, "path", abs(v.path), "status", p.status,
                    "last_second", p.last, "free_second", v.free_second));
        }
        int learned = 0;
        for (User o : users.values()) {
            learned += o.owned.contains(c.id) || courseState(o, c) > 0 ? 1 : 0;
        }
        return obj("id", c.id, "term_id", c.term_id, "title", c.title, "learned_people", learned,
                "person_in_charge", c.person_in_charge, "teacher", c.teacher, "intro", c.intro,
                "purpose_of_learning", c.purpose_of_learning, "price", c.price, "wodou_price", c.wodou_price,
                "user_wodou", u == null ? 0 : u.coins, "video_info", videos);
    }

    private Object myCourses(Req r) {
        User u = auth(r);
        List<Object> l = new ArrayList<>();
        for (Course c : courses.values()) {
            if (u.owned.contains(c.id)) {
                l.add(courseItem(c, 2));
            }
        }
        return page(l, r);
    }

    /** Adds watched seconds (clamped to the video's length) and answers the new total. */
    private Object videoCount(Req r) {
        User u = auth(r);
        Course c = course(r.p("course_id"));
        Video v = video(c, r.p("video_id"));
        Prog p = startStudy(u, c, v);
        int add = Math.max(0, Integer.parseInt(r.p("play_second").trim()));
        p.watch += v.duration > 0 ? Math.min(add, v.duration) : add;
        log("watch doctor_id=" + u.doctor_id + " video=" + v.video_id + " +" + add + "s ("
                + r.p("start_time") + " .. " + r.p("end_time") + ") total=" + p.watch);
        return String.valueOf(p.watch);
    }

    /** Status only goes up; "1" with a position > 0 keeps the resume point, "2" finishes the video. */
    private Object videoStatus(Req r) {
        User u = auth(r);
        Course c = course(r.p("course_id"));
        Video v = video(c, r.p("video_id"));
        int second = Integer.parseInt(r.p("play_second").trim()), status = Integer.parseInt(r.p("status").trim());
        failIf((status != 1 && status != 2) || second < 0, 1000);
        Prog p = startStudy(u, c, v);
        if (status == 2) {
            p.status = 2;
            p.last = 0;
        } else {
            p.status = Math.max(p.status, 1);
            if (second > 0) {
                p.last = v.duration > 0 ? Math.min(second, v.duration) : second;
            }
        }
        return "";
    }

    private Prog startStudy(User u, Course c, Video v) {
        failIf(!owns(u, c), 1035);
        u.owned.add(c.id);  // 免费课开始学习后也算“我的课程”
        return u.progress.computeIfAbsent(v.video_id, k -> new Prog());
    }

    /** Totals count every published course of the type; "study" counts the completed ones. */
    private Object progress(Req r) {
        User u = auth(r);
        int[] n = new int[4];
        for (Course c : courses.values()) {
            if (c.published) {
                int i = c.type == 1 ? 0 : 2;
                n[i + 1]++;
                n[i] += courseState(u, c) == 2 ? 1 : 0;
            }
        }
        return obj("must_study", n[0], "must_total", n[1], "not_must_study", n[2], "not_must_total", n[3]);
    }

    private Object progressDetail(Req r) {
        User u = auth(r);
        int type = Integer.parseInt(r.p("type").trim());
        List<Object> l = new ArrayList<>();
        for (Course c : courses.values()) {
            if (c.published && c.type == type) {
                l.add(obj("course_id", c.id, "term_id", c.term_id, "title", c.title, "status", courseState(u, c)));
            }
        }
        return nonEmpty(l);
    }

    /** 0 not started, 1 studying, 2 every video finished. */
    private static int courseState(User u, Course c) {
        boolean any = false, all = !c.videos.isEmpty();
        for (Video v : c.videos) {
            Prog p = u.progress.get(v.video_id);
            any |= p != null && (p.status > 0 || p.watch > 0);
            all &= p != null && p.status == 2;
        }
        return all ? 2 : any ? 1 : 0;
    }

    private static boolean free(Course c) {
        return c.price <= 0 && c.wodou_price <= 0;
    }

    private static boolean owns(User u, Course c) {
        return u != null && (free(c) || u.owned.contains(c.id));
    }

    private Course course(String id) {
        Course c = courses.get(id);
        failIf(c == null || !c.published, 1069);
        return c;
    }

    private static Video video(Course c, String id) {
        for (Video v : c.videos) {
            if (v.video_id.equals(id)) {
                return v;
            }
        }
        throw new Fail(1069);
    }

    // ---- D 收藏

    private Object myCollect(Req r) {
        User u = auth(r);
        List<Object> l = new ArrayList<>();
        for (String id : u.collections) {
            Course c = courses.get(id);
            l.add(obj("id", c.id, "term_id", c.term_id, "title", c.title, "logo", abs(c.img)));
        }
        return page(l, r);
    }

    private Object collectDel(Req r) {
        User u = auth(r);
        Course c = courses.get(r.p("id"));
        String term = r.p("term_id");
        if (c != null && (term.isEmpty() || term.equals(c.term_id))) {
            u.collections.remove(c.id);
        }
        return "";
    }

    // ---- E 考试

    /** examlist: every published exam, status 1 once the user started it. myexam: status 1 未开始 2 合格 3 不合格 4 可以考试 5 课程未学完. */
    private Object examList(Req r, boolean mine) {
        User u = auth(r);
        long now = ms();
        List<Object> l = new ArrayList<>();
        for (Exam e : exams.values()) {
            if (!e.published) {
                continue;
            }
            Attempt a = u.attempts.get(e.id);
            if (!mine) {
                l.add(obj("id", e.id, "title", e.title, "time", e.start, "end_time", e.end, "exam_minute",
                        e.exam_minute, "intro", e.intro, "status", a != null ? 1 : 0));
                continue;
            }
            int status;
            if (a != null && a.submitted != null) {
                status = a.score >= e.pass_score ? 2 : 3;
            } else if (now < time(e.start)) {
                status = 1;
            } else if (now > time(e.end)) {
                continue;  // 已结束且未参加的考试不列出
            } else {
                status = coursesDone(u, e) ? 4 : 5;
            }
            l.add(obj("id", e.id, "type", e.type, "title", e.title, "start_time", e.start, "end_time", e.end,
                    "exam_minute", e.exam_minute, "intro", e.intro, "status", status));
        }
        return page(l, r);
    }

    private Object examNotice(Req r) {
        auth(r);
        Exam e = exam(r.p("id"));
        int total = 0;
        for (Question q : e.questions) {
            total += q.score;
        }
        return obj("total", e.questions.size(), "total_score", total, "pass_score", e.pass_score,
                "exam_minute", e.exam_minute, "end_date", e.end);
    }

    /** Records the candidate's details (the app reaches this only from dead code). */
    private Object nameInfo(Req r) {
        User u = auth(r);
        failIf(r.json == null, 1000);
        checkName(str(r.json, "name").trim(), true);
        r.json.addProperty("doctor_id", u.doctor_id);
        signups.add(r.json);
        log("exam sign-up " + signups.size() + ": " + r.json);
        return signups.size();
    }

    /** Starts or resumes the attempt; the options go out without the right answers. */
    private Object examDetail(Req r) {
        User u = auth(r);
        Exam e = exam(r.p("id"));
        long now = ms();
        Attempt a = u.attempts.get(e.id);
        failIf(a != null && a.submitted != null, 1014);
        failIf(now < time(e.start), 1004);
        failIf(now > time(e.end), 1009);
        failIf(!coursesDone(u, e), 1056);
        if (a == null) {
            a = new Attempt();
            a.started = now;
            u.attempts.put(e.id, a);
        }
        long left = (Math.min(a.started + e.exam_minute * 60_000L, time(e.end)) - now) / 1000;
        if (left <= 0) {
            grade(u, e, a);  // 时间已到却没有交卷：按已保存的答案（没有）评分
            throw new Fail(1009);
        }
        List<Object> list = new ArrayList<>();
        for (Question q : e.questions) {
            List<Object> options = new ArrayList<>();
            for (Option o : q.options) {
                options.add(obj("id", o.id, "option", o.option, "option_id", o.option_id, "question_id", q.id));
            }
            list.add(obj("number", list.size() + 1, "question", q.question, "score", q.score,
                    "exerciseType", q.exerciseType, "option", options));
        }
        return obj("exam_second", left, "list", list);
    }

    /**
     * Grades a started attempt: a question scores in full when the chosen option_ids are exactly
     * its right ones. A repeat submit gets the stored result; one later than the time limit plus
     * a grace period is graded as unanswered.
     */
    private Object examResult(Req r) {
        User u = auth(r);
        failIf(r.json == null, 1000);
        Exam e = exam(str(r.json, "exam_id", "examId", "id"));
        Attempt a = u.attempts.get(e.id);
        failIf(a == null, 1047);
        if (a.submitted == null) {
            boolean late = ms() > Math.min(a.started + e.exam_minute * 60_000L, time(e.end)) + EXAM_GRACE;
            JsonElement list = first(r.json, "answer", "answers", "list");
            if (list != null && list.isJsonArray() && !late) {
                for (JsonElement el : list.getAsJsonArray()) {
                    if (el.isJsonObject()) {
                        JsonObject o = el.getAsJsonObject();
                        a.answers.put(str(o, "question_id", "questionId", "id"), str(o, "answer", "option_id", "options", "answers"));
                    }
                }
            }
            grade(u, e, a);
        }
        return obj("score", a.score, "record", a.record);
    }

    private void grade(User u, Exam e, Attempt a) {
        for (Question q : e.questions) {
            Set<String> right = new TreeSet<>(), chosen = new TreeSet<>();
            for (Option o : q.options) {
                if (o.correct) {
                    right.add(o.option_id);
                }
            }
            for (String s : a.answers.getOrDefault(q.id, "").split(",")) {
                if (!s.trim().isEmpty()) {
                    chosen.add(s.trim());
                }
            }
            a.score += !right.isEmpty() && right.equals(chosen) ? q.score : 0;
        }
        a.record = a.score >= e.pass_score ? "合格" : "不合格";
        a.submitted = now();
        message(u, "考试成绩通知", "您参加的《" + e.title + "》成绩为" + a.score + "分，" + a.record + "。");
    }

    /** Graded attempts; type (always "2" from the app) is not used to filter. */
    private Object examHistory(Req r) {
        User u = auth(r);
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, Attempt> en : u.attempts.entrySet()) {
            Attempt a = en.getValue();
            Exam e = exams.get(en.getKey());
            if (a.submitted != null) {
                l.add(obj("name", or(u.name, or(u.nickname, u.tel)), "title", e.title, "addtime", a.submitted,
                        "type", e.type, "score", a.score, "result", a.record));
            }
        }
        return nonEmpty(l);
    }

    private Exam exam(String id) {
        Exam e = exams.get(id);
        failIf(e == null, 1069);
        failIf(!e.published, 1015);
        return e;
    }

    private boolean coursesDone(User u, Exam e) {
        for (String id : e.courses) {
            if (courseState(u, courses.get(id)) != 2) {
                return false;
            }
        }
        return true;
    }

    // ---- F 常见问题

    private Object questionList(Req r) {
        String q = r.p("search_content").trim();
        List<Object> l = new ArrayList<>();
        for (Faq f : seed.faqs) {
            if (q.isEmpty() || f.title.contains(q) || f.content.contains(q)) {
                l.add(obj("id", f.id, "title", f.title));
            }
        }
        return page(l, r);
    }

    private Object questionDetail(Req r) {
        for (Faq f : seed.faqs) {
            if (f.id.equals(r.p("id"))) {
                return obj("id", f.id, "title", f.title, "content", f.content);
            }
        }
        throw new Fail(1069);
    }

    // ---- G 消息

    private Object messageList(Req r) {
        User u = auth(r);
        List<Object> l = new ArrayList<>();
        for (Msg m : u.messages) {
            if (!m.deleted) {
                l.add(0, obj("message_id", m.id, "title", m.title, "time", m.time, "content", m.content,
                        "is_read", m.read ? "1" : "0"));
            }
        }
        return nonEmpty(l);  // 全部放在第 1 页
    }

    private Object messageDetail(Req r) {
        Msg m = msg(auth(r), r.p("message_id"));
        m.read = true;
        return obj("message_id", m.id, "title", m.title, "time", m.time, "content", m.content);
    }

    /** Several ids may be joined with commas; all must still exist, or nothing is deleted (1045). */
    private Object messageDelete(Req r) {
        User u = auth(r);
        List<Msg> l = new ArrayList<>();
        for (String id : r.p("message_id").split(",")) {
            l.add(msg(u, id.trim()));
        }
        for (Msg m : l) {
            m.deleted = true;
        }
        return "";
    }

    private Object readAll(Req r) {
        for (Msg m : auth(r).messages) {
            m.read = true;
        }
        return "";
    }

    private static Msg msg(User u, String id) {
        for (Msg m : u.messages) {
            if (m.id.equals(id) && !m.deleted) {
                return m;
            }
        }
        throw new Fail(1045);
    }

    private void message(User u, String title, String content) {
        Msg m = new Msg();
        m.id = String.valueOf(nextMsg++);
        m.title = title;
        m.content = content;
        m.time = now();
        u.messages.add(m);
    }

    // ---- H 意见反馈

    /** content needs at least 5 characters; img holds data URIs joined with "|" (or http URLs). */
    private Object addFeedback(Req r) {
        User u = auth(r);
        String content = r.p("content").trim(), tel = r.p("tel").trim(), img = r.p("img").trim();
        failIf(content.length() < 5, 1096);
        failIf(!tel.isEmpty() && !TEL.matcher(tel).matches(), 1002);
        List<Object> parts = new ArrayList<>();
        for (String part : img.isEmpty() ? new String[0] : img.split(img.startsWith("http") ? "[|,]" : "\\|")) {
            part = part.trim();
            if (!part.isEmpty()) {
                parts.add(part.startsWith("http") ? part : image(part));  // 先全部解码，再保存
            }
        }
        List<String> urls = new ArrayList<>();
        for (Object part : parts) {
            urls.add(part instanceof String ? (String) part : store((byte[]) part));
        }
        Feedback f = new Feedback();
        f.num = "FK" + LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", nextFeedback++);
        f.user = u.doctor_id;
        f.content = content;
        f.tel = tel;
        f.email = r.p("email").trim();
        f.create_time = now();
        f.img = urls;
        for (String k : new String[]{"system_type", "app_version", "brand", "system_version"}) {
            f.device.put(k, r.p(k));
        }
        feedbacks.add(f);
        return "";
    }

    private Object feedbackList(Req r) {
        User u = auth(r);
        List<Object> l = new ArrayList<>();
        for (Feedback f : feedbacks) {
            if (f.user.equals(u.doctor_id)) {
                l.add(0, obj("num", f.num, "create_time", f.create_time, "reply_time", f.reply_time, "content", f.content));
            }
        }
        return nonEmpty(l);
    }

    private Object feedbackDetail(Req r) {
        User u = auth(r);
        for (Feedback f : feedbacks) {
            if (f.num.equals(r.p("num")) && f.user.equals(u.doctor_id)) {
                return feedbackMap(f);
            }
        }
        throw new Fail(1069);
    }

    private static Map<String, Object> feedbackMap(Feedback f) {
        return obj("num", f.num, "status", f.status, "content", f.content, "email", f.email, "tel", f.tel,
                "create_time", f.create_time, "reply_time", f.reply_time, "reply_content", f.reply_content,
                "service_number", f.service_number, "img", new ArrayList<>(f.img));
    }

    // ---- I 沃豆与订单

    private Object walletLog(Req r) {
        List<Object> l = new ArrayList<>();
        for (Log g : auth(r).wallet) {
            l.add(0, obj("type", g.type(), "num", g.num(), "time", g.time()));
        }
        return nonEmpty(l);
    }

    /** pay_way 1 WeChat / 2 Alipay: an unpaid order and its SDK parameters; 3: pay with 沃豆. */
    private Object buyCourse(Req r) {
        User u = auth(r);
        Course c = courses.get(r.p("course_id"));
        failIf(c == null, 1069);
        failIf(!c.published, 1017);
        String way = r.p("pay_way");
        if (way.equals("3")) {
            if (u.owned.contains(c.id)) {
                return "";
            }
            failIf(u.coins < c.wodou_price, 1024);
            u.coins -= c.wodou_price;
            if (c.wodou_price > 0) {
                u.wallet.add(new Log("-", c.wodou_price, now()));
            }
            order(u, c.id, c.term_id, 3, c.wodou_price).paid = true;
            u.owned.add(c.id);
            message(u, "购买成功", "您已用" + c.wodou_price + "沃豆购买课程《" + c.title + "》。");
            return "";
        }
        failIf(!way.equals("1") && !way.equals("2"), 1000);
        failIf(c.price <= 0, 1074);
        return payParams(order(u, c.id, c.term_id, Integer.parseInt(way), c.price), c.title);
    }

    /** A whole term at the sum of its course prices; no redeem codes were ever issued here. */
    private Object buyTerm(Req r) {
        User u = auth(r);
        String term = r.p("term_id"), way = r.p("pay_way");
        failIf(!way.equals("1") && !way.equals("2"), 1000);
        failIf(!r.p("exchange_code").trim().isEmpty(), 1047);
        double amount = 0;
        for (Course c : courses.values()) {
            amount += c.published && c.term_id.equals(term) ? c.price : 0;
        }
        failIf(amount <= 0, 1069);
        return payParams(order(u, "", term, Integer.parseInt(way), amount), "学期" + term);
    }

    private Order order(User u, String course, String term, int payWay, double amount) {
        Order o = new Order();
        o.no = "CC" + ms() + "-" + nextOrder++;
        o.user = u.doctor_id;
        o.course = course;
        o.term = term;
        o.payWay = payWay;
        o.amount = amount;
        orders.add(o);
        log("order " + o.no + " pay_way=" + payWay + " amount=" + amount + (payWay == 3 ? " paid" : " unpaid"));
        return o;
    }

    /** Signed parameters for the payment SDKs; nothing here ever marks the order paid. */
    private Object payParams(Order o, String subject) {
        if (o.payWay == 1) {
            // The appid and partnerid are fixed placeholders, and the MD5 sign uses payKey, a
            // random key made anew at each server start. The WeChat Pay SDK checks these against a
            // registered merchant account, so a payment started with these parameters cannot go
            // through.
            Map<String, Object> m = obj("appid", "wx0000000000000000", "noncestr", hex(16), "package", "Sign=WXPay",
                    "partnerid", "0000000000", "prepayid", "wx" + o.no, "timestamp", String.valueOf(ms() / 1000));
            StringBuilder sb = new StringBuilder();
            m.forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
            m.put("sign", digest("MD5", sb + "key=" + payKey).toUpperCase(Locale.ROOT));
            return m;
        }
        String biz = GSON.toJson(obj("out_trade_no", o.no, "total_amount", String.format(Locale.ROOT, "%.2f", o.amount),
                "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
        String s = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + URLEncoder.encode(now(), UTF_8) + "&version=1.0";
        // The sign here is a hex SHA-256 digest of the string with payKey appended, although
        // sign_type says RSA2. Alipay checks an RSA2 signature (SHA-256 with RSA) made with the
        // merchant's private key and its fixed app_id, so this order string cannot be paid.
        return obj("order_string", s + "&sign=" + digest("SHA-256", s + payKey));
    }

    // ---- helpers

    private User newUser(String tel, String password) {
        User u = new User();
        u.doctor_id = String.valueOf(nextUser++);
        u.tel = tel;
        setPassword(u, password);
        users.put(u.doctor_id, u);
        for (Note n : seed.notifications) {
            message(u, n.title, n.content);
        }
        return u;
    }

    private User byTel(String tel) {
        for (User u : users.values()) {
            if (u.tel.equals(tel)) {
                return u;
            }
        }
        return null;
    }

    private User need(String phone) {
        User u = byTel(phone);
        if (u == null) {
            throw new IllegalArgumentException("no user " + phone);
        }
        return u;
    }

    private static String tel(Req r) {
        String tel = r.p("tel").trim();
        failIf(!TEL.matcher(tel).matches(), 1002);
        return tel;
    }

    private static String checkName(String name, boolean required) {
        failIf(name.isEmpty() && required, 1087);
        failIf(!name.isEmpty() && !NAME.matcher(name).matches(), 1086);
        return name;
    }

    /** 15 digits, or 17 digits and the check character of GB 11643. */
    private static String checkIdCard(String s, boolean required) {
        if (s.isEmpty() && !required) {
            return s;
        }
        boolean ok = s.matches("\\d{15}");
        if (s.matches("\\d{17}[\\dXx]")) {
            int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (s.charAt(i) - '0') * w[i];
            }
            ok = "10X98765432".charAt(sum % 11) == Character.toUpperCase(s.charAt(17));
        }
        failIf(!ok, 1101);
        return s.toUpperCase(Locale.ROOT);
    }

    /** 男/女 as the app sends them, stored as "1"/"2" as the app reads them ("0" other). */
    private static String sexCode(String s) {
        switch (s.trim()) {
            case "男": case "1": return "1";
            case "女": case "2": return "2";
            case "0": return "0";
            default: return null;
        }
    }

    private void setPassword(User u, String password) {
        u.salt = hex(16);
        u.hash = hash(password, u.salt);
    }

    private static String hash(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(UTF_8), 10_000, 256);
            return toHex(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String digest(String alg, String s) {
        try {
            return toHex(MessageDigest.getInstance(alg).digest(s.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return toHex(b);
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** One page of 10 (page counts from 1); an empty page is 1021. */
    private static Object page(List<Object> all, Req r) {
        String p = r.p("page").trim();
        int page = Math.max(1, p.isEmpty() ? 1 : Integer.parseInt(p));
        int from = (int) Math.min(all.size(), (long) (page - 1) * PAGE_SIZE);
        return nonEmpty(new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
    }

    private static Object nonEmpty(List<Object> l) {
        failIf(l.isEmpty(), 1021);
        return l;
    }

    private String abs(String path) {
        return path == null ? "" : path.isEmpty() || path.startsWith("http") ? path : base + path;
    }

    private static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static JsonElement first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (o.has(k) && !o.get(k).isJsonNull()) {
                return o.get(k);
            }
        }
        return null;
    }

    private static String str(JsonObject o, String... keys) {
        JsonElement e = first(o, keys);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    private static long time(String s) {
        return LocalDateTime.parse(s, MINUTE).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String now() {
        return LocalDateTime.now().format(MINUTE);
    }

    /** Wall-clock time through java.time, which a Robolectric sandbox leaves alone. */
    private static long ms() {
        return Instant.now().toEpochMilli();
    }

    private static void failIf(boolean failed, int code) {
        if (failed) {
            throw new Fail(code);
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private void log(String s) {
        System.out.println("[BackendServer] " + s);
    }

    // ---- store records

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code) {
            super("code " + code, null, false, false);
            this.code = code;
        }
    }

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Headers h;
        JsonObject json;

        Req(Headers h) {
            this.h = h;
        }

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v;
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        String header(String k) {
            String v = h.getFirst(k);
            return v == null ? "" : v.trim();
        }
    }

    static final class Seed {
        Map<String, String> app_version;
        String user_protocol, privacy_protocol, service_number;
        List<Course> courses;
        List<Exam> exams;
        List<Faq> faqs;
        List<Note> notifications;
        List<User> users;
    }

    static final class Course {
        String id, term_id, title, img, author, author_img, teacher, person_in_charge, intro, purpose_of_learning;
        int type, wodou_price;
        double price;
        boolean published = true;
        List<Video> videos = new ArrayList<>();
    }

    static final class Video {
        String video_id, name, path;
        int free_second, duration;
    }

    static final class Exam {
        String id, title, type, intro, start, end;
        int exam_minute, pass_score;
        boolean published = true;
        List<String> courses = new ArrayList<>();
        List<Question> questions = new ArrayList<>();
    }

    static final class Question {
        String id, question;
        int exerciseType, score;
        List<Option> options = new ArrayList<>();
    }

    static final class Option {
        String id, option, option_id;
        boolean correct;
    }

    static final class Faq {
        String id, title, content;
    }

    static final class Note {
        String title, content;
    }

    /** Seed users also come in this shape (password in plain text there, hashed on load). */
    static final class User {
        String doctor_id, tel, password, salt, hash, token;
        String name = "", nickname = "", sex = "0", birth = "", idcard = "", area = "", area_name = "", address = "", headimg = "";
        boolean disabled;
        int coins;
        Set<String> replaced = new HashSet<>();
        Set<String> owned = new LinkedHashSet<>();
        Set<String> collections = new LinkedHashSet<>();
        Map<String, String> extra = new LinkedHashMap<>();
        Map<String, Prog> progress = new HashMap<>();
        Map<String, Attempt> attempts = new LinkedHashMap<>();
        List<Msg> messages = new ArrayList<>();
        List<Log> wallet = new ArrayList<>();
    }

    static final class Prog {
        int status, last, watch;
    }

    static final class Attempt {
        long started;
        int score;
        String record, submitted;
        Map<String, String> answers = new LinkedHashMap<>();
    }

    static final class Msg {
        String id, title, content, time;
        boolean read, deleted;
    }

    record Log(String type, int num, String time) {
    }

    static final class Feedback {
        String num, user, content, tel, email, create_time;
        String status = "0", reply_time = "", reply_content = "", service_number = "";
        List<String> img = new ArrayList<>();
        Map<String, String> device = new LinkedHashMap<>();
    }

    static final class Order {
        String no, user, course, term;
        int payWay;
        double amount;
        boolean paid;
    }

    static final class Sms {
        String code;
        long sent, expires;
        int tries;
    }
}
