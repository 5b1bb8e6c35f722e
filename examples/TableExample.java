/*
 * Builds a three-row, two-column GTableModel, sorts it on its first column, and shows it in a
 * GTablePane inside this panel, which is also the PanelAdapter that hears the pane's reports. Each
 * doAction prints the callback id with what was reported. main opens the panel in a 400 by 200
 * frame.
 */
import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import selvimex.widget.GTableModel;
import selvimex.widget.GTablePane;
import selvimex.widget.PanelAdapter;

/**
 * A GTablePane over a GTableModel in a panel that implements PanelAdapter: selecting a row or
 * double-clicking it prints what the pane reports.
 */
public class TableExample extends JPanel implements PanelAdapter {

	public TableExample() {
		super(new BorderLayout());
		List<List<String>> rows = new ArrayList<>();
		rows.add(new ArrayList<>(Arrays.asList("Ada", "London")));
		rows.add(new ArrayList<>(Arrays.asList("Grace", "New York")));
		rows.add(new ArrayList<>(Arrays.asList("Alan", "Manchester")));
		GTableModel model = new GTableModel(rows, Arrays.asList("Name", "City"));
		// Rows compare as strings in column 0, so the table shows Ada, Alan, Grace.
		model.sortData(0);

		// 1 is the callback id that the pane passes back as the first argument of each doAction.
		GTablePane pane = new GTablePane(1);
		add(pane, BorderLayout.CENTER);
		pane.setMainTable(model, true);
	}

	/**
	 * Row selection arrives here with the row index as panelSheet, and so does a double-click with
	 * a command string.
	 */
	public void doAction(int callBackId, Object panelSheet) {
		System.out.println("table " + callBackId + " reports: " + panelSheet);
	}

	public void doAction(int callBackId, String command, String posn) {
		System.out.println("table " + callBackId + " reports: " + command + " " + posn);
	}

	/**
	 * The frame is built and shown through invokeLater, so it is created on the event dispatch
	 * thread, as Swing requires.
	 */
	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			JFrame frame = new JFrame("GTablePane example");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(new TableExample());
			frame.setSize(400, 200);
			frame.setVisible(true);
		});
	}
}
