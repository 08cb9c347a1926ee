/*
 * Stand-in for RootTools' shell command class (RootTools is not served on any registry). It holds
 * the commands to run, receives each output line through output(int, String), and reports the exit
 * code once the shell process has ended. Shell.runRootCommand runs it.
 */
package com.stericson.RootTools;

public abstract class Command {
    final int id;
    final String[] commands;
    private boolean finished;
    private int exitCode = -1;

    public Command(int id, String... commands) {
        this.id = id;
        this.commands = commands;
    }

    /** Called once for each line the commands print. */
    public abstract void output(int id, String line);

    /** Waits until the shell has run every command. */
    public final synchronized void waitForFinish() throws InterruptedException {
        while (!finished) {
            wait();
        }
    }

    /** The shell's exit code, -1 until it has ended. */
    public final synchronized int exitCode() {
        return exitCode;
    }

    final synchronized void finish(int code) {
        exitCode = code;
        finished = true;
        notifyAll();
    }
}
