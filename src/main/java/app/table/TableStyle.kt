package app.table

/** What holds a row of a settings list (its group); CellStyle.parent points to it. */
interface TableStyle
