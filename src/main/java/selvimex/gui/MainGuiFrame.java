/*
 * Main application window: centred on screen at 1250 by 750, styled with Nimbus and filled by a
 * single context panel. The constructor sizes the frame and sets the look and feel before building
 * the panel, so its components are made with the new look in place. Closing the window runs the
 * panel's cleanup, then either ends the program or just disposes this frame, depending on the top
 * flag.
 */
package selvimex.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

public class MainGuiFrame extends JFrame {

  public static final long serialVersionUID = 1234567L;
  public static final Color lightBlue = new Color(120, 210, 255);
  public static final Color navy = new Color(10, 20, 120);

  public final int DefaultWidth = 1250;
  public final int DefaultHeight = 750;
  /**
   * When true, closing the window ends the whole program rather than only this frame.
   */
  private final boolean isOnTop;
  boolean isWindowOS = true;
  /**
   * Shared label lookup; child panes read their button text through it.
   */
  public LabelString labelString = LabelString.getInstance();

  Toolkit kit;
  MainCtxPanel ctxPanel;

  public MainGuiFrame(String frameTitle, boolean top) {
    super(frameTitle);
    isOnTop = top;
    kit = Toolkit.getDefaultToolkit();
    setFavourBounds(DefaultWidth, DefaultHeight);

    setUILook();

    setFocusTraversalPolicy();
    init();
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent we) {
        if (ctxPanel != null) {
          ctxPanel.cleanup();
        }
        if (MainGuiFrame.this.isOnTop) {
          System.exit(0);
        } else {
          MainGuiFrame.this.setVisible(false);
          MainGuiFrame.this.dispose();
        }
      }

      public void windowDeiconified(WindowEvent e) {
        // nudge the size to force a relayout after restore
        Dimension dim = getSize();
        MainGuiFrame.this.setSize(dim.width + 1, dim.height + 1);
        MainGuiFrame.this.setSize(dim.width, dim.height);
      }
    });
  }

  /**
   * Centres the frame on the screen, raised 15 pixels. The halves of the frame size use integer
   * division: on a 1920 by 1080 screen with a 1250 by 750 frame, x = 960 - 625 = 335 and y = 540 -
   * 375 - 15 = 150.
   */
  public void setFavourBounds(int width, int height) {
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    float fx = (float) dim.getWidth() / 2f;
    float fy = (float) dim.getHeight() / 2f;
    int x = Math.round(fx - width / 2);
    int y = Math.round(fy - height / 2) - 15;
    setBounds(x, y, width, height);
  }

  private void setUILook() {
    try {
      // Any failure in this block is only printed, and the constructor carries on with the look
      // already in place.
      UIManager.put( "nimbusBase", new Color( 15, 166, 186 ) );
      Border btnBorder1 = BorderFactory.createBevelBorder( BevelBorder.RAISED );
      Border btnBorder2 = BorderFactory.createBevelBorder( BevelBorder.RAISED );
      Border btnBorder = new CompoundBorder( btnBorder1, btnBorder2 );
      UIManager.put( "Button.border", btnBorder );
      UIManager.setLookAndFeel( "javax.swing.plaf.nimbus.NimbusLookAndFeel" );
    } catch (Exception exc) {
      System.err.println( "Error loading:" + exc.toString() );
    }
  }

  /**
   * Set focusTraversal.
   */
  public void setFocusTraversalPolicy() {
    // Focus follows the layout order; the initial component given for the window is a fresh text
    // area on each call.
    FocusTraversalPolicy fp = new LayoutFocusTraversalPolicy() {
      private static final long serialVersionUID = 1L;

      public Component getInitialComponent(Window win) {
        return new JTextArea();
      }
    };
    this.setFocusTraversalPolicy(fp);
  }

  /**
   * Called once from the constructor; the context panel reads DefaultWidth and DefaultHeight from
   * this frame to size itself.
   */
  public void init() {
    ctxPanel = new MainCtxPanel(this);
    getContentPane().add(ctxPanel);
  }

  public static void main(String[] args) {
    new MainGuiFrame("Selvimex", true).setVisible(true);
  }

  /**
   * Prints the class name and display name of each installed look and feel.
   */
  public void checkInstalledLookAndFeel() {

    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      System.out.println(info.getClassName());
      System.out.println(info.getName() + "\n");
    }
  }
    
}
