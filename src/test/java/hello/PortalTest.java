/*
 * Tests login, log-out, upgrade and the two profile searches, run from the Login page against the
 * PortalServer that AgainstPortal starts. One test points http.proxyPort at a one-shot local
 * server to shape a single reply, and restores it afterwards so that later requests reach the
 * portal server again. Helpers return to a fixed screen after reading, so that a test can call
 * them several times in a row. Expected texts come from Phone.text, which joins each string item's
 * label and text, one per line.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;

import org.junit.Test;

/** Login, home, upgrade, log-out and the searches, against the portal stand-in. */
public class PortalTest extends AgainstPortal {

    @Test
    public void loginShowsEachUsersHome() throws Exception {
        Form home = phone.login("arun", "arun123");
        // Only string items count toward the text, so the home shows one line of text, with the
        // photo in item 1.
        assertEquals("Welcome Arun Nair (KM1001)\n", Phone.text(home));
        assertNotNull(((ImageItem) home.get(1)).getImage());

        phone.command(garuda.getLogoutCmd());
        phone.await("LoginPage");
        assertEquals("Welcome Divya Menon (KM1002)\n", Phone.text(phone.login("divya", "divya123")));
    }

    @Test
    public void wrongPasswordOrEmptyFieldsAreRefused() throws Exception {
        // Two refusals are checked: a wrong password, and both fields left empty.
        String[][] attempts = {{"arun", "wrong"}, {"", ""}};
        for (int i = 0; i < attempts.length; i++) {
            garuda.getTextField1().setString(attempts[i][0]);
            garuda.getTextField2().setString(attempts[i][1]);
            phone.command(garuda.getLoginCmd());
            phone.await("LoginSplash");
            // A refusal clears both fields, which is why each attempt fills them again.
            assertEquals("", garuda.getTextField1().getString());
            assertEquals("", garuda.getTextField2().getString());
            // Back23 returns from LoginSplash to the Login page, the state that the next attempt
            // needs.
            phone.command(garuda.getBackCommand23());
            phone.await("LoginPage");
        }
    }

