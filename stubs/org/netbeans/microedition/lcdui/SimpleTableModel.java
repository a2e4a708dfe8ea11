/*
 * Stand-in for the NetBeans MIDP components' SimpleTableModel (org.netbeans.microedition.lcdui),
 * which no registry serves: the cells and column names that a TableItem draws.
 */
package org.netbeans.microedition.lcdui;

public class SimpleTableModel {

    final String[][] values;
    final String[] columnNames;

    public SimpleTableModel(String[][] values, String[] columnNames) {
        this.values = values;
        this.columnNames = columnNames;
    }
}
