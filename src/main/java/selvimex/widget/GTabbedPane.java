package selvimex.widget;

import javax.swing.JTabbedPane;

/**
 * Tabbed pane of the navigation pane.
 */
public class GTabbedPane extends JTabbedPane {
	private static final long serialVersionUID = 987654321L;
}
