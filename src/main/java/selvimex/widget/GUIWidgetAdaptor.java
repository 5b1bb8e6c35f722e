/*
 * Marker interface with no methods, holding only a serialVersionUID constant.
 */
package selvimex.widget;

public interface GUIWidgetAdaptor {
    public static final long serialVersionUID = 987654321L;
}
