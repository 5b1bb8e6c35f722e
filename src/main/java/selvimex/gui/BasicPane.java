/*
 * Base Swing panel for the main window's panes, with an etched border. It records its bounds as
 * they are set, so a subclass's init can size its children from them; cleanup is the teardown
 * hook.
 */
package selvimex.gui;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public abstract class BasicPane extends JPanel {
	private static final long serialVersionUID = 1234567L;
	protected MainCtxPanel ctxPanel;
	protected int x0;
	protected int y0;
	protected int paneWidth;
	protected int paneHeight;

	public BasicPane() {
		paneWidth = 0;
		paneHeight = 0;
		this.setBorder(BorderFactory.createEtchedBorder());
	}

	public BasicPane(MainCtxPanel ctxPanel) {
		this.ctxPanel = ctxPanel;
		paneWidth = 0;
		paneHeight = 0;
		this.setBorder(BorderFactory.createEtchedBorder());
	}

	/**
	 * @return the paneWidth
	 */
	public int getPaneWidth() {
		return paneWidth;
	}

	/**
	 * @return the paneHeight
	 */
	public int getPaneHeight() {
		return paneHeight;
	}

	/**
	 * The size fields stay 0 until this runs, so callers set bounds before calling init.
	 */
	public void setBounds(int x, int y, int wid, int hgt) {
		super.setBounds(x, y, wid, hgt);
		x0 = x;
		y0 = y;
		paneWidth = wid;
		paneHeight = hgt;
	}

	public abstract void init();

	public abstract void cleanup();

}
