package selvimex.widget;

import java.awt.Color;
import java.util.Observable;

import javax.swing.JComponent;

/**
 * <p>
 * This class represents a HSB color model. The component can be used to display the selected color and can be used as the
 * model of an observer pattern.
 * 
 */
public class DrawColour extends Observable {

	/**
	 * The hue, saturation and brightness for the front colour.
	 */
	float frontHSB[] = { 0.0F, 0.0F, 1.0F };
	/**
	 * The hue, saturation and brightness for the back colour.
	 */
	float backHSB[] = { 0.0F, 0.0F, 1.0F };
	private Color color;
	/**
	 * Must be set before setHue, setSaturation or setBrightness, because those call it directly.
	 */
	JComponent colorComp;
	/**
	 * Set to t if this colour is the front, defaults to f.
	 */
	boolean isFront = false;
	/**
	 * Set t if colour changed.
	 */
	boolean changeFg = false;

	/**
	 * The setColorComponent method defines the component that will reflect the colour specified in this colour model. If isFront is true, the
	 * component is the foreground, otherwise the background.
	 * 
	 * @param comp
	 *            The component that will display the colour.
	 */
	public void setColorComponent(JComponent comp) {
		colorComp = comp;
	}

	/**
	 * A method to indicate whether this colour is for the front.
	 * 
	 * @param is
	 *            t if colour is for the front, f if it is not.
	 */
	public void setHasFront(boolean is) {
		isFront = is;
	}

	/**
	 * Method to set hue to new value.
	 * 
	 * @param h
	 *            the new hue.
	 */
	public void setHue(float h) {
		if (isFront) {
			// Clamping keeps every stored component within 0 to 1, so the getters never return a
			// value outside that range.
			frontHSB[0] = bound(h, 0F, 1.0F);
			color = Color.getHSBColor(frontHSB[0], frontHSB[1], frontHSB[2]);
			colorComp.setForeground(color);
		} else {
			backHSB[0] = bound(h, 0F, 1.0F);
			color = Color.getHSBColor(backHSB[0], backHSB[1], backHSB[2]);
			colorComp.setBackground(color);
		}
		// The overridden setChanged notifies observers, so every setter notifies immediately.
		setChanged();
	}

	/**
	 * Method to set saturation to new value.
	 * 
	 * @param s
	 *            the new saturation.
	 */
	public void setSaturation(float s) {
		if (isFront) {
			frontHSB[1] = bound(s, 0F, 1.0F);
			color = Color.getHSBColor(frontHSB[0], frontHSB[1], frontHSB[2]);
			colorComp.setForeground(color);
		} else {
			backHSB[1] = bound(s, 0F, 1.0F);
			color = Color.getHSBColor(backHSB[0], backHSB[1], backHSB[2]);
			colorComp.setBackground(color);
		}
		setChanged();
	}

	/**
	 * Method to set brightness to new value.
	 * 
	 * @param b
	 *            the new brightness.
	 */
	public void setBrightness(float b) {
		if (isFront) {
			frontHSB[2] = bound(b, 0F, 1.0F);
			color = Color.getHSBColor(frontHSB[0], frontHSB[1], frontHSB[2]);
			colorComp.setForeground(color);
		} else {
			backHSB[2] = bound(b, 0F, 1.0F);
			color = Color.getHSBColor(backHSB[0], backHSB[1], backHSB[2]);
			colorComp.setBackground(color);
		}
		setChanged();
	}

	/**
	 * Method to set colour preferences to the given RGB values.
	 * 
	 * @param r
	 *            the new red component.
	 * @param g
	 *            the new green component.
	 * @param b
	 *            the new blue component.
	 */
	public void setRGB(int r, int g, int b) {
		// Out-of-range input is clamped, not rejected, e.g. (300, -5, 128) becomes (255, 0, 128).
		r = bound(r, 0, 255);
		g = bound(g, 0, 255);
		b = bound(b, 0, 255);
		float[] hsb = new float[3];
		Color.RGBtoHSB(r, g, b, hsb);
		// color comes from the clamped RGB values, not from the HSB round trip.
		color = new Color(r, g, b);
		if (isFront) {
			frontHSB[0] = hsb[0];
			frontHSB[1] = hsb[1];
			frontHSB[2] = hsb[2];
			colorComp.setForeground(color);
		} else {
			backHSB[0] = hsb[0];
			backHSB[1] = hsb[1];
			backHSB[2] = hsb[2];
			colorComp.setBackground(color);
		}
		setChanged();
	}

	/**
	 * Method to set new RGB values from a colour object.
	 * 
	 * @param c
	 *            the Color to use in setting RGB.
	 */
	public void setColor(Color c) {
		setRGB(c.getRed(), c.getGreen(), c.getBlue());
	}

	/**
	 * Method to get the RGB presentation of the colour.
	 */
	public Color getColor() {
		// This is null until a setter runs. It holds the last colour set, even after setHasFront
		// switches side; getHSBColor rebuilds from the current side instead.
		return color;
	}

	/**
	 * Method to get the HSB presentation of the colour.
	 */
	public Color getHSBColor() {
		if(!isFront) {
			return Color.getHSBColor(backHSB[0],backHSB[1],backHSB[2]);
		} else {
			return Color.getHSBColor(frontHSB[0],frontHSB[1],frontHSB[2]);
		}
	}
	
	/**
	 * Method to get the hue of preferences.
	 */
	public float getHue() {
		if (isFront) {
			return frontHSB[0];
		}
		return backHSB[0];

	}

	/**
	 * Method to get the saturation of preferences.
	 */
	public float getSaturation() {
		if (isFront) {
			return frontHSB[1];
		}
		return backHSB[1];

	}

	/**
	 * Method to get the brightness of preferences.
	 */
	public float getBrightness() {
		if (isFront) {
			return frontHSB[2];
		}
		return backHSB[2];

	}

	/**
	 * Method to get current front HSB component values.
	 * 
	 * @return the current front HSB component values.
	 */
	public float[] getFrontHSB() {
		// This returns the live array, so writes to it change the model without notifying
		// observers.
		return frontHSB;
	}

	/**
	 * Method to get current back HSB component values.
	 * 
	 * @return the current back HSB component values.
	 */
	public float[] getBackHSB() {
		return backHSB;
	}

	/**
	 * Change indicator for the colours, parent objects can use this instead of registering as an observer.
	 */
	public boolean isChanged() {
		return changeFg;
	}

	/**
	 * Method to mark the model as changed, notify the observers and set the change flag to true.
	 */
	@Override
	protected void setChanged() {
		// Observable only notifies while its changed flag is set and clears the flag when
		// notifying, so super.setChanged must come first. changeFg is set after notification, and
		// nothing here resets it.
		super.setChanged();
		notifyObservers();
		changeFg = true;
	}

	/**
	 * Method to bound a float.
	 */
	private float bound(float f, float min, float max) {
		// NaN fails both comparisons and is returned unchanged.
		if (f < min) {
			return min;
		} else if (f > max) {
			return max;
		} else {
			return f;
		}
	}

	/**
	 * Method to bound an integer.
	 */
	private int bound(int i, int min, int max) {
		if (i < min) {
			return min;
		} else if (i > max) {
			return max;
		} else {
			return i;
		}
	}
}
