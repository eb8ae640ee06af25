// Stand-in for ConstraintLayout core's ArrayRow (not reachable under this package): the two calls SolverVariable makes.
package solver;

public abstract class ArrayRow {
    public abstract void substituteVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition);

    public abstract void substituteRow(LinearSystem system, ArrayRow row, boolean removeFromDefinition);
}
