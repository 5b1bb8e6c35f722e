/*
 * Tests MainGuiFrame in two ways. In-process tests build frames with false as the second argument,
 * inspect them and dispose them. runChild starts a child JVM that runs this class's main with a
 * frame built with true, so the end of the program shows up as the child's exit code. titlePane
 * finds the TitlePane among ctxPanel's children so tests can reach its buttons. The tests cover
 * the starting layout, exit and close handling, relayout on restore, and the look-and-feel
 * listing.
 */
package selvimex.gui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

import selvimex.Capture;

class MainGuiFrameTest {

	/** Child JVM: shows a top frame, then presses Exit ("exit") or the close box ("close"). */
	public static void main(String[] args) throws Exception {
		// The frame is built and driven on the event thread; the child's exit value is what
		// runChild returns.
		SwingUtilities.invokeAndWait(() -> {
			MainGuiFrame frame = new MainGuiFrame("top", true);
			frame.setVisible(true);
			// "exit" clicks the title pane's Exit button; any other argument sends WINDOW_CLOSING,
			// as the close box would.
			if (args[0].equals("exit")) {
				titlePane(frame).exitBtn.doClick();
			} else {
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
			}
		});
	}

	/**
	 * Returns the first TitlePane child of ctxPanel, or null when ctxPanel holds none.
	 */
	static TitlePane titlePane(MainGuiFrame frame) {
		for (Component c : frame.ctxPanel.getComponents()) {
			if (c instanceof TitlePane) {
				return (TitlePane) c;
			}
		}
		return null;
	}

	static int runChild(String what) throws Exception {
		// Uses the running JVM's java binary and classpath, so the child can load this test class
		// and MainGuiFrame.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
				MainGuiFrameTest.class.getName(), what).inheritIO().start();
		// The timeout keeps a child that never exits from hanging the build; after 60 seconds the
		// assertion fails before exitValue is read.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS), "the program did not end");
		return p.exitValue();
	}

	@Test
	void startLaysOutTitleNaviAndDataPanes() {
		MainGuiFrame frame = new MainGuiFrame("start", false);
		// The frame starts at 1250 by 750 and installs the Nimbus look and feel.
		assertEquals(1250, frame.getWidth());
		assertEquals(750, frame.getHeight());
		assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
		assertSame(frame.ctxPanel, frame.getContentPane().getComponent(0));

		TitlePane title = titlePane(frame);
		assertEquals("Perform", title.performBtn.getText());
		assertEquals("Exit", title.exitBtn.getText());

		NaviPane navi = (NaviPane) frame.ctxPanel.paneMap.get("NaviPane");
		assertEquals(3, navi.tabPane.getTabCount());
		assertEquals("SQL", navi.tabPane.getTitleAt(0));
		assertEquals("HQL", navi.tabPane.getTitleAt(1));
		assertEquals("Search", navi.tabPane.getTitleAt(2));
		// bounds came before init(): the tabs fill the pane less the margin
		assertEquals(navi.getPaneWidth() - 10, navi.tabPane.getWidth());
		assertTrue(navi.getPaneWidth() > 0);

		BasicPane data = frame.ctxPanel.paneMap.get("DataPane");
		assertTrue(data instanceof DataPane);
		assertSame(frame.ctxPanel, data.getParent());
		// The data pane starts exactly where the navigation pane ends and must fit within
		// ctxPanel's width.
		assertEquals(navi.getX() + navi.getWidth(), data.getX());
		assertTrue(data.getX() + data.getWidth() <= frame.ctxPanel.getPaneWidth());
		// Only the navigation and data panes are in paneMap; the title pane is found by type
		// through titlePane.
		assertEquals(2, frame.ctxPanel.paneMap.size());
		frame.dispose();
	}

	@Test
	void exitButtonEndsTheProgram() throws Exception {
		// Exit runs in a child JVM because ending the program would also end this test JVM.
		assertEquals(0, runChild("exit"));
	}

	@Test
	void closingCleansUpThenDisposesOrEnds() throws Exception {
		MainGuiFrame frame = new MainGuiFrame("inner", false);
		AtomicInteger cleaned = new AtomicInteger();
		for (String name : new String[] { "NaviPane", "DataPane" }) {
			// Both map entries are replaced with DataPane subclasses that count cleanup calls, so
			// the closing handler is seen calling cleanup once for each of the two.
			frame.ctxPanel.paneMap.put(name, new DataPane(frame.ctxPanel) {
				private static final long serialVersionUID = 1L;

				public void cleanup() {
					cleaned.incrementAndGet();
				}
			});
		}
		frame.setVisible(true);
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		assertEquals(2, cleaned.get());
		// A frame that is no longer displayable has been disposed, and this frame, built with
		// false, left the test JVM running.
		assertFalse(frame.isDisplayable());

		// a top frame ends the JVM
		assertEquals(0, runChild("close"));
	}

	@Test
	void restoringFromIconReLaysOut() throws Exception {
		MainGuiFrame frame = new MainGuiFrame("icon", false);
		AtomicInteger resized = new AtomicInteger();
		frame.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				resized.incrementAndGet();
			}
		});
		// The synthetic WINDOW_DEICONIFIED starts the restore handling; the empty invokeAndWait
		// then waits until the events it queued have run.
		frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_DEICONIFIED));
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(resized.get() > 0);
		assertEquals(1250, frame.getWidth());
		frame.dispose();
	}

	@Test
	void checkInstalledLookAndFeelPrintsTheLooks() throws Exception {
		MainGuiFrame frame = new MainGuiFrame("looks", false);
		// The captured listing must name at least Nimbus's class and Metal.
		String out = Capture.out(frame::checkInstalledLookAndFeel);
		assertTrue(out.contains("javax.swing.plaf.nimbus.NimbusLookAndFeel"));
		assertTrue(out.contains("Metal"));
		frame.dispose();
	}
}
