/*
 * Stand-in for the NetBeans MIDP components' SimpleCancellableTask (org.netbeans.microedition.util),
 * which no registry serves: runs its Executable and remembers whether it threw.
 */
package org.netbeans.microedition.util;

public class SimpleCancellableTask implements Runnable {

    private Executable executable;
    private boolean failed;

    public void setExecutable(Executable executable) {
        this.executable = executable;
    }

    public void run() {
        failed = false;
        try {
            if (executable != null) {
                executable.execute();
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            failed = true;
        }
    }

    public boolean hasFailed() {
        return failed;
    }
}
