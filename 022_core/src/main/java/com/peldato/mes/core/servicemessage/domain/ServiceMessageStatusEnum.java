package com.peldato.mes.core.servicemessage.domain;

import com.peldato.resource.ResourcePool;

public enum ServiceMessageStatusEnum {
	
	/**
	 * Its state "-1" is a filter value for queries, not a state a message is stored with.
	 */
	ALL_EXCEPT_FINISHED(new ServiceMessageStatus(73848, "-1", "all except finished")),

	/**
	 * Created means that there has been a service message but nobody reacted yet
	 *
	 */
	CREATED(new ServiceMessageStatus(73641, "C", "created")),

	/**
	 * Started means that a service message has been confirmed and work has
	 * already been started but it is not yet finished
	 *
	 */
	STARTED(new ServiceMessageStatus(73640, "S", "started")),

	/**
	 * Aborted means that the service operation could not be executed yet and
	 * another confirm is required that really aborts the service operation.
	 *
	 */
	ABORTED(new ServiceMessageStatus(73642, "A", "aborted")),

	/**
	 * Finished means that all required confirmations have been done and there
	 * will not be any follow up messages.
	 *
	 */
	FINISHED(new ServiceMessageStatus(73643, "F", "finished"));

	private ServiceMessageStatus status = null;

	private ServiceMessageStatusEnum(ServiceMessageStatus messageStatus) {
		this.status = messageStatus;
	}

	public ServiceMessageStatus getMessageStatus() {
		return status;
	}

	/**
	 * Returns the short state code such as "C" or "F", not the display text.
	 */
	public String getStatus() {
		return status.getState();
	}

	/**
	 * @return the matching human readable resource string
	 */
	@Override
	public String toString() {
		// The default string is used when the resource pool has no translation for the id.
		return ResourcePool.getInstance().getString(status.getResourceId(), status.getDefaultResourceString());
	}

	/**
	 * Method to get the according {@link ServiceMessageStatusEnum} for a given state string
	 *
	 * @param state
	 * 	 e.g. "C"
	 *
	 * @return the matching ServiceMessageStatusEnum, or null if none matches
	 */
	public static ServiceMessageStatusEnum getEnumForState(String state) {
		// Matching ignores case, so "c" finds CREATED; a null or unknown state returns null.
		for (ServiceMessageStatusEnum enumState : ServiceMessageStatusEnum.values()) {
			if (enumState.getStatus().equalsIgnoreCase(state)) {
				return enumState;
			}
		}
		return null;
	}

}
