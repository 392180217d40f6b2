package com.peldato.restframework.domain.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Base of the client API history records: when the recorded state was written and by which user.
 * T is the concrete record, so the setters chain with the subclass's own.
 */
public class HistoryDTO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private ClientApiDateTime historyDate;

	private Long historyUserId;

	public Date getHistoryDate() {
		return historyDate != null ? historyDate.getDate() : null;
	}

	@SuppressWarnings("unchecked")
	public T setHistoryDate(Date aHistoryDate) {
		historyDate = aHistoryDate != null ? new ClientApiDateTime(aHistoryDate) : null;
		return (T) this;
	}

	public Long getHistoryUserId() {
		return historyUserId;
	}

	@SuppressWarnings("unchecked")
	public T setHistoryUserId(Long aHistoryUserId) {
		historyUserId = aHistoryUserId;
		return (T) this;
	}

	@Override
	public String toString() {
		return ", historyDate=" + historyDate + ", historyUserId=" + historyUserId;
	}
}
