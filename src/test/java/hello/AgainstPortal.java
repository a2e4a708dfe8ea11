package hello;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import portal.PortalServer;

/** Tests that work the app against the portal stand-in, each from a new start at the Login page. */
abstract class AgainstPortal {

    private static PortalServer portal;
    Phone phone;
    Garuda garuda;

    @BeforeClass
    public static void startPortal() throws Exception {
        portal = new PortalServer(Integer.getInteger("portal.port").intValue());
        portal.start();
    }

    @AfterClass
    public static void stopPortal() throws Exception {
        portal.close();
    }

    @Before
    public void start() throws Exception {
        phone = new Phone();
        garuda = phone.garuda;
        phone.pressKey();
        phone.await("LoginPage");
    }

    /** From the profile list back through Keyword Search and Search Option to Login. */
    void backFromProfileListToLogin() throws Exception {
        phone.command(garuda.getBackCommand17());
        phone.await("KeywordSearch");
        phone.command(garuda.getBackCommand10());
        phone.await("SearchOptions");
        phone.command(garuda.getBackCommand2());
        phone.await("LoginPage");
    }
}
