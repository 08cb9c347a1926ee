/*
 * Stand-in for RootTools' shell command class (RootTools is not served on any registry). It holds
 * the commands to run, receives each output line through a(int, String), and reports the exit
 * code once the shell process has ended. aa.a runs it.
 */
package com.stericson.RootTools;

public abstract class a {
    final int id;
    final String[] commands;
    private boolean finished;
    private int exitCode = -1;

    public a(int id, String... commands) {
        this.id = id;
        this.commands = commands;
    }

    /** Called once for each line the commands print. */
    public abstract void a(int id, String line);

    /** Waits until the shell has run every command. */
    public final synchronized void b() throws InterruptedException {
        while (!finished) {
            wait();
        }
    }

    /** The shell's exit code, -1 until it has ended. */
    public final synchronized int c() {
        return exitCode;
    }

    final synchronized void finish(int code) {
        exitCode = code;
        finished = true;
        notifyAll();
    }
}
