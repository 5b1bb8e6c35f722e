/*
 * Flat, borderless button whose label is a read-only, word-wrapping JTextArea that fills the
 * button through GridBagLayout, so long text wraps over several lines. The font, colour and text
 * setters forward to the text area, and getFont reads from it, which keeps the button and its text
 * in step.
 */
package selvimex.widget;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JTextArea;

public class TextAreaBtn extends JButton
{
    private static final long serialVersionUID = 987654321L;
    JTextArea btnTxt;
    Font ft = new Font("sansserif", Font.BOLD, 12);

    public TextAreaBtn(int wid, int hgt)
    {
        setFont(ft);
        setBorder(null);
        setBorderPainted(false);
        setMargin(new Insets(1, 1, 0, 0));
        setFocusPainted(false);
        setContentAreaFilled(false);
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        setVerticalAlignment(TOP);
        setAlignmentX(LEFT_ALIGNMENT);
        btnTxt = new JTextArea();
        btnTxt.setFont(ft);
        btnTxt.setBorder(null);
        btnTxt.setWrapStyleWord(true);
        btnTxt.setLineWrap(true);
        btnTxt.setEditable(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.ipadx = 5; gbc.ipady = 1; gbc.fill = GridBagConstraints.BOTH;
        gbc.gridx = 0; gbc.gridy = 0;
        gbc.gridwidth = 1; gbc.gridheight = 1; gbc.weighty = 1.0; gbc.weightx = 1.0;
        add(btnTxt, gbc);
        setBackground(Color.cyan); setForeground(Color.black);
    }

    public void setBackground(Color bg)
    {
        super.setBackground(bg);
        // btnTxt is still null while the JButton superclass constructor runs, so each overridden
        // method it calls must fall back to the button alone.
        if ( btnTxt != null )
            btnTxt.setBackground(bg);
    }

    public void setForeground(Color fg)
    {
        super.setForeground(fg);
        if ( btnTxt != null )
            btnTxt.setForeground(fg);
    }

    public void setFont(Font fd)
    {
        super.setFont(fd);
        if ( btnTxt != null )
            btnTxt.setFont(fd);
    }

    public Font getFont()
    {
        if ( btnTxt != null )
            return btnTxt.getFont();
        return super.getFont();
    }

    public void setText(String txt)
    {
        // Text goes only to the text area; the button's own text is never set, so getText on the
        // button does not reflect it.
        if ( btnTxt != null )
            btnTxt.setText(txt);
    }

    public void updateUI()
    {
        // Once the button is built, only the text area refreshes its look and feel; during
        // superclass construction the button installs its own UI.
        if ( btnTxt != null )
            btnTxt.updateUI();
        else
            super.updateUI();
    }

    public void changeFont(float dx)
    {
        Font font = btnTxt.getFont();
        float size = (float)font.getSize();
        size += dx;
        // The new size is used only if it lies strictly between 3 and 30: 12 plus 2 gives 14 and
        // is applied, while 28 plus 2 gives 30 and is ignored.
        if ( size < 30 && size > 3 ) {
            font = font.deriveFont(size);
            setFont(font);
        }
    }

    public void setFontSize(int size)
    {
        Font font = btnTxt.getFont();
        // the float overload sets the size; the int overload would set the style
        font = font.deriveFont((float) size);
        setFont(font);
    }

    public JTextArea getTxtArea() { return btnTxt; }
}