    /** Answers one request on a port of its own: the reply's head at once, its body a moment later. */
    private static int answerOnce(final String status, final String body) throws Exception {
        // Port 0 lets the system pick a free port. The socket is bound to the loopback address
        // with a backlog of one.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        new Thread() {
            public void run() {
                try {
                    Socket client = server.accept();
                    BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "ISO-8859-1"));
                    // Reads and discards the request's head up to the first empty line, so the
                    // reply is sent only after the whole request head has arrived.
                    for (String line = in.readLine(); line != null && line.length() > 0; line = in.readLine()) {
                    }
                    OutputStream out = client.getOutputStream();
                    // Content-Length takes body.length(), which equals the byte count because
                    // every ISO-8859-1 character is one byte.
                    out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + body.length()
                            + "\r\nConnection: close\r\n\r\n").getBytes("ISO-8859-1"));
                    out.flush();
                    // The pause makes the body arrive separately from the head, so the client must
                    // read past its first chunk to see the outcome.
                    Thread.sleep(300);
                    out.write(body.getBytes("ISO-8859-1"));
                    // Both sockets close after one exchange, so each attempt needs a fresh call.
                    client.close();
                    server.close();
                } catch (Exception e) {
                    // This fails only the helper thread, not the test; the test notices when the
                    // expected screen does not appear.
                    throw new RuntimeException(e);
                }
            }
        }.start();
        // Returns at once, before accept, so the caller can set the proxy port before it sends the
        // login.
        return server.getLocalPort();
    }

    @Test
    public void aRefusalThatArrivesLateOrAServerErrorIsRefused() throws Exception {
        // First case: a 200 reply whose body "Error" arrives late. Second case: a 500 reply with
        // an empty body. Both must end on LoginSplash.
        String[][] replies = {{"200 OK", "Error"}, {"500 Internal Server Error", ""}};
        try {
            for (int i = 0; i < replies.length; i++) {
                // With http.proxyPort set to the one-shot server's port, this attempt's reply
                // comes from that server instead of the portal server.
                System.setProperty("http.proxyPort", String.valueOf(answerOnce(replies[i][0], replies[i][1])));
                garuda.getTextField1().setString("arun");
                garuda.getTextField2().setString("arun123");
                phone.command(garuda.getLoginCmd());
                phone.await("LoginSplash");
                phone.command(garuda.getBackCommand23());
                phone.await("LoginPage");
            }
        } finally {
            // Resetting the port to portal.port in finally makes later tests reach the portal
            // server even when an attempt fails.
            System.setProperty("http.proxyPort", System.getProperty("portal.port"));
        }
    }

    @Test
    public void logOutClearsTheFieldsAndBackFromHomeEnds() throws Exception {
        phone.login("arun", "arun123");
        phone.command(garuda.getLogoutCmd());
        phone.await("LoginPage");
        assertEquals("", garuda.getTextField1().getString());
        assertEquals("", garuda.getTextField2().getString());

        phone.login("arun", "arun123");
        // Back from the home profile ends the app rather than returning to Login, and awaitEnd
        // checks that.
        phone.command(garuda.getBackCommand());
        phone.awaitEnd();
    }

    @Test
    public void upgradeListsTheFeaturesAndGivesTheMessage() throws Exception {
        phone.login("arun", "arun123");
        phone.command(garuda.getUpgradeCmd());
        // The upgrade screen is the Garuda field named list, with eight feature rows.
        List features = (List) phone.await("list");
        assertEquals(8, features.size());
        assertEquals("Initiate Text chat", features.getString(0));
        phone.command(garuda.getUpgrad());
        Form message = (Form) phone.await("UpgradeMessage");
        assertEquals("To upgrade your profile to premium membership \nplease contact out customer care-000 0000000\n", Phone.text(message));
        // Back20 goes from the message to the feature list, and Back19 goes from the list to home.
        phone.command(garuda.getBackCommand20());
        phone.await("list");
        phone.command(garuda.getBackCommand19());
        phone.await("HomeProfile");
    }

    /**
     * Runs one keyword search and returns to KeywordSearch, so searches can follow one another
     * without navigating again.
     */
    private String keywordSearch(String keyword) throws Exception {
        garuda.getTextField3().setString(keyword);
        phone.command(garuda.getKsearchCmd());
        Form list = (Form) phone.await("KeywordSearchList1");
        String text = Phone.photoAndText(list);
        phone.command(garuda.getBackCommand17());
        phone.await("KeywordSearch");
        return text;
    }

    @Test
    public void keywordSearchFromLoginAndFromHome() throws Exception {
        // The Login page offers search without logging in, reaching SearchOptions directly.
        phone.command(garuda.getSearchCmd());
        phone.await("SearchOptions");
        phone.select(0);
        phone.await("KeywordSearch");
        // Lower-case "christian" finds the rows showing "Christian", so matching ignores case in
        // these cases.
        assertEquals("Jacob Mathew (KM1003)Christian/Syrian Catholic,31\n\n"
                + "Mariya Joseph (KM1004)Christian/Latin Catholic,27\n\n", keywordSearch("christian"));
        assertEquals("Faisal Rahman (KM1005)Muslim/Sunni,33\n\n"
                + "Ayesha Beevi (KM1006)Muslim/Sunni,24\n\n", keywordSearch("Sunni"));
        assertEquals("Mariya Joseph (KM1004)Christian/Latin Catholic,27\n\n", keywordSearch("Latin Catholic"));

        // A keyword with no match gives KeywordSearchSplash, and Back24 returns to KeywordSearch.
        garuda.getTextField3().setString("nobody");
        phone.command(garuda.getKsearchCmd());
        phone.await("KeywordSearchSplash");
        phone.command(garuda.getBackCommand24());
        phone.await("KeywordSearch");

        phone.command(garuda.getBackCommand10());
        phone.await("SearchOptions");
        phone.command(garuda.getBackCommand2());
        phone.await("LoginPage");
        phone.login("arun", "arun123");
        phone.command(garuda.getPsearchCmd());
        phone.await("SearchOptions");
        phone.select(0);
        phone.await("KeywordSearch");
        // "kochi" appears nowhere in the row it finds; that profile's City is Kochi, as the
        // location details below show, so the search covers more than the listed text.
        assertEquals("Divya Menon (KM1002)Hindu/Menon,25\n\n", keywordSearch("kochi"));
    }

    /** Selects an entry of More Details, reads the form it opens and goes back. */
    private String details(int entry, String screen, Command back) throws Exception {
        // Phone.select also sends SELECT_COMMAND, which opens the entry's screen; Back then
        // returns to MoreDetails for the next entry.
        phone.select(entry);
        String text = Phone.text((Form) phone.await(screen));
        phone.command(back);
        phone.await("MoreDetails");
        return text;
    }

    /**
     * Fills in the profile ID and runs the search, leaving the caller to await either ViewProfile
     * or IdSearchSplash.
     */
    private void searchId(String id) throws Exception {
        garuda.getTextField().setString(id);
        phone.command(garuda.getPrsearchCmd());
    }

    @Test
    public void searchByIdShowsEachProfileAndItsDetails() throws Exception {
        phone.command(garuda.getSearchCmd());
        phone.await("SearchOptions");
        phone.select(1);
        phone.await("ProfileIdSearch");

        searchId("KM1002");
        Form profile = (Form) phone.await("ViewProfile");
        // The leading empty line is a string item with neither label nor text, and the photo is
        // item 2.
        assertEquals("\nDivya Menon (KM1002)\n", Phone.text(profile));
        assertNotNull(((ImageItem) profile.get(2)).getImage());
        // OkCommand3 opens MoreDetails, whose entries 0 to 4 map to the five detail screens
        // checked below.
        phone.command(garuda.getOkCommand3());
        phone.await("MoreDetails");
        assertEquals("Gender : Female\nAge : 25\nMarital status : Never Married\nComplexion : Fair\n"
                + "Body Type : Normal\nHeight,Weight : 160 cm,52 kg\n", details(0, "BasicDetails", garuda.getBackCommand5()));
        assertEquals("Education : MBBS\nOccupation : Doctor\nEducation Details : Medicine\n"
                + "Occupation Details : House surgeon\n", details(1, "ProfessionalDetails", garuda.getBackCommand6()));
        assertEquals("Religion : Hindu\nCaste/Subcaste : Menon,Nair\nGothram : Not specified\n"
                + "Star : Not specified\n", details(2, "ReligiousDetails", garuda.getBackCommand7()));
        assertEquals("Partner's Age : 26-32\nHeight : 150 cm-185 cm\nWeight : 45-80 kg\nState : Kerala\n"
                + "District : Ernakulam\nEducation : Graduate\nOccupation : Any\n", details(3, "PartnerPreference", garuda.getBackCommand8()));
        assertEquals("City : Kochi\nDistrict : Ernakulam\nState : Kerala\nCountry : India\n", details(4, "LocationDetails", garuda.getBackCommand9()));
        phone.command(garuda.getBackCommand4());
        phone.await("ViewProfile");
        phone.command(garuda.getBackCommand3());
        phone.await("ProfileIdSearch");

        searchId("KM1005");
        profile = (Form) phone.await("ViewProfile");
        assertEquals("\nFaisal Rahman (KM1005)\n", Phone.text(profile));
        phone.command(garuda.getOkCommand3());
        phone.await("MoreDetails");
        assertEquals("Religion : Muslim\nCaste/Subcaste : Sunni,Mappila\nGothram : Not specified\n"
                + "Star : Not specified\n", details(2, "ReligiousDetails", garuda.getBackCommand7()));
        ((List) phone.current()).setSelectedIndex(4, true);
        // Here the entry is selected without SELECT_COMMAND and opened with OkCommand4, the soft
        // key path, rather than by select.
        phone.command(garuda.getOkCommand4());
        assertEquals("City : Kozhikode\nDistrict : Kozhikode\nState : Kerala\nCountry : India\n",
                Phone.text((Form) phone.await("LocationDetails")));
        phone.command(garuda.getBackCommand9());
        phone.await("MoreDetails");
        phone.command(garuda.getBackCommand4());
        phone.await("ViewProfile");
        phone.command(garuda.getBackCommand3());
        phone.await("ProfileIdSearch");

        // An unknown ID gives IdSearchSplash, and Back26 returns to ProfileIdSearch for another
        // try.
        searchId("KM9999");
        phone.await("IdSearchSplash");
        phone.command(garuda.getBackCommand26());
        phone.await("ProfileIdSearch");
    }
}
