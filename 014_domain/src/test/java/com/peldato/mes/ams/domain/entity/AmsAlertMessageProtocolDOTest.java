/*
 * Builds a protocol entry from an email alert message and an alert with id 7. Reflection then
 * checks that every field mapped to a non-nullable column, other than generated ones, holds a
 * value. The test also checks that 7 and 9 come back as the alert and message ids.
 */
package com.peldato.mes.ams.domain.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;

import org.junit.Test;

public class AmsAlertMessageProtocolDOTest {

	@Test
	public void entryForMessageAndAlertFillsEveryNotNullColumn() throws Exception {
		AmsAlertMessageDO message = new AmsAlertMessageDO(1L, 7L, 9L, AmsAlertMessageDO.MESSAGETYP.EMAIL);
		AmsAlertDO alert = new AmsAlertDO();
		alert.setId(7L);

		AmsAlertMessageProtocolDO protocol = new AmsAlertMessageProtocolDO(message, alert);

		for (Field field : AmsAlertMessageProtocolDO.class.getDeclaredFields()) {
			Column column = field.getAnnotation(Column.class);
			// Fields with @GeneratedValue are skipped because the persistence provider fills them
			// when the entry is stored.
			if (column != null && !column.nullable() && field.getAnnotation(GeneratedValue.class) == null) {
				field.setAccessible(true);
				// The column name is the failure message, so a failing run names the column left
				// null.
				assertNotNull(column.name(), field.get(protocol));
			}
		}
		assertEquals(Long.valueOf(7L), protocol.getAlertId());
		assertEquals(Long.valueOf(9L), protocol.getMessageId());
	}
}
