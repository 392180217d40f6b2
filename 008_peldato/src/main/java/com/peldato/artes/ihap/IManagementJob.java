package com.peldato.artes.ihap;

/**
 * A unit of management work that runs against a locator.
 */
public interface IManagementJob {

	/**
	 * Executes a management task on ARTES content.
	 * @param locator IhapLocator instance from where you can lookup the management interfaces.
	 */
	public void execute(IhapLocator locator);

}
