/*
 * Pairs an MntTask with its TaskReport, each held in an Optional. Since Optional is not
 * serializable, default field serialization is switched off and the two Optionals are written and
 * read through OptionalFields, task first and report second. The two-argument constructor and the
 * setters wrap the given values, while equality and hashing treat a null field as its own case.
 */
package com.peldato.mes.clientapi.domain.maintenance.dto;

import com.peldato.mes.clientapi.domain.dto.MntTask;
import com.peldato.mes.clientapi.domain.dto.OptionalFields;
import com.peldato.mes.clientapi.domain.dto.TaskReport;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * <h3>Task Report with Task DTO</h3>
 * The TaskReportWithTask holds the MntTask and his TaskReport.
 *
 */
@XmlRootElement
@io.swagger.annotations.ApiModel(description="Task Report<p><b>Primary Key:</b> id</p>")
public class TaskReportWithTask implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The Optional fields are written by writeObject/readObject instead of default serialization.
	 */
	private static final ObjectStreamField[] serialPersistentFields = {};

    @io.swagger.annotations.ApiModelProperty(
        value = "The Task with this id. Since 9.20.00."
    )	
	private Optional<MntTask> mntTask;

	@io.swagger.annotations.ApiModelProperty(
		value = "The Task with this id. Since 9.20.00."
	)		
    private Optional<TaskReport> taskReport;

	/**
	 * Leaves both fields null; hashCode and equals handle that null explicitly.
	 */
	public TaskReportWithTask() {
	}

	/**
	 * Optional.of rejects null, so both arguments must be non-null or this throws
	 * NullPointerException; the setters follow the same rule.
	 */
	public TaskReportWithTask(MntTask mntTask, TaskReport taskReport) {
		this.mntTask = Optional.of(mntTask);
		this.taskReport = Optional.of(taskReport);
	}

	public Optional<MntTask> getMntTask() {
		return mntTask;
	}

	public TaskReportWithTask setMntTask(MntTask mntTask) {
		this.mntTask = Optional.of(mntTask);
		return this;
	}
	
	public Optional<TaskReport> getTaskReport() {
		return taskReport;
	}
	
	public TaskReportWithTask setTaskReport(TaskReport taskReport) {
		this.taskReport = Optional.of(taskReport);
		return this;
	}
	
	/**
	 * The task Optional is written before the report, and readObject reads them back in that same
	 * order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		OptionalFields.write(out, this.mntTask);
		OptionalFields.write(out, this.taskReport);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		this.mntTask = OptionalFields.read(in);
		this.taskReport = OptionalFields.read(in);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field counts as 0, so an instance with both fields null hashes to 31 * (31 * 1 +
		// 0) + 0 = 961.
		result = prime * result + ((mntTask == null) ? 0 : mntTask.hashCode());
		result = prime * result + ((taskReport == null) ? 0 : taskReport.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		TaskReportWithTask other = (TaskReportWithTask) obj;
		// A null field equals only another null field, so null and an empty Optional are unequal.
		if (mntTask == null) {
			if (other.mntTask != null) {
				return false;
			}
		} else if (!mntTask.equals(other.mntTask)) {
			return false;
		}
		if (taskReport == null) {
			if (other.taskReport != null) {
				return false;
			}
		} else if (!taskReport.equals(other.taskReport)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "TaskReportWithTask [mntTask=" + mntTask + ", taskReport=" + taskReport + "]";
	}
}
