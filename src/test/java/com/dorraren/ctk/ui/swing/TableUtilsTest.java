/*
 * Checks that TableUtils reads and writes cells by column identifier, mapped through moved view
 * columns and sorted view rows to the model. It also checks that hideColumn shrinks a column to
 * zero width.
 */
package com.dorraren.ctk.ui.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class TableUtilsTest {

	@Test
	public void cellsFollowColumnIdsAfterAMove() {
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "a0", "b0" },
				{ "a1", "b1" } }, new Object[] { "a", "b" });
		JTable table = new JTable(model);
		// After the move, view column 0 shows "b", so lookups by view index alone would hit the
		// wrong column.
		table.moveColumn(0, 1);

		assertEquals("a0", TableUtils.getValueAt(table, 0, "a"));
		TableUtils.setValueAt(table, "b1 new", 1, "b");
		assertEquals("b1 new", model.getValueAt(1, 1));
		table.setRowSelectionInterval(1, 1);
		assertEquals("a1", TableUtils.getSelectedColValue(table, "a"));
		// sorted descending, view row 1 is model row 0
		table.setAutoCreateRowSorter(true);
		table.getRowSorter().toggleSortOrder(0);
		table.getRowSorter().toggleSortOrder(0);
		table.setRowSelectionInterval(1, 1);
		assertEquals("a0", TableUtils.getSelectedColValue(table, "a"));
		table.clearSelection();
		assertNull(TableUtils.getSelectedColValue(table, "a"));

		TableUtils.hideColumn(table, 0);
		// Hiding view index 0 zeroes column "b", because the move put it there.
		assertEquals(0, table.getColumn("b").getWidth());
	}
}
