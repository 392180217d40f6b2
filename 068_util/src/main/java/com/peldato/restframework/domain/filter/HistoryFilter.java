package com.peldato.restframework.domain.filter;

import java.util.Date;

import javax.ws.rs.QueryParam;

import com.peldato.restframework.domain.dto.ClientApiDateTime;

/**
 * Base of the client API history filters: the history records changed between fromDate and toDate
 * (either may be null for an open end), paged as in PagingFilter.
 */
public class HistoryFilter<T> extends PagingFilter<T> {

	private static final long serialVersionUID = 1L;

	@QueryParam("fromDate")
	private ClientApiDateTime fromDate;

	@QueryParam("toDate")
	private ClientApiDateTime toDate;

	public Date getFromDate() {
		return fromDate != null ? fromDate.getDate() : null;
	}

	@SuppressWarnings("unchecked")
	public T setFromDate(Date aFromDate) {
		fromDate = aFromDate != null ? new ClientApiDateTime(aFromDate) : null;
		return (T) this;
	}

	public Date getToDate() {
		return toDate != null ? toDate.getDate() : null;
	}

	@SuppressWarnings("unchecked")
	public T setToDate(Date aToDate) {
		toDate = aToDate != null ? new ClientApiDateTime(aToDate) : null;
		return (T) this;
	}

	@Override
	public String toString() {
		return ", fromDate=" + fromDate + ", toDate=" + toDate + super.toString();
	}
}
