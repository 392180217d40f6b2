package com.peldato.timer.domain;

import com.peldato.config.domain.ConfigObjectEditor;
import com.peldato.config.domain.ConfigObjectValue;
import com.peldato.timer.presentation.TimerConfigEditor;

import java.io.Serializable;

/**
 * Configuration of one timer job: whether it runs, when (cron expression, e.g. "0 0/15 * * * ?"), with
 * which thread priority, how long a run may take (milliseconds, 0 for no limit) and whether each run
 * is written to the status history. The name is the key the job is stored under; changed marks an
 * edit not saved yet.
 */
@ConfigObjectEditor(type = TimerConfigEditor.class)
public class TimerConfigObject implements Serializable {

	private static final long serialVersionUID = 1L;

	public transient String name;

	@ConfigObjectValue
	public boolean enabled;

	@ConfigObjectValue
	public int threadPriority = Thread.NORM_PRIORITY;

	@ConfigObjectValue
	public long lifeSpan;

	@ConfigObjectValue
	public String cronExpression;

	@ConfigObjectValue
	public boolean writeStatusHistory;

	public transient boolean changed;

	public TimerConfigObject() {
	}

	public TimerConfigObject(String aName) {
		name = aName;
	}

	@Override
	public String toString() {
		return name;
	}
}
