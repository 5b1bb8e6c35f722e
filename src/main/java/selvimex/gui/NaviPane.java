/*
 * Navigation pane filling the left column with a three-tab pane whose tabs hold empty scrollable
 * panels.
 */
package selvimex.gui;

import selvimex.widget.GTabbedPane;
import selvimex.widget.XYLayout;

import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Navigation pane holding a tabbed pane with SQL, HQL and Search tabs.
 * 
 */
public class NaviPane extends BasicPane {

  private static final long serialVersionUID = 1234567L;
  GTabbedPane tabPane;

  public NaviPane(MainCtxPanel ctxPanel) {
    super(ctxPanel);
  }

  public void init() {
    setLayout(new XYLayout());
    tabPane = new GTabbedPane();
    tabPane.setFont(new Font( "Verdana", Font.BOLD, 12));

    tabPane.add("SQL", new JScrollPane(new JPanel()));
    tabPane.add("HQL", new JScrollPane(new JPanel()));
    tabPane.add("Search", new JScrollPane(new JPanel()));
    // Insets the tabs 5 pixels on each side of the bounds set before init: a 300 by 700 pane gives
    // a 290 by 690 tab area.
    tabPane.setBounds(5, 5, paneWidth - 10, paneHeight - 10);
    add(tabPane);    
  }

  public void cleanup() {
  }

}
