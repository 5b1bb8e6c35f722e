/*
 * Callback interface for widget events, taking either an id and an object, or an id with two
 * strings.
 */
package selvimex.widget;

public interface PanelAdapter {
    public void doAction(int callBackId, Object panelSheet);
    public void doAction(int callBackId, String command, String posn);
}
