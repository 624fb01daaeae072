// Stands in for the school's server (http://portal.example/index.php/...): answers API calls from a folder of JSON files.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server on 127.0.0.1 that the app reaches as its HTTP proxy (http.proxyHost /
 * http.proxyPort), so it sees absolute request URIs such as
 * {@code POST http://portal.example/index.php/Student/Index/index?school_id=1}.
 * <p>
 * API calls (form or multipart posts, or GETs, with the parameter {@code method}) are answered
 * from the data folder: for the path {@code /index.php/Student/Index/index} and the method
 * {@code login} the first existing file of {@code Student/Index/index/login.json},
 * {@code Student/Index/login.json}, {@code Student/login.json}, {@code login.json}. A file is
 * the answer itself, or {@code {"$cases":[{"when":{param:value,..},"answer":{..}},..],
 * "$default":{..}}} to answer by the request's parameters (values compared ignoring case).
 * A file that is not JSON is sent as it is. An answer with {@code "$search":{param:field,..}}
 * lists in its {@code data} (or {@code data.list}) only the rows whose field contains the request's
 * parameter; with {@code "$match":{param:field,..}}, only the rows whose field is the parameter
 * (or, a list, holds it). Without data the answer is 404 {@code {"status":0,"msg":..}}.
 * <p>
 * My groups ({@code groupList}) start as the data folder's answer and then follow what the app
 * sends: {@code createNewGroup}, {@code addToGroup} (the people as {@code searchPersonInfo}'s data
 * gives them), {@code delPersonFromGroup} and {@code delOneGroup}; a group or member that is not
 * there is refused.
 * <p>
 * Uploaded files are saved in a temporary folder under {@code /Uploads/<n>/<their name>}. In the
 * answer to a request that carried files, an object {@code {"$files":T}} becomes the list of T for
 * each file, and the texts {@code "$name"} and {@code "$path"} become a file's own name and the
 * path where it was saved (outside {@code $files}: the first file's).
 * <p>
 * An answer may name the chat groups the school's server has set up on the chat service for it,
 * {@code "$chatGroups":[{"groupid":..,"groupname":..,"owner":..,"members":[..]},..]}: when the
 * answer is sent they are made known to the chat stand-in ({@code EMGroupManager.saveGroup}), and
 * the key is left out of the answer. A group made with {@code createHxGroup} is kept, and listed
 * and set up so with every later {@code hxGetGroupsForUser} answer.
 * <p>
 * Other GETs are file downloads from {@code files/<path>} in the data folder, or of an uploaded
 * file by its saved path; a PDF or an image that is neither is answered with
 * {@code files/placeholder.pdf} or {@code files/placeholder.jpg}. Every request is kept in
 * {@link #requests()} and logged on System.out.
 */
public class SchoolServer {

    public static final String METHOD_PARAM = "method";

    private final File dataDir;
    private final int port;
    private HttpServer server;
    private ExecutorService executor;
    private File uploadDir;
    private int uploads;
    /** My groups (groupList) as the app has changed them; null until first asked. */
    private JsonArray groups;
    private int lastGroupId, lastMemberId;
    private final List<JsonObject> createdGroups = Collections.synchronizedList(new ArrayList<JsonObject>());
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());

    /**
     * Data folder from the system property {@code standin.data} (default {@code stubs/server-data}),
     * port from {@code http.proxyPort} (default 18181).
     */
    public SchoolServer() {
        this(new File(System.getProperty("standin.data", "stubs/server-data")));
    }

    public SchoolServer(File dataDir) {
        this(dataDir, Integer.parseInt(System.getProperty("http.proxyPort", "18181")));
    }

    public SchoolServer(File dataDir, int port) {
        this.dataDir = dataDir;
        this.port = port;
    }

    public synchronized SchoolServer start() throws IOException {
        uploadDir = Files.createTempDirectory("standin-uploads").toFile();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (RuntimeException | IOException e) {
                    System.out.println("[stand-in] error: " + e);
                    throw e;
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        System.out.println("[stand-in] school server on 127.0.0.1:" + port + ", data " + dataDir.getAbsolutePath());
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return port;
    }

    public File getDataDir() {
        return dataDir;
    }

    /**
     * Every request so far, oldest first.
     */
    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The requests of one API method, oldest first.
     */
    public List<Recorded> requests(String apiMethod) {
        List<Recorded> list = new ArrayList<>();
        for (Recorded r : requests()) {
            if (apiMethod.equals(r.apiMethod)) list.add(r);
        }
        return list;
    }

    /**
     * The latest request of one API method, or null.
     */
    public Recorded last(String apiMethod) {
        List<Recorded> list = requests(apiMethod);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void clearRequests() {
        requests.clear();
    }

    private void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath() == null ? "/" : uri.getPath();
        Map<String, String> params = new LinkedHashMap<>();
        Map<String, UploadedFile> files = new LinkedHashMap<>();
        parseForm(uri.getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, contentType, params, files);
        } else if (body.length > 0) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        String apiMethod = params.get(METHOD_PARAM);
        Recorded recorded = new Recorded(exchange.getRequestMethod(), uri.toString(), path, apiMethod, params, files);
        requests.add(recorded);
        System.out.println("[stand-in] " + recorded);

        if (apiMethod == null && "GET".equals(exchange.getRequestMethod())) {
            File file = new File(new File(dataDir, "files"), path);
            if (!file.isFile()) file = new File(uploadDir, path);
            if (!file.isFile()) file = new File(new File(dataDir, "files"), placeholder(path));
            if (file.isFile() && (file.getCanonicalPath().startsWith(new File(dataDir, "files").getCanonicalPath())
                    || file.getCanonicalPath().startsWith(uploadDir.getCanonicalPath()))) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", ("no file " + path).getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        String answer = apiMethod == null ? null : answer(path, apiMethod, params);
        if (answer != null && (answer.contains("\"$search\"") || answer.contains("\"$match\""))) answer = searched(answer, params);
        if (answer != null && GROUP_METHODS.contains(apiMethod)) answer = myGroups(path, apiMethod, answer, params);
        if (answer != null && answer.contains("\"$")) answer = withFiles(answer, files);
        if (answer != null && "createHxGroup".equals(apiMethod)) createGroup(answer, params);
        if (answer != null && "hxGetGroupsForUser".equals(apiMethod)) answer = withCreatedGroups(answer);
        if (answer != null && answer.contains("\"$chatGroups\"")) answer = withChatGroups(answer);
        if (answer == null) {
            JsonObject missing = new JsonObject();
            missing.addProperty("status", 0);
            missing.addProperty("msg", "stand-in has no data for " + apiMethod + " at " + path);
            send(exchange, 404, "application/json; charset=utf-8", missing.toString().getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The data folder's plain file for a PDF or an image it does not have, as missing art is:
     * {@code placeholder.pdf} or {@code placeholder.jpg}; else the path itself.
     */
    private static String placeholder(String path) {
        String lower = path.toLowerCase();
        if (lower.endsWith(".pdf")) return "placeholder.pdf";
        return lower.matches(".*\\.(png|jpe?g|gif)") ? "placeholder.jpg" : path;
    }

    /**
     * The answer text for a method at a path, or null when the data folder has none.
     */
    String answer(String path, String apiMethod, Map<String, String> params) throws IOException {
        File file = dataFile(path, apiMethod);
        if (file == null) return null;
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        JsonElement json;
        try {
            json = JsonParser.parseString(text);
        } catch (RuntimeException notJson) {
            return text;
        }
        if (!json.isJsonObject() || !json.getAsJsonObject().has("$cases")) return text;
        JsonObject table = json.getAsJsonObject();
        for (JsonElement c : table.getAsJsonArray("$cases")) {
            JsonObject when = c.getAsJsonObject().getAsJsonObject("when");
            boolean match = true;
            for (Map.Entry<String, JsonElement> w : when.entrySet()) {
                String value = params.get(w.getKey());
                if (value == null || !value.equalsIgnoreCase(w.getValue().getAsString())) {
                    match = false;
                    break;
                }
            }
            if (match) return new Gson().toJson(c.getAsJsonObject().get("answer"));
        }
        return table.has("$default") ? new Gson().toJson(table.get("$default")) : null;
    }

    /**
     * The answer whose {@code data} list (or {@code data.list}) keeps the rows whose fields contain
     * the request's parameters, for each {@code "$search":{param:field,..}}, and whose fields are the
     * parameters (or, lists, hold them), for each {@code "$match":{param:field,..}} (values compared
     * ignoring case); a parameter not sent (or, for {@code $match}, sent empty) keeps all rows. The
     * keys are left out of the answer.
     */
    private static String searched(String answer, Map<String, String> params) {
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        JsonObject search = json.has("$search") ? json.remove("$search").getAsJsonObject() : new JsonObject();
        JsonObject exact = json.has("$match") ? json.remove("$match").getAsJsonObject() : new JsonObject();
        JsonObject holder = json.get("data").isJsonArray() ? json : json.getAsJsonObject("data");
        String key = holder == json ? "data" : "list";
        JsonArray rows = new JsonArray();
        for (JsonElement row : holder.getAsJsonArray(key)) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> s : search.entrySet()) {
                String asked = params.get(s.getKey());
                JsonElement field = row.getAsJsonObject().get(s.getValue().getAsString());
                if (asked != null && (field == null || !field.getAsString().contains(asked))) match = false;
            }
            for (Map.Entry<String, JsonElement> m : exact.entrySet()) {
                String asked = params.get(m.getKey());
                JsonElement field = row.getAsJsonObject().get(m.getValue().getAsString());
                if (asked != null && !asked.isEmpty() && (field == null || !holds(field, asked))) match = false;
            }
            if (match) rows.add(row);
        }
        holder.add(key, rows);
        return new Gson().toJson(json);
    }

    /** Whether the field is the value, or a list holding it (ignoring case). */
    private static boolean holds(JsonElement field, String value) {
        if (!field.isJsonArray()) return field.getAsString().equalsIgnoreCase(value);
        for (JsonElement e : field.getAsJsonArray()) {
            if (e.getAsString().equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    private static final List<String> GROUP_METHODS = java.util.Arrays.asList(
            "groupList", "createNewGroup", "addToGroup", "delPersonFromGroup", "delOneGroup");

    /**
     * My groups: {@code groupList} answers the groups as they are now (the data folder's answer at
     * first); a successful {@code createNewGroup} adds the group {@code g_name}, {@code addToGroup}
     * adds the people {@code ids} (comma separated, as {@code searchPersonInfo}'s data has them) to
     * the group {@code g_id}, {@code delPersonFromGroup} removes the member {@code gp_id} and
     * {@code delOneGroup} the group {@code g_id}. A group or member that is not there is refused.
     */
    private synchronized String myGroups(String path, String apiMethod, String answer, Map<String, String> params) throws IOException {
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        if (groups == null) {
            String list = "groupList".equals(apiMethod) ? answer : answer(path, "groupList", params);
            groups = list == null ? new JsonArray() : JsonParser.parseString(list).getAsJsonObject().getAsJsonArray("data").deepCopy();
            for (JsonElement g : groups) {
                lastGroupId = Math.max(lastGroupId, Integer.parseInt(g.getAsJsonObject().get("g_id").getAsString()));
                for (JsonElement m : g.getAsJsonObject().getAsJsonArray("personnelList")) {
                    lastMemberId = Math.max(lastMemberId, Integer.parseInt(m.getAsJsonObject().get("gp_id").getAsString()));
                }
            }
        }
        if ("groupList".equals(apiMethod)) {
            json.add("data", groups.deepCopy());
            return new Gson().toJson(json);
        }
        if (!json.has("status") || json.get("status").getAsInt() != 1) return answer;
        if ("createNewGroup".equals(apiMethod)) {
            JsonObject group = new JsonObject();
            group.addProperty("g_id", String.valueOf(++lastGroupId));
            group.addProperty("g_name", params.get("g_name"));
            group.addProperty("g_add_time", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            group.add("personnelList", new JsonArray());
            groups.add(group);
        } else if ("addToGroup".equals(apiMethod)) {
            JsonObject group = group(params.get("g_id"));
            if (group == null) return refused("没有该分组");
            JsonArray members = group.getAsJsonArray("personnelList");
            List<JsonObject> added = new ArrayList<>();
            for (String id : String.valueOf(params.get("ids")).split(",")) {
                JsonObject person = person(path, id.trim());
                if (person == null) return refused("没有该教职工");
                if (member(members, "p_id", person.get("p_id").getAsString()) == null) added.add(person);
            }
            for (JsonObject person : added) {
                JsonObject m = new JsonObject();
                m.add("p_id", person.get("p_id"));
                m.addProperty("gp_id", String.valueOf(++lastMemberId));
                for (String f : new String[]{"p_name", "de_name", "p_phone", "p_photourl"}) m.add(f, person.get(f));
                members.add(m);
            }
        } else if ("delPersonFromGroup".equals(apiMethod)) {
            JsonObject found = null;
            for (JsonElement g : groups) {
                JsonArray members = g.getAsJsonObject().getAsJsonArray("personnelList");
                found = member(members, "gp_id", params.get("gp_id"));
                if (found != null) {
                    members.remove(found);
                    break;
                }
            }
            if (found == null) return refused("没有该成员");
        } else if ("delOneGroup".equals(apiMethod)) {
            JsonObject group = group(params.get("g_id"));
            if (group == null) return refused("没有该分组");
            groups.remove(group);
        }
        return answer;
    }

    private JsonObject group(String id) {
        return member(groups, "g_id", id);
    }

    /** The object of the list whose field is the value, or null. */
    private static JsonObject member(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && f.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A staff member as {@code searchPersonInfo}'s data gives them, or null. */
    private JsonObject person(String path, String id) throws IOException {
        String people = answer(path, "searchPersonInfo", Collections.<String, String>emptyMap());
        if (people == null) return null;
        return member(JsonParser.parseString(people).getAsJsonObject().getAsJsonArray("data"), "p_id", id);
    }

    private static String refused(String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("status", 0);
        json.addProperty("msg", msg);
        return json.toString();
    }

    /**
     * The answer with {@code {"$files":T}}, {@code "$name"} and {@code "$path"} filled from the
     * uploaded files.
     */
    private static String withFiles(String answer, Map<String, UploadedFile> files) {
        JsonElement json;
        try {
            json = JsonParser.parseString(answer);
        } catch (RuntimeException notJson) {
            return answer;
        }
        return new Gson().toJson(fill(json, new ArrayList<>(files.values()), files.isEmpty() ? null : files.values().iterator().next()));
    }

    private static JsonElement fill(JsonElement json, List<UploadedFile> files, UploadedFile file) {
        if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isString() && file != null) {
            String text = json.getAsString();
            if (text.equals("$name")) return new JsonPrimitive(file.fileName);
            if (text.equals("$path")) return new JsonPrimitive(file.path);
        } else if (json.isJsonArray()) {
            JsonArray array = new JsonArray();
            for (JsonElement e : json.getAsJsonArray()) array.add(fill(e, files, file));
            return array;
        } else if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            if (object.size() == 1 && object.has("$files")) {
                JsonArray array = new JsonArray();
                for (UploadedFile f : files) array.add(fill(object.get("$files"), files, f));
                return array;
            }
            JsonObject filled = new JsonObject();
            for (Map.Entry<String, JsonElement> e : object.entrySet()) filled.add(e.getKey(), fill(e.getValue(), files, file));
            return filled;
        }
        return json;
    }

    /**
     * A group chat that {@code createHxGroup} made: the owner and the picked staff ({@code p_ids}), under
     * their chat names ({@code teacher_<school_id>_<p_id>}); it stands in the user's groups from then on.
     */
    private void createGroup(String answer, Map<String, String> params) {
        JsonObject sent = JsonParser.parseString(answer).getAsJsonObject();
        if (!sent.has("status") || sent.get("status").getAsInt() != 1) return;
        String prefix = "teacher_" + params.get("school_id") + "_";
        JsonObject group = new JsonObject();
        group.addProperty("groupid", "hx" + (createdGroups.size() + 1));
        group.addProperty("groupname", params.get("name"));
        group.addProperty("owner", prefix + params.get("p_id"));
        JsonArray members = new JsonArray();
        for (String id : params.get("p_ids").split(",")) members.add(prefix + id);
        group.add("members", members);
        createdGroups.add(group);
    }

    /** The user's group list with the groups made since the start, set up on the chat stand-in too. */
    private String withCreatedGroups(String answer) {
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        if (!json.has("$chatGroups")) json.add("$chatGroups", new JsonArray());
        for (JsonObject group : createdGroups) {
            JsonObject row = new JsonObject();
            row.add("groupname", group.get("groupname"));
            row.add("groupid", group.get("groupid"));
            json.getAsJsonArray("data").add(row);
            json.getAsJsonArray("$chatGroups").add(group);
        }
        return new Gson().toJson(json);
    }

    /** Makes the answer's {@code $chatGroups} known to the chat stand-in; the answer without them. */
    private static String withChatGroups(String answer) {
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        for (JsonElement g : json.remove("$chatGroups").getAsJsonArray()) {
            JsonObject group = g.getAsJsonObject();
            List<String> members = new ArrayList<>();
            for (JsonElement m : group.getAsJsonArray("members")) members.add(m.getAsString());
            com.hyphenate.chat.EMClient.getInstance().groupManager().saveGroup(new com.hyphenate.chat.EMGroup(
                    group.get("groupid").getAsString(), group.get("groupname").getAsString(), group.get("owner").getAsString(), members));
        }
        return new Gson().toJson(json);
    }

    private File dataFile(String path, String apiMethod) {
        if (apiMethod.contains("/") || apiMethod.contains("\\") || apiMethod.startsWith(".")) return null;
        String rest = path.startsWith("/index.php") ? path.substring("/index.php".length()) : path;
        List<String> segments = new ArrayList<>();
        for (String s : rest.split("/")) {
            if (s.length() > 0 && !s.equals("..") && !s.equals(".")) segments.add(s);
        }
        for (int n = segments.size(); n >= 0; n--) {
            File dir = dataDir;
            for (int i = 0; i < n; i++) dir = new File(dir, segments.get(i));
            File file = new File(dir, apiMethod + ".json");
            if (file.isFile()) return file;
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            params.put(key, value);
        }
    }

    private void parseMultipart(byte[] body, String contentType, Map<String, String> params,
                                Map<String, UploadedFile> files) throws IOException {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            String name = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (name != null) {
                if (fileName == null) {
                    params.put(name, new String(body, contentStart, contentEnd - contentStart, StandardCharsets.UTF_8));
                } else {
                    int upload;
                    synchronized (this) {
                        upload = ++uploads;
                    }
                    String savedPath = "/Uploads/" + upload + "/" + new File(fileName).getName();
                    File saved = new File(uploadDir, savedPath);
                    saved.getParentFile().mkdirs();
                    OutputStream out = Files.newOutputStream(saved.toPath());
                    out.write(body, contentStart, contentEnd - contentStart);
                    out.close();
                    files.put(name, new UploadedFile(name, fileName, contentEnd - contentStart, saved, savedPath));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /**
     * One request as the server saw it.
     */
    public static class Recorded {
        public final String httpMethod;
        public final String uri;
        public final String path;
        /** The API method name (parameter "method"), or null. */
        public final String apiMethod;
        /** Query and form parameters, including "method". */
        public final Map<String, String> params;
        public final Map<String, UploadedFile> files;

        Recorded(String httpMethod, String uri, String path, String apiMethod, Map<String, String> params,
                 Map<String, UploadedFile> files) {
            this.httpMethod = httpMethod;
            this.uri = uri;
            this.path = path;
            this.apiMethod = apiMethod;
            this.params = Collections.unmodifiableMap(params);
            this.files = Collections.unmodifiableMap(files);
        }

        public String param(String key) {
            return params.get(key);
        }

        @Override
        public String toString() {
            return httpMethod + " " + uri + " " + apiMethod + " " + params + (files.isEmpty() ? "" : " files " + files.values());
        }
    }

    /**
     * A file received in a multipart post.
     */
    public static class UploadedFile {
        public final String formName;
        public final String fileName;
        public final long size;
        public final File saved;
        /** The path on the server where it was saved, as the answer gives it. */
        public final String path;

        UploadedFile(String formName, String fileName, long size, File saved, String path) {
            this.formName = formName;
            this.fileName = fileName;
            this.size = size;
            this.saved = saved;
            this.path = path;
        }

        @Override
        public String toString() {
            return formName + "=" + fileName + " (" + size + " bytes)";
        }
    }

    /**
     * Runs the server on its own: {@code java standin.SchoolServer [dataDir [port]]}.
     */
    public static void main(String[] args) throws Exception {
        File dir = new File(args.length > 0 ? args[0] : System.getProperty("standin.data", "stubs/server-data"));
        int port = args.length > 1 ? Integer.parseInt(args[1]) : Integer.parseInt(System.getProperty("http.proxyPort", "18181"));
        new SchoolServer(dir, port).start();
        Thread.currentThread().join();
    }
}
