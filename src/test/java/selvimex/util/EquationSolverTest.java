package selvimex.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EquationSolverTest {

	static EquationSolver solver(double x0, double y0, double x1, double y1) {
		EquationSolver s = new EquationSolver();
		s.setLine(x0, y0, x1, y1);
		s.setCenterAxis(4, 2, 0, 0);
		return s;
	}

	@Test
	void lineMeetsEllipseRectangleAndDiamond() {
		EquationSolver s = solver(0, 0, 2, 1);
		assertArrayEquals(new double[] { 2.828, 1.414 }, s.solveLineEllipse(), 0.001);
		assertArrayEquals(new double[] { 2, 1 }, s.solveLineDiamond(), 0.001);
		// on the diagonal b/a: the corner
		assertArrayEquals(new double[] { 4, 2 }, s.solveLineRectangle(), 0.001);
	}

	@Test
	void verticalLineMeetsTheTop() {
		EquationSolver s = solver(5, 0, 5, 9);
		assertArrayEquals(new double[] { 0, 2 }, s.solveLineRectangle(), 0.001);
		assertArrayEquals(new double[] { 1.333, 1.333 }, s.solveLineDiamond(), 0.001);
	}

	@Test
	void rectangleSidesAndSteepSlopes() {
		// horizontal: the side point
		assertArrayEquals(new double[] { 4, 0 }, solver(0, 0, 5, 0).solveLineRectangle(), 0.001);
		// under the diagonal: the right edge; steeper: the top edge
		assertArrayEquals(new double[] { 4, 1 }, solver(0, 0, 4, 1).solveLineRectangle(), 0.001);
		assertArrayEquals(new double[] { 2.667, 2 }, solver(0, 0, 4, 3).solveLineRectangle(), 0.001);
		assertArrayEquals(new double[] { 2.667, 2 }, solver(0, 0, -4, 3).solveLineRectangle(), 0.001);
		// a slope above 1 is taken as 1
		assertArrayEquals(new double[] { 1.789, 1.789 }, solver(0, 0, 1, 5).solveLineEllipse(), 0.001);
		// a negative slope still answers in the first quadrant
		assertArrayEquals(new double[] { 2, 1 }, solver(0, 0, -2, 1).solveLineDiamond(), 0.001);
		assertArrayEquals(new double[] { 2.828, 1.414 }, solver(0, 0, -2, 1).solveLineEllipse(), 0.001);
	}
}
