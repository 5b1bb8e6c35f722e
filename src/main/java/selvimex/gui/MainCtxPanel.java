package selvimex.gui;

import java.util.HashMap;
import java.util.Map;

import selvimex.widget.XYLayout;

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

  /**
   * The title pane runs across the top, the navigation pane below it on the left and the data pane
   * beside that, all within paneWidth x paneHeight.
   */
  public void init() {
    setLayout(new XYLayout());
    int titleHeight = 40;
    int naviWidth = 300;
    TitlePane titlePane = new TitlePane(this, paneWidth, titleHeight);
    titlePane.setBounds(0, 0, paneWidth, titleHeight);
    add(titlePane);
    addPane("NaviPane", new NaviPane(this), 0, titleHeight, naviWidth, paneHeight - titleHeight);
    addPane("DataPane", new DataPane(this), naviWidth, titleHeight, paneWidth - naviWidth,
        paneHeight - titleHeight);
  }

  /**
   * Bounds are set before init(), as BasicPane needs, and the pane is kept in paneMap.
   */
  void addPane(String name, BasicPane pane, int x, int y, int wid, int hgt) {
    pane.setBounds(x, y, wid, hgt);
    pane.init();
    paneMap.put(name, pane);
    add(pane);
  }

  public void cleanup() {
    for (BasicPane pane : paneMap.values()) {
      pane.cleanup();
    }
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
