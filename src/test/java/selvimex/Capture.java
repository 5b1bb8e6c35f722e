package selvimex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Runs a piece of code and returns what it printed to System.out. */
public class Capture {
	public interface Body {
		void run() throws Exception;
	}

	public static String out(Body body) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			body.run();
		} finally {
			System.setOut(old);
		}
		return buf.toString("UTF-8");
	}
}
