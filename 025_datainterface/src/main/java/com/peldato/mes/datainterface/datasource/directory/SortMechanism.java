/*
 * Names the file orderings that DirectoryMonitor hands to its FileSorter, each with a display
 * label returned by text().
 */
package com.peldato.mes.datainterface.datasource.directory;

/**
 * SortMechanism shows the sort mechanism of {@link DirectoryMonitor}
 */
public enum SortMechanism {

	/**
	 * Declaration order sets the ordinals that DirectoryMonitor's int constructor indexes.
	 */
	UNSORTED("unsorted"), ASCENDING_DATE("date ascending"), DESCENDING_DATE(
			"date descending"), ASCENDING_SIZE("size ascending"), DESCENDING_SIZE(
			"size descending");

	private String text;

	SortMechanism(String text) {
		this.text = text;
	}

	public String text() {
		return text;
	}

}
