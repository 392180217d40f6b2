package com.peldato.mes.datainterface.datasource.directory;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Sorts the files found in a directory by the configured {@link SortMechanism}, in place.
 */
public class FileSorter {

	private final SortMechanism sortMechanism;

	public FileSorter(SortMechanism sortMechanism) {
		this.sortMechanism = sortMechanism;
	}

	/**
	 * sorts the given array in place; the order of files of equal date or size is kept
	 * 
	 * @param files	the files, may be null
	 * @return the same array
	 */
	public File[] sortFiles(File[] files) {
		if (files == null || files.length < 2 || sortMechanism == null) {
			return files;
		}
		Comparator<File> comparator;
		switch (sortMechanism) {
		case ASCENDING_DATE:
			comparator = Comparator.comparingLong(File::lastModified);
			break;
		case DESCENDING_DATE:
			comparator = Comparator.comparingLong(File::lastModified).reversed();
			break;
		case ASCENDING_SIZE:
			comparator = Comparator.comparingLong(File::length);
			break;
		case DESCENDING_SIZE:
			comparator = Comparator.comparingLong(File::length).reversed();
			break;
		default:
			return files;
		}
		Arrays.sort(files, comparator);
		return files;
	}
}
