package selvimex.gui;

import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class MainCtxPanel extends JPanel {
  private static final long serialVersionUID = 1234567L;

  protected MainGuiFrame frame;

  protected int paneWidth;
  protected int paneHeight;

  Map<String, BasicPane> paneMap;

  /**
   * The frame must already be built. Panes get the frame default less 10, e.g. 1240 x 740 for 1250
   * x 750. init() runs last, after the map exists.
   */
  public MainCtxPanel(MainGuiFrame frame) {
    this.frame = frame;
    Border bd = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
    this.setBorder(bd);
    paneWidth = frame.DefaultWidth - 10;
    paneHeight = frame.DefaultHeight - 10;
    paneMap = new HashMap<String, BasicPane>();
    init();
  }

  public void init() {
  }

  public void cleanup() {
  }

  public int getPaneWidth() {
    return paneWidth;
  }

  public int getPaneHeight() {
    return paneHeight;
  }

  public MainGuiFrame getFrame() {
    return frame;
  }

}
