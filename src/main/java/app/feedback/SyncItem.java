package app.feedback;

import androidx.core.lg.sync.SyncStatus;

import app.table.CellStyle;

public final class SyncItem extends CellStyle {
    public String localId;
    public int version;
    public String remoteId;
    public SyncStatus syncStatus;

    public SyncItem(int value) {
        super(value);
    }
}
