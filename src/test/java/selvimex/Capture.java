/*
 * Swaps System.out or System.err for a UTF-8 PrintStream over an in-memory buffer, runs the body,
 * puts the old stream back, and returns the buffered text decoded as UTF-8.
 */
package selvimex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Runs a piece of code and returns what it printed to System.out or System.err. */
public class Capture {
	public interface Body {
		void run() throws Exception;
	}

	public static String out(Body body) throws Exception {
		return printed(false, body);
	}

	public static String err(Body body) throws Exception {
		return printed(true, body);
	}

	static String printed(boolean err, Body body) throws Exception {
		PrintStream old = err ? System.err : System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		PrintStream to = new PrintStream(buf, true, "UTF-8");
		if (err) {
			System.setErr(to);
		} else {
			System.setOut(to);
		}
		// The finally block restores the stream even when the body throws, so a failing body does
		// not leave later output going into the buffer.
		try {
			body.run();
		} finally {
			if (err) {
				System.setErr(old);
			} else {
				System.setOut(old);
			}
		}
		return buf.toString("UTF-8");
	}
}
