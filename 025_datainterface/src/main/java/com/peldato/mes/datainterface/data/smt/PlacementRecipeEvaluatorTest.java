/*
 * Unit tests pin down how PlacementRecipeEvaluator.checkLog judges an upload unit, which each test
 * builds as a Mockito mock with stubbed isPreBomCheck, getProgramName and getSmtLogData. The check
 * is expected to pass outright when isPreBomCheck is false. Otherwise it looks only at log entries
 * whose subject equals the program name. Taken together, the expectations say that only the first
 * matching entry in array order counts: empty text passes, any text fails, and a log with no
 * matching entry fails. Each test makes a fresh evaluator, so nothing carries over between tests.
 */
package com.peldato.mes.datainterface.data.smt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.peldato.mes.datainterface.data.SmtLogData;
import com.peldato.mes.datainterface.data.UploadSmtSerialNumberCheckInUnit;

import org.junit.Test;

public class PlacementRecipeEvaluatorTest {

	@Test
	public void shouldReturnOkWhenPacementRecipeCheckIsDeactivated() {
		// Only isPreBomCheck is stubbed, so the mock answers null for the program name and the log
		// array; the expected true shows checkLog returns before reading either.
		UploadSmtSerialNumberCheckInUnit uploadUnit = mock(UploadSmtSerialNumberCheckInUnit.class);
		when(uploadUnit.isPreBomCheck()).thenReturn(false);
		assertTrue(new PlacementRecipeEvaluator().checkLog(uploadUnit));
	}

	@Test
	public void shouldReturnFalseWhenSmtLogIsEmpty() {
		UploadSmtSerialNumberCheckInUnit uploadUnit = mock(UploadSmtSerialNumberCheckInUnit.class);
		when(uploadUnit.isPreBomCheck()).thenReturn(true);
		// An empty array rather than null, so this checks that a log with no entries at all counts
		// as a failure.
		when(uploadUnit.getSmtLogData()).thenReturn(new SmtLogData[] {});
		assertFalse(new PlacementRecipeEvaluator().checkLog(uploadUnit));
	}

	@Test
	public void shouldReturnFalseWhenSmtLogHasText() {
		UploadSmtSerialNumberCheckInUnit uploadUnit = mock(UploadSmtSerialNumberCheckInUnit.class);
		when(uploadUnit.isPreBomCheck()).thenReturn(true);
		when(uploadUnit.getProgramName()).thenReturn("PlacementRecipeName");
		SmtLogData smtLogItem = new SmtLogData();
		smtLogItem.setSubject("PlacementRecipeName");
		// The test treats any non-empty text on the matching entry as grounds to reject the
		// recipe; the wording of the text plays no part.
		smtLogItem.setText("Do not use it");

		SmtLogData[] smtLogData = new SmtLogData[] { smtLogItem };
		when(uploadUnit.getSmtLogData()).thenReturn(smtLogData);
		assertFalse(new PlacementRecipeEvaluator().checkLog(uploadUnit));
	}

	@Test
	public void shouldReturnOkWhenSmtLogHasNoText() {
		UploadSmtSerialNumberCheckInUnit uploadUnit = mock(UploadSmtSerialNumberCheckInUnit.class);
		when(uploadUnit.isPreBomCheck()).thenReturn(true);
		when(uploadUnit.getProgramName()).thenReturn("PlacementRecipeName");

		SmtLogData smtLogItem = new SmtLogData();
		smtLogItem.setSubject("PlacementRecipeName");
		smtLogItem.setText("");

		// This second entry names another recipe, so the true result rests on the matching first
		// entry, whose text is empty.
		SmtLogData smtLogItem1 = new SmtLogData();
		smtLogItem1.setSubject("UnknownRecipe");
		smtLogItem1.setText("");

		SmtLogData[] smtLogData = new SmtLogData[] { smtLogItem, smtLogItem1 };
		when(uploadUnit.getSmtLogData()).thenReturn(smtLogData);
		assertTrue(new PlacementRecipeEvaluator().checkLog(uploadUnit));
	}

