// Stand-in for the app's backend (https://app.example/, the paths in request/UserRequest.java and
// request/ADRequest.java): a plain JDK HTTP server on 127.0.0.1 that keeps all state in memory.
// Sign-in, ads and billing are not rebuilt: accounts are plain in-memory records, ad switches are
// flags, and nothing is ever granted (there is no buying endpoint). Written from the app's callers.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BackendServer {

    private static class User {
        String uid, username, password, shebei, gid = "1";
    }

    /** gid, name, jiage, miaoshu, youxiaoqi, dengji, zi1..zi4 */
    private static final Object[][] GROUPS = {
            {"1", "普通用户", 0, "免费使用基础功能", "0", 1, "", "", "", ""},
            {"4", "月度会员", 18, "31天内去除广告", "30", 4, "", "月", "", ""},
            {"5", "季度会员", 45, "90天内去除广告", "90", 5, "", "季", "", ""},
            {"6", "年度会员", 128, "365天内去除广告", "365", 6, "超值", "年", "", ""},
            {"7", "永久会员", 298, "永久去除广告", "9999", 7, "", "永久", "", ""},
    };
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] PERKS = {"去除广告", "无限台本", "悬浮提词", "字体调节", "颜色切换", "优先客服"};

    private final HttpServer server;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> deviceUids = new HashMap<>();
    private final Map<String, Boolean> adSwitches = new HashMap<>();
    private final Map<String, Set<String>> signs = new HashMap<>();
    private final List<Map<String, String>> complaints = new ArrayList<>();
    private final List<Map<String, String>> commentImages = new ArrayList<>();
    private int nextUid = 10001;
    private String yinsi = "1";
    private String yinsicontext = "<h3>xxxx隐私政策</h3><p>xxxx只在本机保存您的台本，"
            + "不会向第三方提供您的个人信息。</p>";
    private String yinsilink;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.yinsilink = getBaseUrl() + "xieyi/page?app=xxxx";
        server.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1; port 0 picks any free port. */
    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            BackendServer backend = new BackendServer(http);
            http.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Every switch is open until set otherwise. */
    public synchronized void setAdSwitch(String gid, boolean open) {
        adSwitches.put(gid, open);
    }

    public synchronized void setXieyi(String yinsi, String yinsicontext, String yinsilink) {
        this.yinsi = yinsi;
        this.yinsicontext = yinsicontext;
        this.yinsilink = yinsilink;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            String method = ex.getRequestMethod();
            if (method.equals("GET") && path.equals("xieyi/page")) {
                String query = ex.getRequestURI().getRawQuery();
                String app = query != null && query.startsWith("app=") ? query.substring(4) : "";
                send(ex, 200, "text/html;charset=utf-8", "<html><head><meta charset=\"utf-8\"></head>"
                        + "<body><h3>" + html(app) + "隐私政策</h3><p>" + html(app)
                        + "只在本机保存您的台本，不会向第三方提供您的个人信息。</p></body></html>");
                return;
            }
            Map<String, Object> answer = null;
            if (method.equals("POST")) {
                Map<String, String> f = form(new String(ex.getRequestBody().readAllBytes(),
                        StandardCharsets.UTF_8));
                switch (path) {
                    case "api/app/user": answer = user(f); break;
                    case "api/app/tousu": answer = tousu(f); break;
                    case "api/app/xieyi":
                        answer = obj("status", 0, "yinsi", yinsi, "yinsicontext", yinsicontext,
                                "yinsilink", yinsilink);
                        break;
                    case "api/app/user/group/info.php": answer = groupInfo(f); break;
                    case "api/app/user/group": answer = groups(); break;
                    case "api/app": answer = adSwitch(ex.getRequestHeaders().getFirst("gid")); break;
                    case "api/app/user/qiandao": answer = sign(f.get("uid")); break;
                    case "api/app/user/qiandao/list": answer = signList(f.get("uid")); break;
                    case "api/app/user/haoping/img": answer = commentImage(f); break;
                    default: break;
                }
            }
            if (answer == null) {
                send(ex, 404, "text/plain;charset=utf-8", "not found");
            } else {
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer));
            }
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> user(Map<String, String> f) {
        String action = f.get("action");
        if ("regist".equals(action)) {
            String name = f.get("username"), pwd = f.get("password");
            if (name.isEmpty() || pwd.isEmpty()) return error("用户名和密码不能为空");
            if (byName(name) != null) return error("用户名已存在");
            User u = newUser(f.get("shebei"));
            u.username = name;
            u.password = pwd;
            return obj("status", 0, "msg", "注册成功", "uid", u.uid);
        } else if ("login".equals(action)) {
            User u = byName(f.get("username"));
            if (u == null) return error("用户不存在");
            if (!u.password.equals(f.get("password"))) return error("密码错误");
            return obj("status", 0, "msg", "登录成功", "uid", u.uid);
        } else if ("info".equals(action)) {
            User u;
            if (f.containsKey("uid")) {
                u = users.get(f.get("uid"));
                if (u == null) return error("用户不存在");
            } else {
                String shebei = f.get("shebei");
                if (shebei.isEmpty()) return error("设备号不能为空");
                u = users.get(deviceUids.get(shebei));
                if (u == null) u = newUser(shebei);
            }
            return obj("status", 0, "uid", u.uid, "name", u.username == null ? "" : u.username,
                    "userpic", "", "gid", u.gid);
        } else if ("zhuxiao".equals(action)) {
            User u = users.remove(f.get("uid"));
            if (u == null) return error("用户不存在");
            deviceUids.values().removeIf(u.uid::equals);
            return obj("status", 0, "msg", "账户已注销");
        }
        return error("不支持的操作");
    }

    /** A new user (a guest until username is set), bound to the device id when there is one. */
    private User newUser(String shebei) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        u.shebei = shebei;
        users.put(u.uid, u);
        if (!shebei.isEmpty()) deviceUids.put(shebei, u.uid);
        return u;
    }

    private User byName(String name) {
        for (User u : users.values()) {
            if (u.username != null && u.username.equals(name)) return u;
        }
        return null;
    }

    private Map<String, Object> tousu(Map<String, String> f) {
        if (f.get("context").isEmpty()) return error("反馈内容不能为空");
        complaints.add(f);
        return obj("status", 0, "msg", "提交成功");
    }

    private Map<String, Object> groupInfo(Map<String, String> f) {
        User u = users.get(f.get("uid"));
        if (u == null) return error("用户不存在");
        int dengji = 0;
        for (Object[] g : GROUPS) {
            if (g[0].equals(u.gid)) dengji = (Integer) g[5];
        }
        return obj("status", 0, "gid", u.gid, "dengji", dengji);
    }

    private Map<String, Object> groups() {
        List<Map<String, Object>> results = new ArrayList<>();
        for (Object[] g : GROUPS) {
            results.add(obj("gid", g[0], "name", g[1], "jiage", g[2], "miaoshu", g[3],
                    "youxiaoqi", g[4], "dengji", g[5], "zi1", g[6], "zi2", g[7], "zi3", g[8], "zi4", g[9]));
        }
        return obj("status", 0, "ziduan1", PERKS[0], "ziduan2", PERKS[1], "ziduan3", PERKS[2],
                "ziduan4", PERKS[3], "ziduan5", PERKS[4], "ziduan6", PERKS[5], "results", results);
    }

    private Map<String, Object> adSwitch(String gid) {
        if (gid == null || gid.isEmpty()) return error("缺少广告位id");
        return obj("status", 0, "gid", gid, "kaiguan", adSwitches.getOrDefault(gid, true) ? 1 : 0);
    }

    private Map<String, Object> sign(String uid) {
        if (uid.isEmpty()) return error("用户id不能为空");
        if (!signs.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(LocalDate.now().toString())) {
            return error("今天已签到");
        }
        return obj("status", 0, "msg", "签到成功");
    }

    private Map<String, Object> signList(String uid) {
        List<Map<String, Object>> results = new ArrayList<>();
        for (String day : signs.getOrDefault(uid, new LinkedHashSet<>())) {
            results.add(obj("time", day));
        }
        return obj("status", 0, "results", results);
    }

    private Map<String, Object> commentImage(Map<String, String> f) {
        if (f.get("context").isEmpty()) return error("图片不能为空");
        commentImages.add(f);
        return obj("status", 0, "msg", "上传成功，等待审核");
    }

    /** Form fields; a missing field reads as "". */
    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                return getOrDefault(key, "");
            }
        };
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return f;
    }

    private static Map<String, Object> error(String msg) {
        return obj("status", 1, "msg", msg);
    }

    /** A JSON object, written by Gson, from key/value pairs. */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i].toString(), kv[i + 1]);
        }
        return map;
    }

    private static String html(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8).replace("&", "&amp;")
                .replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(backend.getBaseUrl());
    }
}
