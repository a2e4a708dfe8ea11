/*
 * Drives the screens a user reaches after logging in, through Phone, against the PortalServer that
 * AgainstPortal starts once for the class; each test begins at a fresh Login page. Each step
 * issues a Garuda command and then waits for the named screen field to become current before it
 * reads text from that screen. Any other screen at that point fails the test. The expected strings
 * fix what the portal server must return for each login, so they change whenever its data changes.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;

import org.junit.Test;

/** Match profiles, interests, express interest, shortlist and messages, against the portal stand-in. */
public class LoggedInTest extends AgainstPortal {

    @Test
    public void matchProfilesShowsTheMatchesOrSaysThereAreNone() throws Exception {
        // A user with no matches gets MatchProfileSplash instead of the list, and Back from it
        // returns home rather than to Login.
        phone.login("ayesha", "ayesha&123");
        phone.command(garuda.getMatchProfCmd());
        phone.await("MatchProfileSplash");
        phone.command(garuda.getBackCommand25());
        phone.await("HomeProfile");

        // Logging out returns to the Login page, so a second user can log in within the same
        // emulator session.
        phone.command(garuda.getLogoutCmd());
        phone.await("LoginPage");
        phone.login("arun", "arun123");
        phone.command(garuda.getMatchProfCmd());
        // Each match reads as its text line followed by an empty line, and photoAndText also
        // requires the photo in item 0 to be loaded.
        assertEquals("Divya Menon (KM1002)Hindu/Menon,25\n\n" + "Mariya Joseph (KM1004)Christian/Latin Catholic,27\n\n"
                + "Ayesha Beevi (KM1006)Muslim/Sunni,24\n\n", Phone.photoAndText((Form) phone.await("KeywordSearchList1")));
    }

    /**
     * Opens the interest list from the home profile; it is reopened before each view because Back
     * from a viewed row lands on HomeProfile, not on the list.
     */
    private List interests() throws Exception {
        phone.command(garuda.getIntrestViewCmd());
        return (List) phone.await("IntrestList");
    }

    /** Views a row of the interest list, then goes back home from the list it shows. */
    private String view(int row) throws Exception {
        // Phone.select also sends the list's SELECT_COMMAND, and the View command then acts on the
        // row selected here.
        phone.select(row);
        phone.command(garuda.getViewCmd());
        String text = Phone.photoAndText((Form) phone.await("IntrestView"));
        phone.command(garuda.getBackCommand14());
        phone.await("HomeProfile");
        return text;
    }

    @Test
    public void interestsShowTheCountsAndEachRowsList() throws Exception {
        phone.login("arun", "arun123");
        List interests = interests();
        // Row 3 is an empty spacer between sent and received interests. Each header count matches
        // what View shows: row 0, "(1)", gives one entry, and row 4, "(2)", gives two.
        String[] rows = {"Recently Send (1)", "Accepted Me (0)", "Pending (1)", "",
            "Recently Received (2)", "Intrest Accepted (1)", "Awaiting My Replay (1)"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], interests.getString(i));
        }
        assertEquals("Name : Mariya Joseph\nmessage : Interested in your profile. Would like to know more about you.\n", view(0));
        interests();
        assertEquals("Name : Divya Menon\nmessage : I feel we have a lot in common.\n"
                + "Name : Ayesha Beevi\nmessage : My parents and I like your profile.\n", view(4));

        // Row 1 counts zero, so View gives IntrestSplash, and its Back returns to IntrestList
        // rather than home.
        interests();
        phone.select(1);
        phone.command(garuda.getViewCmd());
        phone.await("IntrestSplash");
        phone.command(garuda.getBackCommand29());
        phone.await("IntrestList");
    }

    @Test
    public void expressedInterestReachesBothUsersLists() throws Exception {
        phone.login("arun", "arun123");
        phone.command(garuda.getPsearchCmd());
        phone.await("SearchOptions");
        // Row 1 of SearchOptions is search by profile ID, and row 0 is keyword search.
        phone.select(1);
        phone.await("ProfileIdSearch");
        garuda.getTextField().setString("KM1002");
        phone.command(garuda.getPrsearchCmd());
        phone.await("ViewProfile");
        phone.command(garuda.getExpressIntrestCmd());
        phone.await("ExpressIntrest");
        ChoiceGroup reasons = garuda.getChoiceGroup();
        reasons.setSelectedIndex(1, true);
        reasons.setSelectedIndex(2, true);
        phone.command(garuda.getSendCmd());
        phone.await("SuccessSplash");
        // The text expected to reach both users for the two reasons ticked above.
        String message = "I feel we have a lot in common. Please go through my profile and reply to my interest. "
                + "My parents and I like your profile. Please send me your contact details.";

        phone.command(garuda.getBackCommand28());
        phone.await("ViewProfile");
        phone.command(garuda.getBackCommand3());
        phone.await("ProfileIdSearch");
        phone.command(garuda.getBackCommand());
        phone.await("SearchOptions");
        // Back from SearchOptions leads to the Login page even when the search was opened from
        // home, so the user logs in again.
        phone.command(garuda.getBackCommand2());
        phone.await("LoginPage");
        phone.login("arun", "arun123");
        // The sent count rises from the one seen in the interests test to two, and the new entry
        // is listed after the older one.
        assertEquals("Recently Send (2)", interests().getString(0));
        assertEquals("Name : Mariya Joseph\nmessage : Interested in your profile. Would like to know more about you.\n"
                + "Name : Divya Menon\nmessage : " + message + "\n", view(0));

        phone.command(garuda.getLogoutCmd());
        phone.await("LoginPage");
        phone.login("divya", "divya123");
        assertEquals("Recently Received (3)", interests().getString(4));
        // Only the end is checked, since the recipient's earlier entries are not fixed here; the
        // new message comes last, as the count rises to three.
        assertTrue(view(4).endsWith("Name : Arun Nair\nmessage : " + message + "\n"));
    }

    @Test
    public void shortlistAndMessagesShowTheUsersOwn() throws Exception {
        phone.login("arun", "arun123");
        // The shortlist reuses the KeywordSearchList1 form, so Back from it leads through the
        // search screens, as backFromProfileListToLogin walks.
        phone.command(garuda.getShortlistCmd());
        assertEquals("Divya Menon (KM1002)Hindu/Menon,25\n\n" + "Mariya Joseph (KM1004)Christian/Latin Catholic,27\n\n",
                Phone.photoAndText((Form) phone.await("KeywordSearchList1")));

        backFromProfileListToLogin();
        phone.login("arun", "arun123");
        // Messages reuse the IntrestView form, and Back14 returns home from it as from an interest
        // view.
        phone.command(garuda.getMessageCmd());
        assertEquals("Name : Divya Menon\nmessage : Hello Arun, my parents would like to talk to yours.\n"
                + "Name : Mariya Joseph\nmessage : Please call me this weekend.\n",
                Phone.photoAndText((Form) phone.await("IntrestView")));
        phone.command(garuda.getBackCommand14());
        phone.await("HomeProfile");
    }
}
