package com.peldato.restframework.domain.filter;

import java.io.Serializable;

import javax.ws.rs.QueryParam;

/**
 * Base of the client API filters: which page of the result to return. pageStart is the index of the
 * first record, pageSize the most records on the page; null means no paging. T is the concrete filter,
 * so the setters chain with the subclass's own.
 */
public class PagingFilter<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	@QueryParam("pageStart")
	protected Integer pageStart;

	@QueryParam("pageSize")
	protected Integer pageSize;

	public Integer getPageStart() {
		return pageStart;
	}

	@SuppressWarnings("unchecked")
	public T setPageStart(Integer aPageStart) {
		pageStart = aPageStart;
		return (T) this;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	@SuppressWarnings("unchecked")
	public T setPageSize(Integer aPageSize) {
		pageSize = aPageSize;
		return (T) this;
	}

	@Override
	public String toString() {
		return ", pageStart=" + pageStart + ", pageSize=" + pageSize;
	}
}
