/*
 * Concrete single-selection GList whose select, action and mouse-release hooks do nothing, so it
 * only tracks the selected index and value.
 */
package selvimex.widget;

import java.awt.event.MouseEvent;
import java.util.Vector;

public class SearchList extends GList {
    private static final long serialVersionUID = 987654321L;

    public SearchList(Vector v) {
        super(v);
    }

    @Override public void doAction(String cmd)
    {
    }

    @Override public void doSelect()
    {
    }

    @Override public void mouseReleased(MouseEvent me)
    {
    }
}
