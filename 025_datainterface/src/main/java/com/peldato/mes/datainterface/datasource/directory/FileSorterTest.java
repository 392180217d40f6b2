/*
 * Checks that FileSorter reorders an array of files according to the SortMechanism passed to its
 * constructor. Each test builds Mockito File mocks and stubs only the key being tested, either
 * lastModified() or length(). It then calls sortFiles and reads the array positions afterwards.
 * The UNSORTED, null and single-element cases cover order preservation, null input and the
 * method's return value.
 */
package com.peldato.mes.datainterface.datasource.directory;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;

import org.junit.Test;

public class FileSorterTest {
    
    @Test
    public void testAscendingDateSorting() {
        
        // The four timestamps are distinct, so exactly one ascending order is correct and every
        // position can be asserted.
        File f1 = mock(File.class);
        when(f1.lastModified()).thenReturn(4000000L);
        
        File f2 = mock(File.class);
        when(f2.lastModified()).thenReturn(1000000L);
        
        File f3 = mock(File.class);
        when(f3.lastModified()).thenReturn(3000000L);
        
        File f4 = mock(File.class);
        when(f4.lastModified()).thenReturn(2000000L);
        
        File[] files = {
          f1, f2, f3, f4  
        };
        
        FileSorter testee = new FileSorter(SortMechanism.ASCENDING_DATE);
        // The assertions read the original files array rather than a return value, so these tests
        // expect sortFiles to reorder the passed array itself.
        testee.sortFiles(files);
        
        // Keys 1000000, 2000000, 3000000 and 4000000 belong to f2, f4, f3 and f1, which gives the
        // expected ascending order.
        assertEquals(files[0], f2);
        assertEquals(files[1], f4);
        assertEquals(files[2], f3);
        assertEquals(files[3], f1);
        
    }
    
    @Test
    public void testDescendingDateSorting() {
        
        File f1 = mock(File.class);
        when(f1.lastModified()).thenReturn(4000000L);
        
        File f2 = mock(File.class);
        when(f2.lastModified()).thenReturn(1000000L);
        
        File f3 = mock(File.class);
        when(f3.lastModified()).thenReturn(3000000L);
        
        File f4 = mock(File.class);
        when(f4.lastModified()).thenReturn(2000000L);
        
        File[] files = {
          f1, f2, f3, f4  
        };
        
        FileSorter testee = new FileSorter(SortMechanism.DESCENDING_DATE);
        testee.sortFiles(files);
        
        // With the same stubs as the ascending test, the expected order is simply reversed: f1,
        // f3, f4, f2.
        assertEquals(files[0], f1);
        assertEquals(files[1], f3);
        assertEquals(files[2], f4);
        assertEquals(files[3], f2);
        
    }
    
    @Test
    public void testAscendingSizeSorting() {
        
        // The size tests stub only length(), so an unstubbed lastModified() on these mocks returns
        // Mockito's default of 0L.
        File f1 = mock(File.class);
        when(f1.length()).thenReturn(4000000L);
        
        File f2 = mock(File.class);
        when(f2.length()).thenReturn(1000000L);
        
        File f3 = mock(File.class);
        when(f3.length()).thenReturn(3000000L);
        
        File f4 = mock(File.class);
        when(f4.length()).thenReturn(2000000L);
        
        File[] files = {
          f1, f2, f3, f4  
        };
        
        FileSorter testee = new FileSorter(SortMechanism.ASCENDING_SIZE);
        testee.sortFiles(files);
        
        assertEquals(files[0], f2);
        assertEquals(files[1], f4);
        assertEquals(files[2], f3);
        assertEquals(files[3], f1);
        
    }
    
    @Test
    public void testDescendingSizeSorting() {
        
        File f1 = mock(File.class);
        when(f1.length()).thenReturn(4000000L);
        
        File f2 = mock(File.class);
        when(f2.length()).thenReturn(1000000L);
        
        File f3 = mock(File.class);
        when(f3.length()).thenReturn(3000000L);
        
        File f4 = mock(File.class);
        when(f4.length()).thenReturn(2000000L);
        
        File[] files = {
          f1, f2, f3, f4  
        };
        
        FileSorter testee = new FileSorter(SortMechanism.DESCENDING_SIZE);
        testee.sortFiles(files);
        
        assertEquals(files[0], f1);
        assertEquals(files[1], f3);
        assertEquals(files[2], f4);
        assertEquals(files[3], f2);
        
    }
    
    @Test
    public void testUnsorted() {
        
        // None of these mocks is stubbed, so lastModified() and length() both return 0L for every
        // file.
        File f1 = mock(File.class);
        
        File f2 = mock(File.class);
        
        File f3 = mock(File.class);
        
        File f4 = mock(File.class);
        
        File[] files = {
          f1, f2, f3, f4  
        };
        
        FileSorter testee = new FileSorter(SortMechanism.UNSORTED);
        testee.sortFiles(files);
        
        assertEquals(files[0], f1);
        assertEquals(files[1], f2);
        assertEquals(files[2], f3);
        assertEquals(files[3], f4);
        
        // The same testee is reused on the reversed array to show that UNSORTED keeps whichever
        // order it receives.
        files = new File[] {
            f4, f3, f2, f1
        };
        
        testee.sortFiles(files);
        assertEquals(files[0], f4);
        assertEquals(files[1], f3);
        assertEquals(files[2], f2);
        assertEquals(files[3], f1);
        
    }
    
    @Test
    public void testNull() {
        
        FileSorter testee = new FileSorter(SortMechanism.UNSORTED);
        // There is no assertion here, so the test passes as long as sortFiles accepts a null array
        // without throwing.
        testee.sortFiles(null);
        
    }
    
    @Test
    public void testSingleFile() {
        
        File f1 = mock(File.class);
        
        File[] files = {
            f1
        };
        
        FileSorter testee = new FileSorter(SortMechanism.UNSORTED);
        // Unlike the other tests, this one checks the returned array, whose only element must be
        // the single input file.
        File[] fResult = testee.sortFiles(files);
        assertEquals(fResult[0], f1);
        
    }

}
