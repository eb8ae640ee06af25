/*
 * One variable of a linear constraint solver, holding its solved value, its id and the list of
 * ArrayRow objects that reference it. Rows register through addRow and leave through removeRow.
 * resolve fixes the value and substitutes it into every registered row, and updateFromRow
 * substitutes a defining row into them; both then empty the list. reset returns the object to a
 * blank state for reuse.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {

    public boolean isAdded;
    public int id = -1;
    public float computedValue;
    public int rowIndex = -1;
    public int usageCount = 0;
    public int type;
    public boolean finalized = false;

    public final float[] strengthVector = new float[9];
    public final float[] targetStrengths = new float[9];

    public ArrayRow[] rows = new ArrayRow[16];
    public int rowCount = 0;
    public int pendingCount = 0;

    public SolverVariable(int type) {
        this.type = type;
    }

    /**
     * Duplicates are found by identity with a linear scan; when the array is full it doubles, for
     * example from 16 to 32 slots on the seventeenth row.
     */
    public void addRow(ArrayRow row) {
        for (int i = 0; i < rowCount; i++) {
            if (rows[i] == row) {
                return;
            }
        }
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length * 2);
        }
        rows[rowCount] = row;
        rowCount = rowCount + 1;
    }

    public void removeRow(ArrayRow row) {
        int count = rowCount;
        for (int i = 0; i < count; i++) {
            if (rows[i] == row) {
                // Shifts later rows left by one, keeping the remaining rows in order.
                for (int j = i; j < count - 1; j++) {
                    rows[j] = rows[j + 1];
                }
                rowCount--;
                return;
            }
        }
    }

    public void reset() {
        type = 5;
        usageCount = 0;
        id = -1;
        rowIndex = -1;
        computedValue = 0.0f;
        finalized = false;
        int count = rowCount;
        for (int i = 0; i < count; i++) {
            rows[i] = null;
        }
        rowCount = 0;
        pendingCount = 0;
        isAdded = false;
        Arrays.fill(targetStrengths, 0.0f);
    }

    @Override
    public int compareTo(Object other) {
        SolverVariable variable = (SolverVariable) other;
        // Orders variables by ascending id.
        return this.id - variable.id;
    }

    public void resolve(LinearSystem system, float value) {
        this.computedValue = value;
        this.finalized = true;
        int count = rowCount;
        rowIndex = -1;
        // Each registered row receives the final value, and the list is emptied afterwards.
        for (int i = 0; i < count; i++) {
            rows[i].substituteVariable(system, this, false);
        }
        rowCount = 0;
    }

    public void updateFromRow(LinearSystem system, ArrayRow row) {
        int count = rowCount;
        for (int i = 0; i < count; i++) {
            rows[i].substituteRow(system, row, false);
        }
        rowCount = 0;
    }

    @Override
    public String toString() {
        return "" + id;
    }
}