	@Test
	public void shouldReturnFalseWhenNoSmtLogForPlacementRecipe() {
		UploadSmtSerialNumberCheckInUnit uploadUnit = mock(UploadSmtSerialNumberCheckInUnit.class);
		when(uploadUnit.isPreBomCheck()).thenReturn(true);
		when(uploadUnit.getProgramName()).thenReturn("PlacementRecipeName");

		// Both entries carry text but neither subject matches the program name, so the false
		// result comes from the missing match rather than from the text.
		SmtLogData smtLogItem = new SmtLogData();
		smtLogItem.setSubject("XName");
		smtLogItem.setText("Do not use it");

		SmtLogData smtLogItem2 = new SmtLogData();
		smtLogItem2.setSubject("XName");
		smtLogItem2.setText("Do not use it");

		SmtLogData[] smtLogData = new SmtLogData[] { smtLogItem, smtLogItem2 };
		when(uploadUnit.getSmtLogData()).thenReturn(smtLogData);
		assertFalse(new PlacementRecipeEvaluator().checkLog(uploadUnit));
	}

	@Test
	public void shouldReturnTrueWhenLatestSmtLogForPlacementRecipe() {
		UploadSmtSerialNumberCheckInUnit uploadUnit = mock(UploadSmtSerialNumberCheckInUnit.class);
		when(uploadUnit.isPreBomCheck()).thenReturn(true);
		when(uploadUnit.getProgramName()).thenReturn("PlacementRecipeName");

		SmtLogData smtLogItem = new SmtLogData();
		smtLogItem.setSubject("PlacementRecipeName");
		smtLogItem.setText("");

		SmtLogData smtLogItem2 = new SmtLogData();
		smtLogItem2.setSubject("PlacementRecipeName");
		smtLogItem2.setText("Do not use it");

		SmtLogData smtLogItem3 = new SmtLogData();
		smtLogItem3.setSubject("PlacementRecipeName");
		smtLogItem3.setText("Do not use it");

		// The empty-text match sits at index 0, ahead of two matches with text, and true is
		// expected, so the first match in the array is treated as the latest entry.
		SmtLogData[] smtLogData = new SmtLogData[] { smtLogItem, smtLogItem2, smtLogItem3 };
		when(uploadUnit.getSmtLogData()).thenReturn(smtLogData);
		assertTrue(new PlacementRecipeEvaluator().checkLog(uploadUnit));
	}

	@Test
	public void shouldReturnFalseWhenLatestSmtLogForPlacementRecipeHasText() {
		UploadSmtSerialNumberCheckInUnit uploadUnit = mock(UploadSmtSerialNumberCheckInUnit.class);
		when(uploadUnit.isPreBomCheck()).thenReturn(true);
		when(uploadUnit.getProgramName()).thenReturn("PlacementRecipeName");

		SmtLogData smtLogItem = new SmtLogData();
		smtLogItem.setSubject("AnyOtherRecipe");
		smtLogItem.setText("Do not use it");

		SmtLogData smtLogItem2 = new SmtLogData();
		smtLogItem2.setSubject("PlacementRecipeName");
		smtLogItem2.setText("Do not use it");

		SmtLogData smtLogItem3 = new SmtLogData();
		smtLogItem3.setSubject("PlacementRecipeName");
		smtLogItem3.setText("");

		// This mirrors the previous case: the first match is at index 1 and has text, so false is
		// expected even though a later match is empty; the entry at index 0 is skipped because its
		// subject differs, despite its text.
		SmtLogData[] smtLogData = new SmtLogData[] { smtLogItem, smtLogItem2, smtLogItem3 };
		when(uploadUnit.getSmtLogData()).thenReturn(smtLogData);
		assertFalse(new PlacementRecipeEvaluator().checkLog(uploadUnit));
	}
}
