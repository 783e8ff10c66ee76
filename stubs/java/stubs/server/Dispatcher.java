// Part of the stand-in server (StandInServer): routes each request by host name and path to the
// endpoint the app calls there, and does that endpoint's work.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Routes each request by its Host header, lower-cased and with any port cut off, joined to the URI
 * path, to one handler per endpoint; other routes get 404, and a RuntimeException thrown before a
 * reply, such as a non-numeric field in nazarat.tsv, gets 500 with its text, while the exchange is
 * closed in every case. Handlers read parameters through StandInServer.params, answer through
 * StandInServer.replyJson and add posted records to StandInServer's shared lists, so the regime
 * answer also holds rows posted earlier for the same meal. Data files are read from the server
 * folder under the stubs folder, where a missing file reads as empty.
 */
final class Dispatcher implements HttpHandler {
    private final File dir;

    Dispatcher(File stubsDir) {
        this.dir = new File(stubsDir, "server");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String host = exchange.getRequestHeaders().getFirst("Host");
            if (host == null) host = "";
            int colon = host.indexOf(':');
            if (colon >= 0) host = host.substring(0, colon);
            String path = exchange.getRequestURI().getPath();
            String route = host.toLowerCase() + path;
            if (route.equals("backend.example/Login/Nazarat.php")) {
                reviews(exchange);
            } else if (route.equals("backend.example/app/Login/ChangeUserDataInProfile.php")) {
                profile(exchange);
            } else if (route.equals("backend.example/api/Login/insertInNewRegime.php")) {
                regime(exchange);
            } else if (route.equals("app.example/Login/teache.php")) {
                tutorials(exchange);
            } else if (route.equals("api.example/app/Login/AdtraceTracker.php")) {
                attribution(exchange);
            } else if (route.equals("app-server.example/Main/Login/networkMarketing/setFirebaseToken.php")) {
                firebaseToken(exchange);
            } else if (route.startsWith("images.example/media/picture/") || route.startsWith("images.example/food/picture/")
                    || route.startsWith("foodapp.example/media/picture/")) {
                picture(exchange, path.substring(path.lastIndexOf('/') + 1));
            } else {
                StandInServer.reply(exchange, 404, "text/plain; charset=utf-8", ("no such page: " + route).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            StandInServer.reply(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Reviews shown on the introduce screen: titles from nazarat.properties, rows from nazarat.tsv. */
    private void reviews(HttpExchange exchange) throws IOException {
        StandInServer.params(exchange);
        Properties titles = properties("nazarat.properties");
        List<Object> data = Json.array();
        for (String[] row : table("nazarat.tsv")) {
            // id, name, numberOrEmail, voiceOrText, star, type
            data.add(new Json().put("id", Integer.parseInt(row[0])).put("name", row[1]).put("numberOrEmail", row[2])
                    .put("voiceOrText", row[3]).put("star", Integer.parseInt(row[4])).put("type", Integer.parseInt(row[5])));
        }
        if (data.isEmpty()) {
            StandInServer.replyJson(exchange, new Json().put("status", "nok"));
            return;
        }
        StandInServer.replyJson(exchange, new Json().put("status", "ok")
                .put("title", titles.getProperty("title", ""))
                .put("titleBazar", titles.getProperty("titleBazar", ""))
                .put("titleZenvatro", titles.getProperty("titleZenvatro", ""))
                .put("data", data));
    }

    /** Profile edits: the name, weight, age, activity, sex and height ("hate") of a profile. */
    private void profile(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        for (String key : new String[]{"name", "weight", "age", "act", "sex", "hate"}) {
            if (!params.containsKey(key)) {
                StandInServer.replyJson(exchange, new Json().put("status", "nok"));
                return;
            }
        }
        StandInServer.records(StandInServer.PROFILE).add(params);
        StandInServer.replyJson(exchange, new Json().put("status", "ok"));
    }

    /**
     * Foods of a new regime: ';'-ended lists of ids, names, percents and counts, one entry per row,
     * for one meal. Answers with every row stored for that meal.
     */
    private void regime(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        if (!properties("regime.properties").getProperty("pass_Android", "").equals(params.get("pass_Android"))) {
            StandInServer.replyJson(exchange, new Json().put("status", "invalid_password"));
            return;
        }
        String meal = params.getOrDefault("meal", "");
        String[] ids = split(params.get("foodids"));
        String[] names = split(params.get("foodnames"));
        String[] percents = split(params.get("percent"));
        String[] counts = split(params.get("count"));
        if (meal.isEmpty() || ids.length == 0 || names.length != ids.length || percents.length != ids.length || counts.length != ids.length) {
            StandInServer.replyJson(exchange, new Json().put("status", "nok"));
            return;
        }
        List<Map<String, String>> rows = StandInServer.records(StandInServer.REGIME);
        for (int i = 0; i < ids.length; i++) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("foodid", ids[i]);
            row.put("foodname", names[i]);
            row.put("meal", meal);
            row.put("percent", percents[i]);
            row.put("count", counts[i]);
            rows.add(row);
        }
        List<Object> data = Json.array();
        for (Map<String, String> row : StandInServer.posted(StandInServer.REGIME)) {
            if (row.get("meal").equals(meal)) data.add(row);
        }
        StandInServer.replyJson(exchange, new Json().put("status", "ok").put("data", data));
    }

    /** Links of the help videos, from teache.properties. */
    private void tutorials(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        Properties links = properties("teache.properties");
        if (!links.getProperty("pass_Android", "").equals(params.get("pass_Android"))) {
            StandInServer.replyJson(exchange, new Json().put("status", "invalid_password"));
            return;
        }
        Json reply = new Json().put("status", "ok");
        for (String key : new String[]{"linkKoli", "linkRegime", "linkSabtHadaf", "linkSabtVamodiriateFamily"}) {
            String link = links.getProperty(key, "");
            if (link.isEmpty()) {
                // Not every help video is there yet.
                StandInServer.replyJson(exchange, new Json().put("status", "nok"));
                return;
            }
            reply.put(key, link);
        }
        StandInServer.replyJson(exchange, reply);
    }

    /** Install attribution (tracker name, campaign, tracker token, network, advertising id). */
    private void attribution(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        if (params.getOrDefault("adid", "").isEmpty() && params.getOrDefault("trackerToken", "").isEmpty()) {
            StandInServer.replyJson(exchange, new Json().put("status", "nok"));
            return;
        }
        StandInServer.records(StandInServer.ATTRIBUTION).add(params);
        StandInServer.replyJson(exchange, new Json().put("status", "ok"));
    }

    /** The device's messaging token; a token sent again replaces its earlier record. */
    private void firebaseToken(HttpExchange exchange) throws IOException {
        Map<String, String> params = StandInServer.params(exchange);
        String token = params.getOrDefault("fireBaseToken", "");
        if (token.isEmpty()) {
            StandInServer.replyJson(exchange, new Json().put("status", "nok"));
            return;
        }
        List<Map<String, String>> tokens = StandInServer.records(StandInServer.FCM_TOKEN);
        synchronized (tokens) {
            tokens.removeIf(record -> token.equals(record.get("fireBaseToken")));
            tokens.add(params);
        }
        StandInServer.replyJson(exchange, new Json().put("status", "ok"));
    }

    /** A food picture from pictures/: the file named in the URL, else the folder's food.png. */
    private void picture(HttpExchange exchange, String name) throws IOException {
        File folder = new File(dir, "pictures");
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        File file = null;
        for (String candidate : new String[]{name, base + ".png"}) {
            File f = new File(folder, candidate);
            if (!candidate.isEmpty() && !candidate.contains("..") && f.isFile()) {
                file = f;
                break;
            }
        }
        if (file == null) file = new File(folder, "food.png");
        StandInServer.reply(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
    }

    private static String[] split(String list) {
        if (list == null || list.isEmpty()) return new String[0];
        // Every entry ends with ';', so the text after the last one is dropped.
        return list.split(";");
    }

    private Properties properties(String name) throws IOException {
        Properties properties = new Properties();
        File file = new File(dir, name);
        if (file.isFile()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
        }
        return properties;
    }

    /** Rows of a tab-separated file; lines starting with '#' are comments. */
    private List<String[]> table(String name) throws IOException {
        List<String[]> rows = new java.util.ArrayList<>();
        File file = new File(dir, name);
        if (!file.isFile()) return rows;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }
}
