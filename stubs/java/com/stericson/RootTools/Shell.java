/*
 * Stand-in for RootTools' shell runner (RootTools is not served on any registry): runs a
 * command's lines in a plain shell process, not a root shell, and hands each output line and the
 * exit code to the command.
 */
package com.stericson.RootTools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class Shell {
    private Shell() {
    }

    public static void runRootCommand(final Command command) throws IOException {
        final Process process = new ProcessBuilder("sh", "-c", String.join("\n", command.commands))
                .redirectErrorStream(true).start();
        new Thread("shell-" + command.id) {
            @Override
            public void run() {
                int code = -1;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        command.output(command.id, line);
                    }
                    code = process.waitFor();
                } catch (IOException | InterruptedException e) {
                    process.destroy();
                } finally {
                    command.finish(code);
                }
            }
        }.start();
    }
}
