package hello;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** hello.Garuda started in headless MicroEmulator, worked as the phone's keys work it. */
class Phone {

    final Garuda garuda;

    Phone() throws Exception {
        MIDletBridge.setCurrentMIDlet(null);
        Headless.main(new String[] {"--appclassloader", "system", "hello.Garuda"});
        garuda = (Garuda) MIDletBridge.getCurrentMIDlet();
        await("splashScreen");
    }

    Displayable current() {
        return garuda.getDisplay().getCurrent();
    }

    void pressKey() {
        MIDletBridge.getMIDletAccess(garuda).getDisplayAccess().keyPressed(-5);
    }

    /** Invokes a command of the current screen on the event thread, as its soft key does. */
    void command(final Command command) {
        final Displayable screen = current();
        garuda.getDisplay().callSerially(new Runnable() {
            public void run() {
                garuda.commandAction(command, screen);
            }
        });
    }

    /** Selects an entry of the current list, as the fire key does. */
    void select(int index) {
        ((List) current()).setSelectedIndex(index, true);
        command(List.SELECT_COMMAND);
    }

    /**
     * Waits until the screen that Garuda keeps in the named field is the current one, and
     * returns it. The field is read, not its getter called, so that no screen is built here.
     */
    Displayable await(String screen) throws Exception {
        Field field = Garuda.class.getDeclaredField(screen);
        field.setAccessible(true);
        for (int i = 0; i < 200 && (current() == null || current() != field.get(garuda)); i++) {
            sleep();
        }
        assertSame(screen, field.get(garuda), current());
        return current();
    }

    void awaitEnd() {
        for (int i = 0; i < 200 && MIDletBridge.getCurrentMIDlet() == garuda; i++) {
            sleep();
        }
        if (MIDletBridge.getCurrentMIDlet() == garuda) {
            fail("the app did not end");
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Logs in from the Login page and returns the home profile. */
    Form login(String username, String password) throws Exception {
        garuda.getTextField1().setString(username);
        garuda.getTextField2().setString(password);
        command(garuda.getLoginCmd());
        return (Form) await("HomeProfile");
    }

    /** The text of a form that shows a photo first, after checking that the photo is there. */
    static String photoAndText(Form form) {
        assertNotNull(((ImageItem) form.get(0)).getImage());
        return text(form);
    }

    /** What a form shows as text: each string item's label and text, one a line. */
    static String text(Form form) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < form.size(); i++) {
            if (form.get(i) instanceof StringItem) {
                StringItem item = (StringItem) form.get(i);
                text.append(item.getLabel() == null ? "" : item.getLabel()).append(item.getText()).append('\n');
            }
        }
        return text.toString();
    }

    /** The labels of the commands that a screen offers. */
    static String commands(Displayable screen) throws Exception {
        Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
        getCommands.setAccessible(true);
        Vector commands = (Vector) getCommands.invoke(screen);
        StringBuffer labels = new StringBuffer();
        for (int i = 0; i < commands.size(); i++) {
            labels.append(labels.length() == 0 ? "" : ", ").append(((Command) commands.elementAt(i)).getLabel());
        }
        return labels.toString();
    }
}
