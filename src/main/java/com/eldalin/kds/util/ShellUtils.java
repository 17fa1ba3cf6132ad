/*
 * Runs shell command lines by starting an su or sh process, writing each command and a final exit
 * to its standard input, then optionally collecting its standard output and error before waiting
 * for the exit code. runCommand wraps a single command with collection turned on, and results come
 * back as a CommandResult.
 */
package com.eldalin.kds.util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ShellUtils {
	public static final String ROOT_SHELL = "su";
	public static final String SHELL = "sh";

	public static CommandResult runCommand(String command, boolean isRoot) {
		return runCommands(new String[] { command }, isRoot, true);
	}

	
	public static CommandResult runCommands(String[] commands, boolean isRoot, boolean isNeedResultMsg) {
		// Stays -1 when the array is null or empty or when starting, writing, reading or waiting
		// throws, so the exit code alone cannot tell these cases apart.
		int result = -1;
		if (commands == null || commands.length == 0)
			return new CommandResult(result, null, null);

		Process process = null;
		BufferedReader successResult = null;
		BufferedReader errorResult = null;
		StringBuilder successMsg = null;
		StringBuilder errorMsg = null;

		DataOutputStream os = null;
		try {
			process = Runtime.getRuntime().exec(isRoot ? ROOT_SHELL : SHELL);
			os = new DataOutputStream(process.getOutputStream());
			for (String command : commands) {
				// Null entries are skipped; every other command is sent as its own line and
				// flushed.
				if (command == null)
					continue;

				os.write(command.getBytes());
				os.writeBytes("\n");
				os.flush();
			}
			// The trailing exit makes the shell end after the last command, which closes its
			// output so the read loops below reach end of stream.
			os.writeBytes("exit\n");
			os.flush();

			// get command result
			if (isNeedResultMsg) {
				successMsg = new StringBuilder();
				errorMsg = new StringBuilder();
				successResult = new BufferedReader(new InputStreamReader(
						process.getInputStream()));
				errorResult = new BufferedReader(new InputStreamReader(
						process.getErrorStream()));
				String s;
				// Lines are appended without separators, so output lines "a" and "b" become "ab".
				while ((s = successResult.readLine()) != null)
					successMsg.append(s);
				while ((s = errorResult.readLine()) != null)
					errorMsg.append(s);
			}
			// Waits only after the output is read, so a full pipe can't block the shell.
			result = process.waitFor();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				if (successResult != null) {
					successResult.close();
				}
				if (errorResult != null) {
					errorResult.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (process != null) {
				process.destroy();
			}
		}
		// With isNeedResultMsg false both texts come back null rather than empty.
		return new CommandResult(result, successMsg == null ? null
				: successMsg.toString(), errorMsg == null ? null
				: errorMsg.toString());
	}

	public static class CommandResult {
		public int exitCode;
		public String successMsg;

		public CommandResult(int exitCode, String successMsg, String errorMsg) {
			this.exitCode = exitCode;
			this.successMsg = successMsg;
		}
	}

}
