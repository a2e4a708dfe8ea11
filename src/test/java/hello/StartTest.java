/*
 * Runs Garuda in headless MicroEmulator with no portal server, checking the screens reachable from
 * the splash screen without logging in. Each test builds a new Phone, which waits on the splash
 * screen; toLogin then presses a key to reach Login. A login attempt here cannot reach a server,
 * so the app reports the network and ends.
 */
package hello;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

/** What works with no server: start, about, branches, and a login with no network. */
public class StartTest {

    private Phone phone;
    private Garuda garuda;

    @Before
    public void start() throws Exception {
        phone = new Phone();
        garuda = phone.garuda;
    }

    /**
     * The key dismisses the splash screen and opens the Login page.
     */
    private void toLogin() throws Exception {
        phone.pressKey();
        phone.await("LoginPage");
    }

    @Test
    public void keyOnTheSplashOpensLogin() throws Exception {
        toLogin();
        Form login = garuda.getLoginPage();
        assertEquals("Username", login.get(0).getLabel());
        assertEquals("Password", login.get(1).getLabel());
        // PASSWORD is a flag bit, and the mask isolates it from the rest of the constraints.
        assertEquals(TextField.PASSWORD, garuda.getTextField2().getConstraints() & TextField.PASSWORD);
        // Labels are listed in the order the screen holds its commands.
        assertEquals("Login, SearchOptions, About Kestrel, Branch Details", Phone.commands(login));
    }

    @Test
    public void aboutShowsTheTextAndBackReturnsToLogin() throws Exception {
        toLogin();
        phone.command(garuda.getAbtCmd());
        phone.await("AbtGaruda");
        assertTrue(Phone.text(garuda.getAbtGaruda()).startsWith("\tKestrel is an multinational matrimonial service provider"));
        phone.command(garuda.getBackCommand13());
        phone.await("LoginPage");
    }

    @Test
    public void branchDetailsShowTheSelectedBranch() throws Exception {
        toLogin();
        phone.command(garuda.getBranchCmd1());
        List branches = (List) phone.await("BranchList");
        assertEquals(25, branches.size());

        // The selected row picks the branch shown: row 10 gives the Kollam branch, and row 2 below
        // gives Mumbai.
        phone.select(10);
        phone.command(garuda.getBDetailCmd());
        phone.await("AbtBranch");
        assertEquals("KOLLAM BRANCH", garuda.getAbtBranch().getTitle());
        assertEquals("Example Tower-Main Road-Kollam-Kerala-India,000-0000000\n", Phone.text(garuda.getAbtBranch()));

        phone.command(garuda.getBackCommand12());
        phone.await("BranchList");
        phone.select(2);
        phone.command(garuda.getBDetailCmd());
        phone.await("AbtBranch");
        assertEquals("MUMBAI BRANCH", garuda.getAbtBranch().getTitle());
        assertEquals("Example Building-Main Road-Mumbai-Maharashtra, India,000-0000000\n", Phone.text(garuda.getAbtBranch()));

        phone.command(garuda.getBackCommand12());
        phone.await("BranchList");
        phone.command(garuda.getBackCommand11());
        phone.await("LoginPage");
    }

    @Test
    public void loginWithNoServerSaysNetworkUnavailableAndEnds() throws Exception {
        toLogin();
        garuda.getTextField1().setString("arun");
        garuda.getTextField2().setString("arun123");
        phone.command(garuda.getLoginCmd());
        // A key press on NetworkConnection ends the app, which awaitEnd checks.
        phone.await("NetworkConnection");
        phone.pressKey();
        phone.awaitEnd();
    }
}
