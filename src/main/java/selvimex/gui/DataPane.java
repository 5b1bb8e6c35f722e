/*
 * Right-hand pane beside the navigation pane; its init and cleanup do nothing.
 */
package selvimex.gui;

public class DataPane extends BasicPane {

  private static final long serialVersionUID = 1234567L;

  public DataPane(MainCtxPanel ctxPanel) {
	super(ctxPanel);
	
  }

  public void init() {
  }

  public void cleanup() {
  }

}
