package com.MideTia.XCmds.helpers;

import java.util.logging.Logger;

public class LogHelper {

	public final static Logger LOGGER = Logger.getLogger("Minecraft");

	/**
	 * Logs a warning.
	 * 
	 * @param msg
	 *            The message to log.
	 */
	public static void Warning(String msg) {
		LOGGER.warning(msg);
	}

	/**
	 * Logs a severe error.
	 * 
	 * @param msg
	 *            The message to log.
	 */
	public static void Severe(String msg) {
		LOGGER.severe(msg);
	}

	/**
	 * Logs an info.
	 * 
	 * @param msg
	 *            The message to log.
	 */
	public static void Info(String msg) {
		LOGGER.info(msg);
	}
}
