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
		int idx = column.getModelIndex();
		// setColumnSizes may give fewer sizes than the model has columns.
		if (idx < dataModel.getColumnSizes().size()) {
			column.setPreferredWidth(dataModel.getColumnSize(idx));
		}
		super.addColumn(column);
	}
}
