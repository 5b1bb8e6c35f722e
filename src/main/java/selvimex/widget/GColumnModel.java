package selvimex.widget;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Column model of a GTableModel: each column added takes the model's column size as its
 * preferred width.
 */
public class GColumnModel extends DefaultTableColumnModel {
	private static final long serialVersionUID = 987654321L;
	GTableModel dataModel;

	public GColumnModel(GTableModel model) {
		dataModel = model;
	}

	@Override
	public void addColumn(TableColumn column) {
		column.setPreferredWidth(dataModel.getColumnSize(column.getModelIndex()));
		super.addColumn(column);
	}
}
