package util;

import java.util.Vector;

import app.bridge.Marker;

/**
 * A PBN table of a game (ActionTable, ScoreTable ...): its columns, read from the table tag's
 * value ("Rank\2R;PairId\4L"), and its rows (String[] per line).
 */
public final class Counter {
    public Object columns;
    public Object rows = new Vector<String[]>();
    /** While the rows are read: the number of columns, the row being filled and its next column. */
    public int columnCount;
    public Object currentRow = new String[0];
    public int columnIndex;

    /** Reads the column list (see setHeader) and starts the first row. */
    public boolean setTagHeader(String value) {
        boolean read = setHeader(value);
        columnCount = columns == null ? 0 : ((Marker[]) columns).length;
        currentRow = new String[columnCount];
        columnIndex = 0;
        return read;
    }

    /**
     * Reads the column list: names separated by ';', each optionally followed by '\', a width and
     * 'L' or 'R'. False (columns unchanged) for an empty list or a bad width.
     */
    public boolean setHeader(String value) {
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        String[] parts = value.split(";");
        Marker[] markers = new Marker[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            Marker marker = new Marker();
            int slash = part.indexOf('\\');
            if (slash < 0) {
                marker.text = part;
            } else {
                marker.text = part.substring(0, slash);
                String width = part.substring(slash + 1);
                if (width.endsWith("L") || width.endsWith("R")) {
                    marker.side = width.endsWith("L") ? 1 : 2;
                    width = width.substring(0, width.length() - 1);
                }
                try {
                    marker.index = Integer.parseInt(width);
                } catch (NumberFormatException e) {
                    return false;
                }
            }
            if (marker.text.isEmpty()) {
                return false;
            }
            markers[i] = marker;
        }
        columns = markers;
        return true;
    }
}
