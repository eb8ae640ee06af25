// Stand-in for ConstraintLayout core's LinearSystem: SolverVariable only passes it on.
package solver;

public class LinearSystem {
}
