package selvimex.widget;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;

/**
 * Absolute layout: every child keeps the bounds given to it by setBounds. The preferred and minimum
 * sizes are the extent of the children.
 */
public class XYLayout implements LayoutManager2 {

	public void addLayoutComponent(String name, Component comp) {
	}

	public void addLayoutComponent(Component comp, Object constraints) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	/**
	 * Nothing is moved: the children stay where setBounds put them.
	 */
	public void layoutContainer(Container parent) {
	}

	public Dimension preferredLayoutSize(Container parent) {
		Insets in = parent.getInsets();
		int w = 0;
		int h = 0;
		for (Component c : parent.getComponents()) {
			w = Math.max(w, c.getX() + c.getWidth());
			h = Math.max(h, c.getY() + c.getHeight());
		}
		return new Dimension(w + in.right, h + in.bottom);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container parent) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container parent) {
		return 0f;
	}

	public float getLayoutAlignmentY(Container parent) {
		return 0f;
	}

	public void invalidateLayout(Container parent) {
	}
}
