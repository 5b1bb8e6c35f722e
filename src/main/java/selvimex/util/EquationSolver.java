package selvimex.util;

/**
 * This class calculates line intersections with an ellipse, rectangle or diamond.
 * 
 */
public class EquationSolver {

  /**
   * Tolerance under which differences count as zero, both for the line run and in equalTo.
   */
  public static final double EPSILON = 0.001;

  double verticalValue = 1.0;

  // f1: y = kx + c
  double sx0;
  double sy0; // (x0, y0)
  double sx1;
  double sy1; // (x1, y1)
  double k;
  double c;

  // f2: x^2/a^2 + y^2/b^2 = 1
  double ea;
  double eb; // x-axis, y-axis, radius
  double ex0;
  double ey0; // coordinate of ellipse/diamond // center (ex0, ey0)

  public EquationSolver() {
  }

  /**
   * Calculate a line equation.
   * 
   * @param x0
   * @param y0
   * @param x1
   * @param y1
   */
  public void setLine(double x0, double y0, double x1, double y1) {
    sx0 = x0;
    sy0 = y0;
    sx1 = x1;
    sy1 = y1;
    double dsx = sx1 - sx0;
    // A run below tolerance gives the vertical k = verticalValue, and any |k| above 1 becomes 1,
    // so k always lies in [-1, 1].
    if (Math.abs(dsx) > EPSILON) {
      k = (sy1 - sy0) / dsx;
    } else {
      k = verticalValue;
    }
    if (Math.abs(k) > verticalValue) {
      k = verticalValue; // vertical or still reasonable
    }
    // c makes the line pass through (x1, y1) with the adjusted k; (0,0) to (2,1) gives k = 0.5 and
    // c = 0.
    c = sy1 - k * sx1; // (x1, y1) suppose to be at the diamond point.
  }
  
  /**
   * Each array needs x then y, and a null element fails on unboxing.
   */
  public void setLine(Double[] xy0, Double [] xy) {
	  setLine(xy0[0], xy0[1], xy[0], xy[1]);
  }

  /**
   * Set a center ellipse/diamond equation eq: (x-x0)^2/a^2 + (y-y0)^2/b^2 = 1
   */
  public void setCenterAxis(double ax, double by, double x0, double y0) {
    // (x-x0)^2/a^2 + (y-y0)^2/b^2 = 1
    // x^2/a^2 - 2xx0/a^2 + x0^2/a^2 + y^2/b^2 - 2yy0/b^2 + y0^2/b^2 = 1
    // x^2/a^2 + y^2/b^2 = 1 as the center point at origin (x0=0. y0=0) (a and b
    // are the x, y-axis radius)
    // r = x^2/a^2 + y^2/b^2 = 1 ... f2 equation
    ea = ax;
    eb = by;
    ex0 = x0;
    ey0 = y0;
  }

  /**
   * Calculate the line-ellipse intersection, two roots only one value return
   * 
   * @return the intersection point
   */
  public double[] solveLineEllipse() {
	// Intersects y = kx through the centre with x^2/a^2 + y^2/b^2 = 1, taking the positive root x
	// = ab / sqrt(a^2 k^2 + b^2). For a = 4, b = 2: k = 0 gives (4, 0), and k = 1 gives about
	// (1.789, 1.789).
	double[] xy = new double[2];
    double ea_2 = ea * ea;
    double eb_2 = eb * eb;
    double k_2 = k * k;
    double sqr = Math.sqrt(ea_2 * k_2 + eb_2); 
    xy[0] = ea * eb / sqr;
    xy[1] = k * xy[0];
    // y = kx + c
    if (!intersectLineEllipse(xy)) {
    	// no x output
    	System.out.println("Warning: solver not valid");
    }
    // y is made non-negative, so a negative slope still yields a first-quadrant point.
    xy[1] = Math.abs(xy[1]); // get positive value
    
    return xy;
  }

  /**
   * Calculate the line-rectangle intersection
   * 
   * @return the intersection point
   */
  public double[] solveLineRectangle() {
	// A slope below tolerance meets the side at (ea, 0), and |k| of 1 or more returns the top
	// point (0, eb).
	double [] xy = new double[2];
	// rectangle at the center line
    // as only 1/4 line
    if (Math.abs(k) < EPSILON) {
      xy[0] = ea;
      xy[1] = 0d;
      return xy;
    }
    // another quadrant
    if (Math.abs(k) >= verticalValue) {
      xy[0] = 0d;
      xy[1] = eb;
      return xy;
    }
    // normal
    double k2 = eb / ea;
    if (Math.abs(k) > k2) {
      xy[1] = eb;
      xy[0] = eb / k;
    } else if (Math.abs(k) < k2) {
    	xy[0] = ea;
    	xy[1] = ea * k;
    } else {
    	xy[0] = ea;
    	xy[1] = eb;
    }
    xy[0] = Math.abs(xy[0]);
    xy[1] = Math.abs(xy[1]);

    return xy;
  }

  /**
   * Calculate the line-diamond intersection
   * 
   * @return the intersection point
   */
  public double[] solveLineDiamond() {
	// |x|/a + |y|/b = 1 with y = kx gives x = ab / (b + a|k|) and y = |k| x, in the first quadrant.
	double[] xy = new double[2];
	xy[0] = ea * eb / (eb + ea * Math.abs(k));
	xy[1] = Math.abs(k) * xy[0];
	return xy;
  }

  /**
   * Check if intersection on the ellipse both
   * 
   * @param xy
   * @return true if the point lies on both the line and the ellipse
   */
  boolean intersectLineEllipse(double[] xy) {
    // The point must lie on y = kx and on the ellipse, each within EPSILON.
    double y = k * xy[0];
    if (equalTo(y, xy[1]) != 0) {
      return false;
    }
    double ea_2 = ea * ea;
    double eb_2 = eb * eb;
    double x_2 = xy[0] * xy[0];
    double y_2 = xy[1] * xy[1];
    double r = x_2 / ea_2 + y_2 / eb_2;
    int idx = equalTo(r, 1d);
    if (idx == 0) {
      return true;
    }
    return false;
  }

  /**
   * Check whether x1 = x2
   * 
   * @param x1
   * @param x2
   * @return return 0 if equal
   */
  int equalTo(double x1, double x2) {
    // Returns 1 when x2 is larger by more than EPSILON and -1 when it is smaller by more.
    double dx = x2 - x1;
    if (dx > EPSILON) {
      return 1;
    }
    if (dx < -EPSILON) {
      return -1;
    }
    return 0;
  }

}
