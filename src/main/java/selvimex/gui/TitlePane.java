/*
 * Top strip of the main window with a fixed-position layout: a bordered title panel on the left,
 * then Perform and Exit buttons. Button text comes from the frame's label lookup, while the action
 * commands stay fixed, so the Exit check works whatever the translation. Only Exit has a listener,
 * and it ends the program.
 */
package selvimex.gui;

import selvimex.widget.XYLayout;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public class TitlePane extends JPanel implements ActionListener {
  private static final long serialVersionUID = 1234567L;
  int wid;
  int hgt;
  JButton exitBtn;
  JButton performBtn;
  MainCtxPanel mainPanel;

  public TitlePane(MainCtxPanel dash, int wd, int hg) {
    mainPanel = dash;
    this.wid = wd;
    this.hgt = hg;
    Border bd = BorderFactory.createBevelBorder(BevelBorder.LOWERED);
    this.setBorder(bd);
    this.setLayout(new XYLayout());

    // Positions run left to right with a 5 pixel gap: x1 = 115, x2 = 720 and x3 = 805, so Perform
    // sits at 805 and Exit at 890, each 80 by 27 at y 5.
    int x0 = 10;
    int y0 = 5;
    int w0 = 100;
    int h0 = 27;
    int dx = 5;
    int w1 = 600;
    int w2 = 80;
    int x1 = x0 + w0 + dx;
    int x2 = x1 + w1 + dx;
    int x3 = x2 + w2 + dx;
    JPanel jp = new JPanel();
    jp.setBounds(2, 1, 800, 32);
    jp.setBorder(BorderFactory.createEtchedBorder());
    setTitleTxtLayer(jp);
    this.add(jp);
    
    performBtn = new JButton(mainPanel.frame.labelString.getString("Perform"));
    performBtn.setActionCommand("Perform");
    performBtn.setBounds(x3, y0, w2, h0);
    performBtn.putClientProperty("JComponent.sizeVariant", "large");
    this.add(performBtn);

    exitBtn = new JButton(mainPanel.frame.labelString.getString("Exit"));
    x3 = x3+w2+dx;
    exitBtn.setActionCommand("Exit");
    exitBtn.setBounds(x3, y0, w2, h0);
    exitBtn.putClientProperty("JComponent.sizeVariant", "regular");
    this.add(exitBtn);
    this.add(performBtn);

    // listener
    exitBtn.addActionListener(this);
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    String cmd = evt.getActionCommand();
    if (cmd.equalsIgnoreCase("Exit")) {
      System.exit(0);
    } 
  }

  void setTitleTxtLayer(JPanel jp) {
    // One column with any number of rows; nothing is added to it here.
    jp.setLayout(new GridLayout(0,1));
	  
  }

}
