/*
 * Plain JUnit checks of the search, bracket and permutation helpers nested in NotifyService and
 * SettingActivity, plus the console output of SettingActivity.printFirstElement. Each helper is
 * called on small fixed inputs whose expected results are written out in the assertions.
 */
package com.garsatix.manager.nicesleep.sleepwell.clock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class AlgorithmsTest {

    @Test
    public void arrayOpsSearchesAndBrackets() {
        NotifyService.ArrayOps ops = new NotifyService.ArrayOps();
        int[] sorted = {1, 3, 3, 5};
        // The array holds 3 twice, so the next two lines pin which copy each helper picks: the
        // first (index 1) or the last (index 2). A missing value such as 4 gives -1.
        assertEquals(3, ops.binarySearch(sorted, 5));
        assertEquals(-1, ops.binarySearch(sorted, 4));
        assertEquals(1, ops.lowerBoundIndex(sorted, 3));
        assertEquals(2, ops.lastIndexAtMost(sorted, 3));
        assertArrayEquals(new int[]{1, 2}, ops.findRangeOfValue(sorted, 3));
        assertArrayEquals(new int[]{1, 2}, ops.findOccurrenceBounds(sorted, 3));
        // The rotated array is 4,5,6,1,2; value 5 sits at index 1 and value 2 at index 4.
        assertEquals(1, ops.searchRotatedIndex(new int[]{4, 5, 6, 1, 2}, 5));
        assertEquals(4, ops.searchRotatedArray(new int[]{4, 5, 6, 1, 2}, 2));
        // Any character other than a bracket makes the string count as unbalanced here.
        assertFalse(ops.isBalanced("(a)"));
        assertEquals(2, ops.longestBalancedSubstring("(()"));
        assertEquals(2, ops.longestValidParenthesesStack("())()"));
        assertEquals(6, ops.longestValidParenthesesDp("()(())"));
        int[] perm = {1, 3, 2};
        // 1,3,2 becomes 2,1,3. The 1 at index 0 is the last element smaller than its right
        // neighbour; it is swapped with 2, the smallest larger value to its right, and the tail
        // 3,1 is reversed to 1,3.
        ops.nextPermutation(perm);
        assertArrayEquals(new int[]{2, 1, 3}, perm);
    }

    @Test
    public void settingAlgorithmsSearchesAndBrackets() {
        SettingActivity.Algorithms algorithms = new SettingActivity.Algorithms();
        // 3 is absent from 1,2,2,4, so the result is 3, the index of 4, the first element that is
        // not smaller.
        assertEquals(3, algorithms.lowerBound(new int[]{1, 2, 2, 4}, 3));
        assertArrayEquals(new int[]{3, 4}, algorithms.findRange(new int[]{5, 7, 7, 8, 8, 10}, 8));
        assertEquals(-1, algorithms.findLastNotGreater(new int[]{1, 3, 3, 5}, 0));
        assertEquals(5, algorithms.searchRotated(new int[]{4, 5, 6, 7, 0, 1, 2}, 1));
        assertEquals(4, algorithms.longestValidStack(")()())"));
        assertTrue(algorithms.isBalanced(""));
        int[] perm = {1, 1, 5};
        // With the duplicate 1s, 1,1,5 becomes 1,5,1. This checks that equal neighbours are not
        // treated as the pivot.
        algorithms.nextPermutation(perm);
        assertArrayEquals(new int[]{1, 5, 1}, perm);
    }

    @Test
    public void printFirstElementPrintsBottomOfStack() {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            SettingActivity.printFirstElement(new int[]{1, 2, 3});
            SettingActivity.printFirstElement(new int[]{4, 4, 5});
        } finally {
            // Restored in finally so a failing call cannot leave System.out redirected for later
            // tests.
            System.setOut(original);
        }
        // \R splits on any line ending, and only each line's suffix is checked, so any prefix text
        // printed before the arrow does not matter.
        String[] lines = out.toString().trim().split("\\R");
        assertTrue(lines[0].endsWith("--->3"));
        assertTrue(lines[1].endsWith("--->4"));
    }
}
