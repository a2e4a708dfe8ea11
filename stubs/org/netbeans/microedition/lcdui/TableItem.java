/*
 * Stand-in for the NetBeans MIDP components' TableItem (org.netbeans.microedition.lcdui),
 * which no registry serves: a CustomItem that draws the cells of its SimpleTableModel.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.CustomItem;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TableItem extends CustomItem {

    private static final int CELL_WIDTH = 60;

    private SimpleTableModel model;
    private Font headersFont = Font.getDefaultFont();

    public TableItem(Display display, String label) {
        super(label);
    }

    public void setModel(SimpleTableModel model) {
        this.model = model;
        invalidate();
    }

    public void setHeadersFont(Font headersFont) {
        this.headersFont = headersFont;
        invalidate();
    }

    private int rows() {
        return model == null ? 0 : model.values.length + (model.columnNames == null ? 0 : 1);
    }

    private int columns() {
        return model == null || model.values.length == 0 ? 0 : model.values[0].length;
    }

    protected int getMinContentWidth() {
        return Math.max(1, columns() * CELL_WIDTH);
    }

    protected int getMinContentHeight() {
        return Math.max(1, rows() * headersFont.getHeight());
    }

    protected int getPrefContentWidth(int height) {
        return getMinContentWidth();
    }

    protected int getPrefContentHeight(int width) {
        return getMinContentHeight();
    }

    /**
     * Draws every cell with no cell cursor; the NetBeans TableItem lets the user move a selected
     * cell over the table.
     */
    protected void paint(Graphics g, int w, int h) {
        int lineHeight = headersFont.getHeight();
        int y = 0;
        g.setColor(0x000000);
        if (model != null && model.columnNames != null) {
            g.setFont(headersFont);
            for (int column = 0; column < model.columnNames.length; column++) {
                g.drawString(model.columnNames[column], column * CELL_WIDTH + 2, y, Graphics.TOP | Graphics.LEFT);
            }
            y += lineHeight;
        }
        g.setFont(Font.getDefaultFont());
        for (int row = 0; model != null && row < model.values.length; row++, y += lineHeight) {
            for (int column = 0; column < model.values[row].length; column++) {
                g.drawRect(column * CELL_WIDTH, y, CELL_WIDTH - 1, lineHeight - 1);
                g.drawString(model.values[row][column], column * CELL_WIDTH + 2, y, Graphics.TOP | Graphics.LEFT);
            }
        }
    }
}
