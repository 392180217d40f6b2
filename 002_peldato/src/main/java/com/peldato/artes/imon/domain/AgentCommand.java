package com.peldato.artes.imon.domain;

import com.peldato.artes.imon.domain.entity.Command;

/**
 * Commands addressed to the monitoring agent itself rather than to a bean; the command name of
 * such a {@link Command} is the constant's name.
 */
public enum AgentCommand {
	/** measure and send the deltas */
	DO_MEASURE,
	/** parameter[0] holds the new statistic interval in seconds */
	SET_INTERVAL,
	/** forget all beans and start again; parameter[0] holds the interval in seconds */
	RESET_BEANS,
	/** set the attributes given in parameter on the bean objectName */
	SET_ATTRIBUTES;

	/**
	 * @return a new command of this kind with normal priority
	 */
	public Command getCommand() {
		Command result = new Command();
		result.command = name();
		return result;
	}

	public static boolean isAgentCommand(Command command) {
		boolean result = false;
		for (AgentCommand element : values()) {
			if (element.name().equals(command.command)) {
				result = true;
				break;
			}
		}
		return result;
	}

	public static AgentCommand valueOf(Command command) {
		return valueOf(command.command);
	}
}
