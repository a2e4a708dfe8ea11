/*
 * Stand-in for the matrimonial portal's server (http://matrimony-portal.example/mobileapp/...),
 * which can't be had here: a small HTTP server on 127.0.0.1 that answers the app's paths from
 * the data in portal.json beside it. The app reaches it as its HTTP proxy
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), so each request comes with its full URL.
 * The port is the setting portal.port (default 8089). Interests sent while it runs are kept in
 * memory only. Each reply goes out whole, headers and body in one write.
 */
package portal;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class PortalServer implements Runnable {

    private static final String[] KEYWORD_FIELDS = {"thumb", "profile_id", "name", "religion", "caste", "age"};

    private final ServerSocket socket;
    private final JSONObject data;
    private final byte[] photo;

    public PortalServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        data = new JSONObject(new JSONTokener(PortalServer.class.getResourceAsStream("portal.json")));
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        photo = png.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("portal.port", 8089).intValue();
        System.out.println("Portal stand-in on 127.0.0.1:" + port);
        new PortalServer(port).run();
    }

    /** Serves on a thread of its own until close(). */
    public void start() {
        Thread thread = new Thread(this, "portal");
        thread.setDaemon(true);
        thread.start();
    }

    public void close() throws IOException {
        socket.close();
    }

    public void run() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                try {
                    serve(client);
                } finally {
                    client.close();
                }
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    System.out.println("portal: " + e.getMessage());
                }
            }
        }
    }

    private void serve(Socket client) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "ISO-8859-1"));
        String line = in.readLine();
        if (line == null || line.indexOf(' ') == line.lastIndexOf(' ')) {
            return;
        }
        for (String header = in.readLine(); header != null && header.length() > 0; header = in.readLine()) {
        }
        String target = line.substring(line.indexOf(' ') + 1, line.lastIndexOf(' '));
        byte[] body;
        String type = "text/html; charset=UTF-8";
        String status = "200 OK";
        if (target.indexOf(' ') >= 0) {
            // As a web server does, a request whose address holds a space is refused.
            status = "400 Bad Request";
            body = "bad request".getBytes("UTF-8");
        } else {
            URI uri = URI.create(target);
            String path = uri.getPath();
            if (isPhoto(path)) {
                body = photo;
                type = "image/png";
            } else {
                String text = answer(path.substring(path.lastIndexOf('/') + 1), parameters(uri.getRawQuery()));
                if (text == null) {
                    status = "404 Not Found";
                    text = "not found";
                }
                body = text.getBytes("UTF-8");
            }
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(("HTTP/1.1 " + status + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
        reply.write(body);
        client.getOutputStream().write(reply.toByteArray());
        client.getOutputStream().flush();
    }

    private static Map<String, String> parameters(String query) throws UnsupportedEncodingException {
        Map<String, String> parameters = new HashMap<String, String>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    parameters.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return parameters;
    }

    /** The reply to a page of the portal, or null for a page it does not have. */
    private String answer(String page, Map<String, String> query) {
        if (page.equals("login.php")) {
            return login(query.get("username"), query.get("password"));
        } else if (page.equals("getbyKeyword.php")) {
            return keywordSearch(query.get("keyword"));
        } else if (page.equals("searchbyId.php")) {
            JSONObject profile = find("profiles", "profile_id", query.get("prof_id"));
            return profile == null ? "profile not found" : reply(new JSONArray().put(profile));
        } else if (page.equals("matching_profiles.php")) {
            return matchingProfiles(query.get("id"));
        } else if (page.equals("CountExpress.php")) {
            return countExpress(query.get("from_id"));
        } else if (page.equals("exp_insert.php")) {
            return sendInterest(query.get("from_id"), query.get("to_id"), query.get("message"));
        } else if (page.equals("shortlist.php")) {
            return shortlist(query.get("id"));
        } else if (page.equals("messages.php")) {
            return messages(query.get("id"));
        }
        String[] lists = {"exp_send.php", "exp_accepted_send.php", "exp_pending_send.php",
            "exp_rec.php", "exp_accepted_rec.php", "exp_pending_rec.php"};
        for (int i = 0; i < lists.length; i++) {
            if (page.equals(lists[i])) {
                JSONArray list = interests(i, query.get(i < 3 ? "from_id" : "to_id"));
                return list.length() == 0 ? "profile not found" : reply(list);
            }
        }
        return null;
    }

    private boolean isPhoto(String path) {
        JSONArray profiles = data.getJSONArray("profiles");
        for (int i = 0; i < profiles.length(); i++) {
            JSONObject profile = profiles.getJSONObject(i);
            if (path.equals(URI.create(profile.getString("photo")).getPath())
                    || path.equals(URI.create(profile.getString("thumb")).getPath())) {
                return true;
            }
        }
        return false;
    }

    private String login(String username, String password) {
        JSONObject user = find("users", "username", username);
        if (user == null || !user.getString("password").equals(password)) {
            return "Error";
        }
        String id = user.getString("Id");
        JSONObject profile = find("profiles", "Id", id);
        JSONObject home = new JSONObject();
        home.put("ID", id);
        home.put("ProfileId", profile.getString("profile_id"));
        home.put("Name", profile.getString("name"));
        home.put("Gender", profile.getString("gender"));
        home.put("age", profile.getString("age"));
        home.put("photo", profile.getString("photo"));
        home.put("religion", profile.getString("religion"));
        home.put("caste", profile.getString("caste"));
        home.put("state", profile.getString("Cstate"));
        home.put("NumOfMessages", String.valueOf(count("messages", "to", id)));
        home.put("NumOfExpress", String.valueOf(count("interests", "to", id)));
        home.put("NumOfShortlist", String.valueOf(count("shortlist", "user", id)));
        return reply(new JSONArray().put(home));
    }

    private String keywordSearch(String keyword) {
        JSONArray profiles = data.getJSONArray("profiles");
        JSONArray found = new JSONArray();
        String wanted = keyword == null ? "" : keyword.toLowerCase();
        for (int i = 0; i < profiles.length(); i++) {
            JSONObject profile = profiles.getJSONObject(i);
            for (String field : profile.keySet()) {
                if (profile.getString(field).toLowerCase().indexOf(wanted) >= 0) {
                    found.put(profile);
                    break;
                }
            }
        }
        return found.length() == 0 ? "profile not found" : profileList(found);
    }

    /** Profiles in the keyword reply's form, Count being how many there are. */
    private static String profileList(JSONArray profiles) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < profiles.length(); i++) {
            JSONObject entry = new JSONObject(profiles.getJSONObject(i), KEYWORD_FIELDS);
            entry.put("Count", String.valueOf(profiles.length()));
            list.put(entry);
        }
        return reply(list);
    }

    /** The other gender, of an age within the user's partner preference. */
    private String matchingProfiles(String id) {
        JSONObject user = find("profiles", "Id", id);
        JSONArray profiles = data.getJSONArray("profiles");
        JSONArray found = new JSONArray();
        for (int i = 0; user != null && i < profiles.length(); i++) {
            JSONObject profile = profiles.getJSONObject(i);
            int age = Integer.parseInt(profile.getString("age"));
            if (!profile.getString("gender").equals(user.getString("gender"))
                    && age >= Integer.parseInt(user.getString("Page_1"))
                    && age <= Integer.parseInt(user.getString("Page_2"))) {
                found.put(profile);
            }
        }
        return found.length() == 0 ? "Matching profiles not found" : profileList(found);
    }

    private String countExpress(String id) {
        if (find("profiles", "Id", id) == null) {
            return "Error";
        }
        String[] names = {"expfrom", "expaccepted", "exppending", "expto", "expaccepted1", "expdeclined"};
        JSONObject counts = new JSONObject();
        for (int i = 0; i < names.length; i++) {
            counts.put(names[i], String.valueOf(interests(i, id).length()));
        }
        return reply(new JSONArray().put(counts));
    }

    /**
     * The other party of each interest in one of the six lists: 0-2 sent by the user (all,
     * accepted, pending), 3-5 received by the user (all, accepted, pending).
     */
    private JSONArray interests(int list, String id) {
        String side = list < 3 ? "from" : "to";
        String other = list < 3 ? "to" : "from";
        String state = list % 3 == 1 ? "accepted" : list % 3 == 2 ? "pending" : null;
        JSONArray interests = data.getJSONArray("interests");
        JSONArray found = new JSONArray();
        for (int i = 0; i < interests.length(); i++) {
            JSONObject interest = interests.getJSONObject(i);
            if (interest.getString(side).equals(id) && (state == null || interest.getString("state").equals(state))) {
                found.put(party(interest.getString(other), interest.getString("message")));
            }
        }
        return found;
    }

    private String sendInterest(String from, String to, String message) {
        if (find("profiles", "Id", from) == null || find("profiles", "Id", to) == null) {
            return "Error";
        }
        JSONObject interest = new JSONObject();
        interest.put("from", from);
        interest.put("to", to);
        interest.put("message", message == null ? "" : message);
        interest.put("state", "pending");
        data.getJSONArray("interests").put(interest);
        return "Success";
    }

    private String shortlist(String id) {
        JSONArray shortlist = data.getJSONArray("shortlist");
        JSONArray profiles = new JSONArray();
        for (int i = 0; i < shortlist.length(); i++) {
            JSONObject entry = shortlist.getJSONObject(i);
            if (entry.getString("user").equals(id)) {
                profiles.put(find("profiles", "Id", entry.getString("profile")));
            }
        }
        return profileList(profiles);
    }

    private String messages(String id) {
        JSONArray messages = data.getJSONArray("messages");
        JSONArray found = new JSONArray();
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            if (message.getString("to").equals(id)) {
                found.put(party(message.getString("from"), message.getString("message")));
            }
        }
        return reply(found);
    }

    /** A profile's thumb and name with a message, as the interest lists give them. */
    private JSONObject party(String id, String message) {
        JSONObject profile = find("profiles", "Id", id);
        JSONObject party = new JSONObject(profile, new String[] {"thumb", "name"});
        party.put("message", message);
        return party;
    }

    private int count(String table, String field, String value) {
        JSONArray rows = data.getJSONArray(table);
        int count = 0;
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString(field).equals(value)) {
                count++;
            }
        }
        return count;
    }

    /** The first row of a table whose field holds the value (case aside), or null. */
    private JSONObject find(String table, String field, String value) {
        JSONArray rows = data.getJSONArray(table);
        for (int i = 0; value != null && i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString(field).equalsIgnoreCase(value)) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    private static String reply(JSONArray profiles) {
        return new JSONObject().put("profile", profiles).toString();
    }
}
