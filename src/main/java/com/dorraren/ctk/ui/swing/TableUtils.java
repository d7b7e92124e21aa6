package com.dorraren.ctk.ui.swing;

import javax.swing.JTable;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TableUtils {

	/**
	 * index is a view column index; the column stays in the model, shrunk to zero width.
	 */
	public static void hideColumn(JTable table, int index) {
		TableColumnModel columnModel = table.getTableHeader().getColumnModel();
		TableColumn column = columnModel.getColumn(index);
		column.setResizable(false);
		column.setMinWidth(0);
		column.setMaxWidth(0);
	}

	public static Object getSelectedColValue(JTable table, String colId) {
		int rowIndex = table.getSelectedRow();
		// null when no row is selected
		if (-1 == rowIndex) {
			return null;
		}
		// Column found by identifier, throwing if absent, and mapped to its model index, so moved
		// columns still read the right field; the row is mapped too, so sorted rows do.
		int columnIndex = table.getColumn(colId).getModelIndex();
		return table.getModel().getValueAt(table.convertRowIndexToModel(rowIndex), columnIndex);
	}

	public static Object getValueAt(JTable table, int rowIndex, String colId) {
		// rowIndex goes straight to the model.
		int colIndex = table.getColumn(colId).getModelIndex();
		return table.getModel().getValueAt(rowIndex, colIndex);
	}

	public static void setValueAt(JTable table, Object value, int rowIndex,
			String colId) {
		int colIndex = table.getColumn(colId).getModelIndex();
		table.getModel().setValueAt(value, rowIndex, colIndex);
	}
}
