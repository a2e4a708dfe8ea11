/*
 * Stand-in for the NetBeans MIDP components' SplashScreen (org.netbeans.microedition.lcdui),
 * which no registry serves: a Canvas that shows its title, image and text, and on a key or
 * pointer press hands DISMISS_COMMAND to its listener.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas {

    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    private CommandListener listener;
    private Image image;
    private String text;
    private Font textFont = Font.getDefaultFont();

    public SplashScreen(Display display) {
    }

    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    public void setImage(Image image) {
        this.image = image;
        repaint();
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    public void setTextFont(Font textFont) {
        this.textFont = textFont;
        repaint();
    }

    /**
     * Dismissal happens only on a key or pointer press here; the NetBeans SplashScreen can also
     * dismiss itself after a set timeout.
     */
    protected void keyPressed(int keyCode) {
        dismiss();
    }

    protected void pointerPressed(int x, int y) {
        dismiss();
    }

    private void dismiss() {
        if (listener != null) {
            listener.commandAction(DISMISS_COMMAND, this);
        }
    }

    protected void paint(Graphics g) {
        int width = getWidth();
        int y = 2;
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, width, getHeight());
        g.setColor(0x000000);
        if (getTitle() != null) {
            g.setFont(Font.getDefaultFont());
            g.drawString(getTitle(), width / 2, y, Graphics.TOP | Graphics.HCENTER);
            y += Font.getDefaultFont().getHeight() + 4;
        }
        if (image != null) {
            g.drawImage(image, width / 2, y, Graphics.TOP | Graphics.HCENTER);
            y += image.getHeight() + 4;
        }
        if (text != null) {
            g.setFont(textFont);
            g.drawString(text, width / 2, y, Graphics.TOP | Graphics.HCENTER);
        }
    }
}
