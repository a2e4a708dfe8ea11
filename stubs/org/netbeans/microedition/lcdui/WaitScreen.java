/*
 * Stand-in for the NetBeans MIDP components' WaitScreen (org.netbeans.microedition.lcdui),
 * which no registry serves: a Canvas that shows its text and, each time it is shown, runs its
 * task on a thread of its own, then hands SUCCESS_COMMAND, or FAILURE_COMMAND where the task
 * threw, to its listener while it is still the current screen.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import org.netbeans.microedition.util.SimpleCancellableTask;

public class WaitScreen extends Canvas {

    public static final Command SUCCESS_COMMAND = new Command("Success", Command.OK, 0);
    public static final Command FAILURE_COMMAND = new Command("Failure", Command.OK, 0);

    private final Display display;
    private CommandListener listener;
    private SimpleCancellableTask task;
    private String text;

    public WaitScreen(Display display) {
        this.display = display;
    }

    public void setCommandListener(CommandListener listener) {
        super.setCommandListener(listener);
        this.listener = listener;
    }

    public void setText(String text) {
        this.text = text;
        repaint();
    }

    public void setTask(SimpleCancellableTask task) {
        this.task = task;
    }

    protected void showNotify() {
        new Thread() {
            public void run() {
                if (task != null) {
                    task.run();
                }
                final Command result = task != null && task.hasFailed() ? FAILURE_COMMAND : SUCCESS_COMMAND;
                // Queued behind any screen change that the task made, so that change wins.
                display.callSerially(new Runnable() {
                    public void run() {
                        if (display.getCurrent() == WaitScreen.this && listener != null) {
                            listener.commandAction(result, WaitScreen.this);
                        }
                    }
                });
            }
        }.start();
    }

    protected void paint(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        if (text != null) {
            g.setFont(Font.getDefaultFont());
            g.drawString(text, getWidth() / 2, getHeight() / 2, Graphics.BASELINE | Graphics.HCENTER);
        }
    }
}
