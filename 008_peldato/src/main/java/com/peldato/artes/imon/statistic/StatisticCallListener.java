/*
 * Times each outgoing remote call and hands the finished measurement to the ArtesCallStatistic
 * singleton. startCall creates a TransactionInfo and keeps it in a map keyed by the CallInfo
 * object, and the write, remote-wait and read callbacks look it up to mark their phases.
 * finishCall then removes it, adds byte counts and the completion type, and submits it. A callback
 * for a call that was never started, or has already finished, does nothing.
 */
package com.peldato.artes.imon.statistic;

import com.peldato.artes.ihap.CallInfo;
import com.peldato.artes.ihap.CallListener;
import com.peldato.util.monitoring.CompletionType;
import com.peldato.util.monitoring.Direction;
import com.peldato.util.monitoring.TransactionInfo;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * CallListener that measures each outgoing remote call (write, remote wait and read times, bytes)
 * and hands it to the ArtesCallStatistic when the call has finished.
 */
public class StatisticCallListener implements CallListener {

	/**
	 * The map compares keys by identity, so two distinct CallInfo objects stay separate even when
	 * equals calls them equal. Every access synchronizes on the map itself.
	 */
	private final Map<CallInfo, TransactionInfo> running = new IdentityHashMap<CallInfo, TransactionInfo>();

	private TransactionInfo get(CallInfo callInfo) {
		synchronized (running) {
			return running.get(callInfo);
		}
	}

	@Override
	public void startCall(CallInfo callInfo) {
		// A call without a Method records null interface and method names.
		String interfaceName = callInfo.getMethod() != null ? callInfo.getMethod().getDeclaringClass().getName() : null;
		String methodName = callInfo.getMethod() != null ? callInfo.getMethod().getName() : null;
		TransactionInfo info = new TransactionInfo(Direction.OUT, callInfo.getContext(), interfaceName, methodName,
				callInfo.getRemoteHost(), callInfo.getRemotePort(), 0, 0);
		synchronized (running) {
			running.put(callInfo, info);
		}
	}

	@Override
	public void finishCall(CallInfo callInfo, Object result, Throwable raisedThrown) {
		TransactionInfo info;
		synchronized (running) {
			// The entry is removed before it is filled in, so a second finishCall for the same
			// call finds nothing and submits no duplicate.
			info = running.remove(callInfo);
		}
		if (info == null) {
			return;
		}
		info.setSentBytes(callInfo.getSentBytes());
		info.setReceivedBytes(callInfo.getReceivedBytes());
		// Any thrown value counts as EXCEPTION, and only a null throwable counts as REPLY.
		info.endRequest(raisedThrown == null ? CompletionType.REPLY : CompletionType.EXCEPTION);
		ArtesCallStatistic.getInstance().addTransaction(info);
	}

	@Override
	public void startRemoteWaiting(CallInfo callInfo) {
		TransactionInfo info = get(callInfo);
		if (info != null) {
			info.startRemoteWaitTime();
		}
	}

	@Override
	public void finishRemoteWaiting(CallInfo callInfo) {
		TransactionInfo info = get(callInfo);
		if (info != null) {
			info.endRemoteWaitTime();
		}
	}

	@Override
	public void startWriteRequest(CallInfo callInfo) {
		TransactionInfo info = get(callInfo);
		if (info != null) {
			info.startWriteTime();
		}
	}

	@Override
	public void finishWriteRequest(CallInfo callInfo) {
		TransactionInfo info = get(callInfo);
		if (info != null) {
			info.endWriteTime();
		}
	}

	@Override
	public void startReadResponse(CallInfo callInfo) {
		TransactionInfo info = get(callInfo);
		if (info != null) {
			info.startReadTime();
		}
	}

	@Override
	public void finishReadResponse(CallInfo callInfo) {
		TransactionInfo info = get(callInfo);
		if (info != null) {
			info.endReadTime();
		}
	}
}
