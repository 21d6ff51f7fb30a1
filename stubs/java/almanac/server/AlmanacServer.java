// Stand-in for the almanac server (outside service); see the class comment.
package almanac.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the almanac server (outside service) that app.ui.state.request.ChineseDateRequest and
 * SelfTimeRequest ask: a small HTTP server on 127.0.0.1, port 18080 (the app's setting
 * almanac_server_url), that computes every answer with cn.6tail:lunar.
 * GET /chinese-date?date=yyyy-M-d answers the day's almanac, GET /self-time?date=yyyy-M-d the luck
 * of its twelve double-hours; both as {"code":100,"message":...,"content":"<JSON of the bean>"}.
 * A date it can't read gets code 201 and a message.
 */
public final class AlmanacServer {
    public static final int PORT = 18080;

    private static HttpServer server;

    private AlmanacServer() {
    }

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/chinese-date", new Answer(true));
        server.createContext("/self-time", new Answer(false));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static final class Answer implements HttpHandler {
        private final boolean chineseDate;

        Answer(boolean chineseDate) {
            this.chineseDate = chineseDate;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            JsonObject answer = new JsonObject();
            Solar solar = readDate(exchange.getRequestURI().getRawQuery());
            if (solar == null) {
                answer.addProperty("code", 201);
                answer.addProperty("message", "日期格式错误，应为yyyy-M-d");
            } else {
                answer.addProperty("code", 100);
                answer.addProperty("message", "成功");
                answer.addProperty("content", new Gson().toJson(chineseDate ? chineseDate(solar) : selfTime(solar)));
            }
            byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The day of "date=yyyy-M-d", or null when the query holds no such day. */
    static Solar readDate(String query) {
        if (query == null || !query.startsWith("date=")) {
            return null;
        }
        String[] parts = query.substring(5).split("-");
        if (parts.length != 3) {
            return null;
        }
        try {
            LocalDate day = LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            return new Solar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The fields of the app's ChineseDateBean, by name. */
    static JsonObject chineseDate(Solar solar) {
        Lunar lunar = solar.getLunar();
        JsonObject bean = new JsonObject();
        bean.addProperty("ynian", String.valueOf(solar.getYear()));
        bean.addProperty("yyue", String.valueOf(solar.getMonth()));
        bean.addProperty("yri", String.valueOf(solar.getDay()));
        bean.addProperty("nyue", lunar.getMonthInChinese() + "月");
        bean.addProperty("nri", lunar.getDayInChinese());
        bean.addProperty("xingqi", "星期" + solar.getWeekInChinese());
        bean.addProperty("ganzhinian", lunar.getYearInGanZhi());
        bean.addProperty("shengxiao", lunar.getYearShengXiao());
        bean.addProperty("ganzhiyue", lunar.getMonthInGanZhi());
        bean.addProperty("ganzhiri", lunar.getDayInGanZhi());
        bean.addProperty("nianwuxing", lunar.getYearNaYin());
        bean.addProperty("yuewuxing", lunar.getMonthNaYin());
        bean.addProperty("riwuxing", lunar.getDayNaYin());
        bean.addProperty("yi", join(lunar.getDayYi()));
        bean.addProperty("ji", join(lunar.getDayJi()));
        bean.addProperty("xingzuo", solar.getXingZuo() + "座");
        bean.addProperty("taishen", lunar.getDayPositionTai());
        bean.addProperty("pengzu", lunar.getPengZuGan() + " " + lunar.getPengZuZhi());
        bean.addProperty("xingxiu", lunar.getXiu() + lunar.getZheng() + lunar.getAnimal());
        bean.addProperty("xiangchong", "冲" + lunar.getDayChongDesc() + " 煞" + lunar.getDaySha());
        bean.addProperty("jijie", lunar.getSeason());
        bean.addProperty("rulueri", String.valueOf(solar.getJulianDay()));
        bean.addProperty("liuyao", lunar.getLiuYao());
        bean.addProperty("shiershen", lunar.getZhiXing() + "日");
        List<String> festivals = new ArrayList<>(solar.getFestivals());
        festivals.addAll(lunar.getFestivals());
        bean.addProperty("jieri", join(festivals));
        JieQi term = lunar.getPrevJieQi(true);
        bean.addProperty("jieqi", term.getName());
        bean.addProperty("jieqimsg", term.getName() + "始于" + term.getSolar().toYmd());
        return bean;
    }

    /** zi1..hai1 of the app's SelfTimeBean: the luck (吉 or 凶) of each double-hour, 子 to 亥. */
    static JsonObject selfTime(Solar solar) {
        String[] names = {"zi1", "chou1", "yin1", "mao1", "chen1", "si1", "wu1", "wei1", "shen1", "you1", "xu1", "hai1"};
        JsonObject bean = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            bean.addProperty(names[i], solar.getLunar().getTimes().get(i).getTianShenLuck());
        }
        return bean;
    }

    private static String join(List<String> items) {
        return String.join("|", items);
    }
}
